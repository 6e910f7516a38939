package com.skt.skaf.Z0000OMPDL.data.primitive;

/**
* TDFeedback
* 
* 피드백 정보
* 
*/

//------------------------------------------------------------------------------
// Define :
//------------------------------------------------------------------------------

/**
* 피드백 정보
* 
*/
public class TDFeedback {

    // Member :
    //--------------------------------------------------------------------------

    private int     m_nNo               = 0;        //  글번호
    private int     m_nType             = 0;        //  글종류
    private int     m_nParentNo         = 0;        //  부모 글번호
    private int     m_nWriterType       = 0;        //  작성자종류
    private int     m_nIsWriter         = 0;        //  본인여부
    private String  m_strWriter         = "";       //  작성자
    private String  m_strWriterID       = "";       //  작성자아이디
    private String  m_strDate           = "";       //  작성일자
    private String  m_strDetail         = "";       //  상세내용

    private String  m_strWriterNick     = "";       //  작성자 닉네임
    private boolean m_bSaler            = false;    //  판매자여부
    private boolean m_bOwnWriting       = false;    //  본인 작성한 글
    private boolean m_bRecommended      = false;    //  추천여부

    /**
     * Starts at -1, not 0, and init restores -1. A count of 0 therefore stays distinct from a
     * count that was never set.
     */
    private int     m_nRecommendedCount = -1;       //  추천수

    private String  m_strSellerNotiDes  = "";       //  판매자 알림문구
    private String  m_strSellerNotiDate = "";       //  판매자 알림문구 날짜

    //--------------------------------------------------------------------------


    // Method :
    //--------------------------------------------------------------------------

    /**
     * 글 번호 설정
     * @param nNo
     */
    public void setNo( int nNo ) { m_nNo = nNo; }
    /**
     * 글 번호 반환
     * @return
     */
    public int getNo(  ) { return m_nNo; }

    /**
     * 글 종류 설정
     * @param nType
     */
    public void setType( int nType ) { m_nType = nType; }
    /**
     * 글 종류 반환
     * @return
     */
    public int getType(  ) { return m_nType; }

    /**
     * 부모 글 번호 설정
     * @param nParentNo
     */
    public void setParentNo( int nParentNo ) { m_nParentNo = nParentNo; }
    /**
     * 부모 글 번호 반환
     * @return
     */
    public int getParentNo(  ) { return m_nParentNo; }

    /**
     * 작성자 타입 설정
     * @param nWriterType
     */
    public void setWriterType( int nWriterType ) { m_nWriterType = nWriterType; }
    /**
     * 작성자 타입 반환
     * @return
     */
    public int getWriterType(  ) { return m_nWriterType; }

    /**
     * 본인여부 설정
     * @param nIsWriter 본인여부
     */
    public void setIsWriter( int nIsWriter ) { m_nIsWriter = nIsWriter; }
    /**
     * 본인여부 반환
     * @return boolean 본인 글 여부
     */
    public boolean getIsWriter(  ) {
    	// Only a stored value of exactly 1 gives true; 0, 2, -1 and any other number give false.
    	// This getter also writes m_bOwnWriting, so a value given earlier to setOwnWriting is
    	// replaced. isOwnWriting then reports whichever of the two calls ran last.
    	if( 1  == m_nIsWriter )
            m_bOwnWriting = true;
        else
            m_bOwnWriting = false;
    	// Returns the flag just stored, which is also what isOwnWriting reports until the next
    	// setOwnWriting or getIsWriter call.
    	return m_bOwnWriting;
    }

    /**
     * 작성자 명 설정
     * @param strWriter
     */
    public void setWriter( String strWriter ) { m_strWriter = strWriter; }

    /**
     * 작성자 명 반환
     * @return
     */
    public String getWriter(  ) { return m_strWriter; }

    /**
     * 작성자 아이디 설정
     * @param strWriterID
     */
    public void setWriterID( String strWriterID ) { m_strWriterID = strWriterID; }

    /**
     * 작성자 아이디 반환
     * @return
     */
    public String getWriterID(  ) { return m_strWriterID; }

    /**
     * 등록일자 설정
     * @param strDate
     */
    public void setDate( String strDate ) { m_strDate = strDate; }

    /**
     * 등록일자 반환
     * @return
     */
    public String getDate(  ) { return m_strDate; }

    /**
     * 상세내용 설정
     * @param strDetail
     */
    public void setDetail( String strDetail ) { m_strDetail = strDetail; }

    /**
     * 상세내용 반환
     * @return
     */
    public String getDetail(  ) { return m_strDetail; }

    /**
     * 작성자 닉네임 설정
     * @param strWriterNick
     */
    public void setWriterNick( String strWriterNick ) { m_strWriterNick = strWriterNick; }

    /**
     * 작성자 닉네임 반환
     * @return
     */
    public String getWriterNick(  ) { return m_strWriterNick; }

    /**
     * 판매자 여부 설정
     * @param bSaler
     */
    public void setSaler( boolean bSaler ) { m_bSaler = bSaler; }

    /**
     * 판매자 여부 반환
     * @return boolean
     */
    public boolean isSaler(  ) { return m_bSaler; }

    /**
     * 본인 작성한 글 여부 설정
     * @param bWriting
     */
    public void setOwnWriting( boolean bWriting ) { m_bOwnWriting = bWriting; }

    /**
     * 본인 작성한 글 여부 반환
     * @return boolean
     */
    public boolean isOwnWriting(  ) { return m_bOwnWriting; }

    /**
     * 추천 여부 설정
     * @param bRecommended
     */
    public void setRecommended( boolean bRecommended ) { m_bRecommended = bRecommended; }

    /**
     * 추천 여부 반환
     * @return boolean
     */
    public boolean isRecommended(  ) { return m_bRecommended; }

    /**
     * 추천수 설정
     * @param nRecommendedCount
     */
    public void setRecommendedCount( int nRecommendedCount ) { m_nRecommendedCount = nRecommendedCount; }
    /**
     * 추천수 반환
     * @return
     */
    public int getRecommendedCount(  ) { return m_nRecommendedCount; }

    /**
     * 판매자 알림문구 설정
     * @param strSellerNotiDes
     */
    public void setSellerNotiDes( String strSellerNotiDes ) { m_strSellerNotiDes = strSellerNotiDes; }
    /**
     * 판매자 알림문구 반환
     * @return 판매자 알림문구
     */
    public String getSellerNotiDes(  ) { return m_strSellerNotiDes; }

    /**
     * 판매자 알림문구 날짜 설정
     * @param strSellerNotiDate
     */
    public void setSellerNotiDate( String strSellerNotiDate ) { m_strSellerNotiDate = strSellerNotiDate; }
    /**
     * 판매자 알림문구 날짜 반환
     * @return 판매자 알림문구 날짜
     */
    public String getSellerNotiDate(  ) { return m_strSellerNotiDate; }

    /**
     * 자료구조를 초기화한다.
     */
    public void init(  ) {
        // Restores the declared defaults, including -1 for the recommendation count and false for
        // the own-writing flag. A field added to the class must also be added here and in copy.
        m_nNo               = 0;
        m_nType             = 0;
        m_nParentNo         = 0;
        m_nWriterType       = 0;
        m_nIsWriter         = 0;
        m_strWriter         = "";
        m_strWriterID       = "";
        m_strDate           = "";
        m_strDetail         = "";

        m_strWriterNick     = "";
        m_bSaler            = false;
        m_bOwnWriting       = false;
        m_bRecommended      = false;
        m_nRecommendedCount = -1;

        m_strSellerNotiDes  = "";
        m_strSellerNotiDate = "";
    }

    /**
     * 덤프한다.
     * @param strTab    탭명
     */
    public void dump( String strTab ) {
    }

    /**
     * 테스트 데이터
     */
    public void testData(  ) {
        
        // Only these four fields are set; every other field keeps whatever it held before. Call
        // init first to get a test object with no leftover data.
        m_nNo                   = 1;
        m_strWriter             = "testwriter";
        m_strDate               = "2010년6월25일";
        m_strDetail             = "재미없어요 비추임";
    }

    /**
     * 데이터 복사를 수행한다.
     * @param cpy   설정대상
     */
    protected void copy( TDFeedback cpy ) {
        cpy.m_nNo               = m_nNo;
        cpy.m_nType             = m_nType;
        cpy.m_nParentNo         = m_nParentNo;
        cpy.m_nWriterType       = m_nWriterType;
        // The number and the derived boolean are copied separately, so a clone keeps the pair
        // exactly as it is. This holds even when the two disagree, until getIsWriter is called on
        // the clone.
        cpy.m_nIsWriter         = m_nIsWriter;
        cpy.m_strWriter         = m_strWriter;
        cpy.m_strWriterID       = m_strWriterID;
        cpy.m_strDate           = m_strDate;
        cpy.m_strDetail         = m_strDetail;

        cpy.m_strWriterNick     = m_strWriterNick;
        cpy.m_bSaler            = m_bSaler;
        cpy.m_bOwnWriting       = m_bOwnWriting;
        cpy.m_bRecommended      = m_bRecommended;
        cpy.m_nRecommendedCount = m_nRecommendedCount;

        cpy.m_strSellerNotiDes  = m_strSellerNotiDes;
        cpy.m_strSellerNotiDate = m_strSellerNotiDate;
    }

    /**
     * 객체를 복제한다.
     */
    @Override
    public TDFeedback clone(  ) {
        // Uses the constructor and copy rather than super.clone, so no Cloneable is needed and no
        // checked exception is thrown.
        TDFeedback clone = new TDFeedback(  );
        copy( clone );
        return clone;
    }

    //--------------------------------------------------------------------------

}
//------------------------------------------------------------------------------
// End of TDFeedback.java
//------------------------------------------------------------------------------
