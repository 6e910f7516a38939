package com.skt.skaf.Z0000OMPDL.data.primitive;

/**
* TDCoupon
* 
* 쿠폰정보
* 
*/

//------------------------------------------------------------------------------
// Define :
//------------------------------------------------------------------------------

/**
* 쿠폰정보
* 
*/
public class TDCoupon {

    // Member :
    //--------------------------------------------------------------------------
    private String  m_strID          = "";     //  쿠폰 아이디
    private String  m_strName        = "";     //  쿠폰 명
    private String  m_strMakeHost    = "";     //  쿠폰 발행자
    private String  m_strKind        = "";     //  쿠폰 종류
    /**
     * The amount is an int that starts at 0, so an unset amount cannot be told apart from a real
     * zero amount.
     */
    private int     m_nAMT           = 0;      //  쿠폰 가격
    private String  m_strStartDate   = "";     //  쿠폰 사용 가능 시작 일자
    private String  m_strEndDate     = "";     //  쿠폰 사용 가능 종료 일자
    //--------------------------------------------------------------------------

    // Method :
    //--------------------------------------------------------------------------
    /**
     * ID 설정
     * @param strID
     */
    public void setID( String strID ) { m_strID = strID; }

    /**
     * ID 반환
     */
    public String getID(  ) { return m_strID; }

    /**
     * 쿠폰명 설정
     * @param strName
     */
    public void setName( String strName ) { m_strName = strName; }

    /**
     * 쿠폰명 반환
     */
    public String getName(  ) { return m_strName; }

    /**
     * 쿠폰 발행자 설정
     * @param strMakeHost
     */
    public void setMakeHost( String strMakeHost ) { m_strMakeHost = strMakeHost; }

    /**
     * 쿠폰 발행자 반환
     */
    public String getMakeHost(  ) { return m_strMakeHost; }

    /**
     * 쿠폰 종류 설정
     * @param strKind
     */
    public void setKind( String strKind ) { m_strKind = strKind; }

    /**
     * 쿠폰 종류 반환
     */
    public String getKind(  ) { return m_strKind; }

    /**
     * 쿠폰 가격 설정
     * @param nAMT
     */
    public void setAMT( int nAMT ) { m_nAMT = nAMT; }

    /**
     * 쿠폰 가격 반환
     */
    public int getAMT(  ) { return m_nAMT; }

    /**
     * 쿠폰 사용 가능 시작 일자 설정
     * @param strStartDate
     */
    public void setStartDate( String strStartDate ) { m_strStartDate = strStartDate; }

    /**
     * 쿠폰 사용 가능 시작 일자 반환
     */
    public String getStartDate(  ) { return m_strStartDate; }

    /**
     * 쿠폰 사용 가능 종료 일자 설정
     * @param strEndDate
     */
    public void setEndDate( String strEndDate ) { m_strEndDate = strEndDate; }

    /**
     * 쿠폰 사용 가능 종료 일자 반환
     */
    public String getEndDate(  ) { return m_strEndDate; }

    /**
     * 자료구조를 초기화한다.
     */
    public void init(  ) {
        // Resets to the same values as the declarations. A field added to the class must also be
        // added here and in copy.
        m_strID = "";
        m_strName       = "";
        m_strMakeHost   = "";
        m_strKind       = "";
        m_nAMT          = 0;
        m_strStartDate  = "";
        m_strEndDate    = "";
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
    protected void copy( TDCoupon cpy ) {
        // All fields are Strings or ints, so after the copy the target shares no state that one
        // side could change under the other.
        cpy.m_strID = m_strID;
        cpy.m_strName       = m_strName;
        cpy.m_strMakeHost   = m_strMakeHost;
        cpy.m_strKind       = m_strKind;
        cpy.m_nAMT          = m_nAMT;
        cpy.m_strStartDate  = m_strStartDate;
        cpy.m_strEndDate    = m_strEndDate;
    }

    /**
     * 객체를 복제한다.
     */
    @Override
    public TDCoupon clone(  ) {
        // Uses the constructor and copy, not super.clone, so no Cloneable is needed and no checked
        // exception is thrown.
        TDCoupon clone = new TDCoupon(  );
        copy( clone );
        return clone;
    }
}
//------------------------------------------------------------------------------
// End
//------------------------------------------------------------------------------
