/*
 * Builds the e-book detail request and fills the shared e-book detail data from its reply. The
 * constructor sets the defaults and the setters change the product, paging, ordering and chapter
 * fields. toBytes writes those fields after the base header as fixed-width fields, then the MAC
 * address and the OS version. parseBytes first lets the base class parse the reply header. Only
 * when it reports PROT_SUCCESS does it read the body in strict wire order and store it in the
 * TDEbookDetailData held by the data manager. Each list in the body is prefixed by its record
 * count, and every read must match the layout exactly because each one consumes its full width.
 */
package com.skt.skaf.Z0000OMPDL.protocol;

import com.skt.skaf.Z0000OMPDL.data.TDEbookDetailData;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDComicSeries;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDFeedback;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDPeriod;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDSeed;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDTag;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.manager.TDDataManager;

import java.util.Vector;

/**
 * 전자책 상세 보기 시 사용되는 Class
 * 
 */
public class TDProtEbookDetail extends TDProtBase {
    /** 상품 아이디 */
    private String m_strProdID = "";
    /** 관련 Book Series 페이지 번호 */
    private int m_nBookSeriesPageNo = 1;
    /** 관련 Book Series Count Per Page */
    private int m_nBookSeriesCountPerPage = 1;
    /** 코멘트 데이터 정렬 타입 */
    private int m_nOrderType = 2;
    /** 코멘트 데이터 페이지 번호 */
    private int m_nFeedbackPageNo = 1;
    /** 코멘트 데이터 반환 카운트 */
    private int m_nFeedbackCountPerPage = 5;
    /**
     * Chapter sent in the request; toBytes treats zero as a special value and sends a blank 4-byte
     * string instead of an integer.
     */
    private int m_nSeriesChapter = 1;

    /** <code>m_dataMgr</code> */
    private TDDataManager m_dataMgr = null;

    /**
     * Construct a new <code>TDProtEbookDetail</code>
     * 
     * @param dataMgr
     */
    public TDProtEbookDetail(TDDataManager dataMgr) {
        // m_nCommand is a base-class field that marks this object as the e-book detail request.
        m_nCommand = REQ_EBOOK_DETAIL;
        m_dataMgr = dataMgr;
        m_strProdID = "";
        m_nBookSeriesPageNo = 1;
        m_nBookSeriesCountPerPage = 1;
        m_nOrderType = 2;
        m_nFeedbackPageNo = 1;
        // Resets the feedback count per page to 1, not the field initializer's 5, so a caller
        // wanting more comments per page must call setFeedbackCountPerPage before toBytes.
        m_nFeedbackCountPerPage = 1;
        m_nSeriesChapter = 1;
    }

    /**
     * 멤버 변수 m_strProdID 설정
     * 
     * @param strProdID
     *            String 소스
     */
    public void setProdID(String strProdID) {
        // Stored as given; toBytes writes it into a 10-byte field.
        m_strProdID = strProdID;
    }

    /**
     * 멤버 변수 m_nBookSeriesPageNo 설정
     * 
     * @param nBookSeriesPageNo
     *            멤버변수 m_nBookSeriesPageNo
     */
    public void setBookSeriesPageNo(int nBookSeriesPageNo) {
        m_nBookSeriesPageNo = nBookSeriesPageNo;
    }

    /**
     * 멤버 변수 m_nBookSeriesCountPerPage 설정
     * 
     * @param nBookSeriesCountPerPage
     *            멤버변수 m_nBookSeriesCountPerPage
     */
    public void setBookSeriesCountPerPage(int nBookSeriesCountPerPage) {
        // Written by toBytes as a 4-byte integer; the constructor default is 1.
        m_nBookSeriesCountPerPage = nBookSeriesCountPerPage;
    }

    /**
     * 멤버 변수 m_nOrderType 설정
     * 
     * @param nOrderType
     *            멤버변수 m_nOrderType
     */
    public void setOrderType(int nOrderType) {
        // Unlike the 4-byte paging values, toBytes sends the order type as a single 1-byte field;
        // the default is 2.
        m_nOrderType = nOrderType;
    }

    /**
     * 멤버 변수 m_nFeedbackPageNo 설정
     * 
     * @param nFeedbackPageNo
     *            멤버변수 m_nFeedbackPageNo
     */
    public void setFeedbackPageNo(int nFeedbackPageNo) {
        // Sent as a 4-byte integer right after the order type byte.
        m_nFeedbackPageNo = nFeedbackPageNo;
    }

    /**
     * 멤버 변수 m_nFeedbackCountPerPage 설정
     * 
     * @param nFeedbackCountPerPage
     *            멤버변수 m_nFeedbackCountPerPage
     */
    public void setFeedbackCountPerPage(int nFeedbackCountPerPage) {
        m_nFeedbackCountPerPage = nFeedbackCountPerPage;
    }

    /**
     * Passing 0 makes toBytes send a blank 4-byte string in place of the chapter number; any other
     * value is sent as a 4-byte integer.
     */
    public void setSeriesChapter(int nSeriesChapter) {
        this.m_nSeriesChapter = nSeriesChapter;
    }

    /**
     * After the base header the body has 31 bytes of fixed fields (10+4+4+1+4+4+4), then the MAC
     * address, then a 30-byte OS version field.
     */
    @Override
    public int toBytes(byte[] aybyBuf) {
        // The base header is written first, and each write below appends at the current offset, so
        // the order of these calls is the request layout.
        super.toBytes(aybyBuf);
        writeString(aybyBuf, m_strProdID, 10);
        writeInt(aybyBuf, m_nBookSeriesPageNo, 4);
        writeInt(aybyBuf, m_nBookSeriesCountPerPage, 4);
        writeChar(aybyBuf, m_nOrderType, 1);
        writeInt(aybyBuf, m_nFeedbackPageNo, 4);
        writeInt(aybyBuf, m_nFeedbackCountPerPage, 4);
        // Both branches use a 4-byte width, so the fields after the chapter stay at the same
        // position whether or not a chapter is sent.
        if (m_nSeriesChapter == 0) {
            writeString(aybyBuf, "", 4);
        } else {
            writeInt(aybyBuf, m_nSeriesChapter, 4);
        }
        // The base helper inserts the MAC address between the chapter and the OS version.
        super.toBytesMACAddress(aybyBuf);
        // The OS version is taken from the device at send time rather than stored on this object.
        String strOSVersion = TDUtility.getOSVersion();

        writeString(aybyBuf, strOSVersion, 30);

        // The offset after the last write, i.e. the length of the request written into aybyBuf.
        return m_nOffset;
    }

    /**
     * 프로토콜을 byte배열에서 parsing한다.
     * 
     * @param aybyBuf
     *            byte 배열
     * @param nLen
     *            byte 배열 길이
     */
    @Override
    public void parseBytes(byte[] aybyBuf, int nLen) {
        // The base class reads the reply header and sets m_nRespProtErr; on any other result the
        // body is skipped and the detail data is left untouched.
        super.parseBytes(aybyBuf, nLen);

        if (m_nRespProtErr == PROT_SUCCESS) {
            // The list vectors below come from this object and are only appended to; nothing in
            // this method clears them, so any earlier entries stay ahead of the new ones.
            TDEbookDetailData dtEbookDetail = m_dataMgr.getEbookDetailData(false);

            // The reply's product ID is stored on the detail and is also copied into every price
            // period.
            String strProdID = readString(aybyBuf, 10);

            // Viewer Package Name 정보
            int nViewerTotalCount = readInt(aybyBuf, 4);
            Vector<TDSeed> vecViewers = dtEbookDetail.getViewerVec();
            // Each viewer record is 1+10+128+4+200+1 = 344 bytes; the single bytes before and
            // after each record are read and discarded.
            for (int i = 0; i < nViewerTotalCount; i++) {
                readString(aybyBuf, 1);
                String strViewerProdID = readString(aybyBuf, 10);
                String strViewerPackName = readString(aybyBuf, 128);
                int nViewerVersionCode = readInt(aybyBuf, 4);
                String strOSVersion = readString(aybyBuf, 200);
                readString(aybyBuf, 1);
                TDSeed viewer = new TDSeed();
                viewer.setProdID(strViewerProdID);
                viewer.setPackageName(strViewerPackName);
                viewer.setVersionCode(nViewerVersionCode);
                viewer.setOSVersion(strOSVersion);
                vecViewers.add(viewer);
            }

            // The fixed-width scalar fields start here, in wire order; each read consumes its full
            // width even for a short value, e.g. 4000 bytes for the full description.
            String strImgURL = readString(aybyBuf, 300);
            String strTitle = readString(aybyBuf, 256);
            String strDesc = readString(aybyBuf, 600);
            String strFullDesc = readString(aybyBuf, 4000);
            String strIndex = readString(aybyBuf, 1000);
            String strRate = readString(aybyBuf, 5);
            int nDownCount = readInt(aybyBuf, 4);
            int nRateRegCount = readInt(aybyBuf, 4);
            // The grade is a single byte; besides the detail, it is also given to every series
            // entry below.
            int nGrade = readChar(aybyBuf, 1);
            String strMetaCD = readString(aybyBuf, 10);
            String strArtistNm = readString(aybyBuf, 600);
            String strArtistNm2 = readString(aybyBuf, 256);
            String strArtistNm3 = readString(aybyBuf, 256);
            String strUpdateDate = readString(aybyBuf, 20);
            String strCHNL = readString(aybyBuf, 100);
            String strRegister = readString(aybyBuf, 50);
            String strRegisterNick = readString(aybyBuf, 50);
            String strRegDate = readString(aybyBuf, 16);
            String strMBRName = readString(aybyBuf, 50);
            String strMBREmail = readString(aybyBuf, 100);
            String strCompName = readString(aybyBuf, 100);
            String strDelegator = readString(aybyBuf, 50);
            String strCompAddress = readString(aybyBuf, 800);
            String strCompNumber = readString(aybyBuf, 50);
            String strCompPhone = readString(aybyBuf, 13);
            String strSellerType = readString(aybyBuf, 8);
            int nEventNo = readInt(aybyBuf, 4);
            String strEventMsg = readString(aybyBuf, 2000);
            int nEPSDCount = readInt(aybyBuf, 4);
            // Subscription flag, followed by 14-byte start and end date fields.
            boolean bSubs = readBool(aybyBuf, 1);
            String strStartDate = readString(aybyBuf, 14);
            String strEndDate = readString(aybyBuf, 14);

            // Price 정보
            int nSubsCount = readInt(aybyBuf, 4);
            Vector<TDPeriod> vecPeriods = dtEbookDetail.getPeriodVec();
            // Each price period record is 1+2+8+7+2+4+4+1 = 29 bytes, with the framing bytes
            // discarded; for example, two periods consume 58 bytes after the 4-byte count.
            for (int i = 0; i < nSubsCount; i++) {
                readString(aybyBuf, 1);
                String strPeriod = readString(aybyBuf, 2);
                String strPeriodType = readString(aybyBuf, 8);
                String strPeriodUnit = readString(aybyBuf, 7);
                String strAddPeriod = readString(aybyBuf, 2);
                int nFixedPrice = readInt(aybyBuf, 4);
                int nDiscount = readInt(aybyBuf, 4);
                readString(aybyBuf, 1);

                TDPeriod period = new TDPeriod();
                // Periods carry no ID of their own on the wire, so each takes the product ID read
                // at the start of the body.
                period.setProductID(strProdID);
                period.setPeriod(strPeriod);
                period.setPeriodType(strPeriodType);
                period.setPeriodUnit(strPeriodUnit);
                period.setAddPeriod(strAddPeriod);
                period.setFixedPrice(nFixedPrice);
                period.setDiscount(nDiscount);
                vecPeriods.add(period);
            }

            // 전자책 Book Series 페이지 정보
            int nBookTotalCount = readInt(aybyBuf, 4);
            // Paging totals for the related series, stored right away; the entries for the current
            // page follow.
            int nBookTotalPageNo = readInt(aybyBuf, 4);
            int nBookPageNo = readInt(aybyBuf, 4);
            dtEbookDetail.setBookTotalCount(nBookTotalCount);
            dtEbookDetail.setBookTotalPageNo(nBookTotalPageNo);
            dtEbookDetail.setBookPageNo(nBookPageNo);

            // BookSeries 정보
            int nSeriesPageProdCount = readInt(aybyBuf, 4);
            Vector<TDComicSeries> vecBookSeries = dtEbookDetail.getBookSeriesVec();
            // Each series record is 1350 bytes: 1 framing byte, three 10-byte IDs, a 300-byte
            // image URL, a 280-byte title, chapter, a 600-byte description, price and the
            // remaining fields, then a closing framing byte.
            for (int i = 0; i < nSeriesPageProdCount; i++) {
                readString(aybyBuf, 1);
                String strSeriesProdId = readString(aybyBuf, 10);
                String strSeriesSubContsId = readString(aybyBuf, 10);
                String strSeriesCId = readString(aybyBuf, 10);
                String strSeriesImgURL = readString(aybyBuf, 300);
                String strSeriesTitle = readString(aybyBuf, 280);
                int nSeriesChapter = readInt(aybyBuf, 4);
                String strSeriesDesc = readString(aybyBuf, 600);
                int nSeriesPrice = readInt(aybyBuf, 4);
                String strSeriesRegDate = readString(aybyBuf, 16);
                String strSeriesResister = readString(aybyBuf, 50);
                String strSeriesSaleDate = readString(aybyBuf, 14);
                int nSeriesTotalPages = readInt(aybyBuf, 4);
                int nSeriesFileSize = readInt(aybyBuf, 4);
                String strSeriesVer = readString(aybyBuf, 8);
                String strSeriesPurchaseId = readString(aybyBuf, 20);
                int nSeriesPurchase = readChar(aybyBuf, 1);
                boolean bCheckDRM = readBool(aybyBuf, 1);
                // The use term is the only 2-byte integer in the record; the others are 4 bytes,
                // so reading it with width 4 would shift every later field.
                int nUseTerm = readInt(aybyBuf, 2);
                String strUseTermUnit = readString(aybyBuf, 10);
                readString(aybyBuf, 1);
                TDComicSeries comicSeries = new TDComicSeries();
                comicSeries.setProdId(strSeriesProdId);
                comicSeries.setSubContsId(strSeriesSubContsId);
                comicSeries.setCId(strSeriesCId);
                comicSeries.setImgURL(strSeriesImgURL);
                comicSeries.setTitle(strSeriesTitle);
                comicSeries.setChapter(nSeriesChapter);
                comicSeries.setDesc(strSeriesDesc);
                comicSeries.setPrice(nSeriesPrice);
                comicSeries.setRegDate(strSeriesRegDate);
                comicSeries.setResister(strSeriesResister);
                comicSeries.setSaleDate(strSeriesSaleDate);
                // The series record carries no grade, so each entry copies the product-level grade
                // read earlier.
                comicSeries.setGrade(nGrade);
                comicSeries.setTotalPages(nSeriesTotalPages);
                comicSeries.setFileSize(nSeriesFileSize);
                comicSeries.setVer(strSeriesVer);
                comicSeries.setPurchase(nSeriesPurchase);
                comicSeries.setPurchaseId(strSeriesPurchaseId);
                comicSeries.setCheckDRM(bCheckDRM);
                comicSeries.setUseTerm(nUseTerm);
                comicSeries.setUseTermUnit(strUseTermUnit);
                vecBookSeries.add(comicSeries);
            }

            // Tag infomation
            int nTagCount = readInt(aybyBuf, 4);
            Vector<TDTag> vecTag = dtEbookDetail.getTagVec();
            // Each tag record is 1+10+100+1 = 112 bytes, with the framing bytes discarded.
            for (int i = 0; i < nTagCount; i++) {
                readString(aybyBuf, 1);
                String strTagType = readString(aybyBuf, 10);
                String strTagName = readString(aybyBuf, 100);
                readString(aybyBuf, 1);

                TDTag tag = new TDTag();
                tag.setTagType(strTagType);
                tag.setTagName(strTagName);
                vecTag.add(tag);
            }

            // 자신의 리뷰 정보
            int nOwnReviewNo = readInt(aybyBuf, 4);
            String strOwnReviewDetail = readString(aybyBuf, 4000);

            // Feedback 정보
            int nTotalFeedbackCount = readInt(aybyBuf, 4);
            // Only the result count controls how many feedback records are read; the total count
            // is stored as is.
            int nFeedbackResultCount = readInt(aybyBuf, 4);

            // The scalar fields collected above are applied to the detail here, before the
            // feedback records are read.
            dtEbookDetail.setProdID(strProdID);
            dtEbookDetail.setImgURL(strImgURL);
            dtEbookDetail.setTitle(strTitle);
            dtEbookDetail.setDesc(strDesc);
            dtEbookDetail.setFullDesc(strFullDesc);
            dtEbookDetail.setIndex(strIndex);
            dtEbookDetail.setRate(strRate);
            dtEbookDetail.setDownCount(nDownCount);
            dtEbookDetail.setRateRegCount(nRateRegCount);
            dtEbookDetail.setGrade(nGrade);
            dtEbookDetail.setMetaCode(strMetaCD);
            dtEbookDetail.setArtistNm(strArtistNm);
            dtEbookDetail.setArtistNm2(strArtistNm2);
            dtEbookDetail.setArtistNm3(strArtistNm3);
            dtEbookDetail.setUpdateDate(strUpdateDate);
            dtEbookDetail.setChnlCompName(strCHNL);
            dtEbookDetail.setRegister(strRegister);
            dtEbookDetail.setRegisterNick(strRegisterNick);
            dtEbookDetail.setRegDate(strRegDate);
            dtEbookDetail.setMBRName(strMBRName);
            dtEbookDetail.setMBREmail(strMBREmail);
            dtEbookDetail.setCompName(strCompName);
            dtEbookDetail.setDelegator(strDelegator);
            dtEbookDetail.setCompAddress(strCompAddress);
            dtEbookDetail.setCompNumber(strCompNumber);
            dtEbookDetail.setCompPhone(strCompPhone);
            dtEbookDetail.setSellerType(strSellerType);
            dtEbookDetail.setEventNo(nEventNo);
            dtEbookDetail.setEventMsg(strEventMsg);
            dtEbookDetail.setEPSDCount(nEPSDCount);
            dtEbookDetail.setSubscriptions(bSubs);
            dtEbookDetail.setStartDate(strStartDate);
            dtEbookDetail.setEndDate(strEndDate);
            dtEbookDetail.setOwnReviewNo(nOwnReviewNo);
            dtEbookDetail.setOwnReviewDetail(strOwnReviewDetail);
            dtEbookDetail.setTotalFeedbackCount(nTotalFeedbackCount);

            Vector<TDFeedback> vecFeedback = dtEbookDetail.getFeedbackVec();
            // Each feedback record is 6145 bytes: 1+4+50+50+1+1+16+4000+1+4+2000+16+1; with 5
            // results this loop consumes 30725 bytes.
            for (int i = 0; i < nFeedbackResultCount; i++) {
                readString(aybyBuf, 1);
                int nNo = readInt(aybyBuf, 4);
                String strWriter = readString(aybyBuf, 50);
                String strWriterNick = readString(aybyBuf, 50);
                boolean bSaler = readBool(aybyBuf, 1);
                boolean bOwnWriting = readBool(aybyBuf, 1);
                String strDate = readString(aybyBuf, 16);
                String strDetail = readString(aybyBuf, 4000);
                boolean bRecommended = readBool(aybyBuf, 1);
                int nRecommendedCount = readInt(aybyBuf, 4);
                // Seller notice text and its date are read for every feedback record, even when
                // they are empty.
                String strSellerNotiDes = readString(aybyBuf, 2000);
                String strSellerNotiDate = readString(aybyBuf, 16);
                readString(aybyBuf, 1);

                TDFeedback feedback = new TDFeedback();
                feedback.setNo(nNo);
                feedback.setWriter(strWriter);
                feedback.setWriterNick(strWriterNick);
                feedback.setSaler(bSaler);
                feedback.setOwnWriting(bOwnWriting);
                feedback.setDate(strDate);
                feedback.setDetail(strDetail);
                feedback.setRecommended(bRecommended);
                feedback.setRecommendedCount(nRecommendedCount);
                feedback.setSellerNotiDes(strSellerNotiDes);
                feedback.setSellerNotiDate(strSellerNotiDate);
                vecFeedback.add(feedback);
            }
        }
    }

    @Override
    public void dump(String strTab) {
        // Adds two tabs of indentation and leaves all output to the base dump.
        super.dump(strTab + "\t\t");
    }
}
