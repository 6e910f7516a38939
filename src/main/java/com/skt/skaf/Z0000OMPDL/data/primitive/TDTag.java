package com.skt.skaf.Z0000OMPDL.data.primitive;

/**
 * Type and name pair of one tag. Both default to the empty string, which init() restores.
 */
public class TDTag
{
	private String	m_strTagType			= "";			// 태그종류
	private String	m_strTagName			= "";			// 태그이름

	/** 태그종류 set */
	public void setTagType(String strTagType)
	{
		m_strTagType = strTagType;
	}

	/** 태그종류 get */
	public String getTagType()
	{
		return m_strTagType;
	}

	/** 태그이름 set */
	public void setTagName(String strTagName)
	{
		m_strTagName = strTagName;
	}

	/** 태그이름 get */
	public String getTagName()
	{
		return m_strTagName;
	}

	public void init()
	{
		m_strTagType = "";
		m_strTagName = "";
	}

	public void dump(String strTab)
	{
	}

	/** 현재 객체의 값을 대상 객체로 복사 */
	protected void copy(TDTag dest)
	{
		dest.m_strTagType = m_strTagType;
		dest.m_strTagName = m_strTagName;
	}

	/** 현재 객체의 clone 반환 */
	@Override
	public TDTag clone()
	{
		// Builds a new TDTag and copies both fields, without going through Object.clone().
		TDTag clone = new TDTag();
		this.copy(clone);
		return clone;
	}
}
