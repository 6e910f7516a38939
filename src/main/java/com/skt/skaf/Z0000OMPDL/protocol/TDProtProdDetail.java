package com.skt.skaf.Z0000OMPDL.protocol;

import com.skt.skaf.Z0000OMPDL.data.TDProdDetailData;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDCoupon;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDFeedback;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDProduct;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDSeed;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDTag;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.manager.TDDataManager;

import java.util.Vector;

/**
 * Request and reply pair for command 9028. It sends a product ID with paging and list sizes, and
 * fills the data manager's product detail object, including its seed, coupon, tag, product and
 * feedback lists.
 */
public class TDProtProdDetail extends TDProtBase {
	private String				m_strProdID							= "";	// 상품 ID	
	private int 				m_nAnotherProdCount 				= 50;	// 다른 상품 가져올 숫자	
	private int 				m_nRecomProdCount 					= 50;	// 추천 상품 가져올 숫자
	private int 				m_nAddtionalInfoType 				= 1;	// 추가 정보 타입
	private int 				m_nPageNo 							= 1;	// 페이지 번호
	private int 				m_nFeedbackCountPerPage 			= 5;	// 페이지 카운트
	
	private TDDataManager 		m_dataMgr							= null;
	
	// Constructor
	public TDProtProdDetail(TDDataManager dataMgr)
	{		
		
		m_dataMgr							= dataMgr;
		
		// (Request)
		m_nCommand							= REQ_PROD_DETAIL;		
		m_strProdID							= "";		
		// These overwrite the field initializers (50, 50, 5), so each count and the page number go
		// out as 1 unless the setters are called.
		m_nAnotherProdCount					= 1;	
		m_nRecomProdCount					= 1;
		m_nAddtionalInfoType				= 1;
		m_nPageNo							= 1;
		m_nFeedbackCountPerPage				= 1;		
	}
	
	///////////////////////////////////////////////////////////////////////////////////////
	// 요청 (Request)

	// 상품 ID
	public void setProdID(String strProdID) { m_strProdID = strProdID; }	
	// 다른 상품 가져올  숫자
	public void setAnotherProdCount(int nAnotherProdCount) { m_nAnotherProdCount = nAnotherProdCount; }	
	// 추천 상품 가져올 숫자
	public void setRecomProdCount(int nRecomProdCount) { m_nRecomProdCount = nRecomProdCount; }
	// 추가 정보 타입
	public void setAddtionalInfoType(int nAddtionalInfoType) { m_nAddtionalInfoType = nAddtionalInfoType; }
    // 페이지 No
	public void setPageNo(int nPageNo) { m_nPageNo = nPageNo; }
    // 페이지당 피드백 개수
	public void setFeedbackCountPerPage(int nFeedbackCountPerPage) { m_nFeedbackCountPerPage = nFeedbackCountPerPage; }
		
	///////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public int toBytes(byte[] aybyBuf) {
		// The base header is written first. The body is then 10 + 4×4 bytes, then the MAC address
		// written by the base class, then a 30-byte OS version, in that order.
		super.toBytes(aybyBuf);
				
		// 상품 ID
		writeString(aybyBuf, m_strProdID, 10);
		
		// 다른 상품 가져올 숫자
		writeInt(aybyBuf, m_nAnotherProdCount, 4);
		
		// 추천 상품 가져올 숫자
		writeInt(aybyBuf, m_nRecomProdCount, 4);
		
		// 페이지 번호 
		writeInt(aybyBuf, m_nPageNo, 4);					
		
		//페이지당 아이템 수		
		writeInt(aybyBuf, m_nFeedbackCountPerPage, 4);		
		
		// MAC 주소, OS 버전
		super.toBytesMACAddress(aybyBuf);
		// The OS version is fetched at send time and is not kept on the object.
		String strOSVersion = TDUtility.getOSVersion();
		writeString(aybyBuf, strOSVersion, 30);
		
		return m_nOffset;
	}

	@Override
	public void parseBytes(byte[] aybyBuf, int nLen) {
		super.parseBytes(aybyBuf, nLen);
		
		// On a protocol error nothing below runs, so every field and list of the detail object
		// keeps its previous contents.
		if(m_nRespProtErr != PROT_SUCCESS)
			return;
		
		// Reads take no offset, so each one consumes its width in order. The order and widths
		// below must match the reply byte for byte, including the version and reserved bytes that
		// each record reads only to skip.
		TDProdDetailData dtProdDetail = m_dataMgr.getProdDetailData(false);
		
		// 상품 ID
		String strProdID = readString(aybyBuf, 10);
		
		// 시드 정보
		Vector<TDSeed> vecSeeds = dtProdDetail.getSeedVec();
		// Each seed record is 344 bytes (1+10+128+4+200+1). A zero or negative count skips the
		// loop. Seeds are appended to the existing vector, which this method does not clear.
		int nSeedCount = readInt(aybyBuf, 4);
		//////////////////////////////////////////////////////////////////////		
		for (int i = 0; i < nSeedCount; i++) {
			//Version
			readString(aybyBuf, 1);
			
			// 상품 ID
			String strSeedProdID = readString(aybyBuf, 10);
			
			// 패키지 이름
			String strSeedPackageName = readString(aybyBuf, 128);
			
			// 버전코드
			int nSeedVersionCode = readInt(aybyBuf, 4);
			
			// OS 버전
			String strOSVersion = readString(aybyBuf, 200);
			
			//여유 필드
			readString(aybyBuf, 1);
			
			TDSeed seed = new TDSeed();
			seed.setProdID(strSeedProdID);
			seed.setPackageName(strSeedPackageName);
			seed.setVersionCode(nSeedVersionCode);
			seed.setOSVersion(strOSVersion);
			
			vecSeeds.add(seed);
			
		}
		
		// 이미지 URL
		String strImgURL = readString(aybyBuf, 300);
		
		// 상품명
		String strTitle = readString(aybyBuf, 256);
		
		// 사이즈
		int nSize = readInt(aybyBuf, 4);
		
		// 상품 설명
		String strDesc = readString(aybyBuf, 4000);
		
		// 설명 동영상 URL
		String strDescMovieURL = readString(aybyBuf, 200);
		
		// 신규 등록 일자
		String strRegDate = readString(aybyBuf, 16);
		
		// 상품 등록자(id)
		String strRegister = readString(aybyBuf, 50);
		
		// 상품 등록자(닉네임)
		String strRegisterNick = readString(aybyBuf, 50);

		// 본 컨텐츠(가격)
		int nPrice = readInt(aybyBuf, 4);
		
		// 정산 여부
		boolean bSettle = readBool(aybyBuf, 1);
		
		// 평점
		String strRate = readString(aybyBuf, 5);
		
		// 평가 참여자 수
		int nRateRegCount = readInt(aybyBuf, 4);
		
		// 다운 로드 수
		int nDownCount = readInt(aybyBuf, 4);
		
		// 전체등급
		int nGrade = readChar(aybyBuf, 1);
		
		// 참여사 ID 
		String strPurchaseID = readString(aybyBuf, 20);
		
		// 참여사 구매정보
		int nPurchase = readChar(aybyBuf, 1);
		
		// 상품 구분 코드
		String strGBN = readString(aybyBuf, 8);
		
		// 최근 업데이트 여부
		boolean bUpdate = readBool(aybyBuf, 1);
		
		// 최근 업데이트 날짜
		String strUpdateDate = readString(aybyBuf, 14);
		
		// 최근 업데이트 내용
		String strUpdateDesc = readString(aybyBuf, 4000);
		
		// OS 버전
		String strOSversion = readString(aybyBuf, 200);
		
		// 디버그 모드
		boolean bDebugMode = readBool(aybyBuf, 1);
		
		// 디버그 버전
		String strDebugVersion = readString(aybyBuf, 7);
		
		// 패키지 이름
		String strPackageName = readString(aybyBuf, 128);
		
		// 디버그 버전
		int nNoneDebugVersion = readInt(aybyBuf, 4);
		
		// 패키지 이름
		String strNonePackageName = readString(aybyBuf, 128);
		
		// 멤버십 이름
		String strMBRName = readString(aybyBuf, 50);
		
		// 멤버십 이메일
		String strMBREmail = readString(aybyBuf, 100);
		
		// 회사명
		String strCompName = readString(aybyBuf, 100);
		
		// 대표자
		String strDelegator = readString(aybyBuf, 50);
		
		// 회사주소
		String strCompAddress = readString(aybyBuf, 800);
		
		// 사업자등록번호
		String strCompNumber = readString(aybyBuf, 50);
		
		// 회사대표전화
		String strCompPhone = readString(aybyBuf, 13);
		
		// 사업자 유형
		String strSellerType = readString(aybyBuf, 8);
		
		// 진행중인 이벤트 번호
		int nEventNo = readInt(aybyBuf, 4);
		
		// 진행중인 이벤트 정보 메시지
		String strEventMsg = readString(aybyBuf, 2000);
		
		// 쿠폰 수
		int nCouponCount = readInt(aybyBuf, 4);
		
		// 쿠폰 정보
		Vector<TDCoupon> vecCoupon = dtProdDetail.getCouponVec();
		
		// Each coupon record is 130 bytes (1+12+60+10+10+4+16+16+1). Coupons are appended to the
		// existing vector, which is not cleared here.
		for (int i = 0; i < nCouponCount; i++) {		
		
			//Version
			readString(aybyBuf, 1);
			
			// 쿠폰 아이디
			String strID = readString(aybyBuf, 12);

			// 쿠폰명
			String strName = readString(aybyBuf, 60);
			
			// 쿠폰 발생 호스트
			String strMakeHost = readString(aybyBuf, 10);
			
			// 쿠폰 적용 대상 종류
			String strKind = readString(aybyBuf, 10);
			
			// 할인 금액
			int nAMT = readInt(aybyBuf, 4);

			// 쿠폰 유효 시작 시간
			String strStartDate = readString(aybyBuf, 16);
			
			// 쿠폰 유효 끝 시간
			String strEndDate = readString(aybyBuf, 16);
			
			//여유 필드
			readString(aybyBuf, 1);
			
			
			TDCoupon coupon = new TDCoupon();
			coupon.setID(strID);
			coupon.setName(strName);
			coupon.setMakeHost(strMakeHost);
			coupon.setKind(strKind);
			coupon.setAMT(nAMT);
			coupon.setStartDate(strStartDate);
			coupon.setEndDate(strEndDate);
			
			vecCoupon.add(coupon);			
		}
		
		// These setters sit between the coupon and tag reads but touch no buffer, so moving them
		// does not change parsing.
		dtProdDetail.setProdID(strProdID);
		
		dtProdDetail.setImgURL(strImgURL);
		dtProdDetail.setTitle(strTitle);
		dtProdDetail.setSize(nSize);
		dtProdDetail.setDesc(strDesc);
		dtProdDetail.setDescMovieURL(strDescMovieURL);
		dtProdDetail.setRegDate(strRegDate);
		dtProdDetail.setRegister(strRegister);
		dtProdDetail.setRegisterNick(strRegisterNick);
		dtProdDetail.setPrice(nPrice);
		dtProdDetail.setSettle(bSettle);
		dtProdDetail.setRate(strRate);
		dtProdDetail.setRateRegCount(nRateRegCount);
		dtProdDetail.setDownCount(nDownCount);
		dtProdDetail.setGrade(nGrade);
		dtProdDetail.setPurchase(nPurchase);
		dtProdDetail.setPurchaseID(strPurchaseID);
		dtProdDetail.setGBN(strGBN);
		dtProdDetail.setUpdateYN(bUpdate);
		dtProdDetail.setUpdateDate(strUpdateDate);
		dtProdDetail.setUpdateDesc(strUpdateDesc);
		// This stores the count as sent, independent of how many coupons the vector ends up
		// holding.
		dtProdDetail.setCouponCount(nCouponCount);
		dtProdDetail.setOSversion(strOSversion);
		dtProdDetail.setDebugMode(bDebugMode);
		dtProdDetail.setDebugVersion(strDebugVersion);
		dtProdDetail.setPackageName(strPackageName);
		// The int is stored as its decimal text, so 12 becomes "12".
		dtProdDetail.setNoneDebugVersion(nNoneDebugVersion + "");
		dtProdDetail.setNonePackageName(strNonePackageName);
		dtProdDetail.setMBRName(strMBRName);
		dtProdDetail.setMBREmail(strMBREmail);
		dtProdDetail.setCompName(strCompName);
		dtProdDetail.setDelegator(strDelegator);
		dtProdDetail.setCompAddress(strCompAddress);
		dtProdDetail.setCompNumber(strCompNumber);
		dtProdDetail.setCompPhone(strCompPhone);
		dtProdDetail.setSellerType(strSellerType);
		dtProdDetail.setEventNo(nEventNo);
		dtProdDetail.setEventMsg(strEventMsg);
		
		// Tag
		Vector<TDTag> vecTag = dtProdDetail.getTagVec();
		
		// Each tag record is 112 bytes (1+10+100+1), appended without clearing the vector.
		int nTagCount = readInt(aybyBuf, 4);
		
		//////////////////////////////////////////////////////////////////
		for (int i = 0; i < nTagCount; i++) {
			
			//Version
			readString(aybyBuf, 1);
			
			// 태그 타입
			String strTagType = readString(aybyBuf, 10);
			
			// 태그명
			String strTagName = readString(aybyBuf, 100);
			
			//여유 필드
			readString(aybyBuf, 1);
			
			TDTag tag = new TDTag();
			tag.setTagType(strTagType);
			tag.setTagName(strTagName);
			
			vecTag.add(tag);
			
		}
		
		// 다른 상품	
		Vector<TDProduct> vecProduct = dtProdDetail.getAnotherProductVec();
		
		// Each product record is 1216 bytes (1+300+4+20+10+10+256+600+4+5+1+4+1). The loop follows
		// the count in the reply, not m_nAnotherProdCount from the request.
		int nProdResultCount = readInt(aybyBuf, 4);
		//////////////////////////////////////////////////////////////////
		for (int i = 0; i < nProdResultCount; i++) {
			
			//Version
			readString(aybyBuf, 1);
			
			// 이미지 URL
			String strImageURL = readString(aybyBuf, 300);
			
			// 카테고리 타입
			String strCategoryType = readString(aybyBuf, 4);

			// 카테고리 번호
			String strCategoryNo = readString(aybyBuf, 20);
			
			// 메타 코드
			String strMetaCode = readString(aybyBuf, 10);
			
			// 상품 ID
			String strAnotherProdID = readString(aybyBuf, 10);
			
			// 상품명
			String strAnotherTitle = readString(aybyBuf, 256);
			
			// 상품 설명
			String strAnotherDesc = readString(aybyBuf, 600);

			// 본 컨텐츠(가격)
			int nAnotherPrice = readInt(aybyBuf, 4);
			
			// 평점
			String strAnotherRate = readString(aybyBuf, 5);
			
			// 전체등급
			int nAnotherGrade = readChar(aybyBuf, 1);
			
			//다운로드 수			
			int nDLCount = readInt(aybyBuf, 4);
			
			//여유 필드
			readString(aybyBuf, 1);
						
			
			TDProduct prod = new TDProduct();
			prod.setImgURL(strImageURL);
			prod.setCategoryType(strCategoryType);
			prod.setCategoryNum(strCategoryNo);
			prod.setMetaCode(strMetaCode);
			prod.setProdID(strAnotherProdID);
			prod.setTitle(strAnotherTitle);
			prod.setDesc(strAnotherDesc);
			prod.setPrice(nAnotherPrice);
			prod.setRate(strAnotherRate);
			prod.setGrade(nAnotherGrade);
			prod.setDownCount(nDLCount);
			
			vecProduct.add(prod);
			
		}
		
		// 추천 상품
		
		Vector<TDProduct> vecRecomProduct = dtProdDetail.getRecomProductVec();
		
		// These records use the same 1216-byte layout as the other-product records and go into the
		// recommended list. The loop follows the reply count, not m_nRecomProdCount.
		int nProdRecomResultCount = readInt(aybyBuf, 4);
		//////////////////////////////////////////////////////////////////
		for (int i = 0; i < nProdRecomResultCount; i++) {
			
			//Version
			readString(aybyBuf, 1);
			
			// 이미지 URL
			String strImageURL = readString(aybyBuf, 300);
			
			// 카테고리 타입
			String strCategoryType = readString(aybyBuf, 4);

			// 카테고리 번호
			String strCategoryNo = readString(aybyBuf, 20);
			
			// 메타 코드
			String strMetaCode = readString(aybyBuf, 10);
			
			// 상품 ID
			String strRecomProdID = readString(aybyBuf, 10);
			
			// 상품명
			String strRecomTitle = readString(aybyBuf, 256);
			
			// 상품 설명
			String strRecomDesc = readString(aybyBuf, 600);

			// 본 컨텐츠(가격)
			int nRecomPrice = readInt(aybyBuf, 4);
			
			// 평점
			String strRecomRate = readString(aybyBuf, 5);
			
			// 전체등급
			int nRecomGrade = readChar(aybyBuf, 1);
			
			//다운로드 수
			int nDLCount = readInt(aybyBuf, 4);
			
			//여유 필드
			readString(aybyBuf, 1);
						
			
			TDProduct prod = new TDProduct();
			prod.setImgURL(strImageURL);
			prod.setCategoryType(strCategoryType);
			prod.setCategoryNum(strCategoryNo);
			prod.setMetaCode(strMetaCode);
			prod.setProdID(strRecomProdID);
			prod.setTitle(strRecomTitle);
			prod.setDesc(strRecomDesc);
			prod.setPrice(nRecomPrice);
			prod.setRate(strRecomRate);
			prod.setGrade(nRecomGrade);
			prod.setDownCount(nDLCount);
			
			vecRecomProduct.add(prod);
		}
		
		// 나의 구매평
		int nOwnReviewNo = readInt(aybyBuf, 4);		
		
		String strOwnReviewDetail = readString(aybyBuf, 4000);
		
		// 총 도움말 개수		
		int nTotalFeedbackCount = readInt(aybyBuf, 4);		
				
		// The total above is only stored. This per-reply count drives the feedback loop, so with
		// paging it can be smaller than the total.
		int nFeedbackResultCount = readInt(aybyBuf, 4);		
		
		dtProdDetail.setOwnReviewNo(nOwnReviewNo);
		dtProdDetail.setOwnReviewDetail(strOwnReviewDetail);
		dtProdDetail.setTotalFeedbackCount(nTotalFeedbackCount);
		
		//////////////////////////////////////////////////////////////////
		
		// Feedback
		Vector<TDFeedback> vecFeedback = dtProdDetail.getFeedbackVec();
		
		// Each feedback record is 6145 bytes (1+4+50+50+1+1+16+4000+1+4+2000+16+1), appended
		// without clearing the vector.
		for (int i = 0; i < nFeedbackResultCount; i++) {
			
			//Version
			readString(aybyBuf, 1);
			
			// 일련번호
			int nNo = readInt(aybyBuf, 4);
			
			// 작성자
			String strWriter = readString(aybyBuf, 50);
			
			// 닉네임
			String strWriterNick = readString(aybyBuf, 50);
			
			// 판매자 여부
			boolean bSaler = readBool(aybyBuf, 1);
			
			// 본인 작성 여부
			boolean bOwnWriting = readBool(aybyBuf, 1);
			
			// 등록일자
			String strDate = readString(aybyBuf, 16);

			// 상세 설명
			String strDetail = readString(aybyBuf, 4000);
			
			// 추천 여부
			boolean bRecommended = readBool(aybyBuf, 1);
			
			// 도움말 추천 카운트
			int nRecommendedCount = readInt(aybyBuf, 4);
			
			// 판매자 답변
			String strSellerNotiDes = readString(aybyBuf, 2000);
			
			// 판매자답변 날짜
			String strSellerNotiDate = readString(aybyBuf, 16);
			
			//여유 필드1
			readString(aybyBuf, 1);
				
			
			TDFeedback f = new TDFeedback();
			f.setNo(nNo);
			f.setWriter(strWriter);
			f.setWriterNick(strWriterNick);
			f.setSaler(bSaler);
			f.setOwnWriting(bOwnWriting);
			f.setDate(strDate);
			f.setDetail(strDetail);
			f.setRecommended(bRecommended);
			f.setRecommendedCount(nRecommendedCount);
			f.setSellerNotiDes(strSellerNotiDes);
			f.setSellerNotiDate(strSellerNotiDate);
			
			vecFeedback.add(f);
		}
		
	}
	
	@Override
	public void dump(String strTab) {
		// Only the base fields are dumped, indented two extra tabs.
		super.dump(strTab + "\t\t");
	}
}
