package com.skt.skaf.Z0000OMPDL.data.primitive;

import android.graphics.drawable.Drawable;

//------------------------------------------------------------------------------
// Define :
//------------------------------------------------------------------------------

/**
* SeriesList Info 저장 공간
* 
*/
public class TDComicSeries {

    // Member :
    //--------------------------------------------------------------------------

    /**
     * 상품Id
     */
    private String  m_strProdId = "";
    /**
     * 대여상품Id
     */
    private String  m_strRentProdId = "";
    /**
     * 하위컨텐츠Id
     */
    private String  m_strSubContsId = "";
    /**
     * 컨텐츠아이디
     */
    private String  m_strCId        = "";
    /**
     * 버전
     */
    private String  m_strVer        = "";
    /**
     * 커버이미지
     */
    private String  m_strImgURL     = "";
    /**
     * 상품명
     */
    private String  m_strTitle      = "";
    /**
     * 상품설명
     */
    private String  m_strDesc       = "";
    /**
     * 등록일
     */
    private String  m_strRegDate    = "";
    /**
     * 등록자
     */
    private String  m_strResister   = "";
    /**
     * 판매일
     */
    private String  m_strSaleDate   = "";
    /**
     * 상품 장르
     */
    private String  m_strGenreName  = "";
    /**
     * 등급
     */
    private int     m_nGrade        = 0;
    /**
     * 메타코드
     */
    private String  m_strMetaCode      = "";
    /**
     * 채널컴포턴트 명칭
     */
    private String  m_strChnlCompName      = "";

    /**
     * DRM 점검 상태
     */
    private boolean  m_bCheckDRM  = false;

    /**
     * 이용기간
     */
    private int  m_nUseTerm         = 0;
    /**
     * 이용기간단위
     */
    private String m_strUseTermUnit = "";

    /**
     * 구매가능여부
     */
    private boolean  m_bChrgCls  = true;

    /**
     * 구매상태
     */
    private int  m_nPurchase = -1;
    /**
     * 구매상태(구매중일때) 정보
     */
    private String  m_strPurchaseId = "";

    /**
     * (GBN)주문번호
     */
    private String  m_strGBN = "";

    /**
     * 파일사이즈
     */
    private int  m_nFileSize = 0;

    /**
     * 단행본 에피소드 수
     */
    private int  m_nChapter       = 0;
    /**
     * 단행본 에피소드 ChapterUnit
     */
    private String m_strChapterUnit = "";

    /**
     * 가격
     */
    private int m_nPrice = -1;

    /**
     * 총 페이지 수
     */
    private int m_nTotalPages = 0;

    /**
     * 표지 이미지(Drawable)
     */
    private Drawable m_drawable     = null;

    //--------------------------------------------------------------------------

    // Method :
    //--------------------------------------------------------------------------

    /**
     * 상품ID 설정
     * @param strProdId
     */
    public void setProdId( String strProdId ) { m_strProdId = strProdId; }

    /**
     * 상품ID 반환
     */
    public String getProdId(  ) { return m_strProdId; }

    /**
     * 대여상품ID
     * @param strRentProdId
     */
    public void setRentProdId( String strRentProdId ) { m_strRentProdId = strRentProdId; }

    /**
     * 대여상품ID
     * @return
     */
    public String getRentProdId( ) { return m_strRentProdId; }

    /**
     * 하위컨텐츠ID설정
     * 
     * @param strSubContsId 하위컨텐츠ID
     */
    public void setSubContsId( String strSubContsId ) { m_strSubContsId = strSubContsId; }
    /**
     * 하위컨텐츠ID반환
     */
    public String getSubContsId(  ) { return m_strSubContsId; }

    /**
     * 컨텐츠ID 설정
     * @param strCId
     */
    public void setCId( String strCId ) { m_strCId = strCId; }

    /**
     * 컨텐츠ID 반환
     */
    public String getCId(  ) { return m_strCId; }

    /**
     * 버전 설정
     * @param strVer
     */
    public void setVer( String strVer ) { m_strVer = strVer; }

    /**
     * 버전 반환
     */
    public String getVer(  ) { return m_strVer; }

    /**
     * 이미지URL 설정
     * @param strImgURL
     */
    public void setImgURL( String strImgURL ) { m_strImgURL = strImgURL; }

    /**
     * 이미지URL 반환
     */
    public String getImgURL(  ) { return m_strImgURL; }

    /**
     * 상품명 설정
     * @param strTitle
     */
    public void setTitle( String strTitle ) { m_strTitle = strTitle; }

    /**
     * 상품명 반환
     */
    public String getTitle(  ) { return m_strTitle; }

    /**
     * 상품설명
     * @param strDesc
     */
    public void setDesc( String strDesc ) { m_strDesc = strDesc; }
    /**
     * 상품설명
     * @return
     */
    public String getDesc(  ) { return m_strDesc; }

    /**
     * 등록일
     * @param strRegDate
     */
    public void setRegDate( String strRegDate ) { m_strRegDate = strRegDate; }
    /**
     * 등록일
     * @return
     */
    public String getRegDate(  ) { return m_strRegDate; }

    /**
     * 등록자
     * @param strRister
     */
    public void setResister( String strRister ) { m_strResister = strRister; }
    /**
     * 등록자 반환
     * @return
     */
    public String getResister(  ) { return m_strResister; }

    /**
     * 판매일
     * @param strDate
     */
    public void setSaleDate( String strDate ) { m_strSaleDate = strDate; }
    /**
     * 판매일 반환
     * @return
     */
    public String getSaleDate(  ) { return m_strSaleDate; }

    /**
     * 장르명 설정
     * @param strGenreName
     */
    public void setGenreName( String strGenreName ) { m_strGenreName = strGenreName; }

    /**
     * 장르명 반환
     * @return
     */
    public String getGenreName(  ) { return m_strGenreName; }

    /**
     * 등급 설정
     * @param nGrade
     */
    public void setGrade( int nGrade ) { m_nGrade = nGrade; }

    /**
     * 등급 반환
     * @return
     */
    public int getGrade(  ) { return m_nGrade; }

    /**
     * 메타코드
     * @param strMetaCode
     */
    public void setMetaCode( String strMetaCode ) { m_strMetaCode = strMetaCode; }

    /**
     * 메타코드 반환
     * @return
     */
    public String getMetaCode(  ) { return m_strMetaCode; }

    /**
     * 채널컴포턴트 명칭
     * @param strChnlCompName
     */
    public void setChnlCompName( String strChnlCompName ) { m_strChnlCompName = strChnlCompName; }

    /**
     * 채널컴포턴트 명칭 반환
     * @return
     */
    public String getChnlCompName(  ) { return m_strChnlCompName; }

    /**
     * DRM 점검 상태
     * @param bCheckDRM
     */
    public void setCheckDRM( boolean bCheckDRM ) { m_bCheckDRM = bCheckDRM; }

    /**
     * DRM 점검 상태 반환
     * @return
     */
    public boolean getCheckDRM(  ) { return m_bCheckDRM; }

    /**
     * 이용기간 설정
     * @param nUseTerm
     */
    public void setUseTerm( int nUseTerm ) { m_nUseTerm = nUseTerm; }

    /**
     * 이용기간 반환
     * @return
     */
    public int getUseTerm(  ) { return m_nUseTerm; }

    /**
     * 이용기간단위 설정
     * @param strUseTermUnit
     */
    public void setUseTermUnit( String strUseTermUnit ) { m_strUseTermUnit = strUseTermUnit; }

    /**
     * 이용기간단위 반환
     * @return
     */
    public String getUseTermUnit(  ) { return m_strUseTermUnit; }

    /**
     * 구매가능여부 설정
     * @param bChrgCls
     */
    public void setChrgCls( boolean bChrgCls ) { m_bChrgCls = bChrgCls; }

    /**
     * 구매가능여부 반환
     * @return
     */
    public boolean getChrgCls(  ) { return m_bChrgCls; }

    /**
     * 구매상태
     * @param nPurchase
     */
    public void setPurchase( int nPurchase ) { m_nPurchase = nPurchase; }

    /**
     * 구매상태
     * @return
     */
    public int getPurchase(  ) { return m_nPurchase; }

    /**
     * 구매정보
     * @param strPurchaseId
     */
    public void setPurchaseId( String strPurchaseId ) { m_strPurchaseId = strPurchaseId; }

    /**
     * 구매정보
     * @return
     */
    public String getPurchaseId(  ) { return m_strPurchaseId; }

    /**
     * 주문번호 설정
     * @param strGBN
     */
    public void setGBN( String strGBN ) { m_strGBN = strGBN; }

    /**
     * 주문번호 반환
     * @return
     */
    public String getGBN(  ) { return m_strGBN; }

    /**
     * 파일사이즈 반환
     * @return 파일 사이즈
     */
    public int getFileSize(  ) { return m_nFileSize; }

    /**
     * 파일사이즈 설정
     * @param nSize 파일 사이즈
     */
    public void setFileSize( int nSize ) { m_nFileSize = nSize; }

    /**
     * 회차수 설정
     * @param nChapter 회차수
     */
    public void setChapter( int nChapter ) { m_nChapter = nChapter; }

    /**
     * 회차수 반환
     * @return 회차수
     */
    public int getChapter(  ) { return m_nChapter; }

    /**
     * 회차수단위 설정
     * @param strChapterUnit 회차수단위
     */
    public void setChapterUnit( String strChapterUnit ) { m_strChapterUnit = strChapterUnit; }

    /**
     * 회차수단위 반환
     * @return 회차수단위
     */
    public String getChapterUnit(  ) { return m_strChapterUnit; }

    /**
     * 가격 설정
     * @param nPrice 가격
     */
    public void setPrice( int nPrice ) { m_nPrice = nPrice; }

    /**
     * 가격 반환
     * @return 가격
     */
    public int getPrice(  ) { return m_nPrice; }

    /**
     * 총 페이지 수 설정
     * @param nTotalPages 총 페이지 수
     */
    public void setTotalPages( int nTotalPages ) { m_nTotalPages = nTotalPages; }

    /**
     * 총 페이지 수 반환
     * @return 총 페이지 수
     */
    public int getTotalPages(  ) { return m_nTotalPages; }

    /**
     * 이미지 설정
     * @param image 이미지
     */
    public void setDrawable( Drawable image ) { m_drawable = image; }

    /**
     * 이미지 반환
     * @return 이미지
     */
    public Drawable getDrawable(  ) { return m_drawable; }

    /**
     * 자료구조를 초기화한다.
     */
    public void init(  ) {
        // Every field goes back to exactly the value its declaration gives, so a reset object
        // matches a freshly built one. A field added to the class must also be added here and in
        // copy, or it survives a reset and is missing from clones.
        m_strProdId = "";
        m_strRentProdId = "";
        m_strSubContsId = "";
        m_strCId    = "";
        m_strVer    = "";
        m_strImgURL = "";
        m_strTitle  = "";
        m_strDesc   = "";
        m_strRegDate= "";
        m_strResister = "";
        m_strSaleDate = "";
        m_strGenreName= "";
        m_nGrade    = 0;
        m_strMetaCode = "";
        m_strChnlCompName = "";
        m_bCheckDRM = false;
        m_nUseTerm = 0;
        m_strUseTermUnit = "";
        // Purchase permission resets to true, not false, matching its declared default.
        m_bChrgCls = true;
        // Purchase state and price both reset to -1 rather than 0, the same as their declarations.
        // A real value of 0 therefore stays distinct from the untouched state.
        m_nPurchase = -1;
        m_strPurchaseId = "";
        m_strGBN        = "";
        m_nFileSize = 0;
        m_nChapter = 0;
        m_strChapterUnit = "";
        m_nPrice = -1;
        m_nTotalPages = 0;

        // The image is cleared through initImgData rather than by nulling the field here, so its
        // callback is detached as well.
        initImgData();
    }

    /**
     * 이미지 데이터만 초기화한다.
     */
    public void initImgData(  ) {
        // The field may already be null, because it was never set or an earlier call cleared it,
        // so the callback is only touched when a drawable exists. Setting the callback to null
        // drops the drawable's link back to the view it was drawn into. Calling this twice is
        // harmless.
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
    protected void copy( TDComicSeries cpy ) {
        // Every field of the target is overwritten, so whatever cpy held before is fully replaced.
        // The Strings are immutable, so sharing them between source and target cannot carry a
        // change from one to the other.
        cpy.m_strProdId = m_strProdId;
        cpy.m_strRentProdId = m_strRentProdId;
        cpy.m_strSubContsId = m_strSubContsId;
        cpy.m_strCId    = m_strCId;
        cpy.m_strVer    = m_strVer;
        cpy.m_strImgURL = m_strImgURL;
        cpy.m_strTitle  = m_strTitle;
        cpy.m_strDesc   = m_strDesc;
        cpy.m_strRegDate= m_strRegDate;
        cpy.m_strResister = m_strResister;
        cpy.m_strSaleDate = m_strSaleDate;
        cpy.m_strGenreName= m_strGenreName;
        cpy.m_nGrade    = m_nGrade;
        cpy.m_strMetaCode = m_strMetaCode;
        cpy.m_strChnlCompName = m_strChnlCompName;
        cpy.m_bCheckDRM = m_bCheckDRM;
        cpy.m_nUseTerm = m_nUseTerm;
        cpy.m_strUseTermUnit = m_strUseTermUnit;
        cpy.m_bChrgCls = m_bChrgCls;
        cpy.m_nPurchase = m_nPurchase;
        cpy.m_strPurchaseId = m_strPurchaseId;
        cpy.m_strGBN        = m_strGBN;
        cpy.m_nFileSize = m_nFileSize;
        cpy.m_nChapter = m_nChapter;
        cpy.m_strChapterUnit = m_strChapterUnit;
        cpy.m_nPrice = m_nPrice;
        cpy.m_nTotalPages = m_nTotalPages;
        // Both instances hold the same drawable object, not a copy. Calling initImgData on either
        // one detaches the callback of the image the other still holds, while only the caller's
        // own field becomes null.
        cpy.m_drawable  = m_drawable;
    }

    /**
     * 객체를 복제한다.
     */
    @Override
    public TDComicSeries clone(  ) {
        // Built with the constructor and copy rather than super.clone, so the class needs no
        // Cloneable and the method throws no checked exception. The covariant return type spares
        // callers a cast.
        TDComicSeries clone = new TDComicSeries(  );
        copy( clone );
        return clone;
    }

    //--------------------------------------------------------------------------

}
//------------------------------------------------------------------------------
// End of TDComicSeries.java
//------------------------------------------------------------------------------
