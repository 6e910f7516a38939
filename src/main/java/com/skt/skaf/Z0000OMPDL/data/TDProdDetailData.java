/*
 * Holds one product-detail record as a reusable mutable object: scalar fields with getter and
 * setter pairs, six Vectors of item objects, a Drawable and two next-index counters. init resets
 * every field of this class to its declared default, resets and then empties each list, clears the
 * drawable's callback and sets the inherited data ID to ID_PROD_DETAIL. clone builds a fresh
 * instance and fills it through copy, which appends a clone of each list element to the target.
 * The list getters return the live Vectors, so callers fill and read them in place. dump prints
 * the inherited state and then every list element.
 */
package com.skt.skaf.Z0000OMPDL.data;

import android.graphics.drawable.Drawable;

import com.skt.skaf.Z0000OMPDL.data.primitive.TDCoupon;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDFeedback;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDProduct;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDSeed;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDTag;

import java.util.Vector;

/**
 * Extends TDData, and each of init, dump and copy here calls the superclass version first, so
 * inherited state is handled before this class's own fields.
 */
public class TDProdDetailData extends TDData {
	private String m_strProdID = "";
	/**
	 * m_nSeedCount is only a stored number set through setSeedCount; nothing in this class ties it
	 * to m_vecSeeds.size(). The same holds for m_nCouponCount against m_vecCoupon and for
	 * m_nTotalFeedbackCount against m_vecFeedback.
	 */
	private int m_nSeedCount = 0;
	private String m_strImgURL = "";
	private String m_strTitle = "";
	private int m_nSize = 0;
	private String m_strDesc = "";
	private String m_strDescMovieURL = "";
	private String m_strRegDate = "";
	private String m_strRegister = "";
	/**
	 * m_nPrice starts at -1 rather than 0, as do m_nGrade, m_nPurchase and m_nEventNo. init sets
	 * these four back to -1, so a changed default here must also be changed there.
	 */
	private int m_nPrice = -1;
	private String m_strRate = "";
	private int m_nDownCount = 0;
	private int m_nTotalFeedbackCount = 0;
	private int m_nPageNo = 0;
	private int m_nGrade = -1;
	private int m_nPurchase = -1;
	private String m_strPurchaseID = "";
	private String m_strGBN = "";
	private String m_strUpdateDesc = "";
	private boolean m_bUpdate = false;
	
	private int m_nCouponCount = 0;
	private int m_nRateRegCount = 0;
	private String m_strUpdateDate = "";

	private boolean m_bDebugMode = false;
	private String m_strDebugVersion = "";
	private String m_strPackageName = "";
	private String m_strRegisterNick = "";
	private String m_strOSversion = "";

	/**
	 * These two strings are kept apart from m_strDebugVersion and m_strPackageName. No code here
	 * derives one pair from the other; each is set, reset and copied on its own.
	 */
	private String m_strNoneDebugVersion = "";
	private String m_strNonePackageName = "";
	

	// MBR
	private String m_strMBRName = "";
	private String m_strMBREmail = "";

	// Comp
	private String m_strCompName = "";	//판매자
	private String m_strDelegator = "";	//대표자 
	private String m_strCompEmail = "";	//판매자 이메일 주소
	private String m_strCompAddress = "";	//사업장소재지 
	private String m_strCompNumber = "";	//사업자등록번호 
	private String m_strCompPhone = "";	//통신판매신고번호 

	// 판매자
	private String m_strSellerType = "";
	
	// 이벤트
	private int m_nEventNo = -1;
	private String m_strEventMsg = "";
	
	// 정산여부
	private boolean m_bSettle = false;
	
	private int m_nOwnReviewNo = 0;
	private String m_strOwnReviewDetail = "";
	
	/**
	 * Each list is created once here and never reassigned: init empties it instead of replacing
	 * it, and copy appends into the target's instance through its getter. These references
	 * therefore stay the same for the whole life of the object.
	 */
	private Vector<TDSeed> m_vecSeeds = new Vector<TDSeed>();
	private Vector<TDFeedback> m_vecFeedback = new Vector<TDFeedback>();
	private Vector<TDTag> m_vecTag = new Vector<TDTag>();
	private Vector<TDCoupon> m_vecCoupon = new Vector<TDCoupon>();
	private Vector<TDProduct> m_vecAnotherProduct = new Vector<TDProduct>();
	private Vector<TDProduct> m_vecRecomProduct = new Vector<TDProduct>();

	/**
	 * Held by reference only. copy hands the same Drawable to the new object, and init clears its
	 * callback before dropping it.
	 */
	private Drawable m_drawable = null;
	/**
	 * Read and written only through the NextIndex accessors below. init resets both counters to 0,
	 * and copy carries them over unchanged.
	 */
	private int m_nAnotherProdNextIndex = 0;
	private int m_nRecomProdNextIndex = 0;

    /**
     * The field initializers above give a new object the same values that init restores for this
     * class's fields. Setting the data ID is left to the superclass here, while init sets it
     * explicitly.
     */
    public TDProdDetailData()
    {
    	super();
    }
    
	/**
	 * These accessors do no checks. A setter accepts null, so a String getter can return null
	 * after such a call even though every String field starts out empty.
	 */
	public String getProdID() 				{ return m_strProdID; }
	public void setProdID(String strProdID) { m_strProdID = strProdID; }
	
	public int getSeedCount()	 				{ return m_nSeedCount; }
	public void setSeedCount(int nSeedCount) 	{ m_nSeedCount = nSeedCount; }
	
	public String getImgURL() 					{ return m_strImgURL; }
	public void setImgURL(String strImgURL) 	{ m_strImgURL = strImgURL; }
	
	public String getTitle() 					{ return m_strTitle; }
	public void setTitle(String strTitle) 		{ m_strTitle = strTitle; }	
	
	public int getSize() 						{ return m_nSize; }
	public void setSize(int nSize) 				{ m_nSize = nSize; }	

	public String getDesc() 					{ return m_strDesc; }
	public void setDesc(String strDesc) 		{ m_strDesc = strDesc; }
	
	public String getDescMovieURL() 					{ return m_strDescMovieURL; }
	public void setDescMovieURL(String strDescMovieURL) { m_strDescMovieURL = strDescMovieURL; }
	
	public String getRegDate() 					{ return m_strRegDate; }
	public void setRegDate(String strRegDate) 	{ m_strRegDate = strRegDate; }
	
	public String getRegister() 					{ return m_strRegister; }
	public void setRegister(String strRegister) 	{ m_strRegister = strRegister; }
	
	public int getPrice() 						{ return m_nPrice; }
	public void setPrice(int nPrice) 			{ m_nPrice = nPrice; }	
	
	public String getRate() 					{ return m_strRate; }
	public void setRate(String strRate) 		{ m_strRate = strRate; }	
	
	public int getDownCount() 					{ return m_nDownCount; }
	public void setDownCount(int nDownCount) 	{ m_nDownCount = nDownCount; }	 

	public int getTotalFeedbackCount() 					{ return m_nTotalFeedbackCount; }
	public void setTotalFeedbackCount(int nTotalFeedbackCount) 	{ m_nTotalFeedbackCount = nTotalFeedbackCount; }	 
	
	public int getPageNo() 						{ return m_nPageNo; }
	public void setPageNo(int nPageNo) 			{ m_nPageNo = nPageNo; }		
	
	public int getGrade() 						{ return m_nGrade; }
	public void setGrade(int nGrade) 			{ m_nGrade = nGrade; }		
	
	public int getPurchase() 						{ return m_nPurchase; }
	public void setPurchase(int nPurchase) 			{ m_nPurchase = nPurchase; }			

	public String getPurchaseID() 					{ return m_strPurchaseID; }
	public void setPurchaseID(String strPurchaseID) 	{ m_strPurchaseID = strPurchaseID; }			
	
	public String getGBN() 					{ return m_strGBN; }
	public void setGBN(String strGBN) 		{ m_strGBN = strGBN; }		
	
	public String getUpdateDesc() 					{ return m_strUpdateDesc; }
	public void setUpdateDesc(String strUpdateDesc) 	{ m_strUpdateDesc = strUpdateDesc; }		
	
	/**
	 * The accessor pair for m_bUpdate is named UpdateYN and takes and returns a plain boolean.
	 */
	public boolean getUpdateYN() 					{ return m_bUpdate; }
	public void setUpdateYN(boolean bUpdate) 	{ m_bUpdate = bUpdate; }			
	
	public int getCouponCount() 				{ return m_nCouponCount; }
	public void setCouponCount(int nCouponCount) 	{ m_nCouponCount = nCouponCount; }		

	public int getRateRegCount() 				{ return m_nRateRegCount; }
	public void setRateRegCount(int nRateRegCount) 	{ m_nRateRegCount = nRateRegCount; }		

	public boolean getDebugMode() 				{ return m_bDebugMode; }
	public void setDebugMode(boolean bDebugMode) 	{ m_bDebugMode = bDebugMode; }		

	public String getUpdateDate() 				{ return m_strUpdateDate; }
	public void setUpdateDate(String strUpdateDate) 	{ m_strUpdateDate = strUpdateDate; }		

	public String getDebugVersion() 				{ return m_strDebugVersion; }
	public void setDebugVersion(String strDebugVersion) 	{ m_strDebugVersion = strDebugVersion; }		

	public String getPackageName() 				{ return m_strPackageName; }
	public void setPackageName(String strPackageName) 	{ m_strPackageName = strPackageName; }		

	public String getRegisterNick() 				{ return m_strRegisterNick; }
	public void setRegisterNick(String strRegisterNick) 	{ m_strRegisterNick = strRegisterNick; }		

	public String getOSversion() 				{ return m_strOSversion; }
	public void setOSversion(String strOSversion) 	{ m_strOSversion = strOSversion; }		
	

	public String getNoneDebugVersion() 				{ return m_strNoneDebugVersion; }
	public void setNoneDebugVersion(String strNoneDebugVersion) 	{ m_strNoneDebugVersion = strNoneDebugVersion; }		

	public String getNonePackageName() 				{ return m_strNonePackageName; }
	public void setNonePackageName(String strNonePackageName) 	{ m_strNonePackageName = strNonePackageName; }		

	
	
	

	
	
	public String getMBRName() 				{ return m_strMBRName; }
	public void setMBRName(String strMBRName) 	{ m_strMBRName = strMBRName; }		

	public String getMBREmail() 				{ return m_strMBREmail; }
	public void setMBREmail(String strMBREmail) 	{ m_strMBREmail = strMBREmail; }		
	

	
	public String getCompName() 				{ return m_strCompName; }
	public void setCompName(String strCompName) 	{ m_strCompName = strCompName; }		

	public String getDelegator() 				{ return m_strDelegator; }
	public void setDelegator(String strDelegator) 	{ m_strDelegator = strDelegator; }		

	public String getCompEmail() 				{ return m_strCompEmail; }
	public void setCompEmail(String strCompEmail) 	{ m_strCompEmail = strCompEmail; }		

	public String getCompAddress() 				{ return m_strCompAddress; }
	public void setCompAddress(String strCompAddress) 	{ m_strCompAddress = strCompAddress; }		

	public String getCompNumber() 				{ return m_strCompNumber; }
	public void setCompNumber(String strCompNumber) 	{ m_strCompNumber = strCompNumber; }		

	public String getCompPhone() 				{ return m_strCompPhone; }
	public void setCompPhone(String strCompPhone) 	{ m_strCompPhone = strCompPhone; }		

	public String getSellerType() 							{ return m_strSellerType; }
	public void setSellerType(String strSellerType) 		{ m_strSellerType = strSellerType; }		
	
	public int getEventNo()		 				{ return m_nEventNo; }
	public void setEventNo(int nEventNo) 		{ m_nEventNo = nEventNo; }	
	public String getEventMsg() 					{ return m_strEventMsg; }
	public void setEventMsg(String strEventMsg) 	{ m_strEventMsg = strEventMsg; }		

	public boolean isSettle() 				{ return m_bSettle; }
	public void setSettle(boolean bSettle) 	{ m_bSettle = bSettle; }		
	
	public int getOwnReviewNo()		 				{ return m_nOwnReviewNo; }
	public void setOwnReviewNo(int nOwnReviewNo) 		{ m_nOwnReviewNo = nOwnReviewNo; }	
	public String getOwnReviewDetail() 					{ return m_strOwnReviewDetail; }
	public void setOwnReviewDetail(String strOwnReviewDetail) 	{ m_strOwnReviewDetail = strOwnReviewDetail; }		
	
	/**
	 * Each getter returns the live Vector, not a copy, so adding to or removing from the result
	 * changes this object. copy relies on this to fill a target's lists.
	 */
	public Vector<TDSeed> getSeedVec() 					{ return m_vecSeeds; }
	public Vector<TDFeedback> getFeedbackVec() 			{ return m_vecFeedback; }
	public Vector<TDTag> getTagVec() 					{ return m_vecTag; }
	public Vector<TDCoupon> getCouponVec() 				{ return m_vecCoupon; }	

	public Vector<TDProduct> getAnotherProductVec() 	{ return m_vecAnotherProduct; }
	public Vector<TDProduct> getRecomProductVec() 		{ return m_vecRecomProduct; }

	/**
	 * Stores the reference without touching its callback; init is the step that clears the
	 * callback.
	 */
	public void setDrawable(Drawable draw) 		{ m_drawable = draw; }
	public Drawable getDrawable()								{ return m_drawable; }		

	public void setAnotherNextIndex(int nIndex) 	{ m_nAnotherProdNextIndex = nIndex; }
	public int getAnotherNextIndex()							{ return m_nAnotherProdNextIndex; }		

	public void setRecomNextIndex(int nIndex) 		{ m_nRecomProdNextIndex = nIndex; }
	public int getRecomNextIndex()							{ return m_nRecomProdNextIndex; }		
	 
    /**
     * Resets this object for reuse in a fixed order: superclass state, then the data ID, then
     * every scalar back to its default, then the list contents, the drawable and the two counters.
     */
    @Override
	public void init()
	{
    	super.init();
    	// Assigned after super.init(), so any value the superclass reset leaves in the data ID is
    	// replaced by ID_PROD_DETAIL.
    	m_nDataID = ID_PROD_DETAIL;
		m_strProdID = "";
		m_nSeedCount = 0;
		m_strImgURL = "";
		m_strTitle = "";
		m_nSize = 0;
		m_strDesc = "";
		m_strDescMovieURL = "";
		m_strRegDate = "";
		m_strRegister = "";
		m_nPrice = -1;
		m_strRate = "";
		m_nDownCount = 0;
		m_nTotalFeedbackCount = 0;
		m_nPageNo = 0;
		m_nGrade = -1;
		m_nPurchase = -1;
		m_strPurchaseID = "";
		m_strGBN = "";
		m_strUpdateDesc = "";
		m_bUpdate = false;
		m_nCouponCount = 0;
		m_nRateRegCount = 0;
		m_strUpdateDate = "";

		m_bDebugMode = false;
		m_strDebugVersion = "";
		m_strPackageName = "";
		m_strRegisterNick = "";
		m_strOSversion = "";
		
		m_strNoneDebugVersion = "";
		m_strNonePackageName = "";
		
		// MBR
		m_strMBRName = "";
		m_strMBREmail = "";

		// Comp
		m_strCompName = "";	//판매자
		m_strDelegator = "";	//대표자 
		m_strCompEmail = "";	//판매자 이메일 주소
		m_strCompAddress = "";	//사업장소재지 
		m_strCompNumber = "";	//사업자등록번호 
		m_strCompPhone = "";	//통신판매신고번호 

		// 판매자
		m_strSellerType = "";
		
		// 이벤트
		m_nEventNo = -1;
		m_strEventMsg = "";
		
		// 정산여부
		m_bSettle = false;
		
		// 자유의견
		m_nOwnReviewNo = 0;
		m_strOwnReviewDetail = "";
		
		
		// Seed
		int idx;

		// Each element is reset through its own init before it is removed below. Any other holder
		// of the same element object will therefore see it reset too. An empty list skips its loop
		// entirely.
		if ( m_vecSeeds != null )
		{
			for (idx = 0; idx < m_vecSeeds.size(); idx++)
			{
				TDSeed tmpSeed = m_vecSeeds.elementAt(idx);
				tmpSeed.init();
			}
		}
		
		// Feedback
		if ( m_vecFeedback != null )
		{
			for (idx = 0; idx < m_vecFeedback.size(); idx++)
			{
				TDFeedback tmpFeedback = m_vecFeedback.elementAt(idx);
				tmpFeedback.init();
			}
		}

		// Tag
		if ( m_vecTag != null )
		{
			for (idx = 0; idx < m_vecTag.size(); idx++)
			{
				TDTag tmpTag = m_vecTag.elementAt(idx);
				tmpTag.init();
			}
		}
		
		// Coupon
		if ( m_vecCoupon != null )
		{
			for (idx = 0; idx < m_vecCoupon.size(); idx++)
			{
				TDCoupon tmpCoupon = m_vecCoupon.elementAt(idx);
				tmpCoupon.init();
			}
		}
		
		// Another Product
		if ( m_vecAnotherProduct != null )
		{
			for (idx = 0; idx < m_vecAnotherProduct.size(); idx++)
			{
				TDProduct tmpProduct = m_vecAnotherProduct.elementAt(idx);
				tmpProduct.init();
			}
		}
		
		// Recom Product
		if ( m_vecRecomProduct != null )
		{
			for (idx = 0; idx < m_vecRecomProduct.size(); idx++)
			{
				TDProduct tmpProduct = m_vecRecomProduct.elementAt(idx);
				tmpProduct.init();
			}
		}		
		

		// Emptying must come after the reset loops, because those loops reach the elements through
		// the lists. Only the contents are removed; the Vector objects themselves are kept.
		m_vecSeeds.removeAllElements();
	  	m_vecFeedback.removeAllElements();
	  	m_vecTag.removeAllElements();
	  	m_vecCoupon.removeAllElements();
	  	m_vecAnotherProduct.removeAllElements();
	  	m_vecRecomProduct.removeAllElements();
		
	  	// setCallback(null) detaches the Drawable from the callback registered on it, often a
	  	// View, so the drawable no longer refers to it. The null check allows init on an object
	  	// that never had a drawable.
	  	if (m_drawable != null) m_drawable.setCallback(null);
	  	m_drawable = null;
	  	m_nAnotherProdNextIndex = 0;
		m_nRecomProdNextIndex = 0;
	}
	
	 
    /**
     * Prints the superclass state using strTab, then every list element in this order: seeds,
     * feedback, tags, coupons, other products, recommended products. Elements always get a fixed
     * two-tab indent, whatever strTab is. This method passes no scalar field of this class to any
     * dump call.
     */
    @Override
	public void dump(String strTab) 	
	{
    	super.dump(strTab);
 		int idx;
 		
 		// Seed
		for (idx = 0; idx < m_vecSeeds.size(); idx++)
			m_vecSeeds.elementAt(idx).dump("\t\t");

		// Feedback
		for (idx = 0; idx < m_vecFeedback.size(); idx++) 
			m_vecFeedback.elementAt(idx).dump("\t\t");

		// Tag
		for (idx = 0; idx < m_vecTag.size(); idx++)
			m_vecTag.elementAt(idx).dump("\t\t");

		// Coupon
		for (idx = 0; idx < m_vecCoupon.size(); idx++)
			m_vecCoupon.elementAt(idx).dump("\t\t");
		
		// Another Product
		for (idx = 0; idx < m_vecAnotherProduct.size(); idx++) 
			m_vecAnotherProduct.elementAt(idx).dump("\t\t");
		
		// Recom Product
		for (idx = 0; idx < m_vecRecomProduct.size(); idx++)
			m_vecRecomProduct.elementAt(idx).dump("\t\t"); 		
	}

	/**
	 * Writes this object's state into the caller-supplied prodDetailData. Numbers and booleans are
	 * copied by value. Strings are assigned by reference, which is harmless because Java Strings
	 * are immutable.
	 */
	protected void copy(TDProdDetailData prodDetailData)
	{
		// Inherited state is copied first, before any field of this class.
		super.copy(prodDetailData);
				
		prodDetailData.m_strProdID = m_strProdID;
		prodDetailData.m_nSeedCount = m_nSeedCount;
		prodDetailData.m_strImgURL = m_strImgURL;
		prodDetailData.m_strTitle = m_strTitle;
		prodDetailData.m_nSize = m_nSize;
		prodDetailData.m_strDesc = m_strDesc;
		prodDetailData.m_strDescMovieURL = m_strDescMovieURL;
		prodDetailData.m_strRegDate = m_strRegDate;
		prodDetailData.m_strRegister = m_strRegister;
		prodDetailData.m_nPrice = m_nPrice;
		prodDetailData.m_strRate = m_strRate;
		prodDetailData.m_nRateRegCount = m_nRateRegCount;		
		prodDetailData.m_nDownCount = m_nDownCount;
		prodDetailData.m_nTotalFeedbackCount = m_nTotalFeedbackCount;
		prodDetailData.m_nPageNo = m_nPageNo;
		prodDetailData.m_nGrade = m_nGrade;
		prodDetailData.m_nPurchase = m_nPurchase;
		prodDetailData.m_strPurchaseID = m_strPurchaseID;
		prodDetailData.m_strGBN = m_strGBN;
		prodDetailData.m_strUpdateDesc = m_strUpdateDesc;
		prodDetailData.m_bUpdate = m_bUpdate;
		prodDetailData.m_nCouponCount = m_nCouponCount;		
		prodDetailData.m_strUpdateDate = m_strUpdateDate;

		prodDetailData.m_bDebugMode = m_bDebugMode;
		prodDetailData.m_strDebugVersion = m_strDebugVersion;
		prodDetailData.m_strPackageName = m_strPackageName;
		prodDetailData.m_strRegisterNick = m_strRegisterNick;
		prodDetailData.m_strOSversion = m_strOSversion;
		prodDetailData.m_strNoneDebugVersion = m_strNoneDebugVersion;
		prodDetailData.m_strNonePackageName = m_strNonePackageName;		
		
		
		// MBR
		prodDetailData.m_strMBRName = m_strMBRName;
		prodDetailData.m_strMBREmail = m_strMBREmail;

		// Comp
		prodDetailData.m_strCompName = m_strCompName;	//판매자
		prodDetailData.m_strDelegator = m_strDelegator;	//대표자 
		prodDetailData.m_strCompEmail = m_strCompEmail;	//판매자 이메일 주소
		prodDetailData.m_strCompAddress = m_strCompAddress;	//사업장소재지 
		prodDetailData.m_strCompNumber = m_strCompNumber;	//사업자등록번호 
		prodDetailData.m_strCompPhone = m_strCompPhone;	//통신판매신고번호 

		// 정산여부
		prodDetailData.m_bSettle = m_bSettle;
		
		// 자유의견
		prodDetailData.m_nOwnReviewNo = m_nOwnReviewNo;
		prodDetailData.m_strOwnReviewDetail = m_strOwnReviewDetail;		
		
		// 판매자
		prodDetailData.m_strSellerType = m_strSellerType;

		// 이벤트
		prodDetailData.m_nEventNo = m_nEventNo;
		prodDetailData.m_strEventMsg = m_strEventMsg;
		
		// Each list is walked by index up to the size read at its start, and element clones are
		// appended to the target's existing Vector. On a fresh target, as in clone, each list ends
		// with exactly one entry per source element, in the same order. For example, a source with
		// 3 seeds gives a target whose getSeedVec() has 3 entries, and index 0 holds the clone of
		// source index 0.
		int idx;
		int nSize;
		
		// Seed
		nSize = m_vecSeeds.size();
		Vector<TDSeed> tmpSeedVector = prodDetailData.getSeedVec();
		for (idx = 0; idx < nSize; idx++)
		{
			TDSeed tmpSeed = m_vecSeeds.elementAt(idx);
			// The target's list receives what each element's clone() returns, not the source
			// element itself.
			tmpSeedVector.add(tmpSeed.clone());
		}

		// Feedback		
		nSize = m_vecFeedback.size();
		Vector<TDFeedback> tmpFeedbackVector = prodDetailData.getFeedbackVec();
		for (idx = 0; idx < nSize; idx++)
		{
			TDFeedback tmpFeedback = m_vecFeedback.elementAt(idx);
			tmpFeedbackVector.add(tmpFeedback.clone());
		}

		// Tag
		nSize = m_vecTag.size();
		Vector<TDTag> tmpTagVector = prodDetailData.getTagVec();
		for (idx = 0; idx < nSize; idx++)
		{
			TDTag tmpTag = m_vecTag.elementAt(idx);
			tmpTagVector.add(tmpTag.clone());
		}
		
		// Coupon
		nSize = m_vecCoupon.size();
		Vector<TDCoupon> tmpCouponVector = prodDetailData.getCouponVec();
		for (idx = 0; idx < nSize; idx++)
		{
			TDCoupon tmpCoupon = m_vecCoupon.elementAt(idx);
			tmpCouponVector.add(tmpCoupon.clone());
		}		
		

		// Another Product
		nSize = m_vecAnotherProduct.size();
		Vector<TDProduct> tmpAnotherProductVector = prodDetailData.getAnotherProductVec();
		for (idx = 0; idx < nSize; idx++)
		{
			TDProduct tmpProduct = m_vecAnotherProduct.elementAt(idx);
			tmpAnotherProductVector.add(tmpProduct.clone());
		}		
		

		// Recom Product
		nSize = m_vecRecomProduct.size();
		Vector<TDProduct> tmpRecomProductVector = prodDetailData.getRecomProductVec();
		for (idx = 0; idx < nSize; idx++)
		{
			TDProduct tmpProduct = m_vecRecomProduct.elementAt(idx);
			tmpRecomProductVector.add(tmpProduct.clone());
		}		
		
		// The Drawable is not cloned, so the original and the copy refer to one object. After init
		// on either one, the other still holds that drawable, but with its callback cleared.
		prodDetailData.m_drawable = m_drawable;
		prodDetailData.m_nAnotherProdNextIndex = m_nAnotherProdNextIndex;
		prodDetailData.m_nRecomProdNextIndex = m_nRecomProdNextIndex;
	}
	
	/**
	 * Returns a new TDProdDetailData filled by copy. Because the new instance's lists start empty,
	 * copy's appends give it lists the same length as this one's. The return type is narrowed to
	 * TDProdDetailData, so callers need no cast.
	 */
	@Override
	public TDProdDetailData clone()
	{
		TDProdDetailData prodDetailData = new TDProdDetailData();
		copy(prodDetailData);		
		return prodDetailData;
	}	
	
}
