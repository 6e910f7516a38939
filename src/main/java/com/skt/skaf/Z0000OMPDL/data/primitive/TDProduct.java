package com.skt.skaf.Z0000OMPDL.data.primitive;

import android.graphics.drawable.Drawable;

import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

/**
 * Mutable value holder for one product record. init() puts most fields back to their declared
 * defaults so an instance can be reused, and clone() gives a field-by-field copy.
 */
public class TDProduct
{
	/****** [공용]  *****/
	private String	m_strImgURL				= "";
	private String	m_strProdID				= "";		// 상품ID(채널ID)
	private String	m_strTitle				= "";
	private String	m_strDesc				= "";
	private int		m_nPrice				= 0;
	private String	m_strRate				= "";		// 별점
	private int		m_nDownCount			= 0;		// 다운로드 수
	private int		m_nGrade				= 0;
	/**
	 * "DP00" is the default category. getDetailProdID treats it like any unlisted type and returns
	 * the product ID. init() restores this value.
	 */
	private String	m_strCategoryType		= "DP00";
	private String	m_strPurchaseDate		= "";		// 구매일
	private String	m_strStartDate			= "";
	private String	m_strEndDate			= "";
	private int		m_nPurchaseChannel		= -1;		// 결제수단
	private boolean	m_bExpired				= false;	// 지난상품 여부
	private String	m_strGBN				= "";
	private boolean	m_bUpdate				= false;	// 업데이트 여부
	private boolean m_bCoupon				= false;	// 쿠폰 여부
	private boolean	m_bSupportDevice		= false;	// 지원단말 여부
	private String	m_strInterNo			= "";		// 콘텐츠번호
	private Drawable m_drawable				= null;
	private String m_IconPath				= "";		// 디바이스에 상품 아이콘이 저장된 위치
	/**
	 * An unset hit time stays at Long.MAX_VALUE, the largest long, so it compares greater than any
	 * value set through setHitTime.
	 */
	private long m_lHitTime					= Long.MAX_VALUE; // 구매, 설치순 정렬 키
	private String m_strCategoryNum			= "";		// 카테고리 번호

	private String	m_strChannelID			= "";		// 채널 상품 그룹ID
	private String	m_strAID					= "";
	private String	m_strVer				= "";
	private int		m_nVersionCode			= 0;		// 설치버전 
	private int		m_nFileSize				= 0;		// 파일사이즈
	private String	m_strOSVersion			= "";		// OS version
	/**
	 * This field is protected, so subclasses may read or write it directly without the accessors.
	 */
	protected String	m_strMetaCode		= "";
	private boolean	m_bDebug				= false;	// 디버그 상품의 경우 true
	private String	m_strPackageNM			= "";
	private String	m_strTagInfo			= "";

	private String	m_strCouponTitle		= "";
	private int		m_nCouponPrice			= 0;
	private String	m_strCouponDate			= "";
	private String	m_strSenderMDN			= "";
	private String	m_strRecipientMDN		= "";
	private boolean	m_bRedown				= false;	// 재다운로드 가능 true, 불가능 false
	private boolean	m_bReceive				= false;

	private int m_nChapter					= 0;		// 회차
	private String m_strBookCls				= "";
	
	private boolean m_bPeriod				= false;			// 기기보상 상품 기간 유무
	private String m_strPurchaseID			= "";		// 구매아이디
	private int	m_nProdGrdCD		= 0;		// 등급(연령)
	private boolean m_bPermission = false;

	/** 상품이미지URL set */
	public void setImgURL(String strImgURL)
	{
		m_strImgURL = strImgURL;
	}

	/** 상품이미지URL get */
	public String getImgURL()
	{
		return m_strImgURL;
	}

	/** 상품ProdID set */
	public void setProdID(String strProdID)
	{
		m_strProdID = strProdID;
	}
	/** 상품ProdID get */
	public String getProdID()
	{
		return m_strProdID;
	}
	/**
	 * For categories DP05, DP09, DP13 and DP14 this returns the channel group ID when it is
	 * non-null and non-empty, and otherwise the product ID. All other categories get the product
	 * ID. For example, category "DP13" with channel "" returns the product ID. A null category
	 * type set through setCategoryType throws NullPointerException here.
	 */
	public String getDetailProdID()
	{
		String strID;
		if(m_strCategoryType.equals("DP09") || m_strCategoryType.equals("DP13") || m_strCategoryType.equals("DP14"))
		{
			// setChannelID can store null, so null and empty are both treated as having no
			// channel.
			if(m_strChannelID == null || m_strChannelID.equals(""))
			{
				strID = m_strProdID;
			}
			else
			{
				strID = m_strChannelID;
			}

		}
		else if(m_strCategoryType.equals("DP05"))
		{
			if(m_strChannelID == null || m_strChannelID.equals(""))
				strID = m_strProdID;
			else
				strID = m_strChannelID;
		}
		else
		{
			strID = m_strProdID;
		}

		return strID;

	}

	/** 상품Title set */
	public void setTitle(String strTitle)
	{
		m_strTitle = strTitle;
	}

	/** 상품Title get */
	public String getTitle()
	{
		return m_strTitle;
	}

	/** 상품Desc set */
	public void setDesc(String strDesc)
	{
		m_strDesc = strDesc;
	}

	/** 상품Desc get */
	public String getDesc()
	{
		return m_strDesc;
	}

	/** 가격 set */
	public void setPrice(int nPrice)
	{
		m_nPrice = nPrice;
	}

	/** 가격 get */
	public int getPrice()
	{
		return m_nPrice;
	}

	/** 평점 set */
	public void setRate(String strRate)
	{
		m_strRate = strRate;
	}

	/** 평점 get */
	public String getRate()
	{
		return m_strRate;
	}

	/** 다운로드 수 set
	 * @param nDownCount
	 */
	public void setDownCount(int nDownCount)
	{
		m_nDownCount = nDownCount;
	}

	/** 다운로드 수 get */
	public int getDownCount()
	{
		return m_nDownCount;
	}

	/** 관능등급 set */
	public void setGrade(int nGrade)
	{
		m_nGrade = nGrade;
	}

	/** 관능등급 get */
	public int getGrade()
	{
		return m_nGrade;
	}

	/** 컨텐츠타입 set */
	public void setCategoryType(String strCategoryType)
	{
		m_strCategoryType = strCategoryType;
	}

	/** 컨텐츠타입 get */
	public String getCategoryType()
	{
		return m_strCategoryType;
	}

	/** 구매일 set */
	public void setPurchaseDate(String strPurchaseDate)
	{
		m_strPurchaseDate = strPurchaseDate;
	}

	/** 구매일 get */
	public String getPurchaseDate()
	{
		return m_strPurchaseDate;
	}

	/** 시작일 set */
	public void setStartDate(String strStartDate)
	{
		m_strStartDate = strStartDate;
	}

	/** 시작일 get */
	public String getStartDate()
	{
		return m_strStartDate;
	}

	/** 종료일 set */
	public void setEndDate(String strEndDate)
	{
		m_strEndDate = strEndDate;
	}

	/** 종료일 get */
	public String getEndDate()
	{
		return m_strEndDate;
	}

	/** 결제채널 set */
	public void setPurchaseChannel(int nPurchaseChannel)
	{
		m_nPurchaseChannel = nPurchaseChannel;
	}

	/** 결제채널 get */
	public int getPurchaseChannel()
	{
		return m_nPurchaseChannel;
	}

	/** 지난상품 set */
	public void setExpired(boolean bExpired)
	{
		m_bExpired = bExpired;
	}

	/** 지난상품 get */
	public boolean isExpired()
	{
		return m_bExpired;
	}

	/** 본인/타인 여부 set */
	public void setGBN(String strGBN)
	{
		m_strGBN = strGBN;
	}

	/** 본인/타인 여부 get */
	public String getGBN()
	{
		return m_strGBN;
	}

	/** 업데이트 set */
	public void setUpdate(boolean bUpdate)
	{
		m_bUpdate = bUpdate;
	}

	/** 업데이트 get */
	public boolean isUpdate()
	{
		return m_bUpdate;
	}

	/** 구매유도권 set */
	public void setCoupon(boolean bCoupon)
	{
		m_bCoupon = bCoupon;
	}

	/** 구매유도권 get */
	public boolean isCoupon()
	{
		return m_bCoupon;
	}

	/** 지원단말 set */
	public void setSupportDevice(boolean bSupportDevice)
	{
		m_bSupportDevice = bSupportDevice;
	}

	/** 지원단말 get */
	public boolean isSupportDevice()
	{
		return m_bSupportDevice;
	}

	/** 컨텐츠번호 set */
	public void setInterNo(String strInterNo)
	{
		m_strInterNo = strInterNo;
	}

	/** 컨텐츠번호 get */
	public String getInterNo()
	{
		return m_strInterNo;
	}

	/** Drawable set */
	public void setDrawable(Drawable drawable)
	{
		m_drawable = drawable;

	}

	/** Drawable get */
	public Drawable getDrawable()
	{
		return m_drawable;
	}

    /** HitTime set */
	public void setHitTime(long lHitTime)
	{
		m_lHitTime = lHitTime;
	}

	/** HitTime get */
	public long getHitTime()
	{
		return m_lHitTime;
	}
	/** 아이콘 저장 경로 get */
	public String getIconPath()
	{
		return m_IconPath;
	}

	/** 카테고리 번호 */
	public void setCategoryNum(String strCategroyNum)
	{
		m_strCategoryNum = strCategroyNum;
	}

	/** 카테고리 번호 */
	public String getCategoryNum()
	{
		return m_strCategoryNum;
	}

	/** 채널 그룹 ID set */
	public void setChannelID(String strChannelID)
	{
		m_strChannelID = strChannelID;
	}

	/** 채널 그룹 ID get */
	public String getChannelID()
	{
		return m_strChannelID;
	}

	/** AID set */
	public void setAID(String strAID)
	{
		m_strAID = strAID;
	}

	/** AID get */
	public String getAID()
	{
		return m_strAID;
	}

	/** 버전 set */
	public void setVer(String strVer)
	{
		m_strVer = strVer;
	}

	/** 버전 get */
	public String getVer()
	{
		return m_strVer;
	}

	/** MetaCode set */
	public void setMetaCode(String strMetaCode)
	{
		m_strMetaCode = strMetaCode;
	}

	/** MetaCode get */
	public String getMetaCode()
	{
		return m_strMetaCode;
	}

	/** 디버그 set */
	public void setDebug(boolean bDebug)
	{
		m_bDebug = bDebug;
	}

	/** 디버그 get */
	public boolean isDebug()
	{
		return m_bDebug;
	}

	/** 패키지명 set */
	public void setPackageNM(String strPackageNM)
	{
		m_strPackageNM = strPackageNM;
	}

	/** 패키지명 get */
	public String getPackageNM()
	{
		return m_strPackageNM;
	}

	/** 태그정보 set */
	public void setTagInfo(String strTagInfo)
	{
		m_strTagInfo = strTagInfo;
	}

	/** 태그정보 get */
	public String getTagInfo()
	{
		return m_strTagInfo;
	}

	/** 별개수 get */
	public int getStarCount()
	{
		// The count is derived from the rating string on every call and is not cached.
		return TDUtility.getStarCount(m_strRate);
	}

	/** 쿠폰명 set */
	public void setCouponTitle(String strCouponTitle)
	{
		m_strCouponTitle = strCouponTitle;
	}

	/** 쿠폰명 get */
	public String getCouponTitle()
	{
		return m_strCouponTitle;
	}

	/** 쿠폰가격 set */
	public void setCouponPrice(int nCouponPrice)
	{
		m_nCouponPrice = nCouponPrice;
	}

	/** 쿠폰가격 get */
	public int getCouponPrice()
	{
		return m_nCouponPrice;
	}

	/** 쿠폰발급일 set */
	public void setCouponDate(String strCouponDate)
	{
		m_strCouponDate = strCouponDate;
	}

	/** 쿠폰발급일 get */
	public String getCouponDate()
	{
		return m_strCouponDate;
	}

	/** 송신번호 set */
	public void setSenderMDN(String strSenderMDN)
	{
		m_strSenderMDN = strSenderMDN;
	}

	/** 송신번호 get */
	public String getSenderMDN()
	{
		return m_strSenderMDN;
	}

	/** 수신자번호 set */
	public void setRecipientMDN(String strRecipientMDN)
	{
		m_strRecipientMDN = strRecipientMDN;
	}

	/** 수신자번호 get */
	public String getRecipientMDN()
	{
		return m_strRecipientMDN;
	}

	/** 재다운로드 가능 여부 set */
	public void setRedown(boolean bRedown)
	{
		m_bRedown = bRedown;
	}

	/** 재다운로드 가능 여부 get */
	public boolean isRedown()
	{
		return m_bRedown;
	}

	/** 수신유무 set */
	public void setReceive(boolean bReceive)
	{
		m_bReceive = bReceive;
	}

	/** 수신유무 get */
	public boolean isReceive()
	{
		return m_bReceive;
	}

	/** 회차정보 set */
	public void setChapter(int nChapter)
	{
		m_nChapter = nChapter;
	}

	/** 회차정보 get */
	public int getChapter()
	{
		return m_nChapter;
	}

	/** BookCls set */
	public void setBookCls(String strBookCls)
	{
		m_strBookCls = strBookCls;
	}

	/** BookCls get */
	public String getBookCls()
	{
		return m_strBookCls;
	}

	/** 버전코드 set */
	public void setVersionCode(int nVersionCode)
	{
		m_nVersionCode = nVersionCode;
	}

	/** 버전코드 get */
	public int getVersionCode()
	{
		return m_nVersionCode;
	}

	/** 파일사이즈 set */
	public void setFileSize(int nFileSize)
	{
		m_nFileSize = nFileSize;
	}

	/** 파일사이즈 get */
	public int getFileSize()
	{
		return m_nFileSize;
	}

	/** OS버전정보 set */
	public void setOSVersion(String strOSVersion)
	{
		m_strOSVersion = strOSVersion;
	}

	/** OS버전정보 get */
	public String getOSVersion()
	{
		return m_strOSVersion;
	}
	/** 기기보상여부 get */
	public boolean isPeriod()
	{
		return m_bPeriod;
	}

	/** 기기보상여부 set */
	public void setPeriod(boolean bPeriod)
	{
		m_bPeriod = bPeriod;
	}

	public String getPurchaseID()
	{
		return m_strPurchaseID;
	}

	public void setPurchaseID(String strPurchaseID)
	{
		m_strPurchaseID = strPurchaseID;
	}

	/** 등급(연령) get */
	public int getProdGrdCD()
	{
		return m_nProdGrdCD;
	}

	/** 등급(연령) set */
	public void setProdGrdCD(int nProdGrdCD)
	{
		m_nProdGrdCD = nProdGrdCD;
	}

	/** Permission set */
	public void setPermission(boolean bPermission)
	{
		m_bPermission = bPermission;
	}
	
	/** Permission get */
	public boolean isPermission()
	{
		return m_bPermission;
	}
	
	/**
	 * Resets the fields below to their declared defaults. The image is released through
	 * initImgData, so the drawable's callback is cleared as well.
	 */
	public void init()
	{
		m_strImgURL = "";
		m_strProdID = "";
		m_strTitle = "";
		m_strDesc = "";
		m_nPrice = 0;
		m_strRate = "";
		m_nDownCount = 0;
		m_nGrade = 0;
		m_strCategoryType = "DP00";
		m_strPurchaseDate = "";
		m_strStartDate = "";
		m_strEndDate = "";
		m_nPurchaseChannel = -1;
		m_bExpired = false;
		m_strGBN = "";
		m_bUpdate = false;
		m_bCoupon = false;
		m_bSupportDevice = false;
		initImgData();
		m_IconPath = "";
		m_strInterNo = "";
		m_lHitTime = Long.MAX_VALUE;
		m_strCategoryNum = "";
		m_strChannelID = "";
		m_strMetaCode = "";
		m_strAID = "";
		m_strVer = "";
		m_bDebug = false;
		m_strPackageNM = "";
		m_strTagInfo = "";
		m_strCouponTitle = "";
		m_nCouponPrice = 0;
		m_strCouponDate = "";
		m_strSenderMDN = "";
		m_strRecipientMDN = "";
		m_bRedown = false;
		m_bReceive = false;
		m_nChapter = 0;
		m_strBookCls = "";
		m_nVersionCode = 0;
		m_nFileSize = 0;
		m_strOSVersion = "";
		m_bPeriod = false;
		m_strPurchaseID = "";
		m_nProdGrdCD = 0;
		m_bPermission = false;
	}

	/** 이미지 데이터 초기화 */
	public void initImgData()
	{
		if(m_drawable != null)
		{
			// Detach the drawable from its callback, usually the View drawing it, before dropping
			// the reference, so the drawable no longer calls back into that view. A clone shares
			// this same Drawable, so its callback is cleared for the copy too.
			m_drawable.setCallback(null);
		}
		m_drawable = null ;
	}

	public void dump(String strTab)
	{
	}

	/** 현재 객체의 값을 대상 객체로 복사 */
	protected void copy(TDProduct dest)
	{
		// This is a shallow copy: strings and the Drawable are shared by reference, not
		// duplicated. Subclasses can call it to fill the base fields of their own instance.
		dest.m_strImgURL = m_strImgURL;
		dest.m_strProdID = m_strProdID;
		dest.m_strTitle = m_strTitle;
		dest.m_strDesc = m_strDesc;
		dest.m_nPrice = m_nPrice;
		dest.m_strRate = m_strRate;
		dest.m_nDownCount = m_nDownCount;
		dest.m_nGrade = m_nGrade;
		dest.m_strCategoryType = m_strCategoryType;
		dest.m_strPurchaseDate = m_strPurchaseDate;
		dest.m_strStartDate = m_strStartDate;
		dest.m_strEndDate = m_strEndDate;
		dest.m_nPurchaseChannel = m_nPurchaseChannel;
		dest.m_bExpired = m_bExpired;
		dest.m_strGBN = m_strGBN;
		dest.m_bUpdate = m_bUpdate;
		dest.m_bCoupon = m_bCoupon;
		dest.m_bSupportDevice = m_bSupportDevice;
		dest.m_strInterNo = m_strInterNo;
		dest.m_strCategoryNum = m_strCategoryNum;
		dest.m_strChannelID = m_strChannelID;
		dest.m_strMetaCode = m_strMetaCode;
		// Both objects now hold the same Drawable. Calling initImgData on either one clears its
		// callback for both.
		dest.m_drawable = m_drawable;
		dest.m_IconPath = m_IconPath;
		dest.m_lHitTime	= m_lHitTime;
		dest.m_strAID = m_strAID;
		dest.m_strVer = m_strVer;
		dest.m_bDebug = m_bDebug;
		dest.m_strPackageNM = m_strPackageNM;
		dest.m_strTagInfo = m_strTagInfo;
		dest.m_strCouponTitle = m_strCouponTitle;
		dest.m_nCouponPrice = m_nCouponPrice;
		dest.m_strCouponDate = m_strCouponDate;
		dest.m_strSenderMDN = m_strSenderMDN;
		dest.m_strRecipientMDN = m_strRecipientMDN;
		dest.m_bRedown = m_bRedown;
		dest.m_bReceive = m_bReceive;
		dest.m_nChapter = m_nChapter;
		dest.m_strBookCls = m_strBookCls;
		dest.m_nVersionCode = m_nVersionCode;
		dest.m_nFileSize = m_nFileSize;
		dest.m_strOSVersion = m_strOSVersion;
		dest.m_bPeriod = m_bPeriod;
		dest.m_bPermission = m_bPermission;
		dest.m_strPurchaseID = m_strPurchaseID;
		dest.m_nProdGrdCD = m_nProdGrdCD;
	}

	/** 현재 객체의 clone 반환 */
	@Override
	public TDProduct clone()
	{
		// This does not use Object.clone() and always builds a plain TDProduct. A subclass that
		// does not override clone() loses its own type and fields in the copy.
		TDProduct clone = new TDProduct();
		this.copy(clone);
		return clone;
	}
}
