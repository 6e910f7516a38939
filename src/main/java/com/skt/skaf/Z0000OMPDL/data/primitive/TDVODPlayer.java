/*
 * Stores a player's product ID, package name and version code as mutable fields; init restores the
 * declared defaults so an instance can be reused, and clone builds a new instance that copy fills
 * field by field.
 */
package com.skt.skaf.Z0000OMPDL.data.primitive;

public class TDVODPlayer
{
	private String	m_strPlayerProdID				= "";
	private String	m_strPlayerPackName				= "";		
	private int		m_nPlayerVersionCode			= 0;	

	public String getPlayerProdID()
	{
		return m_strPlayerProdID;
	}

	public void setPlayerProdID(String strPlayerProdID)
	{
		this.m_strPlayerProdID = strPlayerProdID;
	}
	
	public String getPlayerPackName()
	{
		return m_strPlayerPackName;
	}

	public void setPlayerPackName(String strPlayerPackName)
	{
		this.m_strPlayerPackName = strPlayerPackName;
	}
	
	public int getPlayerVersionCode()
	{
		return m_nPlayerVersionCode;
	}

	public void setPlayerVersionCode(int nPlayerVersionCode)
	{
		this.m_nPlayerVersionCode = nPlayerVersionCode;
	}
	
	/**
	 * Sets the same values the field initializers give, so a reset instance matches a new one.
	 */
	public void init()
	{
		m_strPlayerProdID = "";
		m_strPlayerPackName = "";
		m_nPlayerVersionCode = 0;
	}

	public void dump(String strTab)
	{
	}

	/** 현재 객체의 값을 대상 객체로 복사 */
	protected void copy(TDVODPlayer dest)
	{
		// Strings are immutable, so sharing references still leaves the two objects independent.
		dest.m_strPlayerProdID = m_strPlayerProdID;
		dest.m_strPlayerPackName = m_strPlayerPackName;
		dest.m_nPlayerVersionCode = m_nPlayerVersionCode;
	}

	/** 현재 객체의 clone 반환 */
	@Override
	public TDVODPlayer clone()
	{
		TDVODPlayer clone = new TDVODPlayer();
		this.copy(clone);
		return clone;
	}
	
}
