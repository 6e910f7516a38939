/*
 * Builds the comic-detail request and decodes its reply, using the byte writer and reader in
 * TDProtBase. Callers first set the product ID, meta code, per-list page numbers and sizes, order
 * types and chapters through the setters. toBytes then lays these out in a fixed order after the
 * base header, zeroing the list paging that the meta code prefix rules out. parseBytes reads the
 * reply strictly in sequence: product fields, tags, three paged lists (comic, book, magazine), the
 * own review, then feedback. It fills the TDComicDetailData held by the data manager given to the
 * constructor. Each list's loop count is a value read just before that list, so every field in the
 * layout has to be read, even when its value is discarded.
 */
package com.skt.skaf.Z0000OMPDL.protocol;

import com.skt.skaf.Z0000OMPDL.data.TDComicDetailData;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDComicSeries;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDFeedback;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDTag;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.manager.TDDataManager;

import java.util.Vector;

/**
 * One instance carries both the outgoing request parameters and the data manager that receives the
 * parsed reply, so the same object is used for sending and for parsing.
 */
public class TDProtComicDetail extends TDProtBase {

    /**
     * Sent as a 10-wide string field, the same width as the product ID read back at the start of
     * the reply.
     */
    private String m_strProdID = "";

    /**
     * These initial values don't survive construction: the constructor sets each series page
     * number and count to 0, so any list whose setters are never called is requested with 0 for
     * both.
     */
    private int m_nComicSeriesPageNo = 1;
    private int m_nComicSeriesCountPerPage = 10;

    private int m_nBookSeriesPageNo = 1;
    private int m_nBookSeriesCountPerPage = 10;

    private int m_nMagazineSeriesPageNo = 1;
    private int m_nMagazineSeriesCountPerPage = 10;
    
    /**
     * Feedback paging is the only pair the constructor leaves at its initial values, page 1 with 5
     * entries per page.
     */
    private int m_nFeedbackPageNo = 1;
    private int m_nFeedbackCountPerPage = 5;

    /**
     * Each order type is sent as a single-width char field right after its list's page count; all
     * three start at 2.
     */
    private int m_nSeriesOrderType = 2;
    private int m_nBookOrderType = 2;
    private int m_nMagazineOrderType = 2;

    /**
     * A chapter of 0 is treated as not given: toBytes sends an empty string in its 4-wide slot
     * instead of an integer.
     */
    private int m_nComicSeriesChapter = 0;
    private int m_nBookSeriesChapter = 0;
    private int m_nMagazineSeriesChapter = 0;

    /**
     * The prefix of this code decides which list paging toBytes zeroes. The default empty string
     * matches none of the checked prefixes, so all paging goes out as set.
     */
    private String m_strMetaCD = "";

    /**
     * Supplies the TDComicDetailData that parseBytes fills; it is dereferenced without a null
     * check once a reply parses as PROT_SUCCESS.
     */
    private TDDataManager m_dataMgr = null;
    
    public TDProtComicDetail(TDDataManager dataMgr)
    {
        // Fixes the command code kept in the base class for this protocol.
        m_nCommand              = REQ_COMIC_DETAIL;

        m_strProdID = "";
        
        // Overrides the field initializers (1 and 10) with 0 for comic, book and magazine paging,
        // while feedback paging below keeps 1 and 5.
        m_nComicSeriesPageNo = 0;
        m_nComicSeriesCountPerPage = 0;

        m_nBookSeriesPageNo = 0;
        m_nBookSeriesCountPerPage = 0;

        m_nMagazineSeriesPageNo = 0;
        m_nMagazineSeriesCountPerPage = 0;
        
        m_nFeedbackPageNo = 1;
        m_nFeedbackCountPerPage = 5;
        
        m_nSeriesOrderType = 2;
        m_nBookOrderType = 2;
        m_nMagazineOrderType = 2;
        
        m_nComicSeriesChapter = 0;
        m_nBookSeriesChapter = 0;
        m_nMagazineSeriesChapter = 0;
        
        m_strMetaCD = "";
        
        m_dataMgr               = dataMgr;
    }
    
    public void setProdID(String strProdID) {
        m_strProdID = strProdID;
    }
    
    /**
     * Page and count setters only store values; a meta code starting with CT21 or CT22 can still
     * zero some of them when toBytes runs.
     */
    public void setMagazineSeriesPageNo(int nSeriesPageNo) {
        m_nMagazineSeriesPageNo = nSeriesPageNo;
    }
    
    public void setMagazineSeriesCountPerPage(int nSeriesCountPerPage) {
        m_nMagazineSeriesCountPerPage = nSeriesCountPerPage;
    }

    public void setComicSeriesPageNo(int nSeriesPageNo) {
        m_nComicSeriesPageNo = nSeriesPageNo;
    }
    
    public void setComicSeriesCountPerPage(int nSeriesCountPerPage) {
        m_nComicSeriesCountPerPage = nSeriesCountPerPage;
    }

    public void setBookSeriesPageNo(int nSeriesPageNo) {
        m_nBookSeriesPageNo = nSeriesPageNo ;
    }
    
    public void setBookSeriesCountPerPage(int nSeriesCountPerPage) {
        m_nBookSeriesCountPerPage = nSeriesCountPerPage;
    }
    
    public void setFeedbackPageNo(int nFeedbackPageNo) {
    	m_nFeedbackPageNo = nFeedbackPageNo;
    }
    
    public void setFeedbackCountPerPage(int nFeedbackCountPerPage) {
    	m_nFeedbackCountPerPage = nFeedbackCountPerPage;
    }
    
    public void setMetaCD(String strMetaCD) {
        m_strMetaCD = strMetaCD;
    }
    
    /**
     * Order type for the comic list, written as the char after the comic count per page.
     */
    public void setSeriesOrderType(int nSeriesOrderType) {
        m_nSeriesOrderType = nSeriesOrderType;
    }
    
    public void setBookOrderType(int nBookOrderType) {
        m_nBookOrderType = nBookOrderType;
    }
    
    public void setMagazineOrderType(int nMagazineOrderType) {
        m_nMagazineOrderType = nMagazineOrderType;
    }
    
    /**
     * Stores the comic chapter; passing 0 brings back the empty-string encoding in toBytes.
     */
    public void setSeriesChapter(int nComicSeriesChapter) {
        m_nComicSeriesChapter = nComicSeriesChapter;
    }
    
    public void setBookChapter(int nBookSeriesChapter) {
        m_nBookSeriesChapter = nBookSeriesChapter;
    }
    
    public void setMagazineChapter(int nMagazineSeriesChapter) {
        m_nMagazineSeriesChapter = nMagazineSeriesChapter;
    }

    @Override
    public int toBytes(byte[] aybyBuf)
    {
        // The base header is written first, so every field below is appended after it. A null meta
        // code would throw NullPointerException at the startsWith checks, after that header is
        // already in the buffer.
        super.toBytes(aybyBuf);

        // 시리즈, 북에서는 잡지 데이터 불필요
        if (m_strMetaCD.startsWith("CT21")) {
            // With a CT21 prefix only magazine paging is zeroed. The zeroes are written into the
            // fields themselves, so they stay set after this call until the setters run again.
            m_nMagazineSeriesPageNo = 0;
            m_nMagazineSeriesCountPerPage = 0;
        }
        // 잡지에서는 시리즈와 북 모두 불필요
        else if (m_strMetaCD.startsWith("CT22")) {
            // With a CT22 prefix both comic and book paging are zeroed, while magazine and
            // feedback paging go out as set. The checks use case-sensitive startsWith, so
            // "ct22..." matches neither branch.
            m_nComicSeriesPageNo = 0;
            m_nComicSeriesCountPerPage = 0;
            m_nBookSeriesPageNo = 0;
            m_nBookSeriesCountPerPage = 0;
        }
        else if (m_strMetaCD.startsWith("CT23")) {
            
        }
        
        // This sequence defines the request layout. It is the product ID (10); then, for comic,
        // book and magazine in turn, page number (4), count per page (4) and order type (1); then
        // feedback page and count (4 each); then three chapters (4 each). The widths add up to 10
        // + 27 + 8 + 12 = 57.
        writeString(aybyBuf, m_strProdID,                               10);

        writeInt(aybyBuf, m_nComicSeriesPageNo,                         4);
        writeInt(aybyBuf, m_nComicSeriesCountPerPage,                   4);
        // The order type goes through writeChar with width 1, so only values that fit a single
        // char slot carry through.
        writeChar(aybyBuf, m_nSeriesOrderType,                          1);
        
        writeInt(aybyBuf, m_nBookSeriesPageNo,                          4);
        writeInt(aybyBuf, m_nBookSeriesCountPerPage,                    4);
        writeChar(aybyBuf, m_nBookOrderType,                            1);
        
        writeInt(aybyBuf, m_nMagazineSeriesPageNo,                      4);
        writeInt(aybyBuf, m_nMagazineSeriesCountPerPage,                4);
        writeChar(aybyBuf, m_nMagazineOrderType,                        1);
        
        writeInt(aybyBuf, m_nFeedbackPageNo,                            4);
        writeInt(aybyBuf, m_nFeedbackCountPerPage,                      4);
        
        // A zero chapter is written with writeString of "" at width 4 rather than writeInt(0), so
        // the slot keeps its size but holds the string form. For example, chapter 0 becomes an
        // empty string, while chapter 3 is written as the integer 3.
        if (m_nComicSeriesChapter == 0) {
            writeString(aybyBuf, "",                                    4);
        } else {
            writeInt(aybyBuf, m_nComicSeriesChapter,                    4);
        }
        if (m_nBookSeriesChapter == 0) {
            writeString(aybyBuf, "",                                    4);
        } else {
            writeInt(aybyBuf, m_nBookSeriesChapter,                     4);
        }
        if (m_nMagazineSeriesChapter == 0) {
            writeString(aybyBuf, "",                                    4);
        } else {
            writeInt(aybyBuf, m_nMagazineSeriesChapter,                 4);
        }                

        // The base class appends the MAC address after the three chapter slots and before the OS
        // version.
        super.toBytesMACAddress(aybyBuf);
        
        // Os Version
        String strOSVersion = TDUtility.getOSVersion();
        // The OS version from TDUtility is the last field, in a 30-wide string slot.
        writeString(aybyBuf, strOSVersion, 30);
        
        // The write helpers take no offset argument, so m_nOffset here reflects everything written
        // since super.toBytes began.
        return m_nOffset;
    }

    @Override
    public void parseBytes(byte[] aybyBuf, int nLen)
    {
        // The base parser reads the header and sets m_nRespProtErr. On any code other than
        // PROT_SUCCESS the method returns before reaching the data manager, so the stored detail
        // data is left as it was.
        super.parseBytes(aybyBuf, nLen);

        if (m_nRespProtErr != PROT_SUCCESS) {
            return;
        }

        // The vectors fetched from this object below are only appended to; this method never
        // clears them.
        TDComicDetailData dtComicDetail = m_dataMgr.getComicDetailData(false);

        // prod Id
        String strProdID = readString(aybyBuf, 10);

        // 뷰어 상품 ID
        String strViewerProdID = readString(aybyBuf, 10);
        String strViewerPackName = readString(aybyBuf, 128);
        // The viewer version code is read as a 4-wide int between the viewer package name and the
        // 200-wide OS version string.
        int nViewerVersionCode = readInt(aybyBuf, 4);
                        
        // OS 버전
        String strOsVersion = readString(aybyBuf,           200);
        
        // image URL
        String strImgURL = readString(aybyBuf,              300);
        
        // title
        String strTitle = readString(aybyBuf,               256);
        
        // description
        String strDesc = readString(aybyBuf,                4000);

        // grade
        int nGrade = readChar(aybyBuf,                      1);
        
        // meta code
        String strMetaCode = readString(aybyBuf,            10);
        
        // artist 
        String strArtistName = readString(aybyBuf,         600);

        // artist 2
        String strArtistName2 = readString(aybyBuf,         256);

        // artist 3
        String strArtistName3 = readString(aybyBuf,         256);

        // update cycle
        String strUpdateCycle = readString(aybyBuf,         100);

        // channel company name
        String strChnlCompName = readString(aybyBuf,         100);

        // register
        String strRegister = readString(aybyBuf,         50);
        
        // register nickname
        String strRegisterNick = readString(aybyBuf,         50);
        
        // rate note
        String strRate= readString(aybyBuf,         5);
   
        // download count
        int nDownCount = readInt(aybyBuf, 4);
        
        // rate count
        int nRateRegCount = readInt(aybyBuf, 4);

        // 판매회원 이름
        String strMBRName = readString(aybyBuf,             50);

        // 판매회원 이메일
        String strMBREmail = readString(aybyBuf,            100);

        // 회사명
        String strCompName = readString(aybyBuf,            100);

        // 의뢰인
        String strDelegator = readString(aybyBuf,           50);

        // 회사주소
        String strCompAddress = readString(aybyBuf,         800);
        
        // 사업자번호
        String strCompNumber = readString(aybyBuf,          50);
        
        // 서비스 판매사 일련번호 (사용하지 않음)
        readString(aybyBuf,               13);    
        
        // 공급사 분류
        String strSellerType = readString(aybyBuf,          8);
        
        // 이벤트 유무
        int nEventNo = readInt(aybyBuf,                     4);
        
        // 이벤트 메시지
        String strEventMsg = readString(aybyBuf,            2000);
        
        // 연재 개수
        int nEPSDCount = readInt(aybyBuf,                   4);

        // 태그개수
        int nTagCount = readInt(aybyBuf, 4);

        // Tags are appended to the existing vector. With nTagCount 0 or negative the loop body
        // never runs. Each tag entry spans widths 1 + 10 + 100 + 1 = 112, and its two single-width
        // reads are consumed only so that the following fields line up.
        Vector<TDTag> vecTag = dtComicDetail.getTagVec();

        for (int i = 0; i < nTagCount; i++) {
            
            String strTagType = "";
            String strTagName = "";
            
            // 이벤트 태그 표시 위치 (사용하지 않음)
            readString(aybyBuf, 1);
            
            // 태그 타입
            strTagType = readString(aybyBuf, 10);

            // 태그명
            strTagName = readString(aybyBuf, 100);

            // 이벤트 태그 표시 선호 구분 (사용하지 않음)
            readString(aybyBuf, 1);
            
            // Only the type and name are kept for each tag; the two single-width values around
            // them are dropped.
            TDTag tag = new TDTag();
            tag.setTagType(strTagType);
            tag.setTagName(strTagName);
            
            // Tags are added in the order they arrive in the reply.
            vecTag.add(tag);
        }
    
        // comic series totalCnt
        int nComicTotalCount = readInt(aybyBuf, 4);
        
        // comic series totalPage
        int nComicTotalPageNo = readInt(aybyBuf, 4);

        // comic series pageNo
        int nComicPageNo = readInt(aybyBuf, 4);

        // 결과를 저장
        dtComicDetail.setProdID(strProdID);
        // Header fields are stored only after the tag list has been read, because the reads must
        // follow the reply order. Note that nDownCount is stored through setPurchaseCount.
        dtComicDetail.setViewerProdID(strViewerProdID);
        dtComicDetail.setViewerPackName(strViewerPackName);
        dtComicDetail.setViewerVersionCode(nViewerVersionCode);
        dtComicDetail.setOSVersion(strOsVersion);
        dtComicDetail.setImgURL(strImgURL);
        dtComicDetail.setTitle(strTitle);
        dtComicDetail.setDesc(strDesc);
        dtComicDetail.setGrade(nGrade);
        dtComicDetail.setMetaCode(strMetaCode);
        dtComicDetail.setArtistName(strArtistName);
        dtComicDetail.setArtistName2(strArtistName2);
        dtComicDetail.setArtistName3(strArtistName3);
        dtComicDetail.setUpdateCycle(strUpdateCycle);
        dtComicDetail.setChnlCompName(strChnlCompName);
        dtComicDetail.setRegister(strRegister);
        dtComicDetail.setRegisterNick(strRegisterNick);
        dtComicDetail.setRate(strRate);
        dtComicDetail.setPurchaseCount(nDownCount);
        dtComicDetail.setRateRegCount(nRateRegCount);
        dtComicDetail.setMBRName(strMBRName);
        dtComicDetail.setMBREmail(strMBREmail);
        dtComicDetail.setCompName(strCompName);
        dtComicDetail.setDelegator(strDelegator);
        dtComicDetail.setCompAddress(strCompAddress);
        dtComicDetail.setCompNumber(strCompNumber);
        dtComicDetail.setSellerType(strSellerType);
        dtComicDetail.setEventNo(nEventNo);
        dtComicDetail.setEventMsg(strEventMsg);
        dtComicDetail.setEPSDCount(nEPSDCount);
        
        // The comic totals and page number are stored here. The item count that drives the loop is
        // read separately just below and is not stored.
        dtComicDetail.setComicTotalCount(nComicTotalCount);
        dtComicDetail.setComicTotalPageNo(nComicTotalPageNo);
        dtComicDetail.setComicPageNo(nComicPageNo);
        
        // 코믹 시리즈 리스트 
        {
            // 한 페이지에 코믹 시리즈 출력 갯수
            int nComicPageProdCount = readInt(aybyBuf, 4);
            
            // Each comic item's widths add up to 960 (1+10+10+10+280+4+4+600+4+1+10+4+20+1+1).
            // Unlike book and magazine items, it has no image URL, dates, register or total-page
            // fields.
            Vector<TDComicSeries> vecComicSeries = dtComicDetail.getComicSeriesVec();
            
            for (int i = 0; i < nComicPageProdCount; i++) {

                // 구분자
                readString(aybyBuf,                                 1);

                // prod Id
                String strSeriesProdId = readString(aybyBuf,        10);
    
                // sub Conts Id
                String strSeriesSubContsId = readString(aybyBuf,    10);
                
                // cId
                String strSeriesCId = readString(aybyBuf,           10);
                
                // title
                String strSeriesTitle = readString(aybyBuf,         280);
                
                // chapter
                int nSeriesChapter = readInt(aybyBuf,               4);
                
                // Chapter unit
                String strSeriesChapterUnit = readString(aybyBuf,    4);
                
                // desc
                String strSeriesDesc = readString(aybyBuf,          600);
    
                // price
                int nSeriesPrice = readInt(aybyBuf,                 4);
                
                // grade (사용하지 않음, 상품 등급을 사용)
                readChar(aybyBuf,                      1);
                
                // Meta Code
                String strSeriesMetaCode = readString(aybyBuf,         10);
                
                // 컨텐츠 크기
                int nSeriesFileSize = readInt(aybyBuf,              4);
                
                // 구매 ID
                String strSeriesPurchaseId = readString(aybyBuf,     20);
                //  내 구매 여부
                int nSeriesPurchase = readChar(aybyBuf,             1);
    
                // 구분자
                readString(aybyBuf,                     1);

                // Each comic entry gets the product-level nGrade, since the item's own grade byte
                // was read and discarded.
                TDComicSeries comicSeries = new TDComicSeries();
                comicSeries.setProdId(strSeriesProdId);
                comicSeries.setSubContsId(strSeriesSubContsId);
                comicSeries.setCId(strSeriesCId);
                comicSeries.setTitle(strSeriesTitle);
                comicSeries.setChapter(nSeriesChapter);
                comicSeries.setChapterUnit(strSeriesChapterUnit);
                comicSeries.setDesc(strSeriesDesc);
                comicSeries.setPrice(nSeriesPrice);
                comicSeries.setGrade(nGrade);
                comicSeries.setMetaCode(strSeriesMetaCode);
                comicSeries.setFileSize(nSeriesFileSize);
                comicSeries.setPurchase(nSeriesPurchase);
                comicSeries.setPurchaseId(strSeriesPurchaseId);

                // The loop runs nComicPageProdCount times, so a count of 0 adds nothing and leaves
                // the vector unchanged.
                vecComicSeries.add(comicSeries);
            }                
        }

        // book series totalCnt
        int nBookTotalCount = readInt(aybyBuf, 4);

        // book series totalPage
        int nBookTotalPageNo = readInt(aybyBuf, 4);

        // book series pageNo
        int nBookPageNo = readInt(aybyBuf, 4);

        // 결과를 저장
        dtComicDetail.setBookTotalCount(nBookTotalCount);
        // Book totals are read right after the comic loop ends, so their positions depend on the
        // comic item count being exact.
        dtComicDetail.setBookTotalPageNo(nBookTotalPageNo);
        dtComicDetail.setBookPageNo(nBookPageNo);

        // 북 시리즈 리스트
        {
            // 한 페이지에 북 출력 갯수
            int nSeriesPageProdCount = readInt(aybyBuf, 4);
            
            // Book items use the longer layout, whose widths add up to 1344
            // (1+10+10+10+300+280+4+4+600+4+16+50+14+1+10+4+4+20+1+1). The magazine list below
            // reads the same sequence.
            Vector<TDComicSeries> vecSeries = dtComicDetail.getBookSeriesVec();
            
            for (int i = 0; i < nSeriesPageProdCount; i++) {

                // 구분자
                readString(aybyBuf,                                   1);

                // prod Id
                String strSeriesProdId = readString(aybyBuf,     10);
    
                // sub Conts Id
                String strSeriesSubContsId = readString(aybyBuf,      10);
                
                // cId
                String strSeriesCId = readString(aybyBuf,             10);
                
                // image url
                String strSeriesImgURL = readString(aybyBuf,          300);
                
                // title
                String strSeriesTitle = readString(aybyBuf,           280);
                
                // chapter
                int nSeriesChapter = readInt(aybyBuf,                 4);
                
                // Chapter unit
                String strSeriesChapterUnit = readString(aybyBuf,     4);
                
                // desc
                String strSeriesDesc = readString(aybyBuf,            600);
    
                // price
                int nSeriesPrice = readInt(aybyBuf,                   4);
                
                // registration date
                String strSeriesRegDate = readString(aybyBuf,         16);
    
                // register
                String strSeriesResister = readString(aybyBuf,        50);
                
                // sale date
                String strSeriesSaleDate = readString(aybyBuf,       14);

                // grade (사용하지 않음, 상품 등급을 사용)
                readChar(aybyBuf,                             1);
                
                // Meta Code
                String strSeriesMetaCode = readString(aybyBuf,        10);
                
                // 총페이지 수
                int nSeriesTotalPages = readInt(aybyBuf,                  4);
                
                // 컨텐츠 크기
                int nSeriesFileSize = readInt(aybyBuf,                4);
                
                // 구매 ID
                String strSeriesPurchaseId = readString(aybyBuf,      20);
                //  내 구매 여부
                int nSeriesPurchase = readChar(aybyBuf,               1);
    
                // 구분자
                readString(aybyBuf,                       1);

                // Book entries are also TDComicSeries objects, with image URL, registration and
                // sale dates, register and total pages set in addition to the comic fields.
                TDComicSeries series = new TDComicSeries();
                series.setProdId(strSeriesProdId);
                series.setSubContsId(strSeriesSubContsId);
                series.setCId(strSeriesCId);
                series.setImgURL(strSeriesImgURL);
                series.setTitle(strSeriesTitle);
                series.setChapter(nSeriesChapter);
                series.setChapterUnit(strSeriesChapterUnit);
                series.setDesc(strSeriesDesc);
                series.setPrice(nSeriesPrice);
                series.setRegDate(strSeriesRegDate);
                series.setResister(strSeriesResister);
                series.setSaleDate(strSeriesSaleDate);
                series.setGrade(nGrade);
                series.setMetaCode(strSeriesMetaCode);
                series.setTotalPages(nSeriesTotalPages);
                series.setFileSize(nSeriesFileSize);
                series.setPurchase(nSeriesPurchase);
                series.setPurchaseId(strSeriesPurchaseId);

                // Book entries go into the book vector, kept separate from the comic and magazine
                // vectors.
                vecSeries.add(series);
            }                
        }

        // Magazine totals follow the book list directly, so these reads must stay after the book
        // loop.
        int nMagazineTotalCount = readInt(aybyBuf, 4);
        
        int nMagazineTotalPageNo = readInt(aybyBuf, 4);

        int nMagazinePageNo = readInt(aybyBuf, 4);

        dtComicDetail.setMagazineTotalCount(nMagazineTotalCount);
        dtComicDetail.setMagazineTotalPageNo(nMagazineTotalPageNo);
        dtComicDetail.setMagazinePageNo(nMagazinePageNo);

        // 잡지 리스트 
        {
            // 한 페이지에 잡지 출력 갯수
            int nMagazinePageProdCount = readInt(aybyBuf, 4);
            
            // Magazine entries are appended the same way; with nMagazinePageProdCount at 0 the
            // vector is left unchanged.
            Vector<TDComicSeries> vecMagazineSeries = dtComicDetail.getMagazineSeriesVec();
            
            for (int i = 0; i < nMagazinePageProdCount; i++) {

                // 구분자
                readString(aybyBuf,                                   1);

                // prod Id
                String strSeriesProdId = readString(aybyBuf,     10);
    
                // sub Conts Id
                String strSeriesSubContsId = readString(aybyBuf,      10);
                
                // cId
                String strSeriesCId = readString(aybyBuf,             10);
                
                // image url
                String strSeriesImgURL = readString(aybyBuf,          300);
                
                // title
                String strSeriesTitle = readString(aybyBuf,           280);
                
                // chapter
                int nSeriesChapter = readInt(aybyBuf,                 4);
                
                // Chapter unit
                String strSeriesChapterUnit = readString(aybyBuf,     4);
                
                // desc
                String strSeriesDesc = readString(aybyBuf,            600);
    
                // price
                int nSeriesPrice = readInt(aybyBuf,                   4);
                
                // registration date
                String strSeriesRegDate = readString(aybyBuf,         16);
    
                // register
                String strSeriesResister = readString(aybyBuf,        50);
                
                // sale date
                String strSeriesSaleDate = readString(aybyBuf,        14);

                // grade (사용하지 않음, 상품 등급을 사용)
                readChar(aybyBuf,                            1);

                // Meta Code
                String strSeriesMetaCode = readString(aybyBuf,        10);
                
                // 총페이지 수
                int nSeriesTotalPages = readInt(aybyBuf,              4);
                
                // 컨텐츠 크기
                int nSeriesFileSize = readInt(aybyBuf,                4);
                
                // 구매 ID
                String strSeriesPurchaseId = readString(aybyBuf,      20);
                //  내 구매 여부
                int nSeriesPurchase = readChar(aybyBuf,               1);
    
                // 구분자
                readString(aybyBuf,                       1);

                // Built like a book entry, including the product-level nGrade in place of the
                // discarded per-item grade.
                TDComicSeries magazineSeries = new TDComicSeries();
                magazineSeries.setProdId(strSeriesProdId);
                magazineSeries.setSubContsId(strSeriesSubContsId);
                magazineSeries.setCId(strSeriesCId);
                magazineSeries.setImgURL(strSeriesImgURL);
                magazineSeries.setTitle(strSeriesTitle);
                magazineSeries.setChapter(nSeriesChapter);
                magazineSeries.setChapterUnit(strSeriesChapterUnit);
                magazineSeries.setDesc(strSeriesDesc);
                magazineSeries.setPrice(nSeriesPrice);
                magazineSeries.setRegDate(strSeriesRegDate);
                magazineSeries.setResister(strSeriesResister);
                magazineSeries.setSaleDate(strSeriesSaleDate);
                magazineSeries.setGrade(nGrade);
                magazineSeries.setMetaCode(strSeriesMetaCode);
                magazineSeries.setTotalPages(nSeriesTotalPages);
                magazineSeries.setFileSize(nSeriesFileSize);
                magazineSeries.setPurchase(nSeriesPurchase);
                magazineSeries.setPurchaseId(strSeriesPurchaseId);

                vecMagazineSeries.add(magazineSeries);
            }                
        }        
    
        // The own review number and its 4000-wide text sit between the magazine list and the
        // feedback counts.
        int nOwnReviewNo = readInt(aybyBuf,    4);
        
        String strOwnReviewDetail = readString(aybyBuf, 4000);
        
        // nTotalFeedbackCount is stored, while nFeedbackResultCount only sets how many entries the
        // loop below reads.
        int nTotalFeedbackCount = readInt(aybyBuf, 4);

        int nFeedbackResultCount = readInt(aybyBuf, 4);

        dtComicDetail.setOwnReviewNo(nOwnReviewNo);
        dtComicDetail.setOwnReviewDetail(strOwnReviewDetail);
        dtComicDetail.setTotalFeedbackCount(nTotalFeedbackCount);

        // Each feedback entry's widths add up to 6145 (1+4+50+50+1+1+16+4000+1+4+2000+16+1). The
        // single-width reads at its start and end are discarded.
        Vector<TDFeedback> vecFeedback = dtComicDetail.getFeedbackVec();
        
        for (int i = 0; i < nFeedbackResultCount; i++) {

            // 태그정보영역
            readString(aybyBuf, 1);
            
            // 피드백 번호, 작성자
            int    nNo = readInt(aybyBuf, 4);
            String strWriter = readString(aybyBuf,50);
            String strWriterNick = readString(aybyBuf,50);
        
            // 판매자 여부
            boolean bSaler = readBool(aybyBuf, 1);
            
            // 본인작성 Flag
            boolean bOwnWriting = readBool(aybyBuf, 1);
            
            // 피드백 작성일
            String strDate = readString(aybyBuf, 16);

            // 피드백
            String strDetail = readString(aybyBuf, 4000);
            
            // 추천한 사용자 여부
            boolean bRecommended = readBool(aybyBuf, 1);
            
            // 추천한 총 사용자 수
            int nRecommendedCount = readInt(aybyBuf, 4);
            
            // 판매자 댓글 설명
            String strSellerNotiDes = readString(aybyBuf, 2000);
            
            // 판매자 댓글 작성일
            String strSellerNotiDate = readString(aybyBuf, 16);
            
            // 태그정보영역
            readString(aybyBuf, 1);

            // A new TDFeedback is filled from all eleven values read for the entry, in the same
            // order as the reads.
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

            // Feedback entries are appended in reply order, after any the vector already held.
            vecFeedback.add(feedback);
        }
    }

    @Override
    public void dump(String strTab)
    {
        // Adds two tabs to the indent and hands off to the base class; this class prints none of
        // its own request fields or parsed data.
        super.dump(strTab + "\t\t");
    }
}
