/*
 * Applies freshly loaded server data to the downloader's current running item when notified
 * through IDataChangeHandler. onChangeData fetches the matching data object from the downloader's
 * data manager by its ID and hands it to a per-type setter. Most setters first check that the
 * item's PID matches the data's product ID, then overwrite fields such as PID, sub-content ID,
 * version, title, size or billing values in place. Login data instead updates the downloader's
 * session, and onChangeError only records the last error code for getErrorCode. All setters work
 * on the single running item returned by the downloader, so one must be set.
 */
package com.skt.skaf.Z0000OMPDL.manager;

import com.skt.skaf.Z0000OMPDL.data.TDBellPurchaseData;
import com.skt.skaf.Z0000OMPDL.data.TDComicDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDData;
import com.skt.skaf.Z0000OMPDL.data.TDEbookDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDLoginData;
import com.skt.skaf.Z0000OMPDL.data.TDMusicDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDProdDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDVODProductDetailData;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDComicSeries;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDVODSeries;
import com.skt.skaf.Z0000OMPDL.downloader.TDDownloadItem;
import com.skt.skaf.Z0000OMPDL.downloader.TDIDownloaderImpl;
import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.interfaces.IDataChangeHandler;

import java.util.Vector;

/**
 * 데이터 변경 통지를 받아 실행 중인 다운로드 아이템을 상세정보로 갱신한다.
 */
public class TDDataChangeHandler implements IDataChangeHandler {

	private TDIDownloaderImpl m_downloaderImpl = null;
	/**
	 * Last error code from onChangeError; successful notifications never reset it, only
	 * setErrorCode or a later onChangeError changes it.
	 */
	private int m_nErrorCode = 0;

	public TDDataChangeHandler(TDIDownloaderImpl downloader) {
		m_downloaderImpl = downloader;
	}

	public int getErrorCode() {
		return m_nErrorCode;
	}

	public void setErrorCode(int m_nErrorCode) {
		this.m_nErrorCode = m_nErrorCode;
	}

	public void onChangeData(int dataID) {

		switch (dataID) {
		// Login hands the session ID and member number to the downloader; no running item is
		// touched.
		case TDData.ID_MAIN_LOGIN: {
			TDLoginData loginData = m_downloaderImpl
					.getDataManager().getLoginData(false);

			String strSession = loginData.getSessionID();
			String strUID = loginData.getMemberNo();

			m_downloaderImpl.setSessionInfo(strSession, strUID);
		}
			break;
		case TDData.ID_PROD_DETAIL: {
			TDProdDetailData prodDetailData = m_downloaderImpl.getDataManager()
					.getProdDetailData(false);
			setProdDetailDataForRunningItem(prodDetailData);
		}
			break;
		// eBook detail data serves both eBook and magazine items, chosen by the running item's
		// content type; any other type ignores it.
		case TDData.ID_EBOOK_DETAIL: {
			TDEbookDetailData ebookDetailData = m_downloaderImpl
					.getDataManager().getEbookDetailData(false);

			//실제 eBook다운로드
			if (m_downloaderImpl.getRunningItem().nContentType == TDCONSTS.CONTENT_EBOOK) {
				setEbookDetailDataForRunningItem(ebookDetailData);
			} 
			//Magazine 다운로드
			else if (m_downloaderImpl.getRunningItem().nContentType == TDCONSTS.CONTENT_MAGAZINE) {
				setMagazineDetailDataForRunningItem(ebookDetailData);
			}
		}
			break;

		case TDData.ID_COMIC_DETAIL: {
			TDComicDetailData comicDetailData = m_downloaderImpl
					.getDataManager().getComicDetailData(false);
			setComicDetailDataForRunningItem(comicDetailData);
		}
			break;

		case TDData.ID_BELL_PURCHASE: {
			TDBellPurchaseData bellPurchaseData = m_downloaderImpl
					.getDataManager().getBellPurchaseData(false);
			setBellPurchaseDataForRunningItem(bellPurchaseData);
		}
			break;

		case TDData.ID_MUSIC_DETAIL: {
			TDMusicDetailData musicDetailData = m_downloaderImpl
					.getDataManager().getMusicDetailData(false);
			setMusicDetailDataForRunningItem(musicDetailData);

		}
			break;

		case TDData.ID_VOD_PRODUCT_DETAIL: {
			TDVODProductDetailData vodDetailData = m_downloaderImpl
					.getDataManager().getVODDetailData(false);
			setVODDetailDataForRunningItem(vodDetailData);
		}
		default:
			break;
		}
	}

	/**
	 * Only stores the code; no running item is changed and no data is fetched.
	 */
	public void onChangeError(int dataID, int errorCode) {
		m_nErrorCode = errorCode;
	}

	/**
	 * 실행 중인 App 아이템이 상세정보의 프로덕트 아이디와 일치하면 관련 상세정보로
	 * 업데이트해주는 메소드. 업데이트 해야하는 내용은 다음과 같다.
	 * <ol>
	 * <li>다운 아이템의 클라이언트 ID, 과금 키, 과금 타입</li>
	 * <li>다운 아이템의 패키지명</li>
	 * <li>다운 아이템의 타이틀/이름 : 프로덕트의 타이틀</li>
	 * </ol>
	 * 
	 * @param prodDetailData
	 */
	private void setProdDetailDataForRunningItem(TDProdDetailData prodDetailData) {
		TDDownloadItem runningItem = m_downloaderImpl.getRunningItem();

		String strGBN = prodDetailData.getGBN();
		// Client ID and bill type start empty and are only filled inside the PID match; on a
		// mismatch the item keeps all its previous values.
		String strClientId = "";
		String strBillType = "";
		String strBillKey = prodDetailData.getPurchaseID();
		String strPackageName = prodDetailData.getNonePackageName();
		String strTitle = prodDetailData.getTitle();

		if (runningItem.strPid.equals(prodDetailData.getProdID())) {

			// The client ID depends only on the carrier check, not on the product.
			if (TDUtility.isOtherCarrier()) {
				strClientId = "OTHERS";
			} else {
				strClientId = "SHOPCL";
			}

			// A DS content type of 12 forces bill type M regardless of GBN. Otherwise PD000601 and
			// PD000605 give D, PD000604 and PD000606 give M, and any other GBN leaves the bill
			// type empty. GBN is compared with equals, so it must be non-null in that branch.
			if (runningItem.nDSContentType == 12) {
				strBillType = "M";
			} else {
				if (strGBN.equals("PD000601")) {
					strBillType = "D";
				} else if (strGBN.equals("PD000604")) {
					strBillType = "M";
				} else if (strGBN.equals("PD000605")) {
					strBillType = "D";
				} else if (strGBN.equals("PD000606")) {
					strBillType = "M";
				}
			}

			runningItem.strClientId = strClientId;
			runningItem.strBillKey = strBillKey;
			runningItem.strBillType = strBillType;
			runningItem.strPackageName = strPackageName;
			runningItem.strTitle = strTitle;
			runningItem.strName = strTitle;
		}
	}

	/**
	 * 실행 중인 전자책 아이템이 상세정보의 프로덕트 아이디와 일치하면 관련
	 * 상세정보로 업데이트해주는 메소드. 업데이트 해야하는 내용은 다음과 같다.
	 * <ol>
	 * <li>다운 아이템의 PID : 첫 계열 상품의 PID</li>
	 * <li>다운 아이템의 서브 컨텐츠 ID, 버전</li>
	 * <li>다운 아이템의 타이틀 : 첫 계열 상품의 타이틀</li>
	 * </ol>
	 * 
	 * @param ebookDetailData
	 */
	private void setEbookDetailDataForRunningItem(
			TDEbookDetailData ebookDetailData) {

		TDDownloadItem runningItem = m_downloaderImpl.getRunningItem();

		// The first series entry is read before the PID check, so an empty series vector throws
		// even when the data belongs to another product.
		Vector<TDComicSeries> vecBookSeries = ebookDetailData.getBookSeriesVec();
		String strPId = vecBookSeries.elementAt(0).getProdId();
		String strSubContsId = vecBookSeries.elementAt(0).getSubContsId();
		String strVersion = vecBookSeries.elementAt(0).getVer();
		String strTitle = vecBookSeries.elementAt(0).getTitle();

		// 일단 상세정보와 일치하는 지 확인해야 한다. 다른 상품일 수 있다.
		if (runningItem.strPid.equals(ebookDetailData.getProdID())) {
			// The item's PID is replaced by the first series product's PID, so unless the two are
			// equal, a later detail notification for the original PID no longer matches this item.
			runningItem.strPid = strPId;
			runningItem.strScid = strSubContsId;
			runningItem.strVersion = strVersion;
			runningItem.strTitle = strTitle;
		}
	}

	/**
	 * Same update as the eBook setter, and it also switches the content type to interactive
	 * magazine when the meta code equals TDCONSTS.COMIC_TYPE_INTERACTIVE_MAGAZINE. The constant is
	 * the receiver of equals, so a null meta code just leaves the type unchanged.
	 */
	private void setMagazineDetailDataForRunningItem(
			TDEbookDetailData ebookDetailData) {

		TDDownloadItem runningItem = m_downloaderImpl.getRunningItem();

		Vector<TDComicSeries> vecBookSeries = ebookDetailData.getBookSeriesVec();
		String strPId = vecBookSeries.elementAt(0).getProdId();
		String strSubContsId = vecBookSeries.elementAt(0).getSubContsId();
		String strVersion = vecBookSeries.elementAt(0).getVer();
		String strTitle = vecBookSeries.elementAt(0).getTitle();
		String strMeta = ebookDetailData.getMetaCode();

		// 일단 상세정보와 일치하는 지 확인해야 한다. 다른 상품일 수 있다.
		if (runningItem.strPid.equals(ebookDetailData.getProdID())) {
			runningItem.strPid = strPId;
			runningItem.strScid = strSubContsId;
			runningItem.strVersion = strVersion;
			runningItem.strTitle = strTitle;
			if (TDCONSTS.COMIC_TYPE_INTERACTIVE_MAGAZINE.equals(strMeta)) {
				runningItem.nContentType = TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE;
			}
		}
	}

	/**
	 * 실행 중인 만화 아이템이 상세정보의 프로덕트 아이디와 일치하면 관련
	 * 상세정보로 업데이트해주는 메소드. 업데이트 해야하는 내용은 다음과 같다.
	 * <ol>
	 * <li>다운 아이템의 PID : 시리즈 타입에 맞는 첫 계열 상품의 PID</li>
	 * <li>다운 아이템의 버전, 서브 컨텐츠 ID</li>
	 * <li>다운 아이템의 타이틀 : 첫 계열 상품의 타이틀</li>
	 * </ol>
	 * 
	 * @param comicDetailData
	 */
	private void setComicDetailDataForRunningItem(
			TDComicDetailData comicDetailData) {

		TDDownloadItem runningItem = m_downloaderImpl.getRunningItem();

		// 일단 상세정보와 일치하는 지 확인해야 한다. 다른 상품일 수 있다.
		if (runningItem.strPid.equals(comicDetailData.getProdID())) {
			Vector<TDComicSeries> vecComicSeries;
			// Series type 0 picks the comic list, 1 the book list, 2 the magazine list, and any
			// other value falls back to the comic list.
			switch (runningItem.nSeriesType) {
			case 0: {
				vecComicSeries = comicDetailData.getComicSeriesVec();
			}
				break;
			case 1: {
				vecComicSeries = comicDetailData.getBookSeriesVec();
			}
				break;
			case 2: {
				vecComicSeries = comicDetailData.getMagazineSeriesVec();
			}
				break;
			default:
				vecComicSeries = comicDetailData.getComicSeriesVec();
				break;
			}
			// Only the first entry is used; an empty list throws here, after the PID check has
			// passed.
			String strPId = vecComicSeries.get(0).getProdId();
			String strVersion = vecComicSeries.get(0).getVer();
			String strScid = vecComicSeries.get(0).getSubContsId();
			String strTitle = vecComicSeries.get(0).getTitle();

			runningItem.strPid = strPId;
			runningItem.strVersion = strVersion;
			runningItem.strScid = strScid;
			runningItem.strTitle = strTitle;
		}
	}

	/**
	 * 실행 중인 음악 아이템을 관련 상세정보로 업데이트해주는 메소드.
	 * 업데이트 해야하는 내용은 다음과 같다.
	 * <ol>
	 * <li>다운 아이템의 타이틀 : 곡명 + 아티스트명 + 앨범명</li>
	 * <li>MP3 : PID는 프로덕트 ID, 전체 용량은 상세정보로 얻어온 용량</li>
	 * <li>벨 : PID는 곡 ID, 과금 키는 구매 ID</li>
	 * </ol>
	 * 
	 * @param musicDetailData
	 */
	private void setMusicDetailDataForRunningItem(
			TDMusicDetailData musicDetailData) {

		TDDownloadItem runningItem = m_downloaderImpl.getRunningItem();

		String strTitle = musicDetailData.getTitle();
		String strArtistName = musicDetailData.getArtistNm();
		String strAlbumName = musicDetailData.getAlbumNm();
		long lTotalSize = musicDetailData.getSize();

		// Unlike the other detail setters there is no PID check, so the title is rewritten for
		// whatever item is running.
		runningItem.strTitle = getMusicTitle(strTitle, strArtistName,
				strAlbumName);

		// MP3 items take the product ID and size, and bell items take the song ID and the purchase
		// ID as bill key; other content types get only the new title.
		if (runningItem.nContentType == TDCONSTS.CONTENT_MP3) {
			runningItem.strPid = musicDetailData.getProdID();
			runningItem.lTotalSize = lTotalSize;
		} else if (runningItem.nContentType == TDCONSTS.CONTENT_BELL) {
			runningItem.strPid = musicDetailData.getSongId();
			runningItem.strBillKey = musicDetailData.getPurchaseID();
		}
	}

	/**
	 * 선택한 음질에 따라 MyBell 구매 아이디를 재설정하는 메소드.
	 */
	private void setBellPurchaseDataForRunningItem(
			TDBellPurchaseData bellPurchaseData) {

		TDDownloadItem runningItem = m_downloaderImpl.getRunningItem();
		// Quality 40 selects the normal purchase ID and 60 the high one; any other quality keeps
		// the current bill key, and a null quality throws.
		if (runningItem.strQuality.equals("40")) {
			runningItem.strBillKey = bellPurchaseData.getNomalPurchaseId();
		} else if (runningItem.strQuality.equals("60")) {
			runningItem.strBillKey = bellPurchaseData.getHighPurchaseId();
		}
	}

	/**************************************************************************
	 *  실행 중인 VOD 아이템의 PID, 타이틀, 3G 다운 상태를 갱신하고
	 *  선택한 화질에 해당하는 서브컨텐츠 아이디를 찾아서 넣어준다.
	 **************************************************************************/
	private void setVODDetailDataForRunningItem(TDVODProductDetailData vodDetailData) 
	{
		String strSeriesProdId, strTitle;
		Vector<TDVODSeries> vecVODSeries;

		TDDownloadItem runningItem = m_downloaderImpl.getRunningItem();

		// 일단 상세정보와 일치하는 지 확인해야 한다. 다른 상품일 수 있다.
		if (runningItem.strPid.equals(vodDetailData.getProdID()) && vodDetailData.getVODSeriesVec().size() > 0) {
			// 계열 상품 리스트.
			vecVODSeries = vodDetailData.getVODSeriesVec();

			strTitle = vecVODSeries.get(0).getTitle();
			strSeriesProdId = vecVODSeries.get(0).getProdId(); // 모바일 프로덕트에
																// 대한 계열 prodid

			// 현재 다운받고자 하는 번들의 btv prod 여부
			boolean bBTVProd = vecVODSeries.get(0).isBTV();
			int nNetMode = vodDetailData.getNetMode();

			runningItem.strPid = strSeriesProdId;
			runningItem.strTitle = strTitle;
			// Net mode 1 sets n3gDownState to 1, 2 sets 0 and 3 sets 2; any other mode leaves the
			// state as it was.
			switch (nNetMode) {
			case 1:
				runningItem.n3gDownState = 1;
				break;
			case 2:
				runningItem.n3gDownState = 0;
				break;
			case 3:
				runningItem.n3gDownState = 2;
				break;
			}
			// 이부분은 btv면 다시 처리.
			if (bBTVProd) {
				// For BTV products the quality picks sub-content ID, size, CID and version from
				// the first series entry's normal, SD or HD getters; the QH constant uses the SD
				// getters. A quality matching none of the three constants leaves those fields
				// unchanged.
				runningItem.nContentType = TDCONSTS.CONTENT_BTV;
				// 선택한 화질에 따라 서브컨텐츠 아이디, 용량, CID, 버전 설정
				if (vecVODSeries != null && vecVODSeries.size() > 0) {
					if (runningItem.strQuality.equals(TDCONSTS.VOD_TYPE_NORMAL_DEFINITION)) {

						runningItem.strScid = vecVODSeries.elementAt(0)
								.getSubContsId();
						runningItem.lTotalSize = vecVODSeries.elementAt(0)
								.getFileSize();
						runningItem.strCid = vecVODSeries.elementAt(0)
								.getSeriesBTVCID();
						runningItem.strVersion = vecVODSeries.elementAt(0)
								.getVer();
					} else if (runningItem.strQuality.equals(TDCONSTS.VOD_TYPE_QH_HIGH_DEFINITION)) {

						runningItem.strScid = vecVODSeries.elementAt(0)
								.getSubContsIdSD();
						runningItem.lTotalSize = vecVODSeries.elementAt(0)
								.getFileSizeSD();
						runningItem.strCid = vecVODSeries.elementAt(0)
								.getSeriesBTVCIDSD();
						runningItem.strVersion = vecVODSeries.elementAt(0)
								.getVerSD();
					} else if (runningItem.strQuality.equals(TDCONSTS.VOD_TYPE_HD_HIGH_DEFINITION)) {
						runningItem.strScid = vecVODSeries.elementAt(0)
								.getSubContsIdHD();
						runningItem.lTotalSize = vecVODSeries.elementAt(0)
								.getFileSizeHD();
						runningItem.strCid = vecVODSeries.elementAt(0)
								.getSeriesBTVCIDHD();
						runningItem.strVersion = vecVODSeries.elementAt(0)
								.getVerHD();
					}
				}
			} else {
				// 일반vod
				runningItem.nContentType = TDCONSTS.CONTENT_VOD;

				// 선택한 화질에 따라 서브컨텐츠 아이디, 버전 설정
				if (vecVODSeries != null && vecVODSeries.size() > 0) {
					if (runningItem.strQuality.equals(TDCONSTS.VOD_TYPE_NORMAL_DEFINITION)) {
						runningItem.strScid = vecVODSeries.elementAt(0)
								.getSubContsId();
						runningItem.strVersion = vecVODSeries.elementAt(0)
								.getVer();
					} else if (runningItem.strQuality.equals(TDCONSTS.VOD_TYPE_QH_HIGH_DEFINITION)) {

						runningItem.strScid = vecVODSeries.elementAt(0)
								.getSubContsIdSD();
						runningItem.strVersion = vecVODSeries.elementAt(0)
								.getVerSD();
					} else if (runningItem.strQuality.equals(TDCONSTS.VOD_TYPE_HD_HIGH_DEFINITION)) {

						runningItem.strScid = vecVODSeries.elementAt(0)
								.getSubContsIdHD();
						runningItem.strVersion = vecVODSeries.elementAt(0)
								.getVerHD();
					}
				}
			}
		}
	}
	
	/**
	 * 음원 요청에 대한 타이틀을 구성해서 넘겨주는 메소드. 구성 방식은 다음과 같다.
	 * <ol>
	 * <li>타이틀은 곡명-아티스트명-(앨범명)의 형식</li>
	 * <li>아티스트명이나 앨범명이 없으면 해당 부분은 생략</li>
	 * <li>245바이트를 넘으면 뒤에서부터 잘라낸다</li>
	 * </ol>
	 * 
	 * @param strTitle
	 * @param strArtistName
	 * @param strAlbumName
	 * @return
	 */
	private String getMusicTitle(String strTitle, String strArtistName, String strAlbumName) {

		// Example: title Song, artist Art and album Alb give Song-Art-(Alb), and with an empty
		// album just Song-Art. A null title is appended as the text null by StringBuffer.
		StringBuffer sbTitle = new StringBuffer();

		// 타이틀명을 넣는다.
		sbTitle.append(strTitle);

		// 아티스트명이 있으면 붙인다.
		if (!TDUtility.isEmpty(strArtistName)) {
			sbTitle.append("-");
			sbTitle.append(strArtistName);
		}

		// 앨범명이 있으면 붙인다.
		if (!TDUtility.isEmpty(strAlbumName)) {
			sbTitle.append("-(");
			sbTitle.append(strAlbumName);
			sbTitle.append(")");
		}

		String strNewTitle = sbTitle.toString();
		// 245Byte를 넘지 않도록 자른다.
		while (strNewTitle.getBytes().length > 245) {
			// Drops one character per pass and re-encodes with the default charset until the byte
			// length is at most 245. With UTF-8, as on Android, 100 three-byte characters (300
			// bytes) lose 19 characters, ending at 81 characters or 243 bytes.
			strNewTitle = strNewTitle.substring(0, strNewTitle.length() - 1);
		}

		return strNewTitle;
	}

}// end of class
