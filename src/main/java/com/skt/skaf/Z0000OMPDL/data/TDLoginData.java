/*
 * Holds the result of a login as one mutable record: a result code, member identity values,
 * session identifiers and a set of feature-support flags. Callers fill it through the setters and
 * read it back through the getters. init restores every member except the result code to its
 * declared default and tags the record with the login data ID from the base class. clone builds a
 * new record and lets copy move this one's values into it, base-class fields first.
 */
package com.skt.skaf.Z0000OMPDL.data;

//==============================================================================
// TDLoginData
//==============================================================================
public class TDLoginData extends TDData
{
	/**
	 * Starts at -1 and changes only through setResultCode or copy.
	 */
	private int     m_nResultCode       = -1;

	private boolean m_bRealNameAuth     = false;
	private String  m_strBirthDate      = "";
	private String  m_strMemberNo       = "";
	private String  m_strMemberName     = "";
	private boolean m_bAgentAprov       = false;
	private String  m_strMemberStatus = "";
	private boolean m_bTestMDN        = false; 
	private String  m_strSessionID    = "";
	private String  m_strMBRID        = "";
	private boolean m_bSupportEbook   = false;
	private boolean m_bSupportComic   = false;
	private boolean m_bSupportHD      = false;
	private String  m_strDiscAction   = "";
	/**
	 * Defaults to 2, not 0. init writes the same 2 back, so a change to this default has to be
	 * made in both places.
	 */
	private int     m_nSupportAppStats  = 2;

	private boolean m_bSupportSocial    = false; //소셜 채널을 지원 하는지 여부

	//---------------------------------------------------------------------------
	// getter
	//---------------------------------------------------------------------------
	public int     getResultCode()           { return m_nResultCode;         }
	public boolean getRealNameAuth()         { return m_bRealNameAuth;       }
	public String  getBirthDate()            { return m_strBirthDate;        }
	public String  getMemberNo()             { return m_strMemberNo;         }
	public String  getMemberName()           { return m_strMemberName;       }
	public boolean getAgentAprov()           { return m_bAgentAprov;         }
	public String  getMemberStatus()         { return m_strMemberStatus;     }
	public boolean getTestMDN()              { return m_bTestMDN;            }
	public String  getSessionID()            { return m_strSessionID;        }
	public String  getMBRID()                { return m_strMBRID;            }
	public boolean getSupportEbook()         { return m_bSupportEbook;       }
	public boolean getSupportComic()         { return m_bSupportComic;       }
	public boolean getSupportHD()            { return m_bSupportHD;          }
	public String  getDiscAction()           { return m_strDiscAction;       }
	public int     getSupportAppStats()      { return m_nSupportAppStats;    }
	public boolean getSupportSocial()  		 { return m_bSupportSocial;      }

	//---------------------------------------------------------------------------
	// setter
	//---------------------------------------------------------------------------
	public void setResultCode(int nResultCode)
	{
		// Setters store the argument without checking it, so null, empty or out-of-range values
		// are kept exactly as given.
		m_nResultCode = nResultCode;
	}
	public void setRealNameAuth(boolean bRealNameAuth)
	{
		m_bRealNameAuth = bRealNameAuth;
	}
	public void setBirthDate(String strBirthDate)
	{
		m_strBirthDate = strBirthDate;
	}
	public void setMemberNo(String strMemberNo)
	{
		m_strMemberNo = strMemberNo;
	}
	public void setMemberName(String strMemberName)
	{
		m_strMemberName = strMemberName;
	}
	public void setAgentAprov(boolean bAgentAprov)
	{
		m_bAgentAprov = bAgentAprov;
	}
	public void setMemberStatus(String strMemberStatus)
	{
		m_strMemberStatus = strMemberStatus;
	}
	public void setTestMDN(boolean bTestMDN)
	{
		m_bTestMDN = bTestMDN;
	}
	public void setSessionID(String strSessionID)
	{
		m_strSessionID = strSessionID;
	}
	public void setMBRID(String strMBRID)
	{
		m_strMBRID = strMBRID;
	}
	public void setSupportEbook(boolean bSupportEbook)
	{
		m_bSupportEbook = bSupportEbook;
	}
	public void setSupportComic(boolean bSupportComic)
	{
		m_bSupportComic = bSupportComic;
	}
	public void setSupportHD(boolean bSupportHD)
	{
		m_bSupportHD = bSupportHD;
	}
	public void setDiscAction(String strDiscAction)
	{
		m_strDiscAction = strDiscAction;
	}	
	public void setSupportAppStats(int nSupportAppStats)
	{
		m_nSupportAppStats = nSupportAppStats;
	}
	public void setSupportSocial(boolean bSupportSocial)
	{
		m_bSupportSocial = bSupportSocial;
	}

	//---------------------------------------------------------------------------
	// init
	//---------------------------------------------------------------------------
	@Override
	public void init()
	{
		// The base reset comes first, so any value it gives the data ID is then replaced by the
		// login ID on the next line.
		super.init();

		m_nDataID           = ID_LOGIN;
		m_bRealNameAuth     = false;
		m_strBirthDate      = "";
		m_strMemberNo       = "";
		m_strMemberName     = "";
		m_bAgentAprov       = false;
		m_strMemberStatus   = "";
		m_bTestMDN          = false;
		m_strSessionID      = "";
		m_strMBRID          = "";
		m_bSupportEbook     = false;
		m_bSupportComic     = false;
		m_bSupportHD        = false;
		m_strDiscAction     = "";
		m_nSupportAppStats  = 2;
		m_bSupportSocial    = false;
	}

	//---------------------------------------------------------------------------
	// dump
	//---------------------------------------------------------------------------
	@Override
	public void dump(String strTab)
	{
		// Adds nothing beyond the base dump, so none of the login fields declared here appear in
		// its output.
		super.dump(strTab);
	}

	//---------------------------------------------------------------------------
	// copy
	//---------------------------------------------------------------------------
	protected void copy(TDLoginData loginData)
	{
		// Values flow from this object into loginData, not the reverse. Base fields go first, then
		// every field declared here, including the result code that init leaves alone. Strings are
		// shared by reference, which is harmless because Java strings are immutable.
		super.copy(loginData);

		loginData.m_nResultCode      = m_nResultCode;
		loginData.m_bRealNameAuth    = m_bRealNameAuth;
		loginData.m_strBirthDate     = m_strBirthDate;
		loginData.m_strMemberNo      = m_strMemberNo;
		loginData.m_strMemberName    = m_strMemberName;
		loginData.m_bAgentAprov      = m_bAgentAprov;
		loginData.m_strMemberStatus  = m_strMemberStatus;
		loginData.m_bTestMDN         = m_bTestMDN;
		loginData.m_strSessionID     = m_strSessionID;
		loginData.m_strMBRID         = m_strMBRID;
		loginData.m_bSupportEbook    = m_bSupportEbook;
		loginData.m_bSupportComic    = m_bSupportComic;
		loginData.m_bSupportHD       = m_bSupportHD;
		loginData.m_strDiscAction    = m_strDiscAction;
		loginData.m_nSupportAppStats = m_nSupportAppStats;	
		loginData.m_bSupportSocial   = m_bSupportSocial;
	}

	//---------------------------------------------------------------------------
	// clone
	//---------------------------------------------------------------------------
	@Override
	public TDLoginData clone()
	{
		// The fresh instance's declared defaults are all overwritten by copy. The clone ends up
		// equal field for field to this object and shares no mutable state with it, since every
		// field declared here is a primitive or a String.
		TDLoginData loginData = new TDLoginData();

		copy(loginData);

		return loginData;
	}
}
