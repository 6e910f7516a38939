package com.skt.skaf.Z0000OMPDL.manager;

import com.skt.skaf.Z0000OMPDL.data.TDBellPurchaseData;
import com.skt.skaf.Z0000OMPDL.data.TDComicDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDData;
import com.skt.skaf.Z0000OMPDL.data.TDEbookDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDLoginData;
import com.skt.skaf.Z0000OMPDL.data.TDMusicDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDProdDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDVODProductDetailData;
import com.skt.skaf.Z0000OMPDL.downloader.TDIDownloaderImpl;
import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.interfaces.IDataChangeHandler;
import com.skt.skaf.Z0000OMPDL.interfaces.INetReponseHandler;
import com.skt.skaf.Z0000OMPDL.protocol.TDProt;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtBase;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtColoringBellPurchase;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtComicDetail;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtEbookDetail;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtImg;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtLogin;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtMusicDetail;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtProdDetail;
import com.skt.skaf.Z0000OMPDL.protocol.TDProtVODProductDetail;

/**
 * 데이터 매니저 클래스
 * 
 * DataManager에서 Data에 변경이 있을 때, 로그인, 상품상세 데이터와 같이 단순 전달 데이터는 IDataChangeHandler의 onChangeData() 호출.
 *
 */
public class TDDataManager implements INetReponseHandler {
	// 네트워킹
	private TDNetManager m_netMgr = null;

	// 로그인 데이터
	private TDLoginData m_dtLogin = null;

	// 상품 상세 데이터
	private TDProdDetailData m_dtProdDetail = null;

	// Ebook상품 상세 데이터
	private TDEbookDetailData m_dtEbookDetail = null;

	// Music상품 상세 데이터
	private TDMusicDetailData m_dtMusicDetail = null;

	// VOD 상세 데이터
	private TDVODProductDetailData m_dtVODDetail = null;

	// 코믹 상세 데이터
	private TDComicDetailData m_dtComicDetail = null;

	// 벨 구매 데이터
	private TDBellPurchaseData m_dtBellPuchaseData = null;

	// 재시도를 위한 프로토콜 클래스
	private TDProtBase m_protRetry = null;

	// Stop 상태
	private boolean m_bStop = false;

	/**
	 * 로그인 데이터를 반환
	 * 
	 * @return 로그인 데이터 (bClone이 true이면 복제데이터)
	 */
	public TDLoginData getLoginData(boolean bClone) {
		// Every getter dereferences a field created in init(), so calling any of them before
		// init() throws NullPointerException.
		return (TDLoginData) getData(m_dtLogin.getID(), bClone);
	}

	/**
	 * 상품 상세 데이터를 반환
	 * 
	 * @return 상품상세 데이터 (bClone이 true이면 복제데이터)
	 */
	public TDProdDetailData getProdDetailData(boolean bClone) {
		return (TDProdDetailData) getData(m_dtProdDetail.getID(), bClone);
	}

	/**
	 * Ebook상품 상세 데이터를 반환
	 * 
	 * @return Ebook상품 상세 데이터 (bClone이 true이면 복제데이터)
	 */
	public TDEbookDetailData getEbookDetailData(boolean bClone) {
		return (TDEbookDetailData) getData(m_dtEbookDetail.getID(), bClone);
	}

	/**
	 * Music상품 상세 데이터를 반환
	 * 
	 * @return Music상품 상세 데이터 (bClone이 true이면 복제데이터)
	 */
	public TDMusicDetailData getMusicDetailData(boolean bClone) {
		return (TDMusicDetailData) getData(m_dtMusicDetail.getID(), bClone);
	}

	/**
	 * VOD 상세 데이터를 반환
	 * 
	 * @return VOD 상세 데이터의 데이터
	 */
	public TDVODProductDetailData getVODDetailData(boolean bClone) {
		return (TDVODProductDetailData) getData(m_dtVODDetail.getID(), bClone);
	}

	/**
	 * Comic 상세 데이터를 반환
	 * 
	 * @return Comic 상세 데이터의 데이터
	 */
	public TDComicDetailData getComicDetailData(boolean bClone) {
		return (TDComicDetailData) getData(m_dtComicDetail.getID(), bClone);
	}

	/**
	 * 벨 구매 데이터를 반환
	 * 
	 * @return 벨 구매 데이터의 데이터
	 */
	public TDBellPurchaseData getBellPurchaseData(boolean bClone) {
		return (TDBellPurchaseData) getData(m_dtBellPuchaseData.getID(), bClone);
	}

	/**
	 * 데이터를 반환(복제데이터가 아닌 원본 데이터를 반환한다.)
	 *
	 * @param nDataID
	 * @return
	 */
	TDData getData(int nDataID) {
		// Returns the original, not a clone, so onNetResponse() can set flags on the stored
		// object.
		return getData(nDataID, false);
	}

	/**
	 * 데이터를 반환
	 *
	 * 복제상태가 true일때는 데이터 클래스를 복제해서 반환한다.
	 *
	 * @param nDataID
	 * @param bClone
	 * @return
	 */
	TDData getData(int nDataID, boolean bClone) {
		return getData(nDataID, bClone, false);
	}

	/**
	 * 데이터를 반환
	 * 
	 * 복제상태가 true일때는 데이터 클래스를 복제해서 반환한다.
	 * 
	 * @param nDataID
	 * @param bClone
	 * @param bOptionalData
	 * @return 해당 ID의 데이터, ID가 없는 경우 null
	 */
	TDData getData(int nDataID, boolean bClone, boolean bOptionalData) {
		// ID-to-slot mapping. The IDs must match the ones used by the post methods, or a response
		// will never be marked valid.
		TDData data = null;

		switch (nDataID) {
		case TDData.ID_LOGIN: // 로그인
			data = m_dtLogin;
			break;
		case TDData.ID_MUSIC_DETAIL: // music 컨텐츠 상세
			data = m_dtMusicDetail;
			break;
		case TDData.ID_PROD_DETAIL: // 컨텐츠 상세
			data = m_dtProdDetail;
			break;
		case TDData.ID_VOD_PRODUCT_DETAIL: // VOD 컨텐츠 상세
			data = m_dtVODDetail;
			break;
		case TDData.ID_COMIC_DETAIL: // Comic 컨텐츠 상세
			data = m_dtComicDetail;
			break;
		case TDData.ID_EBOOK_DETAIL: // ebook 컨텐츠 상세
			data = m_dtEbookDetail;
			break;
		case TDData.ID_BELL_PURCHASE: // Bell 구매하기
			data = m_dtBellPuchaseData;
			break;
		default:
			break;
		}

		// Without bClone the live instance is returned, so changes made by the caller alter the
		// manager's data.
		if (data != null) {
			if (bClone) {
				data = data.clone(); // 클론 처리

				// 로그인 관련 데이터는 덤프한다.
				if ((nDataID == TDData.ID_MAIN_LOGIN)
						|| (nDataID == TDData.ID_LOGIN)
						|| (nDataID == TDData.ID_SESSION_LOGIN)) {
					data.dump();
				}
			}
		} else {
			data = null;
		}

		return data;
	}

	/**
	 * 데이터 매니저 초기화
	 * 
	 * 네트워킹 모듈을 초기화 한다. 데이터 모듈을 생성한다. 그리고 데이터를 초기화 한다.
	 */
	public void init() {
		// The network manager is created and initialised before the data objects.
		m_netMgr = new TDNetManager();

		m_netMgr.init();

		m_dtLogin = new TDLoginData();
		m_dtProdDetail = new TDProdDetailData();
		m_dtEbookDetail = new TDEbookDetailData();
		m_dtMusicDetail = new TDMusicDetailData();
		m_dtVODDetail = new TDVODProductDetailData();
		m_dtComicDetail = new TDComicDetailData();
		m_dtBellPuchaseData = new TDBellPurchaseData();

		// Must come after the constructors above, because initData() calls init() on each data
		// object.
		initData(); // 데이터 초기화
	}

	/**
	 * 데이터 매니저 종료
	 * 
	 * 데이터들을 초기화한다.
	 */
	public void exit() {
		// 데이터 종료!
		initData();
	}

	/****************************************************************************
	 * 데이터 관리
	 ****************************************************************************/
	/**
	 * 데이터 초기화
	 * 
	 */
	public void initData() {
		// Resets the existing objects in place without replacing them. It requires init() to have
		// run first, and exit() relies on this too.
		m_dtLogin.init();
		m_dtProdDetail.init();
		m_dtEbookDetail.init();
		m_dtMusicDetail.init();
		m_dtVODDetail.init();
		m_dtComicDetail.init();
		m_dtBellPuchaseData.init();
	}

	/**
	 * 응답 처리
	 * 
	 * 응답 버퍼를 Parse()한다. 프로토콜이 성공 또는 에러 인지를 체크한다.
	 * 
	 * @param pbyBuf
	 * @param nLen
	 * @param nNetError
	 * @param objParam
	 */
	@Override
	public void onNetResponse(byte[] pbyBuf, int nLen, int nNetError,
			Object objParam) {
		// objParam must be the TDProtBase that postMessage() sent, since the data ID and handler
		// are read back from it. dataHandler is called without a null check, so every request
		// needs a handler.
		TDProtBase protReq = (TDProtBase) objParam;
		if (protReq != null) {
			int nCommand = protReq.getCommand();
			int nDataID = protReq.getDataID();
			IDataChangeHandler dataHandler = (IDataChangeHandler) protReq
					.getTag();
			boolean bCacheData = protReq.isCacheData();

			if (nNetError == TDProt.NET_SUCCESS) {
				// 버퍼가 정상적으로 있음
				protReq.parseBytes(pbyBuf, nLen);

				int nProtError = protReq.getRespProtErr();
				if (nProtError == TDProt.PROT_SUCCESS) {
					// 성공함 - 데이터를 업데이트 하다.
					switch (nCommand) {
					// Image responses never mark data valid and never call the handler from here.
					case TDProt.REQ_IMG: // 이미지
						TDProtImg protImg = (TDProtImg) protReq;
						protImg.getType();
						break;
					default: // 프로토콜에 의해 데이터가 업데이트 됨 (나머지 처리는 공통적이다)
						// Marks the manager's own instance, not a clone, so later getters see it
						// as valid. IDs with no slot in getData(), such as the 65312 and 65328
						// logins, get null here, and only the handler is told.
						TDData dt = getData(nDataID);
						if (dt != null) {
							dt.setValid(true);
							dt.setCacheData(bCacheData);
						}

						// The handler is notified only after the valid and cache flags are set, so
						// it reads a consistent state. Image fetches for the data are posted after
						// that.
						dataHandler.onChangeData(nDataID);
						reqImg(nDataID, dataHandler, false);
						break;
					}
				} else {
					// Keeps the last failed request. A protocol error and a network error are both
					// stored here and both go to onChangeError with their own code.
					m_protRetry = protReq;

					dataHandler.onChangeError(nDataID, nProtError); // 프로토콜
																	// 에러
				}
			} else {
				m_protRetry = protReq;

				// The buffer is not parsed when the network reports an error.
				dataHandler.onChangeError(nDataID, nNetError); // 프로토콜
																// Stop/Error
			}
		}
	}

	public void reqImg(int nDataID, IDataChangeHandler dataHandler,
			boolean bMainPageData) {
		reqImg(nDataID, 0, 1, dataHandler, bMainPageData, -1);
	}

	public void reqImg(int nDataID, int nStart, int nEnd,
			IDataChangeHandler dataHandler, boolean bOptionalData,
			int nDetailProdType) {
		// Only VOD detail (9030) fetches an image. Every other ID does nothing.
		switch (nDataID) {
		case TDData.ID_VOD_PRODUCT_DETAIL: // VOD 컨텐츠 상세
		{
			// The URL is read from the singleton's data manager, not from this instance.
			TDVODProductDetailData dtVODProdDetail = TDIDownloaderImpl
					.getInstance().getDataManager()
					.getVODDetailData(false);
			// Order -1 and image type 1 are passed to postImg() unchanged.
			postImg(dtVODProdDetail.getImgURL(), nDataID, -1,
					1, dataHandler);
		}
			break;
		default:
			break;
		}
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////
	// 메시지 처리
	// //////////////////////////////////////////////////////////////////////////////////////////////

	// 메시지 전송
	private void postMessage(int nDataID, TDProtBase protBase,
			IDataChangeHandler dataHandler) {
		postMessage(nDataID, protBase, dataHandler, false);
	}

	// 메시지 전송 (bFrontOfQueue는 사용되지 않음)
	private void postMessage(int nDataID, TDProtBase protBase,
			IDataChangeHandler dataHandler, boolean bFrontOfQueue) {
		// Data ID and handler must be set before reqNet(), because onNetResponse() reads both back
		// from this object.
		protBase.setDataID(nDataID);
		protBase.setTag(dataHandler);

		m_netMgr.reqNet(protBase, this);
	}

	// 메시지 재시도
	public void retryMessage() {

	}

	// 전송된 메시지 지우기
	private void removeMessage(int nDataID) {

	}

	// 전송된 복합 메시지들을 제거한다.
	private void removeComplexMessages() {
		removeMessage(TDData.ID_PROD_MAIN);
		removeMessage(TDData.ID_CATEGORY_MAIN);
		removeMessage(TDData.ID_PROD_DETAIL);
		removeMessage(TDData.ID_PROD_PREVIEW);
		removeMessage(TDData.ID_BUY_LIST);
		removeMessage(TDData.ID_INTER_LIST);
		removeMessage(TDData.ID_SEARCH_LIST);
		removeMessage(TDData.ID_GENRE_LIST);
		removeMessage(TDData.ID_SAMSUNG_MAIN);
		removeMessage(TDData.ID_SAMSUNG_MAIN_TABLET);
		removeMessage(TDData.ID_SAMSUNG_LIST);
		removeMessage(TDData.ID_VOD_CATEGORY_LIST);
		removeMessage(TDData.ID_VOD_SUB_CATEGORY_LIST);
		removeMessage(TDData.ID_VOD_PRODUCT_LIST);
		removeMessage(TDData.ID_VOD_PRODUCT_DETAIL);
		removeMessage(TDData.ID_APP_UPDATE_LIST);
		removeMessage(TDData.ID_SEARCH_RECOMMEND);
		removeMessage(TDData.ID_DISCOUNT_MAIN);
		removeMessage(TDData.ID_PROD_BESTSELLER_MAIN);
		removeMessage(TDData.ID_GIFT_RECEIVE);
		removeMessage(TDData.ID_GIFT_COUNT);
		removeMessage(TDData.ID_RECEIVE_GIFT_LIST);
		removeMessage(TDData.ID_SEND_GIFT_LIST);
		removeMessage(TDData.ID_GIFT_SETTLE);
		removeMessage(TDData.ID_GIFT_CONFIRM);
		removeMessage(TDData.ID_EBOOK_MAIN);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_LIST);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_ECOUPON_DETAIL);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_LIST);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_REG);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_MODIFY);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_REPLE);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_DEL);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_QUESTION);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_BUY_LIST);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_SUB_CATEGORY);
		removeMessage(TDData.ID_MUSIC_COLOR_PRICE);
		removeMessage(TDData.ID_MUSIC_COLOR_SETUP);
		removeMessage(TDData.ID_MUSIC_COLOR_MEMBER);
		removeMessage(TDData.ID_MUSIC_BELL_PRICE);
		removeMessage(TDData.ID_MUSIC_BELL_DOWNLOAD);
		removeMessage(TDData.ID_MUSIC_BELLRING_PREURL);
		removeMessage(TDData.ID_APP_STATS_USE);
		removeMessage(TDData.ID_MUSIC_MAIN);
		removeMessage(TDData.ID_MUSIC_SUB_CATEGORY);
		removeMessage(TDData.ID_MUSIC_PRODUCT_LIST);
		removeMessage(TDData.ID_MUSIC_DETAIL);
		removeMessage(TDData.ID_MUSIC_SETTLE);
		removeMessage(TDData.ID_MUSIC_SUPPORT_BELLRING);
		removeMessage(TDData.ID_MUSIC_PRE_URL);
		removeMessage(TDData.ID_EVENT_AGREE);
	}

	// 전송된 모든 메시지를 제거한다.
	public void removeAllMessages() {
		removeMessage(TDData.ID_LOGIN);
		removeMessage(TDData.ID_NOTICE);
		removeMessage(TDData.ID_PROD_MAIN);
		removeMessage(TDData.ID_MAIN_UPDATE);
		removeMessage(TDData.ID_CATEGORY_MAIN);
		removeMessage(TDData.ID_GENRE_MAIN);
		removeMessage(TDData.ID_GENRE_LIST);
		removeMessage(TDData.ID_APP_UPDATE_COUNT);
		removeMessage(TDData.ID_NOTICE_DETAIL);
		removeMessage(TDData.ID_PROD_DETAIL);
		removeMessage(TDData.ID_PROD_PREVIEW);
		removeMessage(TDData.ID_BUY_LIST);
		removeMessage(TDData.ID_INTER_LIST);
		removeMessage(TDData.ID_SEARCH_LIST);
		removeMessage(TDData.ID_INTER_ADD);
		removeMessage(TDData.ID_INTER_DELETE);
		removeMessage(TDData.ID_FEEDBACK_LIST);
		removeMessage(TDData.ID_SETTLE);
		removeMessage(TDData.ID_MEMBER_REG);
		removeMessage(TDData.ID_CONFIRM_PERSON);
		removeMessage(TDData.ID_AGREE_PARENT_1);
		removeMessage(TDData.ID_AGREE_PARENT_2);
		removeMessage(TDData.ID_SAMSUNG_MAIN);
		removeMessage(TDData.ID_SAMSUNG_MAIN_TABLET);
		removeMessage(TDData.ID_SAMSUNG_LIST);
		removeMessage(TDData.ID_COUPON_LIST);
		removeMessage(TDData.ID_VOD_CATEGORY_LIST);
		removeMessage(TDData.ID_VOD_SUB_CATEGORY_LIST);
		removeMessage(TDData.ID_VOD_PRODUCT_LIST);
		removeMessage(TDData.ID_VOD_PRODUCT_DETAIL);
		removeMessage(TDData.ID_APP_UPDATE_ALARM_UNREG);
		removeMessage(TDData.ID_APP_UPDATE_ALARM_UNREG_ALL);
		removeMessage(TDData.ID_CASH_LIST);
		removeMessage(TDData.ID_CASH_PAY);
		removeMessage(TDData.ID_CASH_CARD_REG);
		removeMessage(TDData.ID_FEEDBACK_REG);
		removeMessage(TDData.ID_RATE_REG);
		removeMessage(TDData.ID_APP_UPDATE_LIST);
		removeMessage(TDData.ID_MAIN_LOGIN);
		removeMessage(TDData.ID_MAIN_NOTICE);
		removeMessage(TDData.ID_MAIN_APP_UPDATE_COUNT);
		removeMessage(TDData.ID_COMIC_MAIN);
		removeMessage(TDData.ID_COMIC_SUB_CATEGORY);
		removeMessage(TDData.ID_COMIC_PRODUCT_LIST);
		removeMessage(TDData.ID_COMIC_DETAIL);
		removeMessage(TDData.ID_COMIC_DETAIL_MORE);
		removeMessage(TDData.ID_EBOOK_MAIN);
		removeMessage(TDData.ID_EBOOK_SUB_CATEGORY);
		removeMessage(TDData.ID_EBOOK_PRODUCT_LIST);
		removeMessage(TDData.ID_EBOOK_DETAIL);
		removeMessage(TDData.ID_DOWNLOAD_NOTI);
		removeMessage(TDData.ID_QUESTION);
		removeMessage(TDData.ID_SEARCH_RECOMMEND);
		removeMessage(TDData.ID_DISCOUNT_MAIN);
		removeMessage(TDData.ID_PROD_BESTSELLER_MAIN);
		removeMessage(TDData.ID_GIFT_RECEIVE);
		removeMessage(TDData.ID_GIFT_COUNT);
		removeMessage(TDData.ID_RECEIVE_GIFT_LIST);
		removeMessage(TDData.ID_SEND_GIFT_LIST);
		removeMessage(TDData.ID_GIFT_SETTLE);
		removeMessage(TDData.ID_GIFT_CONFIRM);
		removeMessage(TDData.ID_GIFT_RECEIVE_COUNT);
		removeMessage(TDData.ID_BUY_LIST_COUNT);
		removeMessage(TDData.ID_MAIN_GIFT_COUNT);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_LIST);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_ECOUPON_DETAIL);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_LIST);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_REG);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_MODIFY);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_REPLE);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_TALK_DEL);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_QUESTION);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_BUY_LIST);
		removeMessage(TDData.ID_SOCIAL_SHOPPING_SUB_CATEGORY);
		removeMessage(TDData.ID_MUSIC_COLOR_PRICE);
		removeMessage(TDData.ID_MUSIC_COLOR_SETUP);
		removeMessage(TDData.ID_MUSIC_COLOR_MEMBER);
		removeMessage(TDData.ID_MUSIC_BELL_PRICE);
		removeMessage(TDData.ID_MUSIC_BELL_DOWNLOAD);
		removeMessage(TDData.ID_MUSIC_BELLRING_PREURL);
		removeMessage(TDData.ID_MUSIC_SUPPORT_BELLRING);
		removeMessage(TDData.ID_MUSIC_PRE_URL);
		removeMessage(TDData.ID_EVENT_AGREE);
	}

	private void postImg(String strImgURL, int nDataID, int nOrder,
			int nImgType, IDataChangeHandler dataHandler) {
		postImg(strImgURL, nDataID, nOrder, nImgType, dataHandler, false);
	}

	private void postImg(String strImgURL, int nDataID, int nOrder,
			int nImgType, IDataChangeHandler dataHandler, boolean bFrontOfQueue) {
		postImg(strImgURL, nDataID, nOrder, nImgType, dataHandler,
				bFrontOfQueue, false);
	}

	private void postImg(String strImgURL, int nDataID, int nOrder,
			int nImgType, IDataChangeHandler dataHandler, boolean bFrontOfQueue,
			boolean bMainPageData) {
		// A new request object is made per image, so concurrent image requests never share state.
		TDProtImg protImg = new TDProtImg();
		protImg.setImgURL(strImgURL);
		protImg.setDataID(nDataID);
		protImg.setOrder(nOrder);
		protImg.setType(nImgType);
		protImg.setTag(dataHandler);
		protImg.setMainPageData(bMainPageData);
		// Called after all fields are set, so it runs on the final URL, type and main-page flag.
		protImg.chooseImageQuality();

		postMessage(nDataID, protImg, dataHandler, bFrontOfQueue);
	}

	private void postImg(String strImgURL, int nDataID, int nOrder,
			int nImgType, IDataChangeHandler dataHandler, boolean bFrontOfQueue,
			boolean bMainPageData, int nDetailProdType) {
		TDProtImg protImg = new TDProtImg();
		protImg.setImgURL(strImgURL);
		protImg.setDataID(nDataID);
		protImg.setOrder(nOrder);
		protImg.setType(nImgType);
		protImg.setTag(dataHandler);
		protImg.setMainPageData(bMainPageData);
		// Only this overload sets the detail product type. The other overloads leave it at the
		// protocol's default.
		protImg.setDetailProdType(nDetailProdType);
		protImg.chooseImageQuality();

		postMessage(nDataID, protImg, dataHandler, bFrontOfQueue);
	}

	/**
	 * 로그인 요청
	 * 
	 * 로그인 타입에 따라 로그인을 전송한다.
	 * 
	 * @param dataHandler
	 * @param nLoginType
	 */
	public void postLogin(IDataChangeHandler dataHandler, int nLoginType) {
		// Type 0 goes to 256, type 1 to 65312, and type 2 to 65328. Any other type posts nothing,
		// so the handler is never called.
		TDProtLogin protLogin = new TDProtLogin(this);

		// 로그인 타입별로 다른 데이터 ID로 전송
		switch (nLoginType) {
		case 0:
			postMessage(TDData.ID_LOGIN, protLogin, dataHandler);
			break;
		case 1:
			postMessage(TDData.ID_MAIN_LOGIN, protLogin, dataHandler);
			break;
		case 2:
			postMessage(TDData.ID_SESSION_LOGIN, protLogin, dataHandler);
			break;
		default:
			break;
		}
	}

	/**
	 * 상품 상세 요청
	 * 
	 * 특정상품의 상세데이터를 요청한다.
	 * 
	 * @param strProdID
	 * @param dataHandler
	 */
	public void postProdDetail(String strProdID, IDataChangeHandler dataHandler) {
		TDProtProdDetail protProdDetail = new TDProtProdDetail(this);
		protProdDetail.setProdID(strProdID);

		postMessage(TDData.ID_PROD_DETAIL, protProdDetail, dataHandler);
	}

	/**
	 * Ebook 상품 상세 요청
	 * 
	 * 특정상품의 상세데이터를 요청한다.
	 * 
	 * @param strProdID
	 * @param nSeriesIndex
	 * @param dataHandler
	 */
	public void postEbookDetail(String strProdID, int nSeriesIndex,
			IDataChangeHandler dataHandler) {
		TDProtEbookDetail protEbookDetail = new TDProtEbookDetail(this);
		// Converts a 1-based series index to 0-based, so 3 becomes 2. Values of 0 or below pass
		// unchanged, which means both 0 and 1 map to 0.
		int nSeries = (nSeriesIndex > 0) ? nSeriesIndex - 1 : nSeriesIndex;
		protEbookDetail.setProdID(strProdID);
		protEbookDetail.setSeriesChapter(nSeries);

		postMessage(TDData.ID_EBOOK_DETAIL, protEbookDetail, dataHandler);
	}

	/**
	 * Music 상품 상세 요청
	 * 
	 * 특정상품의 상세데이터를 요청한다.
	 * 
	 * @param strProductID
	 * @param dataHandler
	 */
	public void postMusicDetail(String strProductID,
			IDataChangeHandler dataHandler) {
		TDProtMusicDetail protMusicDetail = new TDProtMusicDetail(this);
		protMusicDetail.setProdID(strProductID);

		postMessage(TDData.ID_MUSIC_DETAIL, protMusicDetail, dataHandler);
	}

	/**
	 * 벨 구매 요청
	 * 
	 * 벨 정보를 통해 벨을 구매한다.
	 * 
	 * @param strSongId
	 * @param dataHandler
	 */
	public void postBellPurchase(String strSongId,
			IDataChangeHandler dataHandler) {
		TDProtColoringBellPurchase protColoringBellPurchase = new TDProtColoringBellPurchase(
				this);
		// Fixed purchase type code, sent unchanged on every bell purchase.
		protColoringBellPurchase.setPurchaseType("DP04002");
		protColoringBellPurchase.setSongId(strSongId);
		protColoringBellPurchase.setBellData(true);

		protColoringBellPurchase.dump();
		postMessage(61536, protColoringBellPurchase,
				dataHandler);
	}

	/**
	 * VOD 상품 상세 요청
	 * 
	 * 특정상품의 상세데이터를 요청한다.
	 * 
	 * @param strProdID
	 * @param nSeriesIndex
	 * @param dataHandler
	 */
	public void postVODProductDetail(String strProdID, int nSeriesIndex,
			IDataChangeHandler dataHandler) {
		TDProtVODProductDetail protVODProductDetail = new TDProtVODProductDetail(
				this);
		// Same 1-based to 0-based conversion as postEbookDetail(): 5 becomes 4, and 0 stays 0.
		int nSeries = (nSeriesIndex > 0) ? nSeriesIndex - 1 : nSeriesIndex;
		protVODProductDetail.setProdID(strProdID);
		protVODProductDetail.setSeriesChapter(nSeries);

		postMessage(TDData.ID_VOD_PRODUCT_DETAIL, protVODProductDetail,
				dataHandler);
	}

	/**
	 * 만화 상품 상세 요청
	 * 
	 * 특정상품의 상세데이터를 요청한다.
	 * 
	 * @param strProdID
	 * @param nSeriesType
	 * @param nSeriesIndex
	 * @param dataHandler
	 */
	public void postComicDetail(String strProdID, int nSeriesType,
			int nSeriesIndex, IDataChangeHandler dataHandler) {
		TDProtComicDetail protComicDetail = new TDProtComicDetail(this);
		protComicDetail.setProdID(strProdID);

		// Same index conversion. Page 1 with one item per page below requests a single chapter.
		int nSeries = (nSeriesIndex > 0) ? nSeriesIndex - 1 : nSeriesIndex;

		// 0 is a serial, 1 a single volume and 2 a magazine, each with its own chapter setters and
		// meta code. Any other type is still posted, carrying only the product ID.
		switch (nSeriesType) {
		case 0: // 연재
			protComicDetail.setSeriesChapter(nSeries);
			protComicDetail.setComicSeriesPageNo(1);
			protComicDetail.setComicSeriesCountPerPage(1);
			protComicDetail.setMetaCD("CT21");
			break;
		case 1: // 단행본
			protComicDetail.setBookChapter(nSeries);
			protComicDetail.setBookSeriesPageNo(1);
			protComicDetail.setBookSeriesCountPerPage(1);
			protComicDetail.setMetaCD("CT21");
			break;
		case 2: // 잡지
			protComicDetail.setMagazineChapter(nSeries);
			protComicDetail.setMagazineSeriesPageNo(1);
			protComicDetail.setMagazineSeriesCountPerPage(1);
			protComicDetail.setMetaCD("CT22");
			break;
		default:
			break;
		}

		postMessage(TDData.ID_COMIC_DETAIL, protComicDetail, dataHandler);
	}

	/**
	 * 백그라운드로 동작하는 프로토콜 체크
	 * 
	 * @param nDataID 프로토콜 ID
	 * @return 백그라운드 프로토콜인지 체크
	 */
	public boolean isBackgroundProtocol(int nDataID) {
		boolean bRet = false;

		// Only these five IDs count as background protocols. Every other ID, including unknown
		// ones, returns false.
		switch (nDataID) {
		case TDData.ID_MAIN_UPDATE:
		case TDData.ID_MAIN_APP_UPDATE_COUNT:
		case TDData.ID_MAIN_NOTICE:
		case TDData.ID_MAIN_LOGIN:
		case TDData.ID_MAIN_GIFT_COUNT:
			bRet = true;
			break;
		default:
			break;
		}

		return bRet;
	}

	/**
	 * 메시지 삭제 가능 여부 체크
	 * 
	 * @param nDataID
	 * @return 해당 프로토콜의 삭제 가능여부
	 */
	public boolean isMessageRemovableDataID(int nDataID) {
		// Removable by default. Unknown IDs are treated as removable.
		boolean bRet = true;
		// Every background protocol ID is listed here, along with 806, 868, 870, 1286 and 65328.
		switch (nDataID) {
		case TDData.ID_PROD_PREVIEW:
		case TDData.ID_RATE_REG:
		case TDData.ID_FEEDBACK_REG:
		case TDData.ID_INTER_ADD:
		case TDData.ID_MAIN_UPDATE:
		case TDData.ID_MAIN_APP_UPDATE_COUNT:
		case TDData.ID_MAIN_NOTICE:
		case TDData.ID_MAIN_LOGIN:
		case TDData.ID_SESSION_LOGIN:
		case TDData.ID_MAIN_GIFT_COUNT:
			bRet = false;
			break;
		default:
			break;
		}
		return bRet;
	}
}
