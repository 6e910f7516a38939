/*
 * Holds the whole detail record for one comic product: scalar fields for the product, its viewer
 * app, artists, seller and company, a paging state for each of the serial, single-volume and
 * magazine lists, five child lists, and one thumbnail Drawable. Callers fill it through the
 * setters and by adding to the vectors the getters return, because those getters hand out the live
 * vectors. init() puts every field back to its declared default, resets and empties each child
 * list, and detaches the thumbnail. clone() builds a fresh instance and lets copy() carry every
 * field across, adding each child element through its own clone() while the Drawable reference is
 * shared. dump() prints the parent part and then every child element.
 */
package com.skt.skaf.Z0000OMPDL.data;

import android.graphics.drawable.Drawable;

import com.skt.skaf.Z0000OMPDL.data.primitive.TDComicSeries;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDFeedback;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDTag;

import java.util.Vector;

/**
 * 만화 File 상세보기에 사용되는 Data Set
 */

public class TDComicDetailData extends TDData {

    /**
     * Each String field starts as "" and init() puts it back to "", so a getter returns an empty
     * value rather than null unless a setter was handed null.
     */
    private String  m_strProdID = "";					// 상품 ID
    private String  m_strViewerProdID = "";				// 뷰어 상품 ID
    private String  m_strViewerPackName = "";			// 뷰어 PackageName
    /**
     * An int, not a String like the OS version below; it is 0 until set and goes back to 0 on
     * init().
     */
    private int 	m_nViewerVersionCode = 0;			// 뷰어 버전 code
    private String 	m_strOSVersion = "";				// OS version
    private String	m_strImgURL = "";					// 썸네일 이미지 URL
    private String	m_strTitle = "";					// 만화제목
    private String	m_strDesc = "";						// 만화내용
    /**
     * Starts at -1 rather than 0, both here and in init(), so -1 is the value a caller sees on a
     * new or reset object.
     */
    private int 	m_nGrade = -1;						// 등급
    private String	m_strMetaCode = "";					// 메타코드
    private String	m_strArtistName = "";				// 작가명
    private String  m_strArtistName2 = "";				// 작가명(댓글)
    private String  m_strArtistName3 = "";				// 작가명(구매)
    private String	m_strUpdateCycle = "";				// 업데이트 주기
    private String 	m_strChnlCompName = "";				// 채널업체명
    private String	m_strRegister = "";					// 등록자
    private String	m_strRate = "";						// 이용권 가격.
    private int		m_nPurchaseCount = 0;				// 누적 소장 건수
    private int 	m_nRateRegCount = 0;				// 누적 연재 건수
    private String	m_strMBRName = "";
    private String	m_strMBREmail = "";
    private String	m_strCompName = "";
    private String	m_strDelegator = "";
    private String	m_strCompEmail = "";
    private String	m_strCompAddress = "";
    private String	m_strCompNumber = "";
    private String 	m_strCompPhone = "";
    /**
     * This field and the next two form the paging state of the serial list. The book and magazine
     * fields below repeat the same count, total-page and current-page triple. init() resets every
     * triple to 0, and copy() carries every triple across.
     */
    private int 	m_nComicTotalCount = 0;				// 전체(연재) 건수
    private int 	m_nComicTotalPageNo = 0;			// 페이지 전체 개수
    private int		m_nComicPageNo = 0;					// 현재 페이지 넘버
    private int 	m_nBookTotalCount = 0;				// 전체(단행본) 건수
    private int 	m_nBookTotalPageNo = 0;
    private int		m_nBookPageNo = 0;
    private int		m_nMagazineTotalCount = 0;			// 전체(연재 매거진) 건수
    private int 	m_nMagazineTotalPageNo = 0;
    private int		m_nMagazinePageNo = 0;
    /**
     * Pairs with m_nFeedbackPageNo for paging the feedback vector; this field is the overall
     * total, not the size of the vector currently held.
     */
    private int		m_nTotalFeedbackCount = 0;			// 총 평가 개수
    /**
     * Number and text are kept as two separate fields; init() resets them to 0 and "", and copy()
     * carries both.
     */
    private int		m_nOwnReviewNo = 0;
    private String	m_strOwnReviewDetail = "";
    private int		m_nFeedbackPageNo = 0;
    /**
     * This field and the next two are three independent cursors, each set only through its setter;
     * init() zeroes all three, and copy() carries all three.
     */
    private int		m_nNextIndex = 0;					//다음 목록 index
    private int		m_nStripNextIndex = 0;
    private int		m_nNextImgIndex = 0;				//다음 이미지 정보 index
    private String	m_strRegisterNick = "";
    private String	m_strSellerType = "";				// 판매유형
    /**
     * Like m_nGrade, it defaults to -1 rather than 0, and init() restores -1.
     */
    private int		m_nEventNo = -1;
    private String	m_strEventMsg = "";
    private int 	m_nEPSDCount = 0;

    /**
     * The five vectors are created once here and never reassigned in this class. init() and copy()
     * only change their contents, so a vector a caller got from a getter stays attached to this
     * object across init().
     */
    private Vector<TDComicSeries> m_vecComicSeries = new Vector<TDComicSeries>();		//연재목록
    private Vector<TDComicSeries> m_vecBookSeries = new Vector<TDComicSeries>();		//단행본목록
    private Vector<TDComicSeries> m_vecMagazineSeries = new Vector<TDComicSeries>();	//매거진(연재)목록
    private Vector<TDFeedback> m_vecFeedback = new Vector<TDFeedback>();				//평가 목록
    private Vector<TDTag> m_vecTag = new Vector<TDTag>();								//태그 목록

    /**
     * The only non-data member; init() clears its callback and drops the reference, and copy()
     * hands the same object to the clone.
     */
    private Drawable m_drawable = null;                 //썸네일용 이미지 객체.

    /**
     * Every setter stores its argument as given, with no check, so passing null replaces the ""
     * default with null and the matching getter then returns null.
     */
    public void setProdID( String strProdID ) {
        m_strProdID = strProdID;
    }

    public String getProdID() {
        return m_strProdID;
    }


    public void setViewerProdID( String strViewerProdID ) {
        m_strViewerProdID = strViewerProdID;
    }

    public String getViewerProdID() {
        return m_strViewerProdID;
    }

    public void setViewerPackName( String strViewerPackName ) {
        m_strViewerPackName = strViewerPackName;
    }

    public String getViewerPackName() {
        return m_strViewerPackName;
    }


    /**
     * No range check is made; whatever int is passed is kept until the next set or init().
     */
    public void setViewerVersionCode( int nViewerVersionCode ) {
        m_nViewerVersionCode = nViewerVersionCode;
    }

    public int getViewerVersionCode() {
        return m_nViewerVersionCode;
    }

    public void setOSVersion ( String strOSVersion ) {
        m_strOSVersion = strOSVersion;
    }

    public String getOSVersion() {
        return m_strOSVersion;
    }


    public void setImgURL(String strImgURL ) {
        m_strImgURL = strImgURL;
    }

    public String getImgURL() {
        return m_strImgURL;
    }


    public void setTitle( String strTitle ) {
        m_strTitle = strTitle;
    }

    public String getTitle() {
        return m_strTitle;
    }


    public void setDesc (String strDesc ) {
        m_strDesc = strDesc;
    }

    public String getDesc() {
        return m_strDesc;
    }


    /**
     * Any int is accepted, including -1, which is also the value init() restores.
     */
    public void setGrade( int nGrade ) {
        m_nGrade = nGrade;
    }

    public int getGrade() {
        return m_nGrade;
    }


    public void setMetaCode( String strMetaCode ) {
        m_strMetaCode = strMetaCode;
    }

    public String getMetaCode() {
        return m_strMetaCode;
    }


    public void setArtistName( String strArtistName ) {
        m_strArtistName = strArtistName;
    }

    public String getArtistName() {
        return m_strArtistName;
    }



    public void setArtistName2( String strArtistName2 ) {
        m_strArtistName2 = strArtistName2;
    }

    public String getArtistName2() {
        return m_strArtistName2;
    }


    public void setArtistName3( String strArtistName3 ) {
        m_strArtistName3 = strArtistName3;
    }

    public String getArtistName3() {
        return m_strArtistName3;
    }

    public void setUpdateCycle( String strUpdateCycle ) {
        m_strUpdateCycle = strUpdateCycle;
    }

    public String getUpdateCycle() {
        return m_strUpdateCycle;
    }


    public void setChnlCompName( String strChnlCompName ) {
        m_strChnlCompName = strChnlCompName;
    }

    public String getChnlCompName() {
        return m_strChnlCompName;
    }


    public String getRegister() {
        return m_strRegister;
    }

    public void setRegister(String strRegister) {
        m_strRegister = strRegister;
    }


    public String getRate() {
        return m_strRate;
    }

    public void setRate(String strRate) {
        m_strRate = strRate;
    }


    public int getPurchaseCount() {
        return m_nPurchaseCount;
    }

    /**
     * Overwrites the stored count; nothing here adds to the previous value.
     */
    public void setPurchaseCount(int nPuchaseCount) {
        m_nPurchaseCount = nPuchaseCount;
    }


    public int getRateRegCount(){
        return m_nRateRegCount;
    }

    /**
     * Kept apart from m_nPurchaseCount, and copy() carries the two counts separately.
     */
    public void setRateRegCount( int nRateRegCount ) {
        m_nRateRegCount = nRateRegCount;
    }


    public String getMBRName(){
        return m_strMBRName;
    }

    public void setMBRName( String strMBRName ) {
        m_strMBRName = strMBRName;
    }


    public String getMBREmail(){
        return m_strMBREmail;
    }

    public void setMBREmail( String strMBREmail ) {
        m_strMBREmail = strMBREmail;
    }


    public String getCompName(){
        return m_strCompName;
    }

    public void setCompName( String strCompName ) {
        m_strCompName = strCompName;
    }


    public String getDelegator(){
        return m_strDelegator;
    }

    public void setDelegator( String strDelegator ) {
        m_strDelegator = strDelegator;
    }

    public String getCompEmail() {
        return m_strCompEmail;
    }

    public void setCompEmail(String strCompEmail) {
        m_strCompEmail = strCompEmail;
    }

    public String getCompAddress() {
        return m_strCompAddress;
    }

    public void setCompAddress(String strCompAddress) {
        m_strCompAddress = strCompAddress;
    }


    public String getCompNumber() {
        return m_strCompNumber;
    }

    public void setCompNumber(String strCompNumber) {
        m_strCompNumber = strCompNumber;
    }

    public String getCompPhone() {
        return m_strCompPhone;
    }

    public void setCompPhone(String strCompPhone) {
        m_strCompPhone = strCompPhone;
    }

    public String getSellerType(){
        return m_strSellerType;
    }

    public void setSellerType(String strSellerType){
        m_strSellerType = strSellerType;
    }

    public int getEventNo(){
        return m_nEventNo;
    }

    /**
     * Passing -1 makes the object look the same as after init() for this field.
     */
    public void setEventNo(int nEventNo){
        m_nEventNo = nEventNo;
    }

    public String getEventMsg(){
        return m_strEventMsg;
    }

    public void setEventMsg(String strEventMsg){
        m_strEventMsg = strEventMsg;
    }



    public int getComicTotalCount(){
        return m_nComicTotalCount;
    }

    /**
     * Each count, total-page and current-page setter in this group is independent: none derives
     * one value from another, so callers must keep them consistent.
     */
    public void setComicTotalCount( int nComicTotalCount ) {
        m_nComicTotalCount = nComicTotalCount;
    }


    public int getComicTotalPageNo(){
        return m_nComicTotalPageNo;
    }

    public void setComicTotalPageNo( int nComicTotalPageNo ) {
        m_nComicTotalPageNo = nComicTotalPageNo;
    }


    public int getComicPageNo(){
        return m_nComicPageNo;
    }

    public void setComicPageNo( int nComicPageNo ) {
        m_nComicPageNo = nComicPageNo;
    }


    public int getBookTotalCount(){
        return m_nBookTotalCount;
    }

    public void setBookTotalCount( int nBookTotalCount ) {
        m_nBookTotalCount = nBookTotalCount;
    }


    public int getBookTotalPageNo(){
        return m_nBookTotalPageNo;
    }

    public void setBookTotalPageNo( int nBookTotalPageNo ) {
        m_nBookTotalPageNo = nBookTotalPageNo;
    }


    public int getBookPageNo(){
        return m_nBookPageNo;
    }

    public void setBookPageNo( int nBookPageNo ) {
        m_nBookPageNo = nBookPageNo;
    }


    public int getMagazineTotalCount(){
        return m_nMagazineTotalCount;
    }

    public void setMagazineTotalCount( int nMagazineTotalCount )  {
        m_nMagazineTotalCount = nMagazineTotalCount;
    }


    public int getMagazineTotalPageNo(){
        return m_nMagazineTotalPageNo;
    }

    public void setMagazineTotalPageNo( int nMagazineTotalPageNo ) {
        m_nMagazineTotalPageNo = nMagazineTotalPageNo;
    }


    public int getMagazinePageNo(){
        return m_nMagazinePageNo;
    }

    public void setMagazinePageNo( int nMagazinePageNo ) {
        m_nMagazinePageNo = nMagazinePageNo;
    }


    public int getTotalFeedbackCount(){
        return m_nTotalFeedbackCount;
    }

    /**
     * Independent of the feedback vector's size; adding elements to getFeedbackVec() does not
     * change this value.
     */
    public void setTotalFeedbackCount( int nTotalFeedbackCount ) {
        m_nTotalFeedbackCount = nTotalFeedbackCount;
    }

    public int getOwnReviewNo(){
        return m_nOwnReviewNo;
    }

    /**
     * Set together with setOwnReviewDetail by callers; this class never links the two values.
     */
    public void setOwnReviewNo( int nOwnReviewNo ) {
        m_nOwnReviewNo = nOwnReviewNo;
    }

    public String getOwnReviewDetail(){
        return m_strOwnReviewDetail;
    }

    public void setOwnReviewDetail( String strOwnReviewDetail ) {
        m_strOwnReviewDetail = strOwnReviewDetail;
    }


    public int getFeedbackPageNo(){
        return m_nFeedbackPageNo;
    }

    public void setFeedbackPageNo( int nFeedbackPageNo ) {
        m_nFeedbackPageNo = nFeedbackPageNo;
    }


    public String getRegisterNick() {
        return m_strRegisterNick;
    }

    public void setRegisterNick( String strNickName ) {
        m_strRegisterNick = strNickName;
    }


    /**
     * Returns the live vector, not a copy, so anything the caller adds or removes changes this
     * object directly; copy() relies on this to append clones into the target's lists.
     */
    public Vector<TDComicSeries> getComicSeriesVec() {
        return m_vecComicSeries;
    }

    public Vector<TDComicSeries> getBookSeriesVec(){
        return m_vecBookSeries;
    }

    public Vector<TDComicSeries> getMagazineSeriesVec(){
        return m_vecMagazineSeries;
    }

    /**
     * Same as the series getters: the live vector is returned, and init() empties it in place.
     */
    public Vector<TDFeedback> getFeedbackVec(){
        return m_vecFeedback;
    }

    /**
     * Also live; elements added here are reset and removed by init() and cloned by copy().
     */
    public Vector<TDTag> getTagVec(){
        return m_vecTag;
    }


    /**
     * Only the reference is kept. A later init() clears this Drawable's callback, and clone()
     * gives the same reference to the copy.
     */
    public void setDrawable(Drawable drawable){
        m_drawable = drawable;
    }

    public Drawable getDrawable(){
        return m_drawable;
    }

    /**
     * Stored as given; init() sets it back to 0, the same as the two other cursors.
     */
    public void setNextIndex(int nNextIndex){
        m_nNextIndex = nNextIndex;
    }

    public int getNextIndex(){
        return m_nNextIndex;
    }

    public void setStripNextIndex( int nStripNextIndex ){
        m_nStripNextIndex = nStripNextIndex;
    }

    public int getStripNextIndex(){
        return m_nStripNextIndex;
    }

    public void setNextImgIndex(int nNextImgIndex){
        m_nNextImgIndex = nNextImgIndex;
    }

    public int getNextImgIndex(){
        return m_nNextImgIndex;
    }

    /**
     * Plain stored count, 0 after init(), carried by copy().
     */
    public void setEPSDCount(int nCount) {
        m_nEPSDCount = nCount;
    }

    public int getEPSDCount() {
        return m_nEPSDCount;
    }


    /**
     * Returns the object to its just-built state so it can be reused. It resets the parent part,
     * restores every scalar default, resets and then empties the five lists, and releases the
     * thumbnail.
     */
    @Override
    public void init() {
        // The parent part is reset first; the assignments below run after it.
        super.init();

        // Assigned after super.init(), so this id is what remains in m_nDataID whatever the parent
        // reset leaves there.
        m_nDataID = ID_COMIC_DETAIL;

        // Each value below matches its field declaration, so a reused object looks like a new one;
        // a new field needs the same default in both places.
        m_strProdID = "";
        m_strViewerProdID = "";
        m_strViewerPackName = "";
        m_nViewerVersionCode = 0;
        m_strOSVersion = "";
        m_strImgURL = "";
        m_strTitle = "";
        m_strDesc = "";
        // -1, not 0, to match the declaration; m_nEventNo below is handled the same way.
        m_nGrade = -1;
        m_strMetaCode = "";
        m_strArtistName = "";
        m_strArtistName2 = "";
        m_strArtistName3 = "";
        m_strUpdateCycle = "";
        m_strChnlCompName = "";
        m_strRegister = "";
        m_strRate = "";
        m_nPurchaseCount = 0;
        m_nRateRegCount = 0;
        m_strMBRName = "";
        m_strMBREmail = "";
        m_strCompName = "";
        m_strDelegator = "";
        m_strCompEmail = "";
        m_strCompAddress = "";
        m_strCompNumber = "";
        m_strCompPhone = "";
        m_nComicTotalCount = 0;
        m_nComicTotalPageNo = 0;
        m_nComicPageNo = 0;
        m_nBookTotalCount = 0;
        m_nBookTotalPageNo = 0;
        m_nBookPageNo = 0;
        m_nMagazineTotalCount = 0;
        m_nMagazineTotalPageNo= 0;
        m_nMagazinePageNo = 0;
        m_nTotalFeedbackCount = 0;
        m_nOwnReviewNo = 0;
        m_strOwnReviewDetail = "";
        m_nFeedbackPageNo = 0;
        m_nNextIndex = 0;
        m_nStripNextIndex = 0;
        m_nNextImgIndex = 0;
        m_strRegisterNick = "";
        m_strSellerType = "";
        m_nEventNo = -1;
        m_strEventMsg = "";
        m_nEPSDCount = 0;

        // Each child is reset through its own init() before the vectors are emptied below. Any
        // other holder of the same element object therefore also sees it reset. An empty vector
        // simply skips its loop.
        if ( m_vecComicSeries != null ) {
            for ( int nLoop = 0; nLoop < m_vecComicSeries.size(); ++nLoop ) {
                TDComicSeries data = m_vecComicSeries.elementAt( nLoop );
                data.init();
            }
        }

        if ( m_vecBookSeries != null ) {
            for ( int nLoop = 0; nLoop < m_vecBookSeries.size(); ++nLoop ) {
                TDComicSeries data = m_vecBookSeries.elementAt( nLoop );
                data.init();
            }
        }

        if ( m_vecMagazineSeries != null ) {
            for ( int nLoop = 0; nLoop < m_vecMagazineSeries.size(); ++nLoop ) {
                TDComicSeries data = m_vecMagazineSeries.elementAt( nLoop );
                data.init();
            }
        }

        if ( m_vecFeedback != null ) {
            for ( int nLoop = 0; nLoop < m_vecFeedback.size(); ++nLoop ) {
                TDFeedback data = m_vecFeedback.elementAt( nLoop );
                data.init();
            }
        }

        if ( m_vecTag != null ) {
            for ( int nLoop = 0; nLoop < m_vecTag.size(); ++nLoop ) {
                TDTag data = m_vecTag.elementAt( nLoop );
                data.init();
            }
        }

        // Emptied only after the loops above, which read the elements by index; the vector objects
        // themselves are kept, so earlier getter results now see empty lists.
        m_vecComicSeries.removeAllElements();
        m_vecBookSeries.removeAllElements();
        m_vecMagazineSeries.removeAllElements();
        m_vecFeedback.removeAllElements();
        m_vecTag.removeAllElements();

        //1. 썸네일 목록 정보 Callback 끊기
        if ( m_drawable != null ) {
            // Clearing the Android Drawable callback stops the Drawable from calling back into the
            // view last registered with it. A clone made by copy() holds this same Drawable, so
            // the clone's thumbnail loses its callback as well.
            m_drawable.setCallback( null );
        }

        //2. 객체 poniter 끊기
        m_drawable = null;
    }

    /**
     * Prints the parent's part with the given indent, then every child in the order serial, book,
     * magazine, feedback, tag. The children always get a fixed two-tab indent whatever strTab is.
     */
    @Override
    public void dump( String strTab ) {
        super.dump( strTab );

        // No null check is needed here, since the vectors are never reassigned; an empty list
        // prints nothing.
        for ( int nLoop = 0; nLoop < m_vecComicSeries.size(); ++nLoop ) {
            TDComicSeries data = m_vecComicSeries.elementAt( nLoop );
            data.dump( "\t\t" );
        }

        for ( int nLoop = 0; nLoop < m_vecBookSeries.size(); ++nLoop ) {
            TDComicSeries data = m_vecBookSeries.elementAt( nLoop );
            data.dump( "\t\t" );
        }

        for ( int nLoop = 0; nLoop < m_vecMagazineSeries.size(); ++nLoop ) {
            TDComicSeries data = m_vecMagazineSeries.elementAt( nLoop );
            data.dump( "\t\t" );
        }

        for ( int nLoop = 0; nLoop < m_vecFeedback.size(); ++nLoop ) {
            TDFeedback data = m_vecFeedback.elementAt( nLoop );
            data.dump( "\t\t" );
        }

        for ( int nLoop = 0; nLoop < m_vecTag.size(); ++nLoop ) {
            TDTag data = m_vecTag.elementAt( nLoop );
            data.dump( "\t\t" );
        }
    }

    /**
     * Writes this object's state into copyData. Scalars are overwritten, but the five lists are
     * only appended to, never cleared first. For example, a target that already holds 2 tags,
     * copied from a source with 3, ends with 5, so pass a fresh or init()-ed target, as clone()
     * does.
     */
    protected void copy(TDComicDetailData copyData) {

        // The parent part is copied first, then this class's fields.
        super.copy( copyData );

        // Strings are immutable, so sharing the same reference cannot let one object change the
        // other's text.
        copyData.m_strProdID = m_strProdID;

        copyData.m_strViewerProdID = m_strViewerProdID;
        copyData.m_strViewerPackName = m_strViewerPackName;     // 뷰어 PackageName
        copyData.m_nViewerVersionCode = m_nViewerVersionCode;   // 뷰어 버전 Code
        copyData.m_strOSVersion = m_strOSVersion;

        copyData.m_strImgURL = m_strImgURL;
        copyData.m_strTitle = m_strTitle;
        copyData.m_strDesc = m_strDesc;
        copyData.m_nGrade = m_nGrade;
        copyData.m_strMetaCode = m_strMetaCode;
        copyData.m_strArtistName = m_strArtistName;
        copyData.m_strArtistName2 = m_strArtistName2;

        copyData.m_strUpdateCycle = m_strUpdateCycle;
        copyData.m_strArtistName3 = m_strArtistName3;
        copyData.m_strChnlCompName = m_strChnlCompName;
        copyData.m_strRegister = m_strRegister;
        copyData.m_strRegisterNick = m_strRegisterNick;
        copyData.m_strRate = m_strRate;
        copyData.m_nRateRegCount = m_nRateRegCount;
        copyData.m_nPurchaseCount = m_nPurchaseCount;
        copyData.m_strMBRName = m_strMBRName;
        copyData.m_strMBREmail = m_strMBREmail;
        copyData.m_strCompName = m_strCompName;
        copyData.m_strDelegator = m_strDelegator;
        copyData.m_strCompEmail = m_strCompEmail;
        copyData.m_strCompAddress = m_strCompAddress;
        copyData.m_strCompNumber = m_strCompNumber;
        copyData.m_strCompPhone = m_strCompPhone;
        copyData.m_nComicTotalCount = m_nComicTotalCount;
        copyData.m_nComicTotalPageNo = m_nComicTotalPageNo;
        copyData.m_nComicPageNo = m_nComicPageNo;
        copyData.m_nBookTotalCount = m_nBookTotalCount;
        copyData.m_nBookTotalPageNo = m_nBookTotalPageNo;
        copyData.m_nBookPageNo = m_nBookPageNo;
        copyData.m_nMagazineTotalCount = m_nMagazineTotalCount;
        copyData.m_nMagazineTotalPageNo = m_nMagazineTotalPageNo;
        copyData.m_nMagazinePageNo = m_nMagazinePageNo;
        copyData.m_nTotalFeedbackCount = m_nTotalFeedbackCount;
        copyData.m_nOwnReviewNo = m_nOwnReviewNo;
        copyData.m_strOwnReviewDetail = m_strOwnReviewDetail;
        copyData.m_nFeedbackPageNo = m_nFeedbackPageNo;
        copyData.m_nNextIndex = m_nNextIndex;
        copyData.m_strSellerType = m_strSellerType;
        copyData.m_nEventNo = m_nEventNo;
        copyData.m_strEventMsg = m_strEventMsg;
        copyData.m_nEPSDCount = m_nEPSDCount;

        // nSize is read once before the loop, and each element goes in through its own clone()
        // rather than as the reference held here; the same pattern repeats for every list below.
        int nSize = m_vecComicSeries.size();
        Vector<TDComicSeries> vec = copyData.getComicSeriesVec();

        TDComicSeries tmp;

        for ( int i = 0; i < nSize; ++i ) {
            tmp = m_vecComicSeries.elementAt( i );
            vec.add( tmp.clone() );
        }

        nSize = m_vecBookSeries.size();
        vec = copyData.getBookSeriesVec();

        for ( int i = 0; i < nSize; ++i ) {
            tmp = m_vecBookSeries.elementAt( i );
            vec.add( tmp.clone() );
        }

        nSize = m_vecMagazineSeries.size();
        vec = copyData.getMagazineSeriesVec();

        for ( int i = 0; i < nSize; ++i ) {
            tmp = m_vecMagazineSeries.elementAt( i );
            vec.add( tmp.clone() );
        }

        // Same loop for the feedback type; the vector is fetched through the target's getter, so
        // the clones land directly in copyData.
        nSize = m_vecFeedback.size();

        Vector<TDFeedback> vecFeedback = copyData.getFeedbackVec();
        TDFeedback feedbackTmp;

        for ( int i = 0; i < nSize; ++i ) {
            feedbackTmp = m_vecFeedback.elementAt( i );
            vecFeedback.add( feedbackTmp.clone() );
        }

        // Tags last; after this loop every list in copyData has grown by exactly the size of the
        // matching source list.
        nSize = m_vecTag.size();

        Vector<TDTag> vecTag = copyData.getTagVec();
        TDTag tagTmp;

        for ( int i = 0; i < nSize; ++i ) {
            tagTmp = m_vecTag.elementAt( i );
            vecTag.add( tagTmp.clone() );
        }

        // Only the reference is copied, so both objects show the same thumbnail, and init() on
        // either one clears that shared Drawable's callback.
        copyData.m_drawable = m_drawable;
        // These two cursors are copied here rather than beside m_nNextIndex above; the order of
        // these assignments has no effect on the result.
        copyData.m_nNextImgIndex = m_nNextImgIndex;
        copyData.m_nStripNextIndex = m_nStripNextIndex;

    }

    /**
     * Builds a new TDComicDetailData instead of using Object.clone(). The fresh instance starts
     * with empty lists, so copy() appends to nothing. The return type is this class, so callers
     * need no cast.
     */
    @Override
    public TDComicDetailData clone() {
        TDComicDetailData data = new TDComicDetailData();

        // copy() does all the field transfer, including the parent part through super.copy().
        copy( data );

        return data;

    }
}
