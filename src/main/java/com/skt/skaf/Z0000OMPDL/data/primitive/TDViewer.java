package com.skt.skaf.Z0000OMPDL.data.primitive;

/**
 * popcon Viewer의 Data를 다루는 class이다.
 */
public class TDViewer {

	/** 지정설치 */
	private String m_strViewerProdID = "";
	/** 패키지 네임 */
	private String m_strViewerPackName = "";
	/** 버전코드 */
	private int m_nViewerVersionCode = -1;
    ////////////////////////////////////////////////////////
    // constructor.
    ////////////////////////////////////////////////////////
    /** construct */
	public TDViewer(){}
	
    ////////////////////////////////////////////////////////
    // public method definition.
    ////////////////////////////////////////////////////////
 
	public String getViewerProdID() {		
		// Returns "" until set. The setters store null if given null.
		return m_strViewerProdID;
	}
	
    /**
	 * Viewer 상품아이디 셋팅
	 * @param prodid Viewer 상품아이디
	 */
	public void setViewerProdID(String prodid) {
		this.m_strViewerProdID = prodid;
	}
	
	
	public String getViewerPackName() {		
		return m_strViewerPackName;
	}
	
    /**
	 * Viewer 패키지 네임 셋팅
	 * @param packname Viewer 패키지 네임
	 */
	public void setViewerPackName(String packname) {
		this.m_strViewerPackName = packname;
	}
	
	public int getViewerVersionCode() {		
		return m_nViewerVersionCode;
	}
	
    /**
	 * Viewer 버전 코드 셋팅
	 * @param vercode Viewer 버전 코드
	 */
	public void setViewerVersionCode(int vercode) {
		this.m_nViewerVersionCode = vercode;
	}
    ////////////////////////////////////////////////////////
    // primitive method definition.
    ////////////////////////////////////////////////////////
    /**
     * Data를 초기화한다.
     *
     */
    public void init(){
    	m_strViewerProdID = "";
        m_strViewerPackName = "";
        // -1 matches the field initializer, so a reset viewer equals a new one. It is the only
        // default here that is not an empty string.
        m_nViewerVersionCode = -1;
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
     * @param viewer copy할 primitive
     */
    protected void copy(TDViewer viewer) {
    	// Copies from this object into the argument, overwriting all three of its fields:
    	// a.copy(b) changes b. A null argument throws NullPointerException.
    	viewer.m_strViewerProdID = this.m_strViewerProdID;
    	viewer.m_strViewerPackName = this.m_strViewerPackName;
    	viewer.m_nViewerVersionCode = this.m_nViewerVersionCode;

    }

    /**
     * 객체를 clone 한다
     * 
     * @return clone 객체
     */
    @Override
    public TDViewer clone() {
    	// Built through the constructor and copy rather than super.clone, so no Cloneable is
    	// needed.
    	TDViewer viewer = new TDViewer();
        copy(viewer);
        return viewer;
    }
    
}
