/*
 * Holds one rental-period product entry: cover image URL and drawable, product and sub-content
 * ids, version, title, chapter and page counts, period strings, fixed price, discount and purchase
 * id. The getters and setters store and return values as given, with no checks. init resets every
 * field except the drawable, and initImgData detaches and drops the drawable, so a full reset for
 * reuse needs both calls. clone builds a fresh instance and fills it through copy, which hands
 * over the same String and Drawable references.
 */
package com.skt.skaf.Z0000OMPDL.data.primitive;

import android.graphics.drawable.Drawable;

/**
 * TDPeriod
 */
public class TDPeriod {

    /**
     * Empty strings and zeros are the reset state that init restores for all fields declared
     * below, apart from the drawable.
     */
    private String	  	m_strImgURL       = "";
    private String      m_strProductID    = "";
    private String      m_strProductTitle = "";
    private int         m_nChapter        = 0;
    private int			m_nBookPages 	  = 0;

    private String   	m_strPeriod       = "";
    private String   	m_strPeriodType   = "";
    private String   	m_strPeriodUnit   = "";
    private String   	m_strAddPeriod    = "";
    /**
     * Fixed price and discount are kept as two separate ints; nothing in this class combines them
     * into a final price.
     */
    private int      	m_nFixedPrice     = 0;
    private int      	m_nDiscount       = 0;

    private String   	m_strPurchaseId   = "";
    private String 		m_strSubContentID = "";
    private String 		m_strProdVer	  = "";
    /**
     * Stays null until setDrawable is called; init leaves it alone and only initImgData clears it.
     */
    private Drawable	m_drawable		  = null;

    public String getImgURL() {
        return m_strImgURL;
    }

    public void setImgURL(String strImgURL) {
        m_strImgURL = strImgURL;
    }

    public String getProductID() {
        return m_strProductID;
    }

    public void setProductID(String strProductID) {
        this.m_strProductID = strProductID;
    }

    public String getProductTitle() {
        return m_strProductTitle;
    }

    public void setProductTitle(String strProductTitle) {
        this.m_strProductTitle = strProductTitle;
    }

    public int getChapter() {
        return m_nChapter;
    }

    public void setChapter(int nChapter) {
        this.m_nChapter = nChapter;
    }

    public int getBookPages() {
        return m_nBookPages;
    }

    public void setBookPages(int nBookPages) {
        this.m_nBookPages = nBookPages;
    }

    public void setPeriod(String strPeriod) {
        m_strPeriod = strPeriod;
    }

    public String getPeriod() {
        return m_strPeriod;
    }

    public void setPeriodType(String strType) {
        m_strPeriodType = strType;
    }

    public String getPeriodType() {
        return m_strPeriodType;
    }

    public void setPeriodUnit(String strUnit) {
        m_strPeriodUnit = strUnit;
    }

    public String getPeriodUnit() {
        return m_strPeriodUnit;
    }

    public String getAddPeriod() {
        return m_strAddPeriod;
    }

    public void setAddPeriod(String strAddPeriod) {
        m_strAddPeriod = strAddPeriod;
    }

    public int getFixedPrice() {
        return m_nFixedPrice;
    }

    public void setFixedPrice(int nFixedPrice) {
        this.m_nFixedPrice = nFixedPrice;
    }

    public int getDiscount() {
        return m_nDiscount;
    }

    public void setDiscount(int nDiscount) {
        this.m_nDiscount = nDiscount;
    }

    public void setPurchaseId( String strPurchaseId ) { m_strPurchaseId = strPurchaseId; }

    public String getPurchaseId(  ) { return m_strPurchaseId; }

    public String getSubContentID() {
		return m_strSubContentID;
	}

	public void setSubContentID(String strSubContentID) {
		this.m_strSubContentID = strSubContentID;
	}

	public String getProdVer() {
		return m_strProdVer;
	}

	public void setProdVer(String strProdVer) {
		this.m_strProdVer = strProdVer;
	}

	/**
	 * 이미지 설정
	 * @param drawable 이미지
     */
    public void setDrawable( Drawable drawable ) { m_drawable = drawable; }

	/**
	 * 이미지 반환
	 * @return 이미지
     */
    public Drawable getDrawable(  ) { return m_drawable; }

    /**
     * 자료구조를 초기화한다. 이미지는 유지된다.
     */
    public void init(  ) {
    	// The drawable is left untouched here, so a cover loaded earlier stays attached after init
    	// unless initImgData is also called.
    	m_strImgURL       = "";
        m_strProductID    = "";
        m_strProductTitle = "";
        m_strSubContentID = "";
        m_strProdVer	  = "";
        m_nChapter        = 0;
        m_nBookPages=0;
        m_strPeriod       = "";
        m_strPeriodType   = "";
        m_strPeriodUnit   = "";
        m_strAddPeriod    = "";
        m_nFixedPrice     = 0;
        m_nDiscount       = 0;

        m_strPurchaseId   = "";
    }

    /**
     * 이미지 데이터만 초기화한다.
     */
    public void initImgData(  ) {
        // Clearing the callback first unbinds the drawable from whatever it was last set to call
        // back, such as a view, before this object lets go of it.
        if( null != m_drawable )
            m_drawable.setCallback( null );
        m_drawable = null;
    }

    /**
     * 덤프한다.
     * @param strTab    탭명
     */
    public void dump( String strTab ) {
    }

    /**
     * 데이터 복사를 수행한다.
     * @param cpy   설정대상
     */
    protected void copy( TDPeriod cpy ) {
    	// The copy is shallow: the target receives the same Drawable object, so calling
    	// initImgData on either object also clears the callback on the drawable both of them
    	// share.
    	cpy.m_strImgURL = m_strImgURL;
        cpy.m_strProductID = m_strProductID;
        cpy.m_strProductTitle = m_strProductTitle;
        cpy.m_strSubContentID = m_strSubContentID;
        cpy.m_strProdVer = m_strProdVer;
        cpy.m_nChapter = m_nChapter;
        cpy.m_nBookPages = m_nBookPages;
        cpy.m_strPeriod = m_strPeriod;
        cpy.m_strPeriodType = m_strPeriodType;
        cpy.m_strPeriodUnit = m_strPeriodUnit;
        cpy.m_strAddPeriod= m_strAddPeriod;
        cpy.m_nFixedPrice = m_nFixedPrice;
        cpy.m_nDiscount = m_nDiscount;
        cpy.m_strPurchaseId = m_strPurchaseId;
        cpy.m_drawable = m_drawable;
    }

    /**
     * 객체를 복제한다.
     */
    @Override
    public TDPeriod clone(  ) {
        // The new instance starts with the field defaults, and copy then overwrites every one of
        // its fields, the drawable included.
        TDPeriod clone = new TDPeriod(  );
        copy( clone );
        return clone;
    }
}
