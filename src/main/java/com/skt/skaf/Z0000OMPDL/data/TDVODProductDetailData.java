/*
 * Holds the details of one VOD product as plain fields, plus four child lists (series entries,
 * feedback, players, tags) and an optional image Drawable. Callers fill it through the setters and
 * by adding to the live vectors that the list getters return. init sets every scalar field back to
 * the same default as its declaration, resets each child element, empties the lists and detaches
 * the drawable, so one instance can be reused for another product. clone makes a fresh instance
 * and calls copy, which assigns the scalar fields, appends a clone of every child element and
 * shares the Drawable by reference. dump prints the base fields and then each child element.
 */
package com.skt.skaf.Z0000OMPDL.data;

import android.graphics.drawable.Drawable;

import com.skt.skaf.Z0000OMPDL.data.primitive.TDFeedback;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDSeed;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDTag;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDVODSeries;

import java.util.Vector;

/**
 * Extends TDData, and each override here (init, dump, copy) calls the base version first, so the
 * base fields are handled before this class's own fields.
 */
public class TDVODProductDetailData extends TDData { 
    
    /**
     * String fields start as empty strings rather than null, and init puts the same empty strings
     * back, so the getters return non-null values unless a setter was given null.
     */
    private String m_strProdID = ""; // 상품 아이디
    private int m_nPlayerCount = 0; // 플레이어 갯수
    private String m_strImgURL = ""; // 이미지 URL
    private String m_strTitle = ""; // 제목
    private String m_strDesc = ""; // 설명
    private String m_strFullDesc = ""; // 상세 설명
    
    private String m_strRegDate = ""; // 등록일
    private String m_strSaleDate = ""; // 판매일
    private String m_strGenreName = ""; // 장르명
    /**
     * Starts at -1 rather than 0, and init restores -1, so a grade of 0 that was actually set can
     * be told apart from one that was never set.
     */
    private int m_nGrade = -1; // 상품 등급
    private String m_strMetaCode = ""; // 메타 코드
    private String m_strArtistName = ""; // 아티스트명
    private String m_strArtistName2 = ""; // 아티스트명 2
    private String m_strPlnCompName = ""; // 제작사명
    private String m_strChnlCompName = ""; // 배급사명
    private String m_strRegister = ""; // 판매자
    /**
     * Like m_nPrdPrice below, this starts at -1 and init restores -1, so a price that was set to 0
     * stays distinguishable from a price never filled in.
     */
    private int m_nDownloadPrice = -1; // 구매가    
    private boolean m_bDrmYN = false; // DRM 여부
    private int m_nPrdPrice = -1; // 가격
    private String m_strUseTerm = ""; // 사용 기간
    private boolean m_bPrdDrmYN = false; // 구매/대여 가능 여부
    private String m_strRate = ""; // 평점
    private int m_nPurchaseCount = 0; // 판매 횟수
    private String m_strMBRName = ""; // 대표자명
    private String m_strMBREmail = ""; // 대표 이메일
    private String m_strCompName = ""; // 회사명
    private String m_strDelegator  = ""; // 대표자명
    private String m_strCompEmail  = ""; // 이메일
    private String m_strCompAddress  = ""; // 회사주소
    private String m_strCompNumber  = ""; // 사업자번호
    private String m_strCompPhone  = ""; // 대표 전화    
    private String m_strSellerType  = ""; // 판매자 유형
    /**
     * Set on its own, apart from m_vecVODSeries; neither init nor copy ties this count to the
     * vector's size, so it can differ from the number of series entries held.
     */
    private int m_nSeriesTotalCount = 0; // 시리즈 총 개수
    private int m_nSeriesTotalPageNo = 0; // 시리즈 총 페이지 수
    private int m_nSeriesPageNo = 0; // 시리즈 페이지 no
    /**
     * Starts at -1 and init restores -1, matching the price and grade fields rather than the zero
     * used by the counts.
     */
    private int m_nEventNo = -1; // 이벤트 번호
    private String m_strEventMsg = ""; // 이벤트
    /**
     * Like the series total, this is kept apart from m_vecFeedback; it can differ from the number
     * of feedback entries held at any moment.
     */
    private int m_nTotalFeedbackCount = 0;
    private int m_nPageNo = 0;
    private int m_nRateRegCount = 0;
    private int m_nNetMode = 0;
    private int m_nStreamingNetMode = 0;
    private int m_nEPSDCount = 0; // 에피소드 개수
    
    private String m_strRegisterNick = "";
    
    private boolean m_bUseArea = false; // 사용 지역 여부
    private int m_nOwnReviewNo = 0; // 자신의 리뷰 넘버
    private String m_strOwnReviewDetail = ""; // 리뷰 Detail 정보
    /**
     * The four vectors are created once with the object and never replaced here; init empties them
     * in place, and the getters return these same objects, so a caller holding one of them sees it
     * cleared by init.
     */
    private Vector<TDVODSeries> m_vecVODSeries = new Vector<TDVODSeries>(); // VOD 시리즈 백터
    private Vector<TDFeedback> m_vecFeedback = new Vector<TDFeedback>(); // 피드백 백터
    private Vector<TDSeed> m_vecVODPlayer = new Vector<TDSeed>(); // VOD 플레이어 백터
    private Vector<TDTag> m_vecTag = new Vector<TDTag>(); // 태그 백터
    /**
     * copy passes this Drawable to clones by reference, so several instances can hold the same
     * image object at once.
     */
    private Drawable m_drawable = null; // 이미지
    
    // 카테고리 번호
    private String m_strCategoryNum = "";
    private int m_nNextIndex = 0;
    
    public String getProdID() {
		return m_strProdID;
	}

	public void setProdID(String strProdID) {
		this.m_strProdID = strProdID;
	}

	public int getPlayerCount() {
		return m_nPlayerCount;
	}

	public void setPlayerCount(int nPlayerCount) {
		this.m_nPlayerCount = nPlayerCount;
	}

	public String getImgURL() {
		return m_strImgURL;
	}

	public void setImgURL(String strImgURL) {
		this.m_strImgURL = strImgURL;
	}

	public String getTitle() {
		return m_strTitle;
	}

	/**
	 * No null check: a null stored here stays until init puts the empty string back, and getTitle
	 * then returns null.
	 */
	public void setTitle(String strTitle) {
		this.m_strTitle = strTitle;
	}

	public String getDesc() {
		return m_strDesc;
	}

	public void setDesc(String strDesc) {
		this.m_strDesc = strDesc;
	}

	public String getFullDesc() {
		return m_strFullDesc;
	}

	public void setFullDesc(String strFullDesc) {
		this.m_strFullDesc = strFullDesc;
	}

	public String getRegDate() {
		return m_strRegDate;
	}

	public void setRegDate(String strRegDate) {
		this.m_strRegDate = strRegDate;
	}

	public String getSaleDate() {
		return m_strSaleDate;
	}

	public void setSaleDate(String strSaleDate) {
		this.m_strSaleDate = strSaleDate;
	}

	public String getGenreName() {
		return m_strGenreName;
	}

	public void setGenreName(String strGenreName) {
		this.m_strGenreName = strGenreName;
	}

	public int getGrade() {
		return m_nGrade;
	}

	public void setGrade(int nGrade) {
		this.m_nGrade = nGrade;
	}
	
	public void setMetaCode(String strMetaCode) {
		m_strMetaCode = strMetaCode;
	}
	
	public String getMetaCode() {
		return m_strMetaCode;
	}

	public void setArtistName(String strArtistName) {
		m_strArtistName = strArtistName;
	}
	
	public String getArtistName() {
		return m_strArtistName;
	}
	
	public void setArtistName2(String strArtistName2) {
		m_strArtistName2 = strArtistName2;
	}
	
	public String getArtistName2() {
		return m_strArtistName2;
	}
	
	public void setPlnCompName(String strPlnCompName) {
		m_strPlnCompName = strPlnCompName;
	}
	
	public String getPlnCompName() {
		return m_strPlnCompName;
	}
	
	public void setChnlCompName(String strChnlCompName) {
		m_strChnlCompName = strChnlCompName;
	}
	
	public String getChnlCompName() {
		return m_strChnlCompName;
	}
	
	public String getRegister() {
		return m_strRegister;
	}

	public void setRegister(String strRegister) {
		this.m_strRegister = strRegister;
	}

	public int getDownloadPrice() {
		return m_nDownloadPrice;
	}

	public void setDownloadPrice(int nDownloadPrice) {
		this.m_nDownloadPrice = nDownloadPrice;
	}

	public boolean getDrmYN() {
		return m_bDrmYN;
	}

	public void setDrmYN(boolean bDrmYN) {
		this.m_bDrmYN = bDrmYN;
	}

	public int getPrdPrice() {
		return m_nPrdPrice;
	}

	public void setPrdPrice(int nPrdPrice) {
		this.m_nPrdPrice = nPrdPrice;
	}

	public String getUseTerm() {
		return m_strUseTerm;
	}

	public void setUseTerm(String strUseTerm) {
		this.m_strUseTerm = strUseTerm;
	}

	public boolean getPrdDrmYN() {
		return m_bPrdDrmYN;
	}

	public void setPrdDrmYN(boolean bPrdDrmYN) {
		this.m_bPrdDrmYN = bPrdDrmYN;
	}

	public String getRate() {
		return m_strRate;
	}

	public void setRate(String strRate) {
		this.m_strRate = strRate;
	}

	public int getPurchaseCount() {
		return m_nPurchaseCount;
	}

	public void setPurchaseCount(int nPuchaseCount) {
		this.m_nPurchaseCount = nPuchaseCount;
	}

	public String getMBRName() {
		return m_strMBRName;
	}

	public void setMBRName(String strMBRName) {
		this.m_strMBRName = strMBRName;
	}

	public String getMBREmail() {
		return m_strMBREmail;
	}

	public void setMBREmail(String strMBREmail) {
		this.m_strMBREmail = strMBREmail;
	}

	public String getCompName() {
		return m_strCompName;
	}

	public void setCompName(String strCompName) {
		this.m_strCompName = strCompName;
	}

	public String getDelegator() {
		return m_strDelegator;
	}

	public void setDelegator(String strDelegator) {
		this.m_strDelegator = strDelegator;
	}

	public String getCompEmail() {
		return m_strCompEmail;
	}

	public void setCompEmail(String strCompEmail) {
		this.m_strCompEmail = strCompEmail;
	}

	public String getCompAddress() {
		return m_strCompAddress;
	}

	public void setCompAddress(String strCompAddress) {
		this.m_strCompAddress = strCompAddress;
	}

	public String getCompNumber() {
		return m_strCompNumber;
	}

	public void setCompNumber(String strCompNumber) {
		this.m_strCompNumber = strCompNumber;
	}

	public String getCompPhone() {
		return m_strCompPhone;
	}

	public void setCompPhone(String strCompPhone) {
		this.m_strCompPhone = strCompPhone;
	}

	public String getSellerType() {
		return m_strSellerType;
	}

	public void setSellerType(String strSellerType) {
		this.m_strSellerType = strSellerType;
	}
	
	public int getEventNo() {
		return m_nEventNo;
	}
	
	public void setEventNo(int nEventNo) {
		this.m_nEventNo = nEventNo;
	}
	
	public String getEventMsg() {
		return m_strEventMsg;
	}
	
	public void setEventMsg(String strEventMsg) {
		this.m_strEventMsg = strEventMsg;
	}


	public int getSeriesTotalCount() {
		return m_nSeriesTotalCount;
	}

	public void setSeriesTotalCount(int nSeriesTotalCount) {
		this.m_nSeriesTotalCount = nSeriesTotalCount;
	}

	public int getSeriesTotalPageNo() {
		return m_nSeriesTotalPageNo;
	}

	public void setSeriesTotalPageNo(int nSeriesTotalPageNo) {
		this.m_nSeriesTotalPageNo = nSeriesTotalPageNo;
	}

	public int getSeriesPageNo() {
		return m_nSeriesPageNo;
	}

	public void setSeriesPageNo(int nSeriesPageNo) {
		this.m_nSeriesPageNo = nSeriesPageNo;
	}
	
	
	
	public int getTotalFeedbackCount() {
		return m_nTotalFeedbackCount;
	}

	public void setTotalFeedbackCount(int nTotalFeedbackCount) {
		this.m_nTotalFeedbackCount = nTotalFeedbackCount;
	}
	
	public int getPageNo() {
		return m_nPageNo;
	}

	public void setPageNo(int nPageNo) {
		this.m_nPageNo = nPageNo;
	}

	public int getRateRegCount() {
		return m_nRateRegCount;
	}

	public void setRateRegCount(int nRateRegCount) {
		this.m_nRateRegCount = nRateRegCount;
	}
	
	public int getNetMode() {
		return m_nNetMode;
	}

	public void setNetMode(int nNetMode) {
		this.m_nNetMode = nNetMode;
	}
	
	public int getStreamingNetMode() {
		return m_nStreamingNetMode;
	}

	public void setStreamingNetMode(int nStreamingNetMode) {
		this.m_nStreamingNetMode = nStreamingNetMode;
	}

	public String getRegisterNick() {
		return m_strRegisterNick;
	}
	
	public void setRegisterNick(String strRegisterNick) {
		this.m_strRegisterNick = strRegisterNick;
	}
	
	/**
	 * Returns the live vector, not a copy; callers build the series list by adding to it, and copy
	 * appends clones into a target through this getter.
	 */
	public Vector<TDVODSeries> getVODSeriesVec() {
		return m_vecVODSeries;
	}
	
	/**
	 * Also the live vector: entries added here become part of this object's state and are reset
	 * and removed by init.
	 */
	public Vector<TDFeedback> getFeedbackVec() {
		return m_vecFeedback;
	}
	
	public Vector<TDSeed> getVODPlayerVec() {
		return m_vecVODPlayer;
	}
	
	/**
	 * Live tag vector; like the other list getters it exposes the internal object, so removing
	 * from it changes this instance directly.
	 */
	public Vector<TDTag> getTagVec() {
		return m_vecTag;
	}
	
	/**
	 * Replaces the reference without touching the previous drawable; only init calls
	 * setCallback(null), and only on the drawable held at that moment.
	 */
	public void setDrawable(Drawable drawable) {
		m_drawable = drawable;
	}
	
	public Drawable getDrawable() {
		return m_drawable;
	}
	
	public void setCategoryNum(String strCategoryNum) {
		m_strCategoryNum = strCategoryNum;
	}
	
	public String getCategoryNum() {
		return m_strCategoryNum;
	}
	
	public boolean getUseArea() {
		return m_bUseArea;
	}
	
	public void setUseArea(boolean bUseArea) {
		this.m_bUseArea = bUseArea;
	}
	
	public void setNextIndex(int nNextIndex) {
		m_nNextIndex = nNextIndex;
	}
	
	public int getNextIndex() {
		return m_nNextIndex;
	}
	
	// 에피소드 개수 저장
	public void setEPSDCount(int nEPSDCount) {
		m_nEPSDCount = nEPSDCount;
	}
	
	public int getEPSDCount() {
		return m_nEPSDCount;
	}
	
	// 자신의 리뷰 정보와 관련된 getter/setter 함수
	public int getOwnReviewNo() {
		return m_nOwnReviewNo;
	}
	
	public void setOwnReviewNo(int nVal) {
		this.m_nOwnReviewNo = nVal;
	}
	
	public String getOwnReviewDetail() {
		return m_strOwnReviewDetail;
	}
	
	public void setOwnReviewDetail(String strItem) {
		this.m_strOwnReviewDetail = strItem;
	}
	
    @Override
    public void init() {
    	// The base reset runs first, and m_nDataID is assigned afterwards, so the ID set here is
    	// the one left after init no matter what the base init does to it.
    	super.init();
    	
    	m_nDataID = ID_VOD_PRODUCT_DETAIL;
    	
    	// 상품 아이디
    	m_strProdID = "";
    	// 플레이어 갯수
    	m_nPlayerCount = 0;
    	// 이미지 URL
    	m_strImgURL = "";
    	// 제목
    	m_strTitle = "";
    	// 설명
    	m_strDesc = "";
    	// 상세 설명
    	m_strFullDesc = "";
    	// 등록일
        m_strRegDate = "";
        // 판매일
        m_strSaleDate = "";
    	// 장르명
    	m_strGenreName = "";
    	// 상품 등급
    	m_nGrade = -1;
    	// 메타 코드
    	m_strMetaCode = "";
    	// 아티스트명
    	m_strArtistName = "";
    	// 아티스트명
    	m_strArtistName2 = "";
    	// 제작사명
    	m_strPlnCompName = "";
    	// 배급사명
    	m_strChnlCompName = "";
        // 판매자
    	m_strRegister = "";
        // 구매가
       	m_nDownloadPrice = -1;
        // drm 여부
    	m_bDrmYN = false;
        // 가격
       	m_nPrdPrice = -1;
        // 사용 기간
       	m_strUseTerm = "";
        // 구매/대여 가능 여부
       	m_bPrdDrmYN = false;
        // 평점
    	m_strRate = "";
        // 판매 횟수
       	m_nPurchaseCount = 0;
    	
        
        // 대표자명
        m_strMBRName = "";
        // 대표 이메일
        m_strMBREmail = "";
        // 회사명
        m_strCompName = "";
        // 대표자명
        m_strDelegator = ""; 
        // 이메일
        m_strCompEmail = ""; 
        // 회사주소
        m_strCompAddress = ""; 
        // 사업자번호
        m_strCompNumber = ""; 
        // 대표 전화
        m_strCompPhone = ""; 
        
        // 시리즈 총 개수
        m_nSeriesTotalCount = 0;
        m_nSeriesTotalPageNo = 0;
        m_nSeriesPageNo = 0;
        
        // Seller type and the event fields are reset here as well; the event number goes back to
        // -1, matching its declaration rather than the zero used by the counters.
        m_strSellerType = "";
        m_nEventNo = -1;
        m_strEventMsg = "";
        
        m_nTotalFeedbackCount = 0;
        m_nPageNo = 0;
        
        m_nRateRegCount = 0;
        
        m_nNetMode = 0;
        m_nStreamingNetMode = 0;
        
        m_strRegisterNick = "";
        
        m_strCategoryNum = "";
        m_nNextIndex = 0;
        
        m_bUseArea = false;
        
        // 자신의 리뷰 정보
        m_nOwnReviewNo = 0;
        m_strOwnReviewDetail = "";
        
        m_nEPSDCount = 0;
        
        // Each series element is reset before the list is emptied further down, so an element
        // still referenced elsewhere is left in its default state rather than holding stale
        // product data.
        TDVODSeries vodSeries;
        if (m_vecVODSeries != null) {
            for (int nIdx = 0; nIdx < m_vecVODSeries.size(); nIdx++) {
                vodSeries = m_vecVODSeries.elementAt(nIdx);

                vodSeries.init();
            }
        }
        
        TDFeedback feedback;
        if (m_vecFeedback != null) {
            for (int nIdx = 0; nIdx < m_vecFeedback.size(); nIdx++) {
                feedback = m_vecFeedback.elementAt(nIdx);

                feedback.init();
            }
        }
        
        TDSeed vodPlayer;
        if (m_vecVODPlayer != null) {
            for (int nIdx = 0; nIdx < m_vecVODPlayer.size(); nIdx++) {
                vodPlayer = m_vecVODPlayer.elementAt(nIdx);

                vodPlayer.init();
            }
        }
        
        TDTag tag;
        if (m_vecTag != null) {
            for (int nIdx = 0; nIdx < m_vecTag.size(); nIdx++) {
            	tag = m_vecTag.elementAt(nIdx);

            	tag.init();
            }
        }
        
        // The lists are cleared only after all four init loops; clearing first would leave the
        // loops nothing to reset. Example: with 3 feedback entries, each one gets init() and then
        // the vector's size drops to 0.
        m_vecVODSeries.removeAllElements();
        m_vecFeedback.removeAllElements();
        m_vecVODPlayer.removeAllElements();
        m_vecTag.removeAllElements();
        
        // Setting the callback to null stops the Drawable from calling back into whatever it was
        // last attached to, since an Android Drawable reports invalidation through its Callback.
        // Because copy shares this object with clones, any clone holding the same drawable loses
        // the callback as well.
        if (m_drawable != null) {
        	m_drawable.setCallback(null);
        }
            
        // After init the getter returns null until setDrawable or copy stores a new image.
        m_drawable = null;
    }
    
    @Override
    public void dump(String strTab) {
    	// 부모 클래스
        super.dump(strTab);
        
        // Child elements are dumped with a fixed two-tab indent; strTab reaches only the base
        // dump, so nesting under a deeper caller does not shift the child output.
        for (int nIdx = 0; nIdx < m_vecVODSeries.size(); nIdx++) {
        	m_vecVODSeries.elementAt(nIdx).dump("\t\t");
        }
        
        for (int nIdx = 0; nIdx < m_vecFeedback.size(); nIdx++) {
        	m_vecFeedback.elementAt(nIdx).dump("\t\t");
        }
        
        for (int nIdx = 0; nIdx < m_vecVODPlayer.size(); nIdx++) {
        	m_vecVODPlayer.elementAt(nIdx).dump("\t\t");
        }
        
        for (int nIdx = 0; nIdx < m_vecTag.size(); nIdx++) {
        	m_vecTag.elementAt(nIdx).dump("\t\t");
        }
    }
    
    /**
     * Writes this object's state into the argument: the argument is the target and this is the
     * source. Scalars and Strings are assigned directly, which is enough for Strings because they
     * are immutable, so sharing them between instances cannot let one change the other.
     */
    protected void copy(TDVODProductDetailData vodProductDetailData) {
        super.copy(vodProductDetailData);
        
        // 상품 아이디
        vodProductDetailData.m_strProdID = m_strProdID;
        // 플레이어 갯수
        vodProductDetailData.m_nPlayerCount = m_nPlayerCount;
        // 이미지 URL
        vodProductDetailData.m_strImgURL = m_strImgURL;
        // 제목
        vodProductDetailData.m_strTitle = m_strTitle;
        // 설명
        vodProductDetailData.m_strDesc = m_strDesc;
        // 상세 설명
        vodProductDetailData.m_strFullDesc = m_strFullDesc;

        // 등록일
        vodProductDetailData.m_strRegDate = m_strRegDate;
        // 판매일
        vodProductDetailData.m_strSaleDate = m_strSaleDate;
        // 장르명
        vodProductDetailData.m_strGenreName = m_strGenreName;
        // 상품 등급
        vodProductDetailData.m_nGrade = m_nGrade;
        // 메타 코드
        vodProductDetailData.m_strMetaCode = m_strMetaCode;
        // 아티스트명
        vodProductDetailData.m_strArtistName = m_strArtistName;
        // 아티스트명
        vodProductDetailData.m_strArtistName2 = m_strArtistName2;
        // 제작사명
        vodProductDetailData.m_strPlnCompName = m_strPlnCompName;
        // 배급사명
        vodProductDetailData.m_strChnlCompName = m_strChnlCompName;
        // 판매자
        vodProductDetailData.m_strRegister = m_strRegister;
        // 구매가
        vodProductDetailData.m_nDownloadPrice = m_nDownloadPrice;
        // drm 여부
        vodProductDetailData.m_bDrmYN = m_bDrmYN;
        // 가격
        vodProductDetailData.m_nPrdPrice = m_nPrdPrice;
        // 사용 기간
        vodProductDetailData.m_strUseTerm = m_strUseTerm;
        // 구매/대여 가능 여부
        vodProductDetailData.m_bPrdDrmYN = m_bPrdDrmYN;
        // 평점
        vodProductDetailData.m_strRate = m_strRate;
        // 평점등록건수
        vodProductDetailData.m_nRateRegCount = m_nRateRegCount;
        // 판매 횟수
        vodProductDetailData.m_nPurchaseCount = m_nPurchaseCount;

        // 대표자명
        vodProductDetailData.m_strMBRName = m_strMBRName;
        // 대표 이메일
        vodProductDetailData.m_strMBREmail = m_strMBREmail;
        // 회사명
        vodProductDetailData.m_strCompName = m_strCompName;
        // 대표자명
        vodProductDetailData.m_strDelegator = m_strDelegator; 
        // 이메일
        vodProductDetailData.m_strCompEmail = m_strCompEmail; 
        // 회사주소
        vodProductDetailData.m_strCompAddress = m_strCompAddress; 
        // 사업자번호
        vodProductDetailData.m_strCompNumber = m_strCompNumber; 
        // 대표 전화
        vodProductDetailData.m_strCompPhone = m_strCompPhone; 
        
        // 시리즈 총 개수
        vodProductDetailData.m_nSeriesTotalCount = m_nSeriesTotalCount; 
        // 시리즈 총 페이지 
        vodProductDetailData.m_nSeriesTotalPageNo = m_nSeriesTotalPageNo; 
        // Series paging values are copied along with the total, though copy never checks them
        // against the number of series entries appended below.
        vodProductDetailData.m_nSeriesPageNo = m_nSeriesPageNo; 
        
        vodProductDetailData.m_nTotalFeedbackCount = m_nTotalFeedbackCount; 
        vodProductDetailData.m_nPageNo = m_nPageNo; 
        
        vodProductDetailData.m_nNetMode = m_nNetMode; 
        vodProductDetailData.m_nStreamingNetMode = m_nStreamingNetMode; 
        
        vodProductDetailData.m_strRegisterNick = m_strRegisterNick; 
        
        vodProductDetailData.m_strSellerType = m_strSellerType; 
        
        vodProductDetailData.m_bUseArea = m_bUseArea; 
        
        vodProductDetailData.m_nOwnReviewNo = m_nOwnReviewNo;
        vodProductDetailData.m_strOwnReviewDetail = m_strOwnReviewDetail;
        
        vodProductDetailData.m_nEventNo = m_nEventNo; 
        vodProductDetailData.m_strEventMsg = m_strEventMsg;
        
        vodProductDetailData.m_nEPSDCount = m_nEPSDCount;
        
        // The target's lists are appended to, not replaced, so the target should start with empty
        // lists; clone meets this by passing a new instance. Example: if the target already holds
        // 2 tags and this object holds 3, the target ends up with 5.
        int nCount = m_vecVODSeries.size(); 
        Vector<TDVODSeries> vecVODSeries = vodProductDetailData.getVODSeriesVec();
        for (int nIdx = 0; nIdx < nCount; nIdx++) {
        	TDVODSeries tmpVODSeries = m_vecVODSeries.elementAt(nIdx);
        	
        	// Elements go through their own clone rather than being added by reference, unlike the
        	// drawable further down.
        	vecVODSeries.add(tmpVODSeries.clone());
        }
        
        nCount = m_vecFeedback.size();
        Vector<TDFeedback> vecFeedback = vodProductDetailData.getFeedbackVec();
        for (int nIdx = 0; nIdx < nCount; nIdx++) {
        	TDFeedback tmpFeedback = m_vecFeedback.elementAt(nIdx);
        	
        	vecFeedback.add(tmpFeedback.clone());
        }
        
        nCount = m_vecVODPlayer.size();
        Vector<TDSeed> vecVODPlayer = vodProductDetailData.getVODPlayerVec();
        for (int nIdx = 0; nIdx < nCount; nIdx++) {
        	TDSeed tmpVODPlayer = m_vecVODPlayer.elementAt(nIdx);
        	
        	vecVODPlayer.add(tmpVODPlayer.clone());
        }
        
        nCount = m_vecTag.size();
        Vector<TDTag> vecTag = vodProductDetailData.getTagVec();
        for (int nIdx = 0; nIdx < nCount; nIdx++) {
        	TDTag tmpTag = m_vecTag.elementAt(nIdx);
        	
        	vecTag.add(tmpTag.clone());
        }
        
        // The Drawable is shared, not cloned: both instances then hold the same object, and init
        // on either one calls setCallback(null) on it for both.
        vodProductDetailData.m_drawable = m_drawable;
        vodProductDetailData.m_strCategoryNum = m_strCategoryNum;
        vodProductDetailData.m_nNextIndex = m_nNextIndex;
    }
    
    /**
     * Returns the subclass type so callers need no cast; Object.clone is never called, so no
     * CloneNotSupportedException can arise here.
     */
    @Override
    public TDVODProductDetailData clone() {
    	// The new instance starts with its declared defaults and empty vectors, so the appends in
    	// copy leave it with exactly this object's element counts.
    	TDVODProductDetailData vodProductDetailData = new TDVODProductDetailData();
        
    	copy(vodProductDetailData);
        
        return vodProductDetailData;
    }
}
