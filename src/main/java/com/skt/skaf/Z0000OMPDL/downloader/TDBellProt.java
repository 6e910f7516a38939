/*
 * Encodes and decodes a fixed-width protocol message through one shared byte cursor, m_nOffset.
 * The constructor sets command "2100", reads the MDN from TDUtility and starts the cursor at 0.
 * toBytes writes command, MDN, song ID, sound type and bill key in that order, using 4+12+10+2+20
 * = 48 bytes, and returns the cursor. Every write and read method acts at m_nOffset and then
 * advances it by nLen, so calls must follow the field order. Reset the cursor with setOffset
 * before reusing an object.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.Context;

import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

/**
 * 벨서비스 프로토콜
 *
 */
public class TDBellProt
{
    /**
     * The five field widths add up to 48, the number of bytes toBytes advances the cursor.
     */
    public static final int SIZE_COMMAND = 4;			// 명령어크기
    public static final int SIZE_MDN = 12;				// 식별번호크기
    public static final int SIZE_SONG_ID = 10;		// 음악아이디크기
    public static final int SIZE_SOUND_TYPE = 2;		// 사운드타입크기
    public static final int SIZE_BILL_KEY = 20;

	// 전송 변수
    protected String m_strCommand = "";				// 명령어 4Bytes
    protected String m_strMDN = "";					// 폰 번호 12Bytes
    protected String m_strSongID = "";				// 음악ID	10Bytes
    protected String m_strSongType = "";			// 사운드타입 2Bytes
    protected String m_strBillKey = "";
    /**
     * Shared read/write cursor into the caller's buffer; every write and read method advances it.
     */
    protected int m_nOffset = 0;

	// 응답 변수
	protected int m_nRespCom = -1;	// 리턴값
	protected int m_nRespProtErr = -1;					// 프로토콜 오류 코드
	
	// 내부용 변수
	protected int m_nDataID = -1;
	protected int m_nOrder = -1;
	protected Object m_objTag = null;
	protected boolean m_bCacheData = false;

    public TDBellProt(Context context)
    {
		m_strCommand = "2100";
        m_strMDN = TDUtility.getMDN(context);
        m_nOffset = 0;
    }

    public void setCommand(String strCommand)
    {
        m_strCommand = strCommand;
    }

    public String getCommand()
    {
        return m_strCommand;
    }

    public void setMDN(String strMDN)
    {
        m_strMDN = strMDN;
    }

    public String getMDN()
    {
        return m_strMDN;
    }

    public String getSongID() {
        return m_strSongID;
    }

    public void setSongID(String strSongID) {
        m_strSongID = strSongID;
    }

    public String getSongType() {
        return m_strSongType;
    }

    public void setSongType(String strSongType) {
        m_strSongType = strSongType;
    }

    public String getBillKey() {
        return m_strBillKey;
    }

    public void setBillKey(String strBillKey) {
        m_strBillKey = strBillKey;
    }

    public void setRespCom(int nRespCom)
    {
        m_nRespCom = nRespCom;
    }

    public int getRespCom()
    {
        return m_nRespCom;
    }

    public void setRespProtErr(int nRespProtErr)
    {
        m_nRespProtErr = nRespProtErr;
    }

    public int getRespProtErr()
    {
        return m_nRespProtErr;
    }

    public void setDataID(int nDataID)
    {
        m_nDataID = nDataID;
    }

    public int getDataID()
    {
        return m_nDataID;
    }

    public void setOrder(int nOrder)
    {
        m_nOrder = nOrder;
    }

    public int getOrder()
    {
        return m_nOrder;
    }

    public void setTag(Object objTag)
    {
        m_objTag = objTag;
    }

    public Object getTag()
    {
        return m_objTag;
    }

    public void setOffset(int nOffset) {
        m_nOffset = nOffset;
    }

    public int getOffset() {
        return m_nOffset;
    }

    public void setCacheData(boolean bCacheData) {
        m_bCacheData = bCacheData;
    }

    public boolean isCacheData() {
        return m_bCacheData;
    }

    /**
     * The buffer must have room for 48 bytes from the current offset. Calling this twice without
     * setOffset(0) writes the second copy after the first.
     */
    public int toBytes(byte[] aybyBuf)
    {
        writeString(aybyBuf, m_strCommand, SIZE_COMMAND);
        writeString(aybyBuf, m_strMDN, SIZE_MDN);
        writeString(aybyBuf, m_strSongID, SIZE_SONG_ID);
        writeString(aybyBuf, m_strSongType, SIZE_SOUND_TYPE);
        writeString(aybyBuf, m_strBillKey, SIZE_BILL_KEY);

		return m_nOffset;
	}

	public void dump()
	{
		dump("");
	}

	public void dump(String strTab)
	{
	}

	/**
	 * Writes nVal big-endian in 1 to 4 bytes; for example 300 with nLen 2 gives 0x01, 0x2C. Any
	 * other length writes nothing but still advances the cursor.
	 */
	public void writeInt(byte[] aybyBuf, int nVal, int nLen)
	{
		switch (nLen)
		{
			case 1:
				aybyBuf[m_nOffset + 0] = (byte) (nVal >>> 0);
				break;
			case 2:
				aybyBuf[m_nOffset + 0] = (byte) (nVal >>> 8);
				aybyBuf[m_nOffset + 1] = (byte) (nVal >>> 0);
				break;
			case 3:
				aybyBuf[m_nOffset + 0] = (byte) (nVal >>> 16);
				aybyBuf[m_nOffset + 1] = (byte) (nVal >>> 8);
				aybyBuf[m_nOffset + 2] = (byte) (nVal >>> 0);
				break;
			case 4:
				aybyBuf[m_nOffset + 0] = (byte) (nVal >>> 24);
				aybyBuf[m_nOffset + 1] = (byte) (nVal >>> 16);
				aybyBuf[m_nOffset + 2] = (byte) (nVal >>> 8);
				aybyBuf[m_nOffset + 3] = (byte) (nVal >>> 0);
				break;
			default:
				break;
		}

		m_nOffset += nLen;
	}

	/**
	 * Each char is cast to a byte, keeping its low 8 bits. Short values are zero-padded and long
	 * ones truncated; for example "AB" with nLen 4 writes 'A', 'B', 0, 0. A null value writes
	 * nothing but still advances the cursor, so the following fields stay aligned.
	 */
	public void writeString(byte[] aybyBuf, String strVal, int nLen)
	{
		if (null != strVal)
		{
			for (int i = 0, j = 0; i < aybyBuf.length && j < nLen; i++, j++)
			{
				if (j < strVal.length())
				{
					aybyBuf[m_nOffset + i] = (byte) (strVal.charAt(j));
				}
				else
				{
					aybyBuf[m_nOffset + i] = 0;
				}
			}
		}

		m_nOffset += nLen;
	}

	/**
	 * Writes EUC-KR bytes, zero-padded or truncated to nLen. If getBytes throws (for example on
	 * null input), the exception is only printed and the cursor does not move, unlike the other
	 * write methods.
	 */
	public void writeKorean(byte[] aybyBuf, String strVal, int nLen)
	{
		try
		{
			byte[] aybyEUCKR = strVal.getBytes("euckr");

			for (int i = 0; i < aybyBuf.length && i < nLen; i++)
			{
				if (i < aybyEUCKR.length)
				{
					aybyBuf[m_nOffset + i] = aybyEUCKR[i];
				}
				else
				{
					aybyBuf[m_nOffset + i] = 0;
				}
			}

			m_nOffset += nLen;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Writes one ASCII digit, for example 7 becomes '7', and skips the remaining nLen-1 bytes
	 * without writing them.
	 */
	public void writeChar(byte[] aybyBuf, int nVal, int nLen)
	{
		aybyBuf[m_nOffset] = (byte) (nVal + '0');
		m_nOffset += nLen;
	}

	public void writeBool(byte[] aybyBuf, boolean bVal, int nLen)
	{
		if (bVal)
		{
			aybyBuf[m_nOffset] = 'Y';
		}
		else
		{
			aybyBuf[m_nOffset] = 'N';
		}

		m_nOffset += nLen;
	}

	/**
	 * Reads unsigned bytes big-endian, so bytes 0x01, 0x2C read with nLen 2 give 300. With nLen 4
	 * and the top bit set, the int comes out negative.
	 */
	public int readInt(byte[] aybyBuf, int nLen)
	{
		int nVal = 0;

		switch (nLen)
		{
			case 1:
				nVal = aybyBuf[m_nOffset] & 0xff;
				break;
			case 2:
				nVal = (aybyBuf[m_nOffset] & 0xff) << 8;
				nVal += (aybyBuf[m_nOffset + 1] & 0xff) << 0;
				break;
			case 3:
				nVal = (aybyBuf[m_nOffset] & 0xff) << 16;
				nVal += (aybyBuf[m_nOffset + 1] & 0xff) << 8;
				nVal += (aybyBuf[m_nOffset + 2] & 0xff) << 0;
				break;
			case 4:
				nVal = (aybyBuf[m_nOffset] & 0xff) << 24;
				nVal += (aybyBuf[m_nOffset + 1] & 0xff) << 16;
				nVal += (aybyBuf[m_nOffset + 2] & 0xff) << 8;
				nVal += (aybyBuf[m_nOffset + 3] & 0xff) << 0;
				break;
			default:
				break;
		}

		m_nOffset += nLen;
		return nVal;
	}

	public String readString(byte[] aybyBuf, int nLen)
	{
		// This fallback text is returned if decoding throws; the cursor still advances.
		String str = "Encoding Fail(EUC-KR)";

		try
		{
			str = new String(aybyBuf, m_nOffset, nLen, "EUC-KR");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		m_nOffset += nLen;
		// 65533 is the Unicode replacement character that the decoder emits for invalid EUC-KR
		// bytes. It and CR become spaces, and trim then strips edge characters up to U+0020,
		// including the zero padding from writeString.
		char szGarbage = 65533;
		return str.replace('\r', ' ').replace(szGarbage, ' ').trim();
	}

	public int readChar(byte[] aybyBuf, int nLen)
	{
		// Inverse of writeChar; a non-digit byte gives a value outside 0 to 9.
		int nVal = (aybyBuf[m_nOffset] & 0xff) - '0';
		m_nOffset += nLen;
		return nVal;
	}

	public boolean readBool(byte[] aybyBuf, int nLen)
	{
		boolean bVal = false;

		// Only 'Y' reads as true; any other byte, including 0, reads as false.
		if (aybyBuf[m_nOffset] == 'Y')
		{
			bVal = true;
		}

		m_nOffset += nLen;
		return bVal;
	}
}
