package com.skt.skaf.Z0000OMPDL.data.primitive;

/**
 * Holds the product ID, package name, installed version code and OS version of one item. init()
 * and copy() cover all four fields.
 */
public class TDSeed
{
	private String	m_strProdID			= "";			// 상품ID
	private String	m_strPackageName	= "";			// 패키지이름
	/**
	 * -1 is the unset value, and init() restores -1 rather than 0.
	 */
	private int		m_nVersionCode		= -1;			// 설치버전
	private String	m_strOSVersion		= "";			// OS버전

	/** 상품ID set */
	public void setProdID(String strProdID)
	{
		m_strProdID = strProdID;
	}

	/** 상품ID get */
	public String getProdID()
	{
		return m_strProdID;
	}

	/** 패키지이름 set */
	public void setPackageName(String strPackageName)
	{
		m_strPackageName = strPackageName;
	}

	/** 패키지이름 get */
	public String getPackageName()
	{
		return m_strPackageName;
	}

	/** 설치버전 set */
	public void setVersionCode(int nVersionCode)
	{
		m_nVersionCode = nVersionCode;
	}

	/** 설치버전 get */
	public int getVersionCode()
	{
		return m_nVersionCode;
	}

	/** OS버전 set */
	public void setOSVersion(String strOSVersion)
	{
		m_strOSVersion = strOSVersion;
	}

	/** OS버전 get */
	public String getOSVersion()
	{
		return m_strOSVersion;
	}

	public void init()
	{
		m_strProdID = "";
		m_strPackageName = "";
		m_nVersionCode = -1;
		m_strOSVersion = "";
	}

	public void dump(String strTab)
	{
	}

	/** 현재 객체의 값을 대상 객체로 복사 */
	protected void copy(TDSeed dest)
	{
		dest.m_strProdID = m_strProdID;
		dest.m_strPackageName = m_strPackageName;
		dest.m_nVersionCode = m_nVersionCode;
		dest.m_strOSVersion = m_strOSVersion;
	}

	/** 현재 객체의 clone 반환 */
	@Override
	public TDSeed clone()
	{
		// Always returns a new TDSeed filled through copy(). The strings are shared, which is
		// harmless because they are immutable.
		TDSeed clone = new TDSeed();
		this.copy(clone);
		return clone;
	}
}
