package com.skt.skaf.Z0000OMPDL.data.primitive;

/**
 * Series Data를 다루는 class이다.
 */
public class TDVODSeries {

    // constructor.
    /** construct */
	public TDVODSeries(){}

    // private attributes.
    /** 상품아이디 */
	private String m_strProdId = "";
	/** 대여상품 아이디 */
	private String m_strRentProdId = "";
	/** 상품구매아이디 */
	private String m_strProdPurchaseId = "";
	/** 기간구매아이디 */
	private String m_strStreamingPurchaseId = "";
	/** 구매 구분이 소장인 경우 구매 시간*/
	private String m_strDownPurchaseTime = "";
	/** 구매 구분이 기간인 경우 구매 시간*/
	private String m_strStreamingPurchaseTime = "";
	/** 구매 구분이 기간인 경우 만료 시간*/
	private String m_strStreamingExpireTime = "";
	/** 하위 콘텐츠 아이디 */
	private String m_strSubContsId = "";
	/** 하위 일반화질 콘텐츠 아이디 */
	private String m_strSubContsIdSD = "";
	/** 하위 고화질 콘텐츠 아이디 */
	private String m_strSubContsIdHD = "";
    /** 콘텐츠 아이디 */
	private String m_strCId = "";
    /** 콘텐츠 버전 */
	private String m_strVer = "";
    /** 일반화질 콘텐츠 버전 */
	private String m_strVerSD = "";
    /** 고화질 콘텐츠 버전 */
	private String m_strVerHD = "";
    /** image URL */
	private String m_strImgURL = "";
    /** 콘텐츠 이름 */
	private String m_strTitle = "";
    /** 컨텐츠 상세설명 */
	private String m_strDesc = "";
    /** 시리즈 등록 시간 */
	private String m_strRegDate = "";
	/** 시리즈 등록자 */
	private String m_strResister = "";
	/** 판매기간 */
	private String m_strSaleDate = "";
    /** 장르 */
	private String m_strGenreName = "";
    /** 관람등급 */
	private int m_nGrade = 0; 
	/** 메타코드 */
	private String m_strMetaCode = "";
    /** 아티스트 이름 */
    private String m_strArtistName = "";
    /** 아티스트 이름2 */
    private String m_strArtistName2 = "";
    /** plan name */
    private String m_strPlnCompName = "";
    /** 콘텐츠 권리사 */
    private String m_strChnlCompName = "";
    /** 재생시간 */
    private String m_strPlayTime = "";
    /** 샘플 주소(720x480) */
    private String m_strSampleURLLQ = "";
    /** 샘플 주소(1824x720) */
    private String m_strSampleURLHQ = "";
    
    
    /** 이용기간 (문자열) */
	private String m_strUseTerm = "";
	/** 이용기간 (값) */
	private int m_nUseTerm = 0;
	/** 이용기간단위 */
	private String m_strUseTermUnit = "";
	/** 과금여부 true:과금, false:비과금 */
	private boolean m_bChrgCls = true;
	/** 구매여부 */
	private int m_nPurchase = 0;
	/**소장구매여부 -1:미구매 0:구매 1:무구매 */
	private int m_nDownPurchase = -1;
	/**기간구매여부 -1:미구매 0:구매 1:무구매 */
	private int m_nStreamingPurchase = -1;
	/** 리스시리즈는 RID, 시리즈는 PID, 번들시리즈는 CID */
	private String m_strPurchaseId = "";
	/** PPS 상품에 시리즈 아이디에 맵핑되어 있는 PID임*/
	private String m_strPurchasePID = "";
	/** 소장물, 대여물, 기간제 구분 */
	private String m_strGBN = "";
	/** 콘텐츠 사이즈 */
	private int m_nFileSize = 0;
	/** SD화질 콘텐츠 사이즈 */
	private int m_nFileSizeSD = 0;
	/** HD화질 콘텐츠 사이즈 */
	private int m_nFileSizeHD = 0;

	/** 콘텐츠 해상도 */
	private String m_strSeriesPixel = "";
	/** 콘텐츠 해상도 화질 포함*/
	private String m_strSeriesPixelSD = "";
	/** 콘텐츠 해상도 화질 포함*/
	private String m_strSeriesPixelHD = "";
	/** 콘텐츠 화면비율 */
	private String m_strSeriesPixelRatio = "";
	/** 콘텐츠 화면비율 화질 포함*/
	private String m_strSeriesPixelRatioSD = "";
	/** 콘텐츠 화면비율 화질 포함*/
	private String m_strSeriesPixelRatioHD = "";
	/** BTV 버전 여부*/
	private boolean m_bBTV = false;
	/** BTV 시리즈 ID*/
	private String m_strSeriesBTVCID = "";
	/** BTV 하위 콘텐츠 아이디 */
	private String m_strSeriesBTVCIDSD = "";
	/** BTV 하위 콘텐츠 아이디 */
	private String m_strSeriesBTVCIDHD = "";
	
    // public method definition.
    
	/**
	 * 상품아이디 셋팅(장르관)
	 * @param strProdId 상품아이디
	 */
    public void setProdId(String strProdId)
    {
        // The setters in this class store their argument as given. Passing null replaces the ""
        // default, and the matching getter then returns null rather than an empty string.
        m_strProdId = strProdId;
    }

	/**
	 * 상품아이디 반환 (장르관)
	 * @return 상품아이디
	 */
    public String getProdId(){
    	return m_strProdId;
    }
    
    /**
     * @return the m_nDownPurchase
     */
    public int getDownPurchase() {
        return m_nDownPurchase;
    }


    /**
     * @param DownPurchase the m_nDownPurchase to set
     */
    public void setDownPurchase(int DownPurchase) {
        // Stores any int as given. The field comment defines -1 (not purchased), 0 (purchased) and
        // 1, and -1 is the value both at construction and after init.
        this.m_nDownPurchase = DownPurchase;
    }


    /**
     * @return the m_nStreamingPurchase
     */
    public int getStreamingPurchase() {
        return m_nStreamingPurchase;
    }


    /**
     * @param StreamingPurchase the m_nStreamingPurchase to set
     */
    public void setStreamingPurchase(int StreamingPurchase) {
        // Same value rules as setDownPurchase: -1 at construction and after init, 0 for purchased,
        // and any other int is stored unchecked.
        this.m_nStreamingPurchase = StreamingPurchase;
    }


    /**
	 * 대여상품 아이디 셋팅
	 * @param strRentProdId 대여상품 아이디 
	 */
    public void setRentProdId(String strRentProdId)
    {
        m_strRentProdId = strRentProdId;
    }
    
    /**
	 * 대여상품 아이디 반환
	 * @return 대여상품 아이디 
	 */
    public String getRentProdId(){
    	return m_strRentProdId;
    }
    
	/**
	 * 상품구매아이디 셋팅
	 * @param strProdPurchaseId 상품구매아이디
	 */
    public void setProdPurchaseId(String strProdPurchaseId){
    	m_strProdPurchaseId = strProdPurchaseId;
    }
    
	/**
	 * 상품구매아이디 반환
	 * @return 상품구매아이디
	 */
    public String getProdPurchaseId(){
    	return m_strProdPurchaseId;
    }
    
    
	/**
	 * 기간구매아이디 셋팅
	 * @param strStreamingPurchaseId 기간구매아이디
	 */
    public void setStreamingPurchaseId(String strStreamingPurchaseId){
    	m_strStreamingPurchaseId = strStreamingPurchaseId;
    }
    
	/**
	 * 기간구매아이디 반환
	 * @return 기간구매아이디
	 */
    public String getStreamingPurchaseId(){
    	return m_strStreamingPurchaseId;
    }
    
    
    /**
	 * 다운로드 구매 시간 셋팅
	 * @param strDownPurchaseTime 구매시간
	 */
    public void setDownPurchaseTime(String strDownPurchaseTime){
    m_strDownPurchaseTime = strDownPurchaseTime;
    }
    
    /**
	 * 다운로드 구매 시간 반환
	 * @return 구매시간
	 */
    public String getDownPurchaseTime(){
    return m_strDownPurchaseTime;
    }
    
    
    /**
	 * 스트리밍 구매 시간 셋팅
	 * @param strStreamingPurchaseTime 스트리밍 구매 시간
	 */
    public void setStreamingPurchaseTime(String strStreamingPurchaseTime){
    	m_strStreamingPurchaseTime = strStreamingPurchaseTime;
    }
    
    /**
	 * 스트리밍 구매 시간 반환
	 * @return 구매시간
	 */
    public String getStreamingPurchaseTime(){
    return m_strStreamingPurchaseTime;
    }
    
    
    /**
	 * 스트리밍 구매 만료시간 셋팅
	 * @param strStreamingExpireTime 스트리밍 구매 만료시간
	 */
    public void setStreamingExpireTime(String strStreamingExpireTime){
    	m_strStreamingExpireTime = strStreamingExpireTime;
    }
    
    /**
	 * 스트리밍 구매 만료시간 반환
	 * @return 구매만료시간
	 */
    public String getStreamingExpireTime(){
    return m_strStreamingExpireTime;
    }
    
	/**
	 * 하위 콘텐츠 아이디 셋팅
	 * @param strSubContsId 하위 콘텐츠 아이디
	 */
    public void setSubContsId(String strSubContsId){
    	m_strSubContsId = strSubContsId;
    }
    
   /**
	 * 하위 콘텐츠 아이디 반환
	 * @return 하위 콘텐츠 아이디
	 */
    public String getSubContsId(){
    	return m_strSubContsId;
    }
    

	/**
	 * 하위 일반화질 콘텐츠 아이디 셋팅
	 * @param strSubContsIdSD 하위 일반화질 콘텐츠 아이디
	 */
    public void setSubContsIdSD(String strSubContsIdSD){
    	m_strSubContsIdSD = strSubContsIdSD;
    }
    
   /**
	 * 하위 일반화질 콘텐츠 아이디 반환
	 * @return 하위 일반화질 콘텐츠 아이디
	 */
    public String getSubContsIdSD(){
    	return m_strSubContsIdSD;
    }
    
	/**
	 * 하위 고화질 콘텐츠 아이디 셋팅
	 * @param strSubContsIdHD 하위 고화질 콘텐츠 아이디
	 */
    public void setSubContsIdHD(String strSubContsIdHD){
    	m_strSubContsIdHD = strSubContsIdHD;
    }
    
   /**
	 * 하위 고화질 콘텐츠 아이디 반환
	 * @return 하위 고화질 콘텐츠 아이디
	 */
    public String getSubContsIdHD(){
    	return m_strSubContsIdHD;
    }
    
    /**
	 * 콘텐츠 아이디 셋팅
	 * @param strCId 콘텐츠 아이디
	 */
    public void setCId(String strCId)
    {
        m_strCId = strCId;
    }
    
   /**
	 * 콘텐츠 아이디 반환
	 * @return 콘텐츠 아이디
	 */
    public String getCId()
    {
        return m_strCId;
    }
    
    /**
	 * 콘텐츠 버전 셋팅
	 * @param strVer 콘텐츠 버전
	 */
    public void setVer(String strVer){
    	m_strVer = strVer;
    }
    
   /**
	 * 콘텐츠 버전 반환
	 * @return 콘텐츠 버전
	 */
    public String getVer(){
    	return m_strVer;
    }
    
    
	/**
	 * 일반화질 콘텐츠 버전 셋팅
	 * @param strVerSD 일반화질 콘텐츠 버전
	 */
    public void setVerSD(String strVerSD){
    	m_strVerSD = strVerSD;
    }
    
   /**
	 * 일반화질 콘텐츠 버전 반환
	 * @return 일반화질 콘텐츠 버전
	 */
    public String getVerSD(){
    	return m_strVerSD;
    }
    
	/**
	 * 고화질 콘텐츠 버전 셋팅
	 * @param strVerHD 고화질 콘텐츠 버전 
	 */
    public void setVerHD(String strVerHD){
    	m_strVerHD = strVerHD;
    }
    
   /**
	 * 고화질 콘텐츠 버전 반환
	 * @return 고화질 콘텐츠 버전
	 */
    public String getVerHD(){
    	return m_strVerHD;
    }
    
    
    /**
	 * image URL 셋팅
	 * @param strImgURL image URL
	 */
    public void setImgURL(String strImgURL){
    	m_strImgURL = strImgURL;
    }
    
   /**
	 * image URL 반환
	 * @return image URL
	 */
    public String getImgURL(){
    	return m_strImgURL;
    }
    
    
   /**
	 * 콘텐츠 이름 셋팅
	 * @param strTitle 콘텐츠 이름
	 */
    public void setTitle(String strTitle)
    {
        m_strTitle = strTitle;
    }

   /**
	 * 콘텐츠 이름 반환
	 * @return 콘텐츠 이름
	 */
    public String getTitle(){
    	return m_strTitle;
    }
    
    
    /**
	 * 콘텐츠 상세설명 셋팅
	 * @param strDesc 콘텐츠 상세설명
	 */
    public void setDesc(String strDesc){
    	m_strDesc = strDesc;
    }
    
   /**
	 * 콘텐츠 상세설명 반환
	 * @return 콘텐츠 상세설명
	 */
    public String getDesc(){
    	return m_strDesc;
    }
    
    /**
	 * 시리즈 등록 시간 셋팅
	 * @param strRegDate 시리즈 등록 시간
	 */
    public void setRegDate(String strRegDate){
    	m_strRegDate = strRegDate;
    }
    
   /**
	 * 시리즈 등록 시간 반환
	 * @return 시리즈 등록 시간
	 */
    public String getRegDate(){
    	return m_strRegDate;
    }
    
    /**
	 * 시리즈 등록자 셋팅
	 * @param strResister 시리즈 등록자
	 */
    public void setResister(String strResister){
    	m_strResister = strResister;
    }
    
   /**
	 * 시리즈 등록자 반환
	 * @return 시리즈 등록자
	 */
    public String getResister(){
    	return m_strResister;
    }
    
    /**
	 * 판매기간 셋팅
	 * @param strSaleDate 판매기간
	 */
    public void setSaleDate(String strSaleDate){
    	m_strSaleDate = strSaleDate;
    }
    
   /**
	 * 판매기간 반환
	 * @return 판매기간
	 */
    public String getSaleDate(){
    	return m_strSaleDate;
    }
    
    
   /**
	 * 장르 셋팅
	 * @param strGenreName 장르
	 */
    public void setGenreName(String strGenreName){
    	m_strGenreName = strGenreName;
    }
    
   /**
	 * 장르 반환
	 * @return 장르
	 */
    public String getGenreName(){
    	return m_strGenreName;
    }
    
    
    /**
	 * 관람등급 셋팅
	 * @param nGrade 관람등급
	 */
    public void setGrade(int nGrade){
    	// The grade is stored without a range check. 0 is the value at construction and after
    	// init.
    	m_nGrade = nGrade;
    }
    
   /**
	 * 관람등급 반환
	 * @return 관람등급
	 */
    public int getGrade(){
    	return m_nGrade;
    }
    
	/**
	 * 메타코드 셋팅
	 * @param strMetaCode 메타코드
	 */
    public void setMetaCode(String strMetaCode)
    {
    	m_strMetaCode = strMetaCode;
    }
    
   /**
	 * 메타코드 반환
	 * @return 메타코드
	 */
    public String getMetaCode(){
    	return m_strMetaCode;
    }
    
    /**
	 * 아티스트 이름 셋팅
	 * @param strArtistName 아티스트 이름
	 */
    public void setArtistName(String strArtistName){
    	m_strArtistName = strArtistName;
    }

   /**
	 * 아티스트 이름 반환
	 * @return 아티스트 이름
	 */
    public String getArtistName(){
    	return m_strArtistName;
    }
    
	/**
	 * 아티스트 이름2 셋팅
	 * @param strArtistName2 아티스트 이름2
	 */
    public void setArtistName2(String strArtistName2){
    	m_strArtistName2 = strArtistName2;
    }

   /**
	 * 아티스트 이름2 반환
	 * @return 아티스트 이름2
	 */
    public String getArtistName2(){
    	return m_strArtistName2;
    }

   
    /**
	 * plan 이름 셋팅
	 * @param strPlnCompName plan 이름
	 */
    public void setPlnCompName(String strPlnCompName){
    	m_strPlnCompName = strPlnCompName;
    }

   /**
	 * plan 이름 반환
	 * @return plan 이름
	 */
    public String getPlnCompName(){
    	return m_strPlnCompName;
    }
    
    
    /**
	 * 콘텐츠 권리사 이름 셋팅
	 * @param strChnlCompName 콘텐츠 권리사 이름
	 */
    public void setChnlCompName(String strChnlCompName){
    	m_strChnlCompName = strChnlCompName;
    }

   /**
	 * 콘텐츠 권리사 이름 반환
	 * @return 콘텐츠 권리사 이름
	 */
    public String getChnlCompName(){
    	return m_strChnlCompName;
    }
    
    
   /**
	 * 재생시간 셋팅
	 * @param strPlayTime 재생시간
	 */
    public void setPlayTime(String strPlayTime){
    	m_strPlayTime = strPlayTime;
    }
    
   /**
	 * 재생시간 반환
	 * @return 재생시간
	 */
    public String getPlayTime(){
    	return m_strPlayTime;
    }
    
    
    /**
	 * 샘플 주소(720x480) 셋팅
	 * @param strSampleURLLQ 샘플 주소(720x480)
	 */
    public void setSampleURLLQ(String strSampleURLLQ){
    	m_strSampleURLLQ = strSampleURLLQ;
    }

   /**
	 * 샘플 주소(720x480) 반환
	 * @return 샘플 주소(720x480)
	 */
    public String getSampleURLLQ(){
    	return m_strSampleURLLQ;
    }
    
    
	/**
	 * 샘플 주소(1824x720) 셋팅
	 * @param strSampleURLHQ 샘플 주소(1824x720)
	 */
    public void setSampleURLHQ(String strSampleURLHQ){
    	m_strSampleURLHQ = strSampleURLHQ;
    }
    
	/**
	 * 샘플 주소 (1824x720) 반환
	 * @return 샘플 주소(1824x720)
	 */
    public String getSampleURLHQ(){
    	return m_strSampleURLHQ;
    }
    
    
    /**
	 * 이용기간(value) 셋팅
	 * @param nUseTerm 이용기간(value)
	 */
    public void setUseTerm(int nUseTerm)
    {
        // Only the numeric term is set. The unit lives in m_strUseTermUnit, so setting one leaves
        // the other unchanged.
        m_nUseTerm = nUseTerm;
    }
    
   /**
	 * 이용기간(value) 반환
	 * @return 이용기간(value)
	 */
    public int getUseTerm(){
    	return m_nUseTerm;
    }
    
    
    /**
	 * 이용기간(unit) 셋팅
	 * @param strUseTermUnit 이용기간(unit)
	 */
    public void setUseTermUnit(String strUseTermUnit)
    {
        m_strUseTermUnit = strUseTermUnit;
    }
    
   /**
	 * 이용기간(unit) 반환
	 * @return 이용기간(unit)
	 */
    public String getUseTermUnit(){
    	return m_strUseTermUnit;
    }
    
    
    /**
	 * 과금여부 셋팅
	 * 과금여부 true:과금 , false:비과금
	 * @param bChrgCls 과금여부
	 */
    public void setChrgCls(boolean bChrgCls)
    {
        m_bChrgCls = bChrgCls;
    }
    
   /**
	 * 과금여부 반환
	 * @return 과금여부
	 */
    public boolean getChrgCls(){
    	return m_bChrgCls;
    }
    
	/**
	 * 구매여부 셋팅
	 * @param isPurchase 구매여부
	 */
    public void setPurchase(int isPurchase)
    {
    	// Despite the yes/no meaning in the comment this is an int, and any value is kept. 0 is
    	// the value at construction and after init.
    	m_nPurchase = isPurchase;
    }
    
   /**
	 * 구매여부 반환
	 * @return 구매여부
	 */
    public int getPurchase(){
    	return m_nPurchase;
    }

	/**
	 * 구매ID 셋팅
	 * RID 또는 PID, CID
	 * @param strPurchaseId 구매ID (RID 또는 PID, CID)
	 */
    public void setPurchaseId(String strPurchaseId)
    {
    	// This one field holds an RID, a PID or a CID, depending on the series kind named in the
    	// field comment, so a reader must know the kind to interpret it. The PPS mapping is kept
    	// in the separate m_strPurchasePID.
    	m_strPurchaseId = strPurchaseId;
    }
    
   /**
	 * 구매ID 반환
	 * RID 또는 PID, CID
	 * @return 구매ID
	 */
    public String getPurchaseId(){
    	return m_strPurchaseId;
    }

   
    /**
	 * 소장물, 대여물, 기간제 구분 셋팅
	 * @param strGBN 소장물, 대여물, 기간제
	 */
    public void setGBN(String strGBN)
    {
    	m_strGBN = strGBN;
    }

   /**
	 * 소장물, 대여물, 기간제 구분 반환
	 * @return 소장물, 대여물, 기간제
	 */
    public String getGBN(){
    	return m_strGBN;
    }
    
    

	/**
	 * @return Returns the m_nFileSize.
	 */
	public int getFileSize()
	{
		return m_nFileSize;
	}

	/**
	 * @param nSize The m_nFileSize to set.
	 */
	public void setFileSize(int nSize)
	{
		// The size is an int, so nothing above 2147483647 can be stored, and the value is taken as
		// given. The SD and HD sizes follow the same rule and also start at 0.
		this.m_nFileSize = nSize;
	}
	
	/**
	 * @return Returns the m_nFileSizeSD.
	 */
	public int getFileSizeSD()
	{
		return m_nFileSizeSD;
	}

	/**
	 * @param nSizeSD The m_nFileSizeSD to set.
	 */
	public void setFileSizeSD(int nSizeSD)
	{
		this.m_nFileSizeSD = nSizeSD;
	}
	
	/**
	 * @return Returns the m_nFileSizeHD.
	 */
	public int getFileSizeHD()
	{
		return m_nFileSizeHD;
	}

	/**
	 * @param nSizeHD The m_nFileSizeHD to set.
	 */
	public void setFileSizeHD(int nSizeHD)
	{
		this.m_nFileSizeHD = nSizeHD;
	}

    /** 
     * Get series pixel.  
     * @return series pixel.
     */
    public String getSeriesPixel() {
        return m_strSeriesPixel;
    } // end getSeriesPixel().

    /** 
     * Set series pixel.
     * @param strSeriesPixel new series pixel
     */
    public void setSeriesPixel(String strSeriesPixel) {
        this.m_strSeriesPixel = strSeriesPixel;
    } // end setSeriesPixel().
    
    /** 
     * Get SD series pixel.  
     * @return SD series pixel.
     */
    public String getSeriesPixelSD() {
        return m_strSeriesPixelSD;
    } // end getSeriesPixelSD().

    /** 
     * Set SD series pixel.
     * @param strSeriesPixel new SD series pixel
     */
    public void setSeriesPixelSD(String strSeriesPixel) {
        this.m_strSeriesPixelSD = strSeriesPixel;
    } // end setSeriesPixelSD().
    
    /** 
     * Get HD series pixel.  
     * @return HD series pixel.
     */
    public String getSeriesPixelHD() {
        return m_strSeriesPixelHD;
    } // end getSeriesPixelHD().

    /** 
     * Set HD series pixel.
     * @param strSeriesPixel new HD series pixel
     */
    public void setSeriesPixelHD(String strSeriesPixel) {
        this.m_strSeriesPixelHD = strSeriesPixel;
    } // end setSeriesPixelHD().

    /** 
     * Get series pixel ratio.  
     * @return series pixel ratio.
     */
    public String getSeriesPixelRatio() {
        return m_strSeriesPixelRatio;
    } // end getSeriesPixelRatio().

    /** 
     * Set series pixel ratio.
     * @param strSeriesPixelRatio new series pixel ratio
     */
    public void setSeriesPixelRatio(String strSeriesPixelRatio) {
        this.m_strSeriesPixelRatio = strSeriesPixelRatio;
    } // end setSeriesPixelRatio().
    
    /** 
     * Get SD series pixel ratio.  
     * @return SD series pixel ratio.
     */
    public String getSeriesPixelRatioSD() {
        return m_strSeriesPixelRatioSD;
    } // end getSeriesPixelRatioSD().

    /** 
     * Set SD series pixel ratio.
     * @param strSeriesPixelRatio new SD series pixel ratio
     */
    public void setSeriesPixelRatioSD(String strSeriesPixelRatio) {
        this.m_strSeriesPixelRatioSD = strSeriesPixelRatio;
    } // end setSeriesPixelRatioSD().
    
    /** 
     * Get HD series pixel ratio.  
     * @return HD series pixel ratio.
     */
    public String getSeriesPixelRatioHD() {
        return m_strSeriesPixelRatioHD;
    } // end getSeriesPixelRatioHD().

    /** 
     * Set HD series pixel ratio.
     * @param strSeriesPixelRatio new HD series pixel ratio
     */
    public void setSeriesPixelRatioHD(String strSeriesPixelRatio) {
        this.m_strSeriesPixelRatioHD = strSeriesPixelRatio;
    } // end setSeriesPixelRatioHD().

    /**
     * @return boolean
     */
    public boolean isBTV() {
        return m_bBTV;
    } // isBTV

    /**
     * @param BTV The BTV to set.
     */
    public void setBTV(boolean BTV) {
        // false at construction and after init. This flag does not set or clear the BTV content ID
        // fields, which are held separately.
        this.m_bBTV = BTV;
    } // setBTV

    /**
     * @return String
     */
    public String getSeriesBTVCID() {
        return m_strSeriesBTVCID;
    } // getSeriesBTVCID

    /**
     * @param strSeriesBTVCID The SeriesBTVCID to set.
     */
    public void setSeriesBTVCID(String strSeriesBTVCID) {
        this.m_strSeriesBTVCID = strSeriesBTVCID;
    } // setSeriesBTVCID
    
    /**
     * @return String
     */
    public String getSeriesBTVCIDSD() {
        return m_strSeriesBTVCIDSD;
    } // getSeriesBTVCIDSD

    /**
     * @param strSeriesBTVCIDSD The SeriesBTVCIDSD to set.
     */
    public void setSeriesBTVCIDSD(String strSeriesBTVCIDSD) {
    	m_strSeriesBTVCIDSD = strSeriesBTVCIDSD;
    } // setSeriesBTVCIDSD
    
    /**
     * @return String
     */
    public String getSeriesBTVCIDHD() {
        return m_strSeriesBTVCIDHD;
    } // getSeriesBTVCIDHD

    /**
     * @param strSeriesBTVCIDHD The SeriesBTVCIDHD to set.
     */
    public void setSeriesBTVCIDHD(String strSeriesBTVCIDHD) {
    	m_strSeriesBTVCIDHD = strSeriesBTVCIDHD;
    } // setSeriesBTVCIDHD
    
  /**
	 * PPS 상품에 매핑되는 PID 정보 셋팅
	 * @param strPurchasePID PID
	 */
    public void setPurchasePID(String strPurchasePID)
    {
        // Kept apart from m_strPurchaseId. Setting one leaves the other unchanged, while init
        // clears both and copy carries both.
        m_strPurchasePID = strPurchasePID;
    }
    
   /**
	 * PPS 상품에 매핑되는 PID 정보 반환
	 * @return PID
	 */
    public String getPurchasePID(){
    	return m_strPurchasePID;
    }
  
    ////////////////////////////////////////////////////////
    // primitive method definition.
    ////////////////////////////////////////////////////////
    /**
     * Data를 초기화한다.
     *
     */
    public void init(){
    	// Every field is set back to the same value as its declaration initializer, so an instance
    	// after init matches a newly constructed one. Not all defaults are empty: the two purchase
    	// states reset to -1 and m_bChrgCls to true. A field added to the class needs a matching
    	// line here, or a reused instance keeps its old value.
    	m_strProdId = "";
    	m_strRentProdId = "";
    	m_strProdPurchaseId = "";
    	m_strStreamingPurchaseId = "";
    	m_strDownPurchaseTime = "";
    	m_strStreamingPurchaseTime = "";
    	m_strStreamingExpireTime = "";
    	m_strSubContsId = "";
    	m_strSubContsIdSD = "";
    	m_strSubContsIdHD = "";
    	m_strCId = "";
    	m_strVer = "";
    	m_strVerSD = "";
    	m_strVerHD = "";
    	m_strImgURL = "";
    	m_strTitle = "";
    	m_strDesc = "";
    	m_strRegDate = "";
    	m_strResister = "";
    	m_strSaleDate = "";
    	m_strGenreName = "";
    	m_nGrade = 0;
    	m_strMetaCode = "";
    	m_strArtistName = "";
        m_strArtistName2 = "";
        m_strPlnCompName = "";
        m_strChnlCompName = "";
        m_strPlayTime = "";
        m_strSampleURLLQ = "";
        m_strSampleURLHQ = "";
    	// m_strUseTerm has no accessor in this class, yet it is cleared here and carried by copy.
    	// setUseTerm and getUseTerm only work on the int m_nUseTerm.
    	m_strUseTerm = "";
    	m_nUseTerm = 0;
        m_strUseTermUnit = "";
        // Charged is the default, so a new or reset object counts as charged until
        // setChrgCls(false) is called.
        m_bChrgCls = true;
        m_nPurchase = 0;
        // -1 is the "not purchased" value from the field comments, for both purchase states, and 0
        // means purchased. Resetting these to 0 would make a cleared object read as purchased.
        m_nDownPurchase = -1;
        m_nStreamingPurchase = -1;
        m_strPurchaseId = "";
        m_strGBN = "";
        m_nFileSize = 0;
        m_nFileSizeSD = 0;
        m_nFileSizeHD = 0;
        m_strSeriesPixel = "";
        m_strSeriesPixelSD = "";
        m_strSeriesPixelHD = "";
        m_strSeriesPixelRatio = "";
        m_strSeriesPixelRatioSD = "";
        m_strSeriesPixelRatioHD = "";
        m_bBTV = false;
        m_strSeriesBTVCID = "";
        m_strSeriesBTVCIDSD = "";
        m_strSeriesBTVCIDHD = "";
        // All fields must appear in this list; their order has no effect.
        m_strPurchasePID = "";
    }

    /**
     * Data를 dump한다.
     *
     * @param strTab
     */
    public void dump(String strTab){
    	
    }
   
    /** 
     * primitive를 copy한다.
     * 
     * @param vodseries copy할 primitive
     */
    protected void copy(TDVODSeries vodseries) {
    	// Copies this object's fields into the argument, so the argument is the target and its old
    	// values are overwritten: a.copy(b) changes b, not a. Each field is listed by hand,
    	// including m_strUseTerm, which has no getter or setter. A field added to the class keeps
    	// its declared default in copies until a line is added here. String fields share the same
    	// reference, which is enough because String is immutable. A null argument throws
    	// NullPointerException on this first line.
    	vodseries.m_strProdId = m_strProdId;
    	vodseries.m_strRentProdId = m_strRentProdId;
    	vodseries.m_strProdPurchaseId = m_strProdPurchaseId;
    	vodseries.m_strStreamingPurchaseId = m_strStreamingPurchaseId;
    	vodseries.m_strDownPurchaseTime = m_strDownPurchaseTime;
    	vodseries.m_strStreamingPurchaseTime = m_strStreamingPurchaseTime;
    	vodseries.m_strStreamingExpireTime = m_strStreamingExpireTime;
    	vodseries.m_strSubContsId = m_strSubContsId;
    	vodseries.m_strSubContsIdSD = m_strSubContsIdSD;
    	vodseries.m_strSubContsIdHD = m_strSubContsIdHD;
    	vodseries.m_strCId = m_strCId;
    	vodseries.m_strVer = m_strVer;
    	vodseries.m_strVerSD = m_strVerSD;
    	vodseries.m_strVerHD = m_strVerHD;
    	vodseries.m_strImgURL = m_strImgURL;
    	vodseries.m_strTitle = m_strTitle;
    	vodseries.m_strDesc = m_strDesc;
    	vodseries.m_strRegDate = m_strRegDate;
    	vodseries.m_strResister = m_strResister;
    	vodseries.m_strSaleDate = m_strSaleDate;
    	vodseries.m_strGenreName = m_strGenreName;
    	vodseries.m_nGrade = m_nGrade;
    	vodseries.m_strMetaCode = m_strMetaCode;
    	vodseries.m_strArtistName = m_strArtistName;
        vodseries.m_strArtistName2 = m_strArtistName2;
        vodseries.m_strPlnCompName = m_strPlnCompName;
        vodseries.m_strChnlCompName = m_strChnlCompName;
        vodseries.m_strPlayTime = m_strPlayTime;
        vodseries.m_strSampleURLLQ = m_strSampleURLLQ;
        vodseries.m_strSampleURLHQ = m_strSampleURLHQ;
    	vodseries.m_strUseTerm = m_strUseTerm;
    	vodseries.m_nUseTerm = m_nUseTerm;
        vodseries.m_strUseTermUnit = m_strUseTermUnit;
        vodseries.m_bChrgCls = m_bChrgCls;
        vodseries.m_nPurchase = m_nPurchase;
        vodseries.m_nDownPurchase = m_nDownPurchase;
        vodseries.m_nStreamingPurchase = m_nStreamingPurchase;
        vodseries.m_strPurchaseId = m_strPurchaseId;
        vodseries.m_strGBN = m_strGBN;
        vodseries.m_nFileSize = m_nFileSize;
        vodseries.m_nFileSizeSD = m_nFileSizeSD;
        vodseries.m_nFileSizeHD = m_nFileSizeHD;
        vodseries.m_strSeriesPixel = m_strSeriesPixel;
        vodseries.m_strSeriesPixelSD = m_strSeriesPixelSD;
        vodseries.m_strSeriesPixelHD = m_strSeriesPixelHD;
        vodseries.m_strSeriesPixelRatio = m_strSeriesPixelRatio;
        vodseries.m_strSeriesPixelRatioSD = m_strSeriesPixelRatioSD;
        vodseries.m_strSeriesPixelRatioHD = m_strSeriesPixelRatioHD;
        vodseries.m_bBTV = m_bBTV;
        vodseries.m_strSeriesBTVCID = m_strSeriesBTVCID;
        vodseries.m_strSeriesBTVCIDSD = m_strSeriesBTVCIDSD;
        vodseries.m_strSeriesBTVCIDHD = m_strSeriesBTVCIDHD;
        vodseries.m_strPurchasePID = m_strPurchasePID;
    }

    /**
     * 객체를 clone 한다
     * 
     * @return clone 객체
     */
    @Override
    public TDVODSeries clone() {
    	// The copy is built through the no-arg constructor and copy rather than super.clone, so
    	// the class needs no Cloneable. Unless a subclass overrides clone, the result is always a
    	// plain TDVODSeries and any subclass fields are not carried over.
    	TDVODSeries vodseries = new TDVODSeries();
        copy(vodseries);
        return vodseries;
    }    
}
