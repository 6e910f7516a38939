package com.skt.skaf.Z0000OMPDL.data;

import android.graphics.drawable.Drawable;

import com.skt.skaf.Z0000OMPDL.data.primitive.TDComicSeries;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDFeedback;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDPeriod;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDSeed;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDTag;

import java.util.Vector;

/**
 * 상품상세 서버응답 결과 Class
 * 
 * PDL 서버로 부터 제품 조회결과 데이터를 저장하기 위한 Class 이다.
 */

public class TDEbookDetailData extends TDData 
{

	/** 제품ID */
	private String								m_strProdID				= "";
	/** 뷰어 제품ID */
	private String								m_strViewerProdID		= "";
	/** 뷰어 패키지명 */
	private String								m_strViewerPackName		= "";
	/** 뷰어 버전코드 */
	private int									m_nViewerVersionCode	= 0;
	/** 이미지URL */
	private String								m_strImgURL				= "";
	/** 제품명 */
	private String								m_strTitle				= "";
	/** 제품내용 */
	private String								m_strDesc				= "";
	/** 전체 상품설명 */
	private String								m_strFullDesc			= "";
	/** 목차 */
	private String								m_strIndex				= "";
	/** 평점 */
	private String								m_strRate				= "";
	/** 다운로드 수 */
	private int									m_nDownCount			= 0;
	/** 평점 등록 수 */
	private int									m_nRateRegCount			= 0;
	/** 심의등급 */
	private int									m_nGrade				= -1;
	/** 분류체계 */
	private String								m_strMetaCode			= "";
	/** 아티스트명 */
	private String								m_strArtistNm			= "";
	/** 아티스트명2 */
	private String								m_strArtistNm2			= "";
	/** 아티스트명3 */
	private String								m_strArtistNm3			= "";
	/** 채널공급사명 */
	private String								m_strChnlCompName		= "";
	/** 상품등록자 회원구분코드 */
	private String								m_strRegister			= "";
	/** 닉네임 */
	private String								m_strRegisterNick		= "";
	/** 등록일시 */
	private String								m_strRegDate			= "";
	/** 회원명 */
	private String								m_strMBRName			= "";
	/** 회원 이메일 */
	private String								m_strMBREmail			= "";
	/** 사업자명 */
	private String								m_strCompName			= "";
	/** 대표자명 */
	private String								m_strDelegator			= "";
	/** 사업자 이메일 */
	private String								m_strCompEmail			= "";
	/** 사업장소재지 */
	private String								m_strCompAddress		= "";
	/** 사업자번호 */
	private String								m_strCompNumber			= "";
	/** 사업자 전화번호 */
	private String								m_strCompPhone			= "";
	/** 업데이트 일시 */
	private String								m_strUpdateDate			= "";
	/** 의견 수 */
	private int									m_nTotalFeedbackCount	= 0;
	/** 의견 페이지 번호 */
	private int									m_nPageNo				= 0;
	/** 판매자 타입구분 */
	private String								m_strSellerType			= "";
	/** 이벤트 아이디 */
	private int									m_nEventNo				= -1;
	/** 이벤트 메시지 */
	private String								m_strEventMsg			= "";
	/** 권수 (목록보기시에만 리턴) */
	private int									m_nBookTotalCount		= 0;
	/** 전체 페이지 수 */
	private int									m_nBookTotalPageNo		= 0;
	/** 현재 페이지 번호 */
	private int									m_nBookPageNo			= 0;
	/** 전권수 */
	private int									m_nEPSDCount			= 0;
	/** 작가한마디 존재여부 */
	private int									m_nOwnReviewNo			= 0;
	/** 작가한마디 작가한마디 내용 */
	private String								m_strOwnReviewDetail	= "";
	/** 월정액 구독 상품 여부 */
	private boolean								m_bSubs					= false;
	/** 월정액 구독시작일시 */
	private String								m_strStartDate			= "";
	/** 월정액 구독종료일 */
	private String								m_strEndDate			= "";
	/** 의견 리스트 */
	private Vector<TDFeedback>					m_vecFeedback			= new Vector<TDFeedback>();
	/** 태그 */
	private Vector<TDTag>						m_vecTag				= new Vector<TDTag>();
	/** 목록보기/시즌리스트보기 전용 권차 리스트 */
	private Vector<TDComicSeries>				m_vecBookSeries			= new Vector<TDComicSeries>();
	/** 기간제 정보 리스트 */
	private Vector<TDPeriod>					m_vecPeriods			= new Vector<TDPeriod>();
	/** 전체전권보기 구매가능 이어뷰어 정보 */
	private Vector<TDSeed>						m_vecViewers			= new Vector<TDSeed>();
	/** 이미지 */
	private Drawable							m_drawable				= null;
	/** 페이지 뿌린 index */
	private int									m_nNextIndex			= 0;

	/** 이미지 m_drawable에 set해준 index */
	private int									m_nNextImgIndex			= 0;

	/**
	 * 
	 * 제품 ID 취득..
	 * 
	 * @return 제품 ID
	 */
	public String getProdID()
	{
		return m_strProdID;
	}

	/**
	 * 
	 * 제품 ID 설정
	 * 
	 * @param strProdID
	 */
	public void setProdID( String strProdID )
	{
		// There is no null check here or in the other setters. A null passed in is stored and
		// returned as is by the getter, even though the field starts as "".
		m_strProdID = strProdID;
	}

	/**
	 * 
	 * 뷰어 제품 ID 취득
	 * 
	 * @return 뷰어 제품ID
	 */
	public String getViewerProdID()
	{
		return m_strViewerProdID;
	}

	/**
	 * 
	 * 뷰어 제품 ID 설정
	 * 
	 * @param strViewerProdID
	 */
	public void setViewerProdID( String strViewerProdID )
	{
		m_strViewerProdID = strViewerProdID;
	}

	/**
	 * 
	 * 뷰어 제품 패키지명 취득
	 * 
	 * @return 뷰어 제품 패키지명
	 */
	public String getViewerPackName()
	{
		return m_strViewerPackName;
	}

	/**
	 * 
	 * 뷰어 패키지명 설정
	 * 
	 * @param strViewerPackName
	 */
	public void setViewerPackName( String strViewerPackName )
	{
		m_strViewerPackName = strViewerPackName;
	}

	/**
	 * 
	 * 뷰어 버전코드 취득
	 * 
	 * @return 뷰어 버전코드
	 */
	public int getViewerVersionCode()
	{
		return m_nViewerVersionCode;
	}

	/**
	 * 
	 * 뷰어 버전코드 설정
	 * 
	 * @param nViewerVersionCode
	 */
	public void setViewerVersionCode( int nViewerVersionCode )
	{
		m_nViewerVersionCode = nViewerVersionCode;
	}

	/**
	 * 
	 * 이미지URL 취득
	 * 
	 * @return 이미지URL
	 */
	public String getImgURL()
	{
		return m_strImgURL;
	}

	/**
	 * 
	 * 이미지URL 설정
	 * 
	 * @param strImgURL
	 */
	public void setImgURL( String strImgURL )
	{
		m_strImgURL = strImgURL;
	}

	/**
	 * 
	 * 제품명 취득
	 * 
	 * @return 제품명
	 */
	public String getTitle()
	{
		return m_strTitle;
	}

	/**
	 * 
	 * 제품명 설정
	 * 
	 * @param strTitle
	 */
	public void setTitle( String strTitle )
	{
		m_strTitle = strTitle;
	}

	/**
	 * 
	 * 제품내용
	 * 
	 * @return 제품내용
	 */
	public String getDesc()
	{
		return m_strDesc;
	}

	/**
	 * 
	 * 제품내용 설정
	 * 
	 * @param strDesc
	 */
	public void setDesc( String strDesc )
	{
		m_strDesc = strDesc;
	}

	/**
	 * 
	 * 등록일시 취득
	 * 
	 * @return 등록일시
	 */
	public String getRegDate()
	{
		return m_strRegDate;
	}

	/**
	 * 
	 * 등록일시 설정
	 * 
	 * @param strRegDate
	 */
	public void setRegDate( String strRegDate )
	{
		m_strRegDate = strRegDate;
	}

	/**
	 * 
	 * 평점 취득
	 * 
	 * @return 평점
	 */
	public String getRate()
	{
		return m_strRate;
	}

	/**
	 * 
	 * 평점 설정
	 * 
	 * @param strRate
	 */
	public void setRate( String strRate )
	{
		m_strRate = strRate;
	}

	/**
	 * 
	 * 다운로드 수 취득
	 * 
	 * @return 다운로드 수
	 */
	public int getDownCount()
	{
		return m_nDownCount;
	}

	/**
	 * 
	 * 다운로드 수 설정
	 * 
	 * @param nDownCount
	 */
	public void setDownCount( int nDownCount )
	{
		m_nDownCount = nDownCount;
	}

	/**
	 * 
	 * 의견 수 취득
	 * 
	 * @return 의견 수
	 */
	public int getTotalFeedbackCount()
	{
		return m_nTotalFeedbackCount;
	}

	/**
	 * 
	 * 의견 수 설정
	 * 
	 * @param nTotalFeedbackCount
	 */
	public void setTotalFeedbackCount( int nTotalFeedbackCount )
	{
		m_nTotalFeedbackCount = nTotalFeedbackCount;
	}

	/**
	 * 
	 * 페이지 번호 취득
	 * 
	 * @return 페이지 번호
	 */
	public int getPageNo()
	{
		return m_nPageNo;
	}

	/**
	 * 
	 * 페이지 번호 설정
	 * 
	 * @param nPageNo
	 */
	public void setPageNo( int nPageNo )
	{
		m_nPageNo = nPageNo;
	}

	/**
	 * 
	 * 심의등급 취득
	 * 
	 * @return 심의등급
	 */
	public int getGrade()
	{
		return m_nGrade;
	}

	/**
	 * 
	 * 컨텐츠 등급 설정
	 * 
	 * @param nGrade
	 */
	public void setGrade( int nGrade )
	{
		m_nGrade = nGrade;
	}

	/**
	 * 
	 * 회원명 취득
	 * 
	 * @return 회원명
	 */
	public String getMBRName()
	{
		return m_strMBRName;
	}

	/**
	 * 
	 * 회원명 설정
	 * 
	 * @param strMBRName
	 */
	public void setMBRName( String strMBRName )
	{
		m_strMBRName = strMBRName;
	}

	/**
	 * 
	 * 회원 이메일 취득
	 * 
	 * @return 회원 이메일
	 */
	public String getMBREmail()
	{
		return m_strMBREmail;
	}

	/**
	 * 
	 * 회원 이메일 설정
	 * 
	 * @param strMBREmail
	 */
	public void setMBREmail( String strMBREmail )
	{
		m_strMBREmail = strMBREmail;
	}

	/**
	 * 
	 * 사업자명 취득
	 * 
	 * @return 사업자명
	 */
	public String getCompName()
	{
		return m_strCompName;
	}

	/**
	 * 
	 * 사업자명 설정
	 * 
	 * @param strCompName
	 */
	public void setCompName( String strCompName )
	{
		m_strCompName = strCompName;
	}

	/**
	 * 
	 * 대표자명 취득
	 * 
	 * @return 대표자명
	 */
	public String getDelegator()
	{
		return m_strDelegator;
	}

	/**
	 * 
	 * 대표자명 설정
	 * 
	 * @param strDelegator
	 */
	public void setDelegator( String strDelegator )
	{
		m_strDelegator = strDelegator;
	}

	/**
	 * 사업자 email 취득
	 * 
	 * @return 사업자 email
	 */
	public String getCompEmail()
	{
		return m_strCompEmail;
	}

	/**
	 * 사업자 email 설정
	 * 
	 * @param strCompEmail
	 */
	public void setCompEmail( String strCompEmail )
	{
		m_strCompEmail = strCompEmail;
	}

	/**
	 * 
	 * 사업장소재지 취득
	 * 
	 * @return 사업장소재지
	 */
	public String getCompAddress()
	{
		return m_strCompAddress;
	}

	/**
	 * 
	 * 사업장소재지 설정
	 * 
	 * @param strCompAddress
	 */
	public void setCompAddress( String strCompAddress )
	{
		m_strCompAddress = strCompAddress;
	}

	/**
	 * 
	 * 사업자번호 취득
	 * 
	 * @return 사업자번호
	 */
	public String getCompNumber()
	{
		return m_strCompNumber;
	}

	/**
	 * 
	 * 사업자번호 설정
	 * 
	 * @param strCompNumber
	 */
	public void setCompNumber( String strCompNumber )
	{
		m_strCompNumber = strCompNumber;
	}

	/**
	 * 
	 * 사업자 전화번호 취득
	 * 
	 * @return 사업자 전화번호
	 */
	public String getCompPhone()
	{
		return m_strCompPhone;
	}

	/**
	 * 
	 * 사업자 전화번호 설정
	 * 
	 * @param strCompPhone
	 */
	public void setCompPhone( String strCompPhone )
	{
		m_strCompPhone = strCompPhone;
	}

	/**
	 * 
	 * 판매자타입 구분 취득
	 * 
	 * @return 판매자타입 구분
	 */
	public String getSellerType()
	{
		return m_strSellerType;
	}

	/**
	 * 
	 * 판매자타입 구분 설정
	 * 
	 * @param strSellerType
	 */
	public void setSellerType( String strSellerType )
	{
		m_strSellerType = strSellerType;
	}

	/**
	 * 
	 * 이벤트아이디 취득
	 * 
	 * @return 이벤트아이디
	 */
	public int getEventNo()
	{
		return m_nEventNo;
	}

	/**
	 * 
	 * 이벤트아이디 설정
	 * 
	 * @param nEventNo
	 */
	public void setEventNo( int nEventNo )
	{
		m_nEventNo = nEventNo;
	}

	/**
	 * 
	 * 이벤트메시지 취득
	 * 
	 * @return 이벤트메시지
	 */
	public String getEventMsg()
	{
		return m_strEventMsg;
	}

	/**
	 * 
	 * 이벤트메시지 설정
	 * 
	 * @param strEventMsg
	 */
	public void setEventMsg( String strEventMsg )
	{
		m_strEventMsg = strEventMsg;
	}

	/**
	 * 
	 * 평점 등록 수 취득
	 * 
	 * @return 평점 등록 수
	 */
	public int getRateRegCount()
	{
		return m_nRateRegCount;
	}

	/**
	 * 
	 * 평점 등록 수 설정
	 * 
	 * @param nRateRegCount
	 */
	public void setRateRegCount( int nRateRegCount )
	{
		m_nRateRegCount = nRateRegCount;
	}

	/**
	 * 
	 * 분류체계 설정
	 * 
	 * @param strMetaCode
	 *            분류체계
	 */
	public void setMetaCode( String strMetaCode )
	{
		m_strMetaCode = strMetaCode;
	}

	/**
	 * 
	 * 분류체계 취득
	 * 
	 * @return 분류체계
	 */
	public String getMetaCode()
	{
		return m_strMetaCode;
	}

	/**
	 * 
	 * 아티스트명 설정
	 * 
	 * @param strArtistNm
	 *            아티스트명
	 */
	public void setArtistNm( String strArtistNm )
	{
		m_strArtistNm = strArtistNm;
	}

	/**
	 * 
	 * 아티스트명 취득
	 * 
	 * @return 아티스트명
	 */
	public String getArtistNm()
	{
		return m_strArtistNm;
	}

	/**
	 * 
	 * 아티스트명2 설정
	 * 
	 * @param strArtistNm2
	 *            아티스트명2
	 */
	public void setArtistNm2( String strArtistNm2 )
	{
		m_strArtistNm2 = strArtistNm2;
	}

	/**
	 * 
	 * 아티스트명2 취득
	 * 
	 * @return 아티스트명2
	 */
	public String getArtistNm2()
	{
		return m_strArtistNm2;
	}

	/**
	 * 
	 * 아티스트명3 설정
	 * 
	 * @param strArtistNm3
	 *            아티스트명3
	 */
	public void setArtistNm3( String strArtistNm3 )
	{
		m_strArtistNm3 = strArtistNm3;
	}

	/**
	 * 
	 * 아티스트명3 취득
	 * 
	 * @return 아티스트명3
	 */
	public String getArtistNm3()
	{
		return m_strArtistNm3;
	}

	/**
	 * 
	 * 채널전용:채널공급사명 설정
	 * 
	 * @param strChnlCompName
	 *            채널: 채널공급사명
	 */
	public void setChnlCompName( String strChnlCompName )
	{
		m_strChnlCompName = strChnlCompName;
	}

	/**
	 * 
	 * 채널전용:채널공급사명 취득
	 * 
	 * @return 채널공급사명
	 */
	public String getChnlCompName()
	{
		return m_strChnlCompName;
	}

	/**
	 * 
	 * 업데이트 일시 설정
	 * 
	 * @param strUpdateDate
	 */
	public void setUpdateDate( String strUpdateDate )
	{
		m_strUpdateDate = strUpdateDate;
	}

	/**
	 * 
	 * 업데이트 일시 취득
	 * 
	 * @return 업데이트 일시
	 */
	public String getUpdateDate()
	{
		return m_strUpdateDate;
	}

	/**
	 * 
	 * 상품등록자 회원구분코드 취득
	 * 
	 * @return 상품등록자 회원구분코드
	 */
	public String getRegister()
	{
		return m_strRegister;
	}

	/**
	 * 
	 * 상품등록자 회원구분코드 설정
	 * 
	 * @param strRegister
	 */
	public void setRegister( String strRegister )
	{
		m_strRegister = strRegister;
	}

	/**
	 * 
	 * 전체 상품설명 취득
	 * 
	 * @return 전체 상품설명
	 */
	public String getFullDesc()
	{
		return m_strFullDesc;
	}

	/**
	 * 
	 * 전체 상품설명 설정
	 * 
	 * @param strFullDesc
	 */
	public void setFullDesc( String strFullDesc )
	{
		m_strFullDesc = strFullDesc;
	}

	/**
	 * 
	 * 목차 취득
	 * 
	 * @return 목차
	 */
	public String getIndex()
	{
		return m_strIndex;
	}

	/**
	 * 
	 * 목차 설정
	 * 
	 * @param strIndex
	 */
	public void setIndex( String strIndex )
	{
		m_strIndex = strIndex;
	}

	/**
	 * 
	 * 닉네임 취득
	 * 
	 * @return 닉네임
	 */
	public String getRegisterNick()
	{
		return m_strRegisterNick;
	}

	/**
	 * 
	 * 닉네임 설정
	 * 
	 * @param strRegisterNick
	 */
	public void setRegisterNick( String strRegisterNick )
	{
		m_strRegisterNick = strRegisterNick;
	}

	/**
	 * 
	 * 권수 취득(목록조회시만)
	 * 
	 * @return 권수(목록조회시만)
	 */
	public int getBookTotalCount()
	{
		// This is filled only when viewing the list. Otherwise it stays at 0.
		return m_nBookTotalCount;
	}

	/**
	 * 
	 * 권수 설정
	 * 
	 * @param nBookTotalCount
	 */
	public void setBookTotalCount( int nBookTotalCount )
	{
		m_nBookTotalCount = nBookTotalCount;
	}

	/**
	 * 
	 * 전체 페이지 수 취득
	 * 
	 * @return 전체 페이지 수
	 */
	public int getBookTotalPageNo()
	{
		return m_nBookTotalPageNo;
	}

	/**
	 * 
	 * 전체 페이지 수 설정
	 * 
	 * @param nBookTotalPageNo
	 */
	public void setBookTotalPageNo( int nBookTotalPageNo )
	{
		m_nBookTotalPageNo = nBookTotalPageNo;
	}

	/**
	 * 
	 * 현재 페이지 번호 취득
	 * 
	 * @return 현재 페이지 번호
	 */
	public int getBookPageNo()
	{
		return m_nBookPageNo;
	}

	/**
	 * 
	 * 현재 페이지 번호 설정
	 * 
	 * @param nBookPageNo
	 */
	public void setBookPageNo( int nBookPageNo )
	{
		m_nBookPageNo = nBookPageNo;
	}

	/**
	 * 
	 * Feedback List 취득
	 * 
	 * @return Feedback List
	 */
	public Vector<TDFeedback> getFeedbackVec()
	{
		// This returns the live list, not a copy. Adding to or removing from it changes this
		// object, and copy() relies on that to fill the target's list.
		return m_vecFeedback;
	}

	/**
	 * 
	 * 태그 List 취득
	 * 
	 * @return 태그 List
	 */
	public Vector<TDTag> getTagVec()
	{
		// This returns the live tag list, which init() empties and copy() appends to.
		return m_vecTag;
	}

	/**
	 * This returns the live list of volumes used only for the list view and the season list view.
	 * copy() fills the target through this getter.
	 */
	public Vector<TDComicSeries> getBookSeriesVec()
	{
		return m_vecBookSeries;
	}

	/**
	 * 
	 * 기간제 정보 List 취득
	 * 
	 * @return 기간제 정보 List
	 */
	public Vector<TDPeriod> getPeriodVec()
	{
		// This returns the live list of period information. init() resets and empties it.
		return m_vecPeriods;
	}

	/**
	 * 
	 * 전체전권보기 가능 이어뷰어 정보
	 * 
	 * @return 이어뷰어 정보
	 */
	public Vector<TDSeed> getViewerVec()
	{
		// This returns the live list of viewer entries that can be bought in the full view of all
		// volumes.
		return m_vecViewers;
	}

	/**
	 * 
	 * 이미지 설정
	 * 
	 * @param drawable
	 */
	public void setDrawable( Drawable drawable )
	{
		// The previous drawable is replaced without clearing its callback. Only init() clears the
		// callback of the drawable it holds.
		m_drawable = drawable;
	}

	/**
	 * 
	 * 이미지 취득
	 * 
	 * @return 이미지
	 */
	public Drawable getDrawable()
	{
		return m_drawable;
	}

	/**
	 * 
	 * index 설정
	 * 
	 * @param nNextIndex
	 */
	public void setNextIndex( int nNextIndex )
	{
		// This is the index up to which the page has been drawn. copy() carries it over and init()
		// sets it back to 0.
		m_nNextIndex = nNextIndex;
	}

	/**
	 * 
	 * index 취득
	 * 
	 * @return index
	 */
	public int getNextIndex()
	{
		return m_nNextIndex;
	}

	/**
	 * 
	 * imgIndex 설정
	 * 
	 * @param nNextImgIndex
	 */
	public void setNextImgIndex( int nNextImgIndex )
	{
		// This is the index already set into m_drawable. It is copied and reset the same way as
		// the page index.
		m_nNextImgIndex = nNextImgIndex;
	}

	/**
	 * 
	 * imgIndex 취득
	 * 
	 * @return imgIndex
	 */
	public int getNextImgIndex()
	{
		return m_nNextImgIndex;
	}

	/**
	 * 
	 * 전권수 설정
	 * 
	 * @param nEPSDCount
	 */
	public void setEPSDCount( int nEPSDCount )
	{
		m_nEPSDCount = nEPSDCount;
	}

	/**
	 * 
	 * 전권수 취득
	 * 
	 * @return 전권수
	 */
	public int getEPSDCount()
	{
		// This is the total volume count, kept apart from the list-only count in
		// m_nBookTotalCount.
		return m_nEPSDCount;
	}

	/**
	 * 
	 * 작가한마디 존재여부 취득
	 * 
	 * @return 작가한마디 존재여부
	 */
	public int getOwnReviewNo()
	{
		// This is an int flag for whether the author's note exists. Its content is held separately
		// in m_strOwnReviewDetail.
		return m_nOwnReviewNo;
	}

	/**
	 * 
	 * 작가한마디 존재여부 설정
	 * 
	 * @param nOwnReviewNo
	 */
	public void setOwnReviewNo( int nOwnReviewNo )
	{
		m_nOwnReviewNo = nOwnReviewNo;
	}

	/**
	 * 
	 * 작가한마디 내용 취득
	 * 
	 * @return 작가한마디 내용
	 */
	public String getOwnReviewDetail()
	{
		return m_strOwnReviewDetail;
	}

	/**
	 * 
	 * 작가한마디 내용 설정
	 * 
	 * @param strOwnReviewDetail
	 */
	public void setOwnReviewDetail( String strOwnReviewDetail )
	{
		m_strOwnReviewDetail = strOwnReviewDetail;
	}

	/**
	 * This reports whether the product is a monthly subscription product. It is false after
	 * construction and after init().
	 */
	public boolean isSubscriptions()
	{
		return m_bSubs;
	}

	/**
	 * This sets the monthly subscription flag. The start and end dates are stored separately and
	 * are not checked against this flag.
	 */
	public void setSubscriptions( boolean bSubs )
	{
		m_bSubs = bSubs;
	}

	/**
	 * 
	 * 월정액 구독 시작일
	 * 
	 * @return 월정액 구독 시작일
	 */
	public String getStartDate()
	{
		return m_strStartDate;
	}

	/**
	 * 
	 * 월정액 구독 시작일 설정
	 * 
	 * @param strStartDate
	 */
	public void setStartDate( String strStartDate )
	{
		m_strStartDate = strStartDate;
	}

	/**
	 * 
	 * 월정액 구독 종료일
	 * 
	 * @return 월정액 구독 종료일
	 */
	public String getEndDate()
	{
		return m_strEndDate;
	}

	/**
	 * 
	 * 월정액 구독 종료일 설정
	 * 
	 * @param strEndDate
	 */
	public void setEndDate( String strEndDate )
	{
		m_strEndDate = strEndDate;
	}

	@Override
	public void init()
	{
		super.init();
		// This is assigned after super.init(), so this value is the one left in place whatever the
		// base reset does to m_nDataID.
		m_nDataID = ID_EBOOK_DETAIL;
		m_strProdID = "";
		m_strViewerProdID = "";
		m_strViewerPackName = "";
		m_nViewerVersionCode = 0;
		m_strImgURL = "";
		m_strTitle = "";
		m_strDesc = "";
		m_strFullDesc = "";
		m_strIndex = "";
		m_strRate = "";
		m_nDownCount = 0;
		m_nRateRegCount = 0;
		// The grade is reset to -1, not 0, to match the field initializer. An object after init()
		// then reads the same as a newly constructed one.
		m_nGrade = -1;
		m_strMetaCode = "";
		m_strArtistNm = "";
		m_strArtistNm2 = "";
		m_strArtistNm3 = "";
		m_strChnlCompName = "";
		m_strRegister = "";
		m_strRegDate = "";
		m_strUpdateDate = "";
		m_strMBRName = "";
		m_strMBREmail = "";
		m_strCompName = "";
		m_strDelegator = "";
		m_strCompEmail = "";
		m_strCompAddress = "";
		m_strCompNumber = "";
		m_strCompPhone = "";
		m_strSellerType = "";
		m_nTotalFeedbackCount = 0;
		m_nPageNo = 0;
		m_strRegisterNick = "";
		m_nBookTotalCount = 0;
		m_nBookTotalPageNo = 0;
		m_nBookPageNo = 0;
		// The event number goes back to -1, the same as its field initializer, not to 0.
		m_nEventNo = -1;
		m_strEventMsg = "";
		m_nNextIndex = 0;
		m_nNextImgIndex = 0;
		m_nEPSDCount = 0;
		m_nOwnReviewNo = 0;
		m_strOwnReviewDetail = "";
		m_bSubs = false;
		m_strStartDate = "";
		m_strEndDate = "";
		// Each element is reset before the lists are emptied. Any other holder of one of these
		// element objects will see its reset values, not the old data.
		if( m_vecFeedback != null )
		{
			for( int i = 0; i < m_vecFeedback.size(); i++ )
			{
				TDFeedback feedback = m_vecFeedback.elementAt( i );
				feedback.init();
			}
		}

		if( m_vecTag != null )
		{
			for( int i = 0; i < m_vecTag.size(); i++ )
			{
				TDTag tag = m_vecTag.elementAt( i );
				tag.init();
			}
		}

		if( m_vecBookSeries != null )
		{
			for( int i = 0; i < m_vecBookSeries.size(); i++ )
			{
				TDComicSeries comicSeries = m_vecBookSeries.elementAt( i );
				comicSeries.init();
			}
		}

		if( m_vecViewers != null )
		{
			for( int i = 0; i < m_vecViewers.size(); i++ )
			{
				TDSeed viewer = m_vecViewers.elementAt( i );
				viewer.init();
			}
		}

		if( m_vecPeriods != null )
		{
			for( int i = 0; i < m_vecPeriods.size(); i++ )
			{
				TDPeriod period = m_vecPeriods.elementAt( i );
				period.init();
			}
		}

		// The lists are emptied in place, not replaced. A Vector obtained earlier from a getter
		// stays bound to this object and is now empty.
		m_vecFeedback.removeAllElements();
		m_vecTag.removeAllElements();
		m_vecBookSeries.removeAllElements();
		m_vecPeriods.removeAllElements();
		m_vecViewers.removeAllElements();

		// The callback is cleared before the reference is dropped, so the drawable no longer calls
		// back into whatever it was attached to.
		if( m_drawable != null )
			m_drawable.setCallback( null );

		m_drawable = null;

	}

	@Override
	public void dump( String strTab )
	{
		super.dump( strTab );
		// Child elements are always printed with a fixed "\t\t" indent, whatever strTab was passed
		// in.
		for( int i = 0; i < m_vecFeedback.size(); i++ )
			m_vecFeedback.elementAt( i ).dump( "\t\t" );
		for( int i = 0; i < m_vecTag.size(); i++ )
			m_vecTag.elementAt( i ).dump( "\t\t" );
		for( int i = 0; i < m_vecBookSeries.size(); i++ )
			m_vecBookSeries.elementAt( i ).dump( "\t\t" );
		for( int i = 0; i < m_vecPeriods.size(); i++ )
			m_vecPeriods.elementAt( i ).dump( "\t\t" );
		for( int i = 0; i < m_vecViewers.size(); i++ )
			m_vecViewers.elementAt( i ).dump( "\t\t" );
	}

	protected void copy( TDEbookDetailData ebookDetailData )
	{
		// The base fields are copied first. The fields below are then filled in on top, for the
		// same target object.
		super.copy( ebookDetailData );

		ebookDetailData.m_strProdID = m_strProdID;
		ebookDetailData.m_strViewerProdID = m_strViewerProdID;
		ebookDetailData.m_strViewerPackName = m_strViewerPackName;
		ebookDetailData.m_nViewerVersionCode = m_nViewerVersionCode;
		ebookDetailData.m_strImgURL = m_strImgURL;
		ebookDetailData.m_strTitle = m_strTitle;
		ebookDetailData.m_strDesc = m_strDesc;
		ebookDetailData.m_strFullDesc = m_strFullDesc;
		ebookDetailData.m_strIndex = m_strIndex;
		ebookDetailData.m_strRate = m_strRate;
		ebookDetailData.m_nDownCount = m_nDownCount;
		ebookDetailData.m_nRateRegCount = m_nRateRegCount;
		ebookDetailData.m_nGrade = m_nGrade;
		ebookDetailData.m_strMetaCode = m_strMetaCode;
		ebookDetailData.m_strArtistNm = m_strArtistNm;
		ebookDetailData.m_strArtistNm2 = m_strArtistNm2;
		ebookDetailData.m_strArtistNm3 = m_strArtistNm3;
		ebookDetailData.m_strChnlCompName = m_strChnlCompName;
		ebookDetailData.m_strRegister = m_strRegister;
		ebookDetailData.m_strRegisterNick = m_strRegisterNick;
		ebookDetailData.m_strRegDate = m_strRegDate;
		ebookDetailData.m_strMBRName = m_strMBRName;
		ebookDetailData.m_strMBREmail = m_strMBREmail;
		ebookDetailData.m_strCompName = m_strCompName;
		ebookDetailData.m_strDelegator = m_strDelegator;
		ebookDetailData.m_strCompEmail = m_strCompEmail;
		ebookDetailData.m_strCompAddress = m_strCompAddress;
		ebookDetailData.m_strCompNumber = m_strCompNumber;
		ebookDetailData.m_strCompPhone = m_strCompPhone;
		ebookDetailData.m_strUpdateDate = m_strUpdateDate;
		ebookDetailData.m_nTotalFeedbackCount = m_nTotalFeedbackCount;
		ebookDetailData.m_nPageNo = m_nPageNo;
		ebookDetailData.m_nBookTotalCount = m_nBookTotalCount;
		ebookDetailData.m_nBookTotalPageNo = m_nBookTotalPageNo;
		ebookDetailData.m_nBookPageNo = m_nBookPageNo;
		ebookDetailData.m_strSellerType = m_strSellerType;
		ebookDetailData.m_nEventNo = m_nEventNo;
		ebookDetailData.m_strEventMsg = m_strEventMsg;
		ebookDetailData.m_nNextIndex = m_nNextIndex;
		ebookDetailData.m_nNextImgIndex = m_nNextImgIndex;
		ebookDetailData.m_nEPSDCount = m_nEPSDCount;
		ebookDetailData.m_nOwnReviewNo = m_nOwnReviewNo;
		ebookDetailData.m_strOwnReviewDetail = m_strOwnReviewDetail;
		ebookDetailData.m_bSubs = m_bSubs;
		ebookDetailData.m_strStartDate = m_strStartDate;
		ebookDetailData.m_strEndDate = m_strEndDate;

		// Each child list below is appended to, never cleared first. The target must come in with
		// empty lists, as a new object from clone() does; otherwise the old elements stay in front
		// of the copied ones.
		TDFeedback tmpFeedback = null;
		int nSize = m_vecFeedback.size();
		Vector<TDFeedback> vecFeedback = ebookDetailData.getFeedbackVec();
		for( int i = 0; i < nSize; i++ )
		{
			tmpFeedback = m_vecFeedback.elementAt( i );
			// Each element is cloned, so the copy's lists can be changed or reset by init()
			// without touching this object's elements.
			vecFeedback.add( tmpFeedback.clone() );
		}
		TDTag tmpTag = null;
		nSize = m_vecTag.size();
		Vector<TDTag> vecTag = ebookDetailData.getTagVec();
		for( int i = 0; i < nSize; i++ )
		{
			tmpTag = m_vecTag.elementAt( i );
			vecTag.add( tmpTag.clone() );
		}
		TDComicSeries tmpBookSeries = null;
		nSize = m_vecBookSeries.size();
		Vector<TDComicSeries> vecBookSeries = ebookDetailData.getBookSeriesVec();
		for( int i = 0; i < nSize; i++ )
		{
			tmpBookSeries = m_vecBookSeries.elementAt( i );
			vecBookSeries.add( tmpBookSeries.clone() );
		}
		TDPeriod tmpPeriod = null;
		nSize = m_vecPeriods.size();
		Vector<TDPeriod> vecPeriods = ebookDetailData.getPeriodVec();
		for( int i = 0; i < nSize; i++ )
		{
			tmpPeriod = m_vecPeriods.elementAt( i );
			vecPeriods.add( tmpPeriod.clone() );
		}
		TDSeed tmpViewer = null;
		nSize = m_vecViewers.size();
		Vector<TDSeed> vecViewers = ebookDetailData.getViewerVec();
		for( int i = 0; i < nSize; i++ )
		{
			tmpViewer = m_vecViewers.elementAt( i );
			vecViewers.add( tmpViewer.clone() );
		}
		// The Drawable is not cloned, so source and copy hold the same instance. Calling init() on
		// either one clears the callback on that shared drawable for both.
		ebookDetailData.m_drawable = m_drawable;
	}

	@Override
	public TDEbookDetailData clone()
	{
		TDEbookDetailData ebookDetailData = new TDEbookDetailData();
		// A new object starts with five empty Vectors, so copy() fills the clone's lists with
		// exactly this object's elements in the same order.
		copy( ebookDetailData );
		return ebookDetailData;
	}

}
