/*
 * Holds the details of one music product: identifiers, text shown to the user, price and rating
 * figures, purchase state, several support flags, event information and an optional Drawable
 * image. Values arrive through the setters and leave through the getters with no checking. init
 * resets everything to the declared defaults and tags the record with the music-detail ID from the
 * base class, first detaching the Drawable's callback. clone creates a new instance and lets copy
 * push every value across, so the original and the clone end up holding the same Drawable object.
 */
package com.skt.skaf.Z0000OMPDL.data;

import android.graphics.drawable.Drawable;

//==============================================================================
// TDMusicDetailData
//==============================================================================
public class TDMusicDetailData extends TDData
{
	private String   m_strProdID    		= "";
	private String   m_strImgURL    		= "";
	private String   m_strTitle     		= "";
	private String   m_strDesc      		= "";
	/**
	 * -1 is the starting value for price, and also for grade, purchase and event number below.
	 * init restores -1 for all four, while the count and size fields start at 0.
	 */
	private int      m_nPrice       		= -1;
	private String   m_strRate      		= "";
	private int      m_nDownCount   		= 0;
	private int      m_nRateRegCount		= 0;
	private int      m_nGrade       		= -1;
	private String   m_strArtistNm   		= "";
	private String   m_strArtistNm2	   	 	= "";
	private String   m_strAlbumNm    		= "";
	private String   m_strSongId     		= "";
	
	private int      m_nSize     			= 0;
	private String   m_strPurchaseID   		= "";
	private int      m_nPurchase    		= -1;
	
	private boolean  m_bSurpportBell      	= false;
	private boolean  m_bSurpportColor   	= false;
	private boolean  m_bSurpportMP3 	   	= false;
	private boolean  m_bSurpportPreListen 	= false;
	
	private int      m_nEventNo     		= -1;
	private String   m_strEventMsg  		= "";
	
	
	/**
	 * May stay null; init and the getter both allow that. After clone, several records can hold
	 * this same object.
	 */
	private Drawable m_drawable            = null;
	
	//---------------------------------------------------------------------------
	// getter
	//---------------------------------------------------------------------------
	public String   getProdID()        { return m_strProdID;     }
	public String   getImgURL()        { return m_strImgURL;     }
	public String   getTitle()         { return m_strTitle;      }
	public int      getSize()      	   { return m_nSize;         }
	public String   getDesc()          { return m_strDesc;       }
	public int      getPrice()         { return m_nPrice;        }
	public String   getRate()          { return m_strRate;       }
	public int      getDownCount()     { return m_nDownCount;    }
	public int      getGrade()         { return m_nGrade;        }
	public int      getPurchase()      { return m_nPurchase;     }
	public String   getPurchaseID()    { return m_strPurchaseID; }
	public int 		getRateRegCount()  { return m_nRateRegCount; }
	
	public String   getArtistNm()       { return m_strArtistNm;    }
	public String   getArtistNm2()      { return m_strArtistNm2;   }
	public String   getAlbumNm()        { return m_strAlbumNm;     }
	public String   getSongId()         { return m_strSongId;      }
	public boolean  getSurpportBell()   { return m_bSurpportBell;  }
	public boolean  getSurpportColor()  { return m_bSurpportColor; }
	public boolean  getSurpportMP3()    { return m_bSurpportMP3;   }
	public boolean  getSurpportPreListen() { return m_bSurpportPreListen; }
	
	public int      getEventNo()       { return m_nEventNo;      }
	public String   getEventMsg()      { return m_strEventMsg;   }
	
	public Drawable getDrawable()      { return m_drawable;      }

	//---------------------------------------------------------------------------
	// setter
	//---------------------------------------------------------------------------
	public void setProdID(String strProdID)
	{
		// Setters keep the argument as given, with no null or range checks. A null String stored
		// here replaces the empty-string default.
		m_strProdID = strProdID;
	}
	public void setImgURL(String strImgURL)
	{
		m_strImgURL = strImgURL;
	}
	public void setTitle(String strTitle)
	{
		m_strTitle = strTitle;
	}
	public void setSize(int nSize)
	{
		m_nSize = nSize;
	}
	public void setDesc(String strDesc)
	{
		m_strDesc = strDesc;
	}
	public void setPrice(int nPrice)
	{
		m_nPrice = nPrice;
	}
	public void setRate(String strRate)
	{
		m_strRate = strRate;
	}
	public void setDownCount(int nDownCount)
	{
		m_nDownCount = nDownCount;
	}
	public void setGrade(int nGrade)
	{
		m_nGrade = nGrade;
	}
	public void setPurchase(int nPurchase)
	{
		m_nPurchase = nPurchase;
	}
	public void setPurchaseID(String strPurchaseID)
	{
		m_strPurchaseID = strPurchaseID;
	}
	public void setRateRegCount(int nRateRegCount)
	{
		m_nRateRegCount = nRateRegCount;
	}
	
	public void setArtistNm(String strArtistNm)
	{
		m_strArtistNm = strArtistNm;
	}
	public void setArtistNm2(String strArtistNm2)
	{
		m_strArtistNm2 = strArtistNm2;
	}
	public void setAlbumNm(String strAlbumNm)
	{
		m_strAlbumNm = strAlbumNm;
	}
	public void setSongId(String strSongId)
	{
		m_strSongId = strSongId;
	}
	public void setSurpportBell(boolean bSurpportBell)
	{
		m_bSurpportBell = bSurpportBell;
	}
	public void setSurpportColor(boolean bSurpportColor)
	{
		m_bSurpportColor = bSurpportColor;
	}
	public void setSurpportMP3(boolean bSurpportMP3)
	{
		m_bSurpportMP3 = bSurpportMP3;
	}
	public void setSurpportPreListen(boolean bSurpportPreListen)
	{
		m_bSurpportPreListen = bSurpportPreListen;
	}

	public void setEventNo(int nEventNo)
	{
		m_nEventNo = nEventNo;
	}
	public void setEventMsg(String strEventMsg)
	{
		m_strEventMsg = strEventMsg;
	}
	
	public void setDrawable(Drawable drawable)
	{
		// Replacing the Drawable here does not clear the callback of the one being dropped; only
		// init does that.
		m_drawable = drawable;
	}
	//---------------------------------------------------------------------------
	// init
	//---------------------------------------------------------------------------
	@Override
	public void init()
	{
		// The base reset comes first, then the music-detail ID replaces whatever data ID it left.
		super.init();

		m_nDataID    = ID_MUSIC_DETAIL;
		m_strProdID  = "";
		m_strImgURL  = "";
		m_strTitle   = "";
		m_strDesc    = "";
		m_nPrice     = -1;
		m_strRate    = "";
		m_nDownCount = 0;
		m_nRateRegCount = 0;
		m_nGrade     = -1;
		
		m_strArtistNm = "";
		m_strArtistNm2 = "";
		m_strAlbumNm  = "";
		m_strSongId  = "";
		m_nSize      = 0;
		m_strPurchaseID = "";
		m_nPurchase     = -1;
		
		m_bSurpportBell = false;
		m_bSurpportColor = false;
		m_bSurpportMP3 = false;
		m_bSurpportPreListen  = false;
		
		m_nEventNo   = -1;
		m_strEventMsg = "";
		
		// A Drawable keeps a reference to its callback, usually the View drawing it. Clearing it
		// before dropping the Drawable stops that View from being reachable through this record,
		// and the null check covers a record that never had an image. Because clone shares the
		// Drawable, init on one copy also clears the callback for the other.
		if (m_drawable != null)
			m_drawable.setCallback(null);

		m_drawable = null;
	}

	//---------------------------------------------------------------------------
	// dump
	//---------------------------------------------------------------------------
	@Override
	public void dump(String strTab)
	{
		// Adds nothing to the base dump, so none of the music fields appear in its output.
		super.dump(strTab);
	}

	//---------------------------------------------------------------------------
	// copy
	//---------------------------------------------------------------------------
	protected void copy(TDMusicDetailData musicDetailData)
	{
		// Writes this object's values into musicDetailData, not the other way round. Base fields go
		// first. Strings and the Drawable are shared by reference, not duplicated.
		super.copy(musicDetailData);

		// Int and boolean fields are copied by value, so later setter calls on either record do
		// not affect the other. Only the Drawable is a mutable object that both records keep
		// pointing at.
		musicDetailData.m_strProdID    = m_strProdID;
		musicDetailData.m_strImgURL    = m_strImgURL;
		musicDetailData.m_strTitle     = m_strTitle;
		musicDetailData.m_strDesc      = m_strDesc;
		musicDetailData.m_nPrice       = m_nPrice;
		musicDetailData.m_strRate      = m_strRate;
		musicDetailData.m_nDownCount   = m_nDownCount;
		musicDetailData.m_nRateRegCount = m_nRateRegCount;
		musicDetailData.m_nGrade       = m_nGrade;
		
		musicDetailData.m_strArtistNm    = m_strArtistNm;
		musicDetailData.m_strArtistNm2   = m_strArtistNm2;
		musicDetailData.m_strAlbumNm     = m_strAlbumNm;
		musicDetailData.m_strSongId      = m_strSongId;
		musicDetailData.m_nSize          = m_nSize;
		musicDetailData.m_strPurchaseID  = m_strPurchaseID;
		musicDetailData.m_nPurchase      = m_nPurchase;
		musicDetailData.m_bSurpportBell  = m_bSurpportBell;
		musicDetailData.m_bSurpportColor = m_bSurpportColor;
		musicDetailData.m_bSurpportMP3   = m_bSurpportMP3;
		musicDetailData.m_bSurpportPreListen = m_bSurpportPreListen;
		
		musicDetailData.m_nEventNo     = m_nEventNo;
		musicDetailData.m_strEventMsg  = m_strEventMsg;
		
		musicDetailData.m_drawable     = m_drawable;
	}

	//---------------------------------------------------------------------------
	// clone
	//---------------------------------------------------------------------------
	@Override
	public TDMusicDetailData clone()
	{
		// The new instance starts with its declared defaults and a null Drawable, so copy has no
		// old image to release before every field is overwritten. For example, if this record has
		// price 1000 and Drawable D, the clone reports price 1000 and returns the same D from
		// getDrawable.
		TDMusicDetailData musicDetailData = new TDMusicDetailData();

		copy(musicDetailData);

		return musicDetailData;
	}
}
