/*
 * Holds a high and a normal purchase flag, each with a matching purchase ID, on top of the TDData
 * fields. init resets these to false and empty strings and tags the object with ID_BELL_PURCHASE.
 * clone builds a new instance, and copy fills it from this one, base fields first through
 * super.copy.
 */
package com.skt.skaf.Z0000OMPDL.data;

public class TDBellPurchaseData extends TDData {
	private boolean         m_bHighPurchase = false;
	private boolean         m_bNomalPurchase = false;
	private String          m_strHighPurchaseId = "";
	private String          m_strNomalPurchaseId = "";

	public boolean getHighPurchase() {
		return m_bHighPurchase;
	}

	public void setHighPurchase(boolean bHighPurchase) {
		m_bHighPurchase = bHighPurchase;
	}
	
	public boolean getNomalPurchase() {
		return m_bNomalPurchase;
	}

	public void setNomalPurchase(boolean bNomalPurchase) {
		m_bNomalPurchase = bNomalPurchase;
	}

	public String getNomalPurchaseId() {
		return m_strNomalPurchaseId;
	}

	public void setNomalPurchaseId(String strNomalPurchaseId) {
		m_strNomalPurchaseId = strNomalPurchaseId;
	}

	public String getHighPurchaseId() {
		return m_strHighPurchaseId;
	}

	public void setHighPurchaseId(String strHighPurchaseId) {
		m_strHighPurchaseId = strHighPurchaseId;
	}

	public void init() {
		super.init();

		// Set after super.init so the base reset cannot overwrite this subclass tag.
		m_nDataID = ID_BELL_PURCHASE;
		m_bHighPurchase = false;
		m_bNomalPurchase = false;
		m_strNomalPurchaseId = "";
		m_strHighPurchaseId = "";

	}

	/**
	 * Only the base dump runs; the flags and IDs are not printed here.
	 */
	public void dump(String strTab) {
		super.dump(strTab);
	}
	
	/**
	 * Writes this object's fields into the argument, not the other way round. String values are
	 * shared by reference, since Strings are immutable.
	 */
	protected void copy(TDBellPurchaseData bellPurchaseData) {
		super.copy(bellPurchaseData);

		bellPurchaseData.m_bHighPurchase = m_bHighPurchase;
		bellPurchaseData.m_bNomalPurchase = m_bNomalPurchase;
		bellPurchaseData.m_strNomalPurchaseId = m_strNomalPurchaseId;
		bellPurchaseData.m_strHighPurchaseId = m_strHighPurchaseId;
	}

	/**
	 * Builds the duplicate through the constructor and copy instead of Object.clone. Any field not
	 * handled in copy is therefore left at its default in the result.
	 */
	public TDBellPurchaseData clone() {
		TDBellPurchaseData bellPurchaseData = new TDBellPurchaseData();
		copy(bellPurchaseData);

		return bellPurchaseData;
	}
}
