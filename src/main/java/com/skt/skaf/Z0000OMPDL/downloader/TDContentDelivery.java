/*
 * Downloads content over HTTP or HTTPS, either reading a short response fully into memory or
 * streaming a download into a file that can be resumed, and broadcasts the file path, total size
 * and progress as intents. Every operation first gets a connector through getConnector, which also
 * stores it in m_conn, then adds request headers, connects with the running item's network mode
 * and content type, reads, and disconnects in every exit path. The save methods use TDFileManager
 * to choose and prepare the target file, send a Range header when bytes already exist, and copy
 * the stream through one large buffer. The static m_bTerminate flag is checked before connecting,
 * in every read loop and in every report method, so setting it makes transfers stop and return
 * false. GetUAProfile builds the User-Agent value from the UA profile data, the line number, cell
 * location, roaming state and Wi-Fi use.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Xml;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.interfaces.IConnector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLProtocolException;

import org.xmlpull.v1.XmlPullParser;

/**
 * TDContentDelivery Class
 * 실질적인 파일다운로드를 시도
 * 전달 받은 URL 과 저장할 파일명으로 HTTPS, HTTP 연결을 통해 파일을 다운로드 함.
 */
public class TDContentDelivery {
	/**
	 * Static, so it is shared by every instance: when true, the save methods return false before
	 * connecting, read loops break after the current read, reports are skipped, and the
	 * short-download check in each finally block is bypassed.
	 */
	public static boolean	m_bTerminate = false;

	/**
	 * Matched as substrings of an IOException message; a match marks the item with bNeedRetry
	 * before the error is rethrown.
	 */
	private final String MSG_UNEXPECTED_END_OF_STREAM = "unexpected end of stream";
	private final String MSG_CONNECTION_TIMED_OUT = "Connection timed out";
	/* variables */
	private TDIDownloaderImpl	m_downloader = null;
	/**
	 * Last percentage computed by reportProgress or reportMediaProgress; each save method resets
	 * it to -1 before its read loop.
	 */
	private int m_nCurrentRate;
	private Context m_context = null;
	/**
	 * Connector of the current transfer, replaced by every getConnector call, so one instance
	 * drives one transfer at a time and disConnect closes whichever one is current.
	 */
	private IConnector m_conn = null;
	
	/**
	 * Leaves the context null, so setContext must run before any call that builds paths, checks
	 * Wi-Fi or sends broadcasts through m_context.
	 */
	public TDContentDelivery() {
		m_downloader = TDIDownloaderImpl.getInstance();
		m_context = null;
		m_conn = null;
	}
	
	public TDContentDelivery(Context context) {
		m_downloader = TDIDownloaderImpl.getInstance();
		m_context = context;
		m_conn = null;
	}
	
	public void setContext(Context context) {
		m_context = context;
	}

	/**
	 * Sends no mdn, session or UID headers and passes -1 as the content type.
	 */
	public byte[] getContent(String strURL, boolean bEncryptNeed) throws TDDownloaderException {
		return getContent(strURL, null, null, null, -1, bEncryptNeed);
	}
	
	/**
	 * Adds only the mdn header, with no Encrypt flag.
	 */
	public byte[] getContent(String strURL, String strMDN) throws TDDownloaderException {
		return getContent(strURL, strMDN, null, null, -1, false);
	}
	
	/**
	 * Reads the whole response body into memory and returns it, or returns null when the body is
	 * empty, so callers must check for null. With a session the session header family depends on
	 * nContentType; without one, strMDN goes out as a plain mdn header.
	 */
	public byte[] getContent(String strURL, String strMDN, String strSession, String strUID, int nContentType, boolean bEncryptNeed) throws TDDownloaderException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		int nSize;
		byte[] buf = new byte[1024];

		/* gerConnector */
		m_conn = getConnector(strURL);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connection is null");
		}

		/* set http(s) header field */
		String strUAProfile = GetUAProfile();
		m_conn.addHeaderInfo("User-Agent", strUAProfile);
		
		// Only the Encrypt: Y flag is added here, and only for another carrier or for Wi-Fi; on
		// the home mobile network no flag is sent even when bEncryptNeed is true.
		if (bEncryptNeed) {
			if (TDUtility.isOtherCarrier()) {
					m_conn.addHeaderInfo("Encrypt", "Y");
			} else if (TDUtility.isUsingWifi(m_context)) {
				m_conn.addHeaderInfo("Encrypt", "Y");
			}
		}
		// With a session, two host names in the URL are replaced by fixed addresses before
		// connecting; BTV and MP3 content use the X-OMP headers with client SHOPCL, every other
		// type uses the X-RMS headers with client SHOP.
		if (strSession != null) {
			strURL = strURL.replace("secure-media.example", "203.0.113.120");
			strURL = strURL.replace("media-store.example", "203.0.113.114");
			
			if (nContentType == TDCONSTS.CONTENT_BTV || nContentType == TDCONSTS.CONTENT_MP3) {
				m_conn.addHeaderInfo("X-OMP-SESS", strSession);
				m_conn.addHeaderInfo("X-OMP-UID", strUID);
				m_conn.addHeaderInfo("X-MDN", strMDN);
				m_conn.addHeaderInfo("X-CLIENT", "SHOPCL");
			} else {
				m_conn.addHeaderInfo("X-RMS-SESS", strSession);
				m_conn.addHeaderInfo("X-RMS-UID", strUID);
				m_conn.addHeaderInfo("X-MDN", strMDN);
				m_conn.addHeaderInfo("X-CLIENT", "SHOP");
			}
		} else {
			if (strMDN != null) {
				m_conn.addHeaderInfo("mdn", strMDN);
			}
		}

		/* Add Header Completed */
		try {
			// With a running item its network mode goes to connect together with the nContentType
			// argument; with none, -1 is passed for both, so this method also works outside a
			// queued download.
			TDDownloadItem item = m_downloader.getRunningItem();
			if (item != null) {
				int n3gDownState = m_downloader.getRunningItem().n3gDownState;
				boolean bSuccess = m_conn.connect(strURL, n3gDownState, nContentType);
				if (!bSuccess) {
					throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
				}
			}
			else {
				boolean bSuccess = m_conn.connect(strURL, -1, -1);
				if (!bSuccess) {
					throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, e.getMessage());
		}

		try {
			// Each read fills at most the 1024-byte buffer, and -1 marks the end of the body; the
			// chunks are appended in order.
			while (true) {
				nSize = m_conn.read(buf);
				if (nSize == -1) {
					break;
				}
				
				bos.write(buf, 0, nSize);
				bos.flush();
			}
			
			if (bos.size() == 0) 
				return null;
			else
				return bos.toByteArray();
			
		} catch (TDDownloaderException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new TDDownloaderException(TDCONSTS.ERROR_DD_READ_FAIL, e.getMessage());
		} finally {
			m_conn.disconnect();
		}
	}

	/**
	 * Requests a download descriptor whose answer comes back in response headers rather than the
	 * body, and returns it as a small tagged fragment: ResultCode only for 101, ResultCode, OTP
	 * and DLURL for 000. Any other or missing code throws ERROR_BTV_DD_RESPONSE_FAIL.
	 * getRunningItem must be non-null here.
	 */
	public byte[] getBTVContent(String strURL, String strCid, String strMDN, String strSession, String strUID, String strDPCls, String strReqType, String strPid) throws TDDownloaderException{
		/* gerConnector */
		m_conn = getConnector(strURL);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connection is null");
		}

		/* set http(s) header field */
		String strUAProfile = GetUAProfile();
		m_conn.addHeaderInfo("User-Agent", strUAProfile);
				
		// The BTV headers are added only when a content id is given; strMDN must then be non-null,
		// because its length is read.
		if (strCid != null && !strCid.equals("")) {
			String strMin = "";
			String strConnectType = "";
			String strDevIp = TDUtility.getDeviceIpAddress();
			// An 11-character MDN loses its first character for X-MIN, e.g. "01012345678" gives
			// "1012345678"; any other length is sent unchanged.
			if (strMDN.length() == 11) {
				strMin = strMDN.substring(1);
			} else {
				strMin = strMDN;
			}
			// X-CONET-TP is "WF" on Wi-Fi and "3G" otherwise, read once when the headers are
			// built.
			if (TDUtility.isUsingWifi(m_context)) {
				strConnectType = "WF";
			} else {
				strConnectType = "3G";
			}
			
			m_conn.addHeaderInfo("X-DEV-TP", "ME");
			m_conn.addHeaderInfo("X-DEV-IP", strDevIp);
			m_conn.addHeaderInfo("X-OMP-SESS", strSession);
			m_conn.addHeaderInfo("X-OMP-UID", strUID);
			m_conn.addHeaderInfo("X-MDN", strMDN);
			m_conn.addHeaderInfo("X-BCID", strCid);
			m_conn.addHeaderInfo("X-DP-CLS", strDPCls);
			m_conn.addHeaderInfo("X-REQ-TP", strReqType);
			m_conn.addHeaderInfo("X-MIN", strMin);
			m_conn.addHeaderInfo("X-CONET-TP", strConnectType);
			m_conn.addHeaderInfo("X-CLIENT", "SHOPCL");
		}
		
		/* Add Header Completed */
		try {
			// Unlike getContent, both the network mode and the content type come from the running
			// item.
			int n3gDownState = m_downloader.getRunningItem().n3gDownState;
			int nContentType = m_downloader.getRunningItem().nContentType;
			boolean bSuccess = m_conn.connect(strURL, n3gDownState, nContentType);
			if (!bSuccess) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, e.getMessage());
		}

		// The result is read from the ResultCode response header; a null or empty value closes the
		// connection and fails at once.
		String strResult = m_conn.getHeaderInfo("ResultCode");
		if (strResult == null || strResult.equals("")) {
			m_conn.disconnect();
			throw new TDDownloaderException(TDCONSTS.ERROR_BTV_DD_RESPONSE_FAIL, "DD Result is Fail");
		}

		byte[] byRetVal = null;
		
		// The header values are joined in as they are, so a missing OTP or DLURL header appears as
		// the text null inside its tags.
		if (strResult.equals("101")) {	//Session 만료
			String strRetVal = "";
			strRetVal += "<ResultCode>" + strResult + "</ResultCode>";
			if (m_conn != null) {
				m_conn.disconnect();
			}
			byRetVal = strRetVal.getBytes();
		} else if(strResult.equals("000")) {	//정상처리
			String strOtp = m_conn.getHeaderInfo("OTP");
			String strDLURL = m_conn.getHeaderInfo("DLURL");
			String strRetVal = "";
			strRetVal += "<ResultCode>" + strResult + "</ResultCode>";
			strRetVal += "<OTP>" + strOtp + "</OTP>";
			strRetVal += "<DLURL>" + strDLURL + "</DLURL>";
			m_conn.disconnect();
			byRetVal = strRetVal.getBytes();
		} else { //Result Code가 정의되지 않는경우
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw new TDDownloaderException(TDCONSTS.ERROR_BTV_DD_RESPONSE_FAIL, "DD Result is Fail");
		}

		return byRetVal;
	}
	
	
	/**
	 * Same descriptor exchange as getBTVContent, but the headers are sent unconditionally, with no
	 * device type, content id, request type or MIN headers, and a 000 reply carries only
	 * ResultCode and DLURL.
	 */
	public byte[] getMP3Content(String strURL, String strMDN, String strSession, String strUID, String strDPCls, String strPid) throws TDDownloaderException{
		/* gerConnector */
		m_conn = getConnector(strURL);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connection is null");
		}

		/* set http(s) header field */
		String strUAProfile = GetUAProfile();
		m_conn.addHeaderInfo("User-Agent", strUAProfile);
				
		String strConnectType = "";
		String strDevIp = TDUtility.getDeviceIpAddress();
		if (TDUtility.isUsingWifi(m_context)) {
			strConnectType = "WF";
		} else {
			strConnectType = "3G";
		}
			
		m_conn.addHeaderInfo("X-DEV-IP", strDevIp);
		m_conn.addHeaderInfo("X-OMP-SESS", strSession);
		m_conn.addHeaderInfo("X-OMP-UID", strUID);
		m_conn.addHeaderInfo("X-MDN", strMDN);
		m_conn.addHeaderInfo("X-DP-CLS", strDPCls);
		m_conn.addHeaderInfo("X-CONET-TP", strConnectType);
		m_conn.addHeaderInfo("X-CLIENT", "SHOPCL");

		
		/* Add Header Completed */
		try {
			int n3gDownState = m_downloader.getRunningItem().n3gDownState;
			int nContentType = m_downloader.getRunningItem().nContentType;
			boolean bSuccess = m_conn.connect(strURL, n3gDownState, nContentType);
			if (!bSuccess) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, e.getMessage());
		}

		// Result handling mirrors the BTV path, but failures use ERROR_MP3_DD_RESPONSE_FAIL.
		String strResult = m_conn.getHeaderInfo("ResultCode");
		if (strResult == null || strResult.equals("")) {
			m_conn.disconnect();
			throw new TDDownloaderException(TDCONSTS.ERROR_MP3_DD_RESPONSE_FAIL, "DD Result is Fail");
		}

		byte[] byRetVal = null;
		
		if (strResult.equals("101")) {	//Session 만료
			String strRetVal = "";
			strRetVal += "<ResultCode>" + strResult + "</ResultCode>";
			if (m_conn != null) {
				m_conn.disconnect();
			}
			byRetVal = strRetVal.getBytes();
		} else if(strResult.equals("000")) {	//정상처리
			String strDLURL = m_conn.getHeaderInfo("DLURL");
			String strRetVal = "";
			strRetVal += "<ResultCode>" + strResult + "</ResultCode>";
			strRetVal += "<DLURL>" + strDLURL + "</DLURL>";
			m_conn.disconnect();
			byRetVal = strRetVal.getBytes();
		} else { //Result Code가 정의되지 않는경우
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw new TDDownloaderException(TDCONSTS.ERROR_MP3_DD_RESPONSE_FAIL, "DD Result is Fail");
		}

		return byRetVal;
	}
	
	/**
	 * Sends the request body through getOutputStream(strURL) rather than connect, then reads the
	 * reply into a fixed buffer. A timeout while writing or reading marks the running item for
	 * retry and throws ERROR_NETWORK_TIMEOUT, so a running item must exist.
	 */
	public byte[] getBellContent(String strURL, String strMDN, String strBillKey, String strSongType, String strSongId) throws TDDownloaderException{
		/* BELL 에서는 다른부분과 다르게 요청 Body를 직접 작성하여 전송한다. */		
		/* gerConnector */
		m_conn = getConnector(strURL);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connection is null");
		}

		/* Body 작성 */
		try{
			OutputStream os = m_conn.getOutputStream(strURL);

 			// TDBellProt serializes the song id, song type and bill key into a 100-byte buffer,
 			// and toBytes returns the number of bytes it filled, which bounds the write.
 			TDBellProt dlBellProt = new TDBellProt(m_context);
			dlBellProt.setSongID(strSongId);
			dlBellProt.setSongType(strSongType);
			dlBellProt.setBillKey(strBillKey);
			byte[] abyBuf = new byte[100];
			int nOffset = dlBellProt.toBytes(abyBuf);
			
			os.write(abyBuf, 0, nOffset);
			os.flush();
		        os.close();
		} catch (SocketTimeoutException ste) {
			if (m_conn != null)
				m_conn.disconnect();
			TDIDownloaderImpl.getInstance().getRunningItem().bNeedRetry = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_TIMEOUT, ste.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			if (m_conn != null)
				m_conn.disconnect();
			throw new TDDownloaderException(TDCONSTS.ERROR_BELL_DD_RESPONSE_FAIL, e.getMessage());
		}

		/* Content 마지막까지 읽음 */
		byte[] byTempBuf = new byte[1024];
		// The response is read into this 1024-byte buffer, each read after the last; the rest of
		// the buffer stays zero, with no length.
		try {
			// nTotal grows with each read and the request length shrinks to 1024 - nTotal; the
			// loop ends on the first return of 0 or less.
			int nTotal = 0, nRead;
			while ((nRead = m_conn.read(byTempBuf, nTotal, 1024 - nTotal)) > 0)
				nTotal += nRead;
		} catch (SocketTimeoutException ste) {
			if (m_conn != null)
				m_conn.disconnect();
			TDIDownloaderImpl.getInstance().getRunningItem().bNeedRetry = true;		
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_TIMEOUT, ste.getMessage());
		} catch (Exception e) {
			throw new TDDownloaderException(TDCONSTS.ERROR_BELL_DD_RESPONSE_FAIL, e.getMessage());
		} finally {
			m_conn.disconnect();
		}
		
		return byTempBuf;
	}
	
	/**
	 * Downloads a meta file into memory with no request headers; it needs a running item for the
	 * connect parameters, returns null for an empty body and maps read errors to
	 * ERROR_METAFILE_READ_FAIL.
	 */
	public byte[] getMetaFile(String strURL) throws TDDownloaderException {
		ByteArrayOutputStream byOutStream = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];

		/* gerConnector */
		m_conn = getConnector(strURL);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connection is null");
		}

		try {
			int n3gDownState = m_downloader.getRunningItem().n3gDownState;
			int nContentType = m_downloader.getRunningItem().nContentType;
			boolean bSuccess = m_conn.connect(strURL, n3gDownState, nContentType);
			if (!bSuccess) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, e.getMessage());
		}

		try {
			while (true) {
				int nSize = m_conn.read(buf);
				if (nSize == -1) {
					break;
				}
				
				byOutStream.write(buf, 0, nSize);
				byOutStream.flush();
			}
			
			if (byOutStream.size() == 0) 
				return null;
			else
				return byOutStream.toByteArray();
			
		} catch (TDDownloaderException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new TDDownloaderException(TDCONSTS.ERROR_METAFILE_READ_FAIL, e.getMessage());
		} finally {
			m_conn.disconnect();
		}
	}

	/**
	 * Only a URL starting with exactly "https" or "HTTPS" gets the HTTPS connector; any other
	 * spelling, such as "Https", uses plain HTTP. The result is a new object, so it is never null
	 * here.
	 */
	public IConnector getConnector(String strURL) {
		if (strURL.startsWith("https") || strURL.startsWith("HTTPS")) {
			m_conn = new TDHttpsConnector(m_context);
	  } else {
			m_conn = new TDHttpConnector(m_context);
		}

		return m_conn;
	}
	
	/**
	 * Closes the connector of the latest operation; before any operation m_conn is null and
	 * nothing happens.
	 */
	public void disConnect() {
		if(m_conn != null) {
			m_conn.disconnect();
		}
	}

	/**
	 * Downloads regular content into a file, resuming from the bytes already present, and returns
	 * true when the transfer finishes, false when terminated. Encryption of User-Agent and mdn
	 * depends on bEncryptNeed, the carrier and Wi-Fi use.
	 */
	public boolean saveNormalContent(
			String mdn, String url, String filename, TDDownloadItem item, boolean bReport, boolean bEncryptNeed) throws TDDownloaderException {
		if(m_bTerminate) {
			return false;
		}
		
		m_conn = getConnector(url);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "fail to create connector");
		}
		// An existing file at least as large as the expected total is deleted so the download
		// starts over; e.g. with lTotalSize 1000 a 1000-byte file is removed while a 600-byte file
		// is kept and resumed.
		String filepath = makeFilePath(item, filename);
		TDFileManager fm = new TDFileManager(m_context);
		if(TDFileManager.isExist(filepath)) {
			long lFileSize = new File(filepath).length();
			if(lFileSize >= item.lTotalSize) {
				TDFileManager.removeFile(filepath);
			}
		}

		fm.setFilename(filepath);
		item.strFilepath = filepath;
		reportFilePath(item, bReport);

		// The value returned is the resume offset and is added to both the item's and the
		// presentation counters. With offset 600 and total 1000 the header becomes
		// "bytes=600-999", an inclusive end.
		long nOffset = fm.prepareDownloadNormalContent(item.lTotalSize, item.nStorageArea);
		item.lCurrentSize += nOffset;
		item.lPresentCurrent += nOffset;
		
		if (nOffset != 0) {
			String range = "bytes=";
			range += nOffset;
			range += "-";
			range += ((item.lTotalSize) - 1);
			m_conn.addHeaderInfo("Range", range);
		}

		// An already complete file is reported and accepted without connecting.
		if (item.lCurrentSize == item.lTotalSize) {
			reportProgress(item);
			return true;
		}

		// 타 통신사 또는 Wifi 사용 시 User-Agent, mdn 을 암호화
		if (bEncryptNeed) {
			if (TDUtility.isOtherCarrier()) {
				try {
					m_conn.addHeaderInfo("User-Agent", getEncrypt(GetUAProfile()));
				} catch (Exception e) {
					throw new TDDownloaderException(TDCONSTS.ERROR_ENCRYPT_FAIL, "fail to encrypt");
				}
				try {
					m_conn.addHeaderInfo("mdn", getEncrypt(mdn));
				} catch (Exception e) {
					throw new TDDownloaderException(TDCONSTS.ERROR_ENCRYPT_FAIL, "fail to encrypt");
				}
			} else if (TDUtility.isUsingWifi(m_context)) {
				try {
					m_conn.addHeaderInfo("User-Agent", getEncrypt(GetUAProfile()));
				} catch(Exception e) {
					throw new TDDownloaderException(TDCONSTS.ERROR_ENCRYPT_FAIL, "fail to encrypt");
				}
				try {
					m_conn.addHeaderInfo("mdn", getEncrypt(mdn));
				} catch(Exception e) {
					throw new TDDownloaderException(TDCONSTS.ERROR_ENCRYPT_FAIL, "fail to encrypt");
				}
			} else {
				m_conn.addHeaderInfo("User-Agent", GetUAProfile());
				m_conn.addHeaderInfo("mdn", mdn);
			}
		} else {
			if(mdn != null) {
				m_conn.addHeaderInfo("User-Agent", GetUAProfile());
				m_conn.addHeaderInfo("mdn", mdn);
			}
		}
		
		// 암호화된 경우 Encrypt : Y 헤더 추가
		if (bEncryptNeed) {
			if (TDUtility.isOtherCarrier()) {
					m_conn.addHeaderInfo("Encrypt", "Y");
			} else {
				if (TDUtility.isUsingWifi(m_context)) {
					m_conn.addHeaderInfo("Encrypt", "Y");
				}
			}
		} 
		
		// Set whenever an exception is about to leave the download block, so the finally block
		// does not replace it with a generic short-download error.
		boolean bErrThrow = false;
		try {
			int n3gDownState = item.n3gDownState;
			int nContentType = item.nContentType;
			// A TDDownloaderException is rethrown as it is; any other failure becomes a connect
			// failure, unless termination was requested, in which case the method returns false.
			if(!m_conn.connect(url, n3gDownState, nContentType)) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
			}
		} catch(TDDownloaderException e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw e;
		} catch (Exception e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			
			if(!m_bTerminate) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connect fail");
			} else {
				return false;
			}
		}
		
		try {
			// An unknown size is taken from Content-Length and added to the presentation total,
			// which can span several files.
			if (item.lTotalSize == TDCONSTS.CONTENT_SIZE_UNKOWN) {
				item.lTotalSize = m_conn.getContentLength();
				item.lPresentTotal += item.lTotalSize;
			}

			int nSize = 0;
			int bufOffset = 0;
			int bufSize = 512 * 1024;
			byte[] buf = null;
			// The first attempt is 512 KB. Each time the allocation runs out of memory, the size
			// drops by 100 KB: 524288, 421888, 319488, 217088, 114688, 12288. Below zero the loop
			// stops with buf still null, which becomes -114.
			do {
				try {
					buf = new byte[bufSize];
				} catch(OutOfMemoryError e) {
					bufSize -= 100 * 1024;
					if (bufSize < 0)
						break;
				}
			} while(buf == null);
			
			// Reached only after every size down to 12288 bytes failed to allocate.
			if (buf == null) {
				throw new TDDownloaderException(TDCONSTS.ERROR_BUF_ALLOC_FAIL, "Short Of Buffer");
			}

			long reportTime = 0;
			long lreportDownloadingTime = 0;

			m_nCurrentRate = -1;
			nSize = 0;
			while (true) {
				// Each read asks for at most 10240 bytes at bufOffset, and the buffer is written
				// to the file once fewer than 10240 bytes of room remain, so no read runs past the
				// end. With 524288 bytes and full reads, after 51 reads bufOffset is 522240, room
				// is 2048, and 522240 bytes are written.
				nSize = m_conn.read(buf, bufOffset, 10240);

				if (nSize == -1 || m_bTerminate) {
					break;
				}

				bufOffset += nSize;
				if (buf.length - bufOffset < 10240) {
					fm.write(buf, 0, bufOffset);
					bufOffset = 0;
				}
				
				// The counters move on each read even though the bytes may still sit in the
				// buffer; the pending bytes are written after the loop.
				item.lCurrentSize += nSize;
				item.lPresentCurrent += nSize;

				long timeNow = System.currentTimeMillis();	
				// Interval 1sec.
				if (timeNow  - reportTime > 1000) {
					reportProgress(item);
					Thread.yield();
					reportTime = timeNow;
				}
				// Downloading state report(Interval 3sec.) 
				if (TDUtility.isEbookContent(item.nContentType)) {
					if (timeNow - lreportDownloadingTime > 3000) {
						reportDownloading(item);
						Thread.yield();
						lreportDownloadingTime = timeNow;
					}
				}
			}

			// Bytes left in the buffer are written when the loop stopped for termination or when
			// the stream ended at exactly the total size. If the stream ended short, e.g. 900 of
			// 1000 bytes, they are not written and the item is marked for retry.
			if (bufOffset > 0) {
				if ((nSize != -1) || (nSize == -1 && item.lCurrentSize == item.lTotalSize)) {
					fm.write(buf, 0, bufOffset);
				} else {
					item.bNeedRetry = true;
				}
			}

			// A terminated transfer returns false without a final progress report.
			if (m_bTerminate) {
				return false;
			} else {
				reportProgress(item);
				return true;
			}

		} catch (TDDownloaderException e) {
			e.printStackTrace();
			bErrThrow = true;
			throw e;
		} catch (SSLProtocolException e) {
			/* SSL */
			e.printStackTrace();
			bErrThrow = true;
			item.bAlwaysHttp = true;
			m_downloader.pushTopItem(item);
			throw new TDDownloaderException(TDCONSTS.ERROR_SSL_PROTOCOL_READ_FAIL, e.getMessage());
		} catch (IOException e) {
			String strMsg = e.getMessage();
			if (strMsg != null && (strMsg.contains(MSG_UNEXPECTED_END_OF_STREAM) || strMsg.contains(MSG_CONNECTION_TIMED_OUT))) {
				item.bNeedRetry = true;
			}
			bErrThrow = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_DOWNLOAD_FAIL, e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			bErrThrow = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_DOWNLOAD_FAIL, e.getMessage());
		} finally {
			fm.close();
			m_conn.disconnect();

			if (item.lCurrentSize < item.lTotalSize  && !m_bTerminate && bErrThrow == false) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_DOWNLOAD_FAIL, "download exception");
			}
		}

	}
	
	/**
	 * One hundred four-character entries indexed by two digits of the line number while roaming;
	 * GetUAProfile copies the first two characters to profile positions 1-2 and the last two to
	 * positions 25-26.
	 */
	final String[] IRM_TABLE = {	
		"0000", "0000", "0000", "0000", "0000", "0000", "0000", "0000", "0000", "0000",
		"0000", "0000", "0000", "0000", "0000", "0000", "0000", "0000", "0000", "0000",
		"1720", "1721", "1141", "1142", "1143", "1708", "1709", "1170", "1171", "1722", 
		"1723", "1724", "1705", "1706", "1707", "0115", "0116", "0117", "0118", "1725",
		"1726", "1727", "1133", "1134", "1135", "0175", "0176", "0177", "0178", "1728", 
		"1729", "1700", "0112", "0113", "0114", "1144", "1145", "1146", "1147", "1701", 
		"1702", "1703", "0172", "0173", "0174", "1136", "1137", "1138", "1140", "1704",
		"0000", "0110", "1174", "1175", "1176", "1154", "1155", "1156", "0000", "1158", 
		"1148", "1150", "1151", "1152", "1153", "1195", "1196", "1197", "1198", "0109",
		"1190", "0101", "0102", "0103", "0104", "1177", "1178", "1130", "1131", "1132"	
	};

	/**
	 * media파일 다운로드 수행
	 * http 또는 https 연결을 통해 파일을 저장한다.
	 * 파일을 다운로드 받기 위한 http(s) Connection 은 TDHttpConnector 또는 TDHttpsConnector 에서 관리한다. 
	 * 내부적으로는 한번에 한개의 connection만 존재한다.
	 */
	public boolean saveMediaContent(String mdn, String url, String filename, TDDownloadItem item, 
			String session, String uid, boolean bReport) throws TDDownloaderException {
		// Checked before any connector or file is created, so a terminated downloader leaves
		// nothing open.
		if(m_bTerminate) {
			return false;
		}

		m_conn = getConnector(url);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "fail to create connector");
		}
		String filepath = makeFilePath(item, filename);
		TDFileManager fm = new TDFileManager(m_context);
		// RMS content gets a file name derived from its title and quality; a null result means no
		// usable path and stops the download.
		if(TDUtility.isRMSContent(item.nContentType)) {
			String replacedName = fm.getReplacedFilename(filename, item.strTitle, item.strQuality);
			if(replacedName == null) {
				throw new TDDownloaderException(TDCONSTS.ERROR_FILE_PATH_UNUSEABLE, "FILE PATH UNUSEABLE");
			}
			filepath = makeFilePath(item, replacedName);
		}
		
		if(TDFileManager.isExist(filepath)) {
			long lFileSize = new File(filepath).length();
			if(lFileSize >= item.lTotalSize) {
				TDFileManager.removeFile(filepath);
			}
		}
		fm.setFilename(filepath);
		item.strFilepath = filepath;
		reportFilePath(item, bReport);

		long offset = fm.prepareDownloadMediaContent(item.lTotalSize, item.nStorageArea);
		item.lCurrentSize += offset;
		item.lPresentCurrent += offset;

		// Unlike the normal download, this range ends at the total itself: offset 600 with total
		// 1000 gives "bytes=600-1000".
		if (offset != 0) {
			String range = "bytes=";
			range += offset;
			range += "-";
			range += (item.lTotalSize);
			m_conn.addHeaderInfo("Range", range);
		}
		
		if (item.lCurrentSize == item.lTotalSize) {
			reportMediaProgress(item);
			return true;
		}
		
		String strUAProfile = GetUAProfile();
		m_conn.addHeaderInfo("User-Agent", strUAProfile);
		// With a session, the URL hosts are swapped for fixed addresses and the X-RMS headers are
		// sent; without one only an mdn header, if given.
		if(session != null) {
			url = url.replace("secure-media.example", "203.0.113.120");
			url = url.replace("media-store.example", "203.0.113.114");
			m_conn.addHeaderInfo("X-RMS-SESS", session);
			m_conn.addHeaderInfo("X-RMS-UID", uid);
			m_conn.addHeaderInfo("X-MDN", mdn);
			m_conn.addHeaderInfo("X-CLIENT", "SHOP");
		} else {
			if(mdn != null) {
				m_conn.addHeaderInfo("mdn", mdn);
			}
		}
		
		try {
			int n3gDownState = item.n3gDownState;
			int nContentType = item.nContentType;
			if(!m_conn.connect(url, n3gDownState, nContentType)) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
			}
		} catch(TDDownloaderException e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw e;
		} catch (Exception e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			
			if(!m_bTerminate) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connect fail");
			} else {
				return false;
			}
		}

		// A known positive total is broadcast right after connecting; an unknown total is
		// broadcast once Content-Length has been read below.
		if (item.lTotalSize != TDCONSTS.CONTENT_SIZE_UNKOWN && item.lTotalSize > 0) {
			reportTotalSize(item);
		}
		
		boolean bThrowError = false;
		try {
			if (item.lTotalSize == TDCONSTS.CONTENT_SIZE_UNKOWN) {
				item.lTotalSize = m_conn.getContentLength();
				item.lPresentTotal += item.lTotalSize;
				reportTotalSize(item);
			}

			int nSize = 0;
			int bufOffset = 0;
			int bufSize = 512 * 1024;
			byte[]	buf = null;
			do {
				try {
					buf = new byte[bufSize];
				} catch(OutOfMemoryError e) {
					bufSize -= 100 * 1024;
					if (bufSize < 0)
						break;
				}
			} while(buf == null);
			
			if (buf == null) {
				throw new TDDownloaderException(TDCONSTS.ERROR_BUF_ALLOC_FAIL, "Short Of Buffer");
			}
			
			long reportTime = 0;
			long lreportDownloadingTime = 0;
			m_nCurrentRate = -1;
			nSize = 0;
			// Only the data from the first successful read is scanned for an error reply; the flag
			// is cleared after that iteration.
			boolean bCheckError = true;
			while (true) {
				nSize = m_conn.read(buf, bufOffset, 10240);

				if (nSize == -1 || m_bTerminate) {
					break;
				}
				if(bCheckError == true) {
					// The whole buffer is turned into a string and trimmed, and the reply counts
					// as an error only if it contains "<setError>"; the XML is then parsed for a
					// code element as an integer, while msg text is consumed and ignored.
					String strBuf = new String(buf).trim();
					int nIndex = strBuf.indexOf("<setError>");
					if (nIndex != -1) {
							int nEventType = XmlPullParser.END_DOCUMENT;
							XmlPullParser parser = Xml.newPullParser();
							InputStream in;
							int	nErrCode = 0;
							try {
								in = new ByteArrayInputStream(strBuf.trim().getBytes());
								parser.setInput(new InputStreamReader(in));
								nEventType = parser.getEventType();
						
								while (nEventType != XmlPullParser.END_DOCUMENT) {
									String tagName = parser.getName();
									
									switch(nEventType) {
										case XmlPullParser.START_TAG:
											if (tagName.equalsIgnoreCase("code")) {
												String strCode = parser.nextText();
												nErrCode = Integer.parseInt(strCode);
											}
											if (tagName.equalsIgnoreCase("msg")) {
												parser.nextText();
											}
											break;
											
										default:
											break;
									}
				
									nEventType = parser.next();
								}
							} catch (Exception e) {
								// 파싱 실패 시 그때까지 읽은 에러코드로 처리
							}

							// Every error branch below returns false, and this flag keeps the
							// finally block from adding its own short-download exception.
							bThrowError = true;
							// Code 101 clears the shared session-valid flag, reports an invalid
							// session, then blocks this thread in one-second sleeps until other
							// code sets the flag true again, and only then returns false without
							// saving.
							if(nErrCode == 101) {  // 세션만료
								TDCONSTS.VOD_SESSION_IS_VALID = false;
								m_downloader.reportError(item.strPid,
														TDCONSTS.STATE_ERROR, 
														-1, 
														TDCONSTS.ERROR_NETWORK_INVALID_SESSION, 
														"++ Session Expired");
							
								while(true) {
									if (TDCONSTS.VOD_SESSION_IS_VALID) 
			    							break;
									Thread.yield();
									Thread.sleep(1000);
								}
								return false;
							} else if (nErrCode == 504) {
								item.bNeedRetry = true;
								m_downloader.reportError(item.strPid,
														TDCONSTS.STATE_ERROR, 
														0, 
														TDCONSTS.ERROR_SYSTEM_BUSY, 
														"++ System busy or Timeout");
								return false;
							} else {
								m_downloader.reportError(item.strPid,
														TDCONSTS.STATE_ERROR, 
														0, 
														TDCONSTS.ERROR_RMS_READ_FAIL, 
														"++ Download Fail");
							   	return false;
							}
					}							
				}
				
				bCheckError = false;
				// Wifi OFF
				if (item.n3gDownState == 0) {
					if (TDUtility.isUsingWifi(m_context) == false) {
						m_downloader.reportError(item.strPid,
												TDCONSTS.STATE_ERROR, 
												-1, 
												TDCONSTS.ERROR_NETWORK_IS_NOT_WIFI, 
												"++ network is not wifi");
						bThrowError = true;
						return false;
					}
				} else if (item.n3gDownState == 2)  {
					// 3G OFF
					if(TDUtility.isUsingMobile(m_context) == false) {
						m_downloader.reportError(item.strPid,
												TDCONSTS.STATE_ERROR, 
												-1, 
												TDCONSTS.ERROR_NETWORK_NOT_USING_MOBILE, 
												"++ network is not 3g");
						bThrowError = true;
						return false;
					}
				}
				bufOffset += nSize;
				if (buf.length - bufOffset < 10240) {
					fm.write(buf, 0, bufOffset);
					bufOffset = 0;
				}
				
				item.lCurrentSize += nSize;
				item.lPresentCurrent += nSize;

				long timeNow = System.currentTimeMillis();	
				// Interval 1sec.
				if (timeNow  - reportTime > 1000) {
					reportMediaProgress(item);
					Thread.yield();
					reportTime = timeNow;
				}
				// Downloading state report(Interval 3sec.) 
				if (TDUtility.isEbookContent(item.nContentType)) {
					if (timeNow - lreportDownloadingTime > 3000) {
						reportDownloading(item);
						Thread.yield();
						lreportDownloadingTime = timeNow;
					}
				}
			}

			if (bufOffset > 0) {
				if ((nSize != -1) || (nSize == -1 && item.lCurrentSize == item.lTotalSize)) {
					fm.write(buf, 0, bufOffset);
				} else {
					item.bNeedRetry = true;
				}
			}
			
			if (m_bTerminate) {
				return false;
			} else {
				reportMediaProgress(item);
				return true;
			}

		} catch (TDDownloaderException e) {
			bThrowError = true;
			throw e;

		} catch (IOException e) {
			String strMsg = e.getMessage();
			if (strMsg != null && (strMsg.contains(MSG_UNEXPECTED_END_OF_STREAM) || strMsg.contains(MSG_CONNECTION_TIMED_OUT))) {
				item.bNeedRetry = true;
			}
			bThrowError = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_RMS_DOWNLOAD_FAIL, e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			bThrowError = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_RMS_DOWNLOAD_FAIL, e.getMessage());
		} finally {
			fm.close();
			m_conn.disconnect();

			// Uses the RMS download error code, but otherwise applies the same short-download rule
			// as the normal download.
			if (item.lCurrentSize < item.lTotalSize  && !m_bTerminate && bThrowError == false) {
				throw new TDDownloaderException(TDCONSTS.ERROR_RMS_DOWNLOAD_FAIL, "if the file is APK, the file is removed.");
			}
		}
	}
	
	/**
	 * Saves BTV video to a file whose extension comes from an existing mp4 or dcf file, or else
	 * from the response Content-Type once connected. Request type "D" deletes a found file so it
	 * is downloaded again from the start.
	 */
	public boolean saveBTVContent(String mdn, String url, String filename, TDDownloadItem item, boolean bReport) throws TDDownloaderException{
		if(m_bTerminate) {
			return false;
		}

		m_conn = getConnector(url);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "fail to create connector");
		}
		String filepath = makeFilePath(item, filename);
		TDFileManager fm = new TDFileManager(m_context);
		// A null replacement name keeps the original path instead of failing as the RMS path does.
		String replacedName = fm.getReplacedFilename(filename, item.strTitle, item.strQuality);
		if(replacedName != null) {
			filepath = makeFilePath(item, replacedName);
		}

		String strPathTmp;
		boolean bCreateFile = true;
			
		// The extension is appended to the path as it stands, with no dot added. An existing mp4
		// file wins over a dcf one, and strReqType must be non-null when either exists.
		strPathTmp = filepath + "mp4";
		if (TDFileManager.isExist(strPathTmp)) {
			if (item.strReqType.equals("D")) {
				TDFileManager.removeFile(strPathTmp);
			}
			filepath = strPathTmp;
		} else {
			strPathTmp = filepath + "dcf";
			if (TDFileManager.isExist(strPathTmp)) {
				if (item.strReqType.equals("D")) {
					TDFileManager.removeFile(strPathTmp);
				}
				
				filepath = strPathTmp;
			} else {
				// With no file on disk, file preparation is deferred until the Content-Type header
				// is known.
				bCreateFile = false;
			}
		}
		
		if (bCreateFile == true) 
		{
			if(TDFileManager.isExist(filepath)) {
				long lFileSize = new File(filepath).length();
				if(lFileSize >= item.lTotalSize) {
						TDFileManager.removeFile(filepath);
				}
			}
		
			fm.setFilename(filepath);
			item.strFilepath = filepath;
			reportFilePath(item, bReport);
		
			long offset = fm.prepareDownloadMediaContent(item.lTotalSize, item.nStorageArea);
			item.lCurrentSize += offset;
			item.lPresentCurrent += offset;
	
			// Here the range ends at total - 1: offset 600 with total 1000 gives "bytes=600-999".
			if (offset != 0) {
				String range = "bytes=";
				range += offset;
				range += "-";
				range += (item.lTotalSize) - 1;
				m_conn.addHeaderInfo("Range", range);
			}
		}
		
		if (item.lCurrentSize == item.lTotalSize) {
			reportMediaProgress(item);
			return true;
		}
		
		
		String strUAProfile = GetUAProfile();
		m_conn.addHeaderInfo("User-Agent", strUAProfile);
		if(mdn != null) {
			m_conn.addHeaderInfo("mdn", mdn);
		}
		
		
		try {
			int n3gDownState = item.n3gDownState;
			int nContentType = item.nContentType;
			if(!m_conn.connect(url, n3gDownState, nContentType)) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
			}
		} catch(TDDownloaderException e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw e;
		} catch (Exception e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			
			if(!m_bTerminate) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connect fail");
			} else {
				return false;
			}
		}

		// A larger Content-Length than the expected total replaces it and resets, rather than adds
		// to, the presentation total.
		if (item.lTotalSize < m_conn.getContentLength()) {
			item.lTotalSize = m_conn.getContentLength();
			item.lPresentTotal = item.lTotalSize;
		}
		
		reportTotalSize(item);
		
		boolean bThrowError = false;
		if (item.lTotalSize == TDCONSTS.CONTENT_SIZE_UNKOWN) {
			item.lTotalSize = m_conn.getContentLength();
			item.lPresentTotal += item.lTotalSize;
		}
		
		// "video/mp4" maps to mp4 and "video/skm" to dcf; any other Content-Type value is appended
		// as it is. The Content-Type header is expected to be present.
		if (bCreateFile == false)
		{
			String strMimeType = m_conn.getHeaderInfo("Content-Type");
			if (strMimeType.equals("video/mp4")) {
				strMimeType = "mp4";
			} else if (strMimeType.equals("video/skm")) {
				strMimeType = "dcf";
			}
		
			filepath += strMimeType;
		
			fm.setFilename(filepath);
			item.strFilepath = filepath;
			reportFilePath(item, true);
			
			// The returned offset is not added to the counters on this path, since the file did
			// not exist before.
			fm.prepareDownloadMediaContent(item.lTotalSize, item.nStorageArea);
		}

		try {
			int nSize = 0;
			int bufOffset = 0;
			int bufSize = 512 * 1024;
			byte[]	buf = null;
			do {
				try {
					buf = new byte[bufSize];
				} catch(OutOfMemoryError e) {
					bufSize -= 100 * 1024;
					if (bufSize < 0)
						break;
				}
			} while(buf == null);
			
			if (buf == null) {
				throw new TDDownloaderException(TDCONSTS.ERROR_BUF_ALLOC_FAIL, "Short Of Buffer");
			}
			
			long reportTime = 0;
			m_nCurrentRate = -1;
			nSize = 0;
			// Same buffered copy as the media download, without the error-reply scan or the ebook
			// downloading reports.
			while (true) {
				nSize = m_conn.read(buf, bufOffset, 10240);

				if (nSize == -1 || m_bTerminate) {
					break;
				}
					// Wifi OFF
				if (item.n3gDownState == 0) {
					if (TDUtility.isUsingWifi(m_context) == false) {
						m_downloader.reportError(item.strPid,
												TDCONSTS.STATE_ERROR, 
												-1, 
												TDCONSTS.ERROR_NETWORK_IS_NOT_WIFI, 
												"++ network is not wifi");
						bThrowError = true;
						return false;
					}
				} else if (item.n3gDownState == 2)  {
					// 3G OFF
					if(TDUtility.isUsingMobile(m_context) == false) {
						m_downloader.reportError(item.strPid,
												TDCONSTS.STATE_ERROR, 
												-1, 
												TDCONSTS.ERROR_NETWORK_NOT_USING_MOBILE, 
												"++ network is not 3g");
						bThrowError = true;
						return false;
					}
				}
				
				bufOffset += nSize;
				if (buf.length - bufOffset < 10240) {
					fm.write(buf, 0, bufOffset);
					bufOffset = 0;
				}
				
				item.lCurrentSize += nSize;
				item.lPresentCurrent += nSize;

				long timeNow = System.currentTimeMillis();	
				// Interval 1sec.
				if (timeNow  - reportTime > 1000) {
					reportMediaProgress(item);
					Thread.yield();
					reportTime = timeNow;
				}
			}

			if (bufOffset > 0) {
				if ((nSize != -1) || (nSize == -1 && item.lCurrentSize == item.lTotalSize)) {
					fm.write(buf, 0, bufOffset);
				} else {
					item.bNeedRetry = true;
				}
			}
			
			if (m_bTerminate) {
				return false;
			} else {
				reportMediaProgress(item);
				return true;
			}

		} catch (TDDownloaderException e) {
			bThrowError = true;
			throw e;

		} catch (IOException e) {
			String strMsg = e.getMessage();
			if (strMsg != null && (strMsg.contains(MSG_UNEXPECTED_END_OF_STREAM) || strMsg.contains(MSG_CONNECTION_TIMED_OUT))) {
				item.bNeedRetry = true;
			}
			bThrowError = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_BTV_DOWNLOAD_FAIL, e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			bThrowError = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_BTV_DOWNLOAD_FAIL, e.getMessage());
		} finally {
			fm.close();
			m_conn.disconnect();

			if (item.lCurrentSize < item.lTotalSize  && !m_bTerminate && bThrowError == false) {
				throw new TDDownloaderException(TDCONSTS.ERROR_BTV_DOWNLOAD_FAIL, "if the file is APK, the file is removed.");
			}
		}
	}
	
	/**
	 * Saves MP3 content under a name ending in "." + quality + "k.MP3", e.g. quality "192" gives
	 * "song.192k.MP3". An existing file is deleted and prepared again, and no Range header is
	 * sent.
	 */
	public boolean saveMP3Content(String mdn, String url, String filename, TDDownloadItem item, boolean bReport) throws TDDownloaderException {
		if(m_bTerminate) {
			return false;
		}

		m_conn = getConnector(url);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "fail to create connector");
		}
		String filepath = makeFilePath(item, filename);
		filepath += "." + item.strQuality + "k.MP3";
		TDFileManager fm = new TDFileManager(m_context);
		
		String strPathTmp = "";
		boolean bCreateFile = true;
			
		strPathTmp = filepath;
		if (TDFileManager.isExist(strPathTmp)) {
			filepath = strPathTmp;
		}	
		else
		{
			bCreateFile = false;
		}
		
		if (bCreateFile == true) 
		{
			if(TDFileManager.isExist(filepath)) {
				TDFileManager.removeFile(filepath);
			}
			fm.setFilename(filepath);
			item.strFilepath = filepath;
			reportFilePath(item, bReport);
			
			long offset = fm.prepareDownloadMediaContent(item.lTotalSize, item.nStorageArea);
			item.lCurrentSize += offset;
			item.lPresentCurrent += offset;
		}
		
		if (item.lCurrentSize == item.lTotalSize) {
			reportMediaProgress(item);
			return true;
		}
		
		String strUAProfile = GetUAProfile();
		m_conn.addHeaderInfo("User-Agent", strUAProfile);
		if(mdn != null) {
			m_conn.addHeaderInfo("mdn", mdn);
		}
		
		
		try {
			int n3gDownState = item.n3gDownState;
			int nContentType = item.nContentType;
			if(!m_conn.connect(url, n3gDownState, nContentType)) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
			}
		} catch(TDDownloaderException e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw e;
		} catch (Exception e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			
			if(!m_bTerminate) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connect fail");
			} else {
				return false;
			}
		}

		// The total is always replaced by Content-Length here, and the presentation total is set
		// to the same value.
		item.lTotalSize = m_conn.getContentLength();
		item.lPresentTotal = item.lTotalSize;

		reportTotalSize(item);
		
		boolean bThrowError = false;
		// When no file existed before, it is named, reported and prepared only after the
		// connection succeeds.
		if (bCreateFile == false)
		{
			fm.setFilename(filepath);
			item.strFilepath = filepath;
			reportFilePath(item, true);
			
			fm.prepareDownloadMediaContent(item.lTotalSize, item.nStorageArea);
		}

		try {
			int nSize = 0;
			int bufOffset = 0;
			int bufSize = 512 * 1024;
			byte[]	buf = null;
			do {
				try {
					buf = new byte[bufSize];
				} catch(OutOfMemoryError e) {
					bufSize -= 100 * 1024;
					if (bufSize < 0)
						break;
				}
			} while(buf == null);
			
			if (buf == null) {
				throw new TDDownloaderException(TDCONSTS.ERROR_BUF_ALLOC_FAIL, "Short Of Buffer");
			}
			
			long reportTime = 0;
			m_nCurrentRate = -1;
			nSize = 0;
			while (true) {
				// Network-mode checks and buffering follow the same rules as in the BTV download.
				nSize = m_conn.read(buf, bufOffset, 10240);

				if (nSize == -1 || m_bTerminate) {
					break;
				}

					// Wifi OFF
				if (item.n3gDownState == 0) {
					if (TDUtility.isUsingWifi(m_context) == false) {
						m_downloader.reportError(item.strPid,
												TDCONSTS.STATE_ERROR, 
												-1, 
												TDCONSTS.ERROR_NETWORK_IS_NOT_WIFI, 
												"++ network is not wifi");
						bThrowError = true;
						return false;
					}
				} else if (item.n3gDownState == 2)  {
					// 3G OFF
					if(TDUtility.isUsingMobile(m_context) == false) {
						m_downloader.reportError(item.strPid,
												TDCONSTS.STATE_ERROR, 
												-1, 
												TDCONSTS.ERROR_NETWORK_NOT_USING_MOBILE, 
												"++ network is not 3g");
						bThrowError = true;
						return false;
					}
				}
				bufOffset += nSize;
				if (buf.length - bufOffset < 10240) {
					fm.write(buf, 0, bufOffset);
					bufOffset = 0;
				}
				
				item.lCurrentSize += nSize;
				item.lPresentCurrent += nSize;

				long timeNow = System.currentTimeMillis();	
				// Interval 1sec.
				if (timeNow  - reportTime > 1000) {
					reportMediaProgress(item);
					Thread.yield();
					reportTime = timeNow;
				}
			}

			if (bufOffset > 0) {
				if ((nSize != -1) || (nSize == -1 && item.lCurrentSize == item.lTotalSize)) {
					fm.write(buf, 0, bufOffset);
				} else {
					item.bNeedRetry = true;
				}
			}
			
			if (m_bTerminate) {
				return false;
			} else {
				reportMediaProgress(item);
				return true;
			}

		} catch (TDDownloaderException e) {
			bThrowError = true;
			throw e;

		} catch (IOException e) {
			String strMsg = e.getMessage();
			if (strMsg != null && (strMsg.contains(MSG_UNEXPECTED_END_OF_STREAM) || strMsg.contains(MSG_CONNECTION_TIMED_OUT))) {
				item.bNeedRetry = true;
			}
			bThrowError = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_MP3_DOWNLOAD_FAIL, e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			bThrowError = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_MP3_DOWNLOAD_FAIL, e.getMessage());
		} finally {
			fm.close();
			m_conn.disconnect();

			if (item.lCurrentSize < item.lTotalSize  && !m_bTerminate && bThrowError == false) {
				throw new TDDownloaderException(TDCONSTS.ERROR_MP3_DOWNLOAD_FAIL, "if the file is APK, the file is removed.");
			}
		}
	}
	
	/**
	 * Saves bell content under a name ending with a quality label and ".dcf"; like the MP3
	 * download, an existing file is deleted and no Range header is sent.
	 */
	public boolean saveBellContent(String mdn, String url, String filename, TDDownloadItem item, boolean bReport) throws TDDownloaderException {
		if(m_bTerminate) {
			return false;
		}

		m_conn = getConnector(url);
		if (m_conn == null) {
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "fail to create connector");
		}
		String filepath = makeFilePath(item, filename);
		String strQuality = "";
		// Only quality "60" and "40" have labels; any other value leaves the label empty, giving a
		// name such as "song..dcf".
		if("60".equals(item.strQuality))
			strQuality = "고음질";
		else if("40".equals(item.strQuality))
			strQuality = "일반음질";
		
		filepath += "." + strQuality + ".dcf";

		TDFileManager fm = new TDFileManager(m_context);
		
		String strPathTmp = "";
		boolean bCreateFile = true;
			
		strPathTmp = filepath;
		if (TDFileManager.isExist(strPathTmp)) {
			filepath = strPathTmp;
		}	
		else
		{
			bCreateFile = false;
		}
		
		if (bCreateFile == true) 
		{
			if(TDFileManager.isExist(filepath)) {
				TDFileManager.removeFile(filepath);
			}
			fm.setFilename(filepath);
			item.strFilepath = filepath;
			reportFilePath(item, bReport);
			
			long offset = fm.prepareDownloadMediaContent(item.lTotalSize, item.nStorageArea);
			item.lCurrentSize += offset;
			item.lPresentCurrent += offset;
		}
		
		// The non-zero test keeps a zero total, with nothing counted yet, from being taken as a
		// finished download.
		if (item.lTotalSize != 0 && item.lCurrentSize == item.lTotalSize) {
			reportMediaProgress(item);
			return true;
		}
		
		String strUAProfile = GetUAProfile();
		m_conn.addHeaderInfo("User-Agent", strUAProfile);
		if(mdn != null) {
			m_conn.addHeaderInfo("mdn", mdn);
		}
		
		try {
			int n3gDownState = item.n3gDownState;
			int nContentType = item.nContentType;
			if(!m_conn.connect(url, n3gDownState, nContentType)) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL);
			}
		} catch(TDDownloaderException e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			throw e;
		} catch (Exception e) {
			if (m_conn != null) {
				m_conn.disconnect();
			}
			
			if(!m_bTerminate) {
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_CONNECT_FAIL, "connect fail");
			} else {
				return false;
			}
		}

		// Content-Length replaces the total and the presentation total, as in the MP3 download.
		item.lTotalSize = m_conn.getContentLength();
		item.lPresentTotal = item.lTotalSize;

		reportTotalSize(item);
		
		boolean bThrowError = false;
		if (bCreateFile == false)
		{
			fm.setFilename(filepath);
			item.strFilepath = filepath;
			reportFilePath(item, true);
			
			fm.prepareDownloadMediaContent(item.lTotalSize, item.nStorageArea);
		}

		try {
			int nSize = 0;
			int bufOffset = 0;
			int bufSize = 512 * 1024;
			byte[]	buf = null;
			do {
				try {
					buf = new byte[bufSize];
				} catch(OutOfMemoryError e) {
					bufSize -= 100 * 1024;
					if (bufSize < 0)
						break;
				}
			} while(buf == null);
			
			if (buf == null) {
				throw new TDDownloaderException(TDCONSTS.ERROR_BUF_ALLOC_FAIL, "Short Of Buffer");
			}
			
			long reportTime = 0;
			m_nCurrentRate = -1;
			nSize = 0;
			// This loop makes no network-mode checks; only termination and end of stream stop it.
			while (true) {
				nSize = m_conn.read(buf, bufOffset, 10240);

				if (nSize == -1 || m_bTerminate) {
					break;
				}

				bufOffset += nSize;
				if (buf.length - bufOffset < 10240) {
					fm.write(buf, 0, bufOffset);
					bufOffset = 0;
				}
				
				item.lCurrentSize += nSize;
				item.lPresentCurrent += nSize;

				long timeNow = System.currentTimeMillis();	
				// Interval 1sec.
				if (timeNow  - reportTime > 1000) {
					reportMediaProgress(item);
					Thread.yield();
					reportTime = timeNow;
				}
			}

			if (bufOffset > 0) {
				if ((nSize != -1) || (nSize == -1 && item.lCurrentSize == item.lTotalSize)) {
					fm.write(buf, 0, bufOffset);
				} else {
					item.bNeedRetry = true;
				}
			}
			
			if (m_bTerminate) {
				return false;
			} else {
				reportMediaProgress(item);
				return true;
			}

		} catch (TDDownloaderException e) {
			bThrowError = true;
			throw e;

		} catch (IOException e) {
			String strMsg = e.getMessage();
			if (strMsg != null && (strMsg.contains(MSG_UNEXPECTED_END_OF_STREAM) || strMsg.contains(MSG_CONNECTION_TIMED_OUT))) {
				item.bNeedRetry = true;
			}
			bThrowError = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_BELL_DOWNLOAD_FAIL, e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			bThrowError = true;
			throw new TDDownloaderException(TDCONSTS.ERROR_BELL_DOWNLOAD_FAIL, e.getMessage());
		} finally {
			fm.close();
			m_conn.disconnect();

			if (item.lCurrentSize < item.lTotalSize  && !m_bTerminate && bThrowError == false) {
				throw new TDDownloaderException(TDCONSTS.ERROR_BELL_DOWNLOAD_FAIL, "if the file is APK, the file is removed.");
			}
		}
	}
	
	/**
	 * Turns a file name into a full path for the item's content type and storage area. The regex
	 * replaces / : * ? " < > and | with underscores, e.g. "a/b:c" becomes "a_b_c"; the backslash
	 * is not part of the class. Normal content on main storage goes under the app's data directory
	 * in app_apps.
	 */
	private String makeFilePath(TDDownloadItem item, String filename) throws TDDownloaderException {
		String pattern = "[\\/:*?\"<>|]";
		String safeName = filename.replaceAll(pattern, "_");
	
		String filepath = TDUtility.getExternalMemoryPath() + "/";
		if(TDUtility.isNormalContent(item.nContentType)) {
			if(item.nStorageArea == TDCONSTS.STORAGE_MAIN) {
				try {
					String strPackageName=m_context.getPackageName();
					ApplicationInfo appInfo = m_context.getPackageManager().getApplicationInfo(strPackageName, 0);
					filepath = appInfo.dataDir + "/app_apps";
				} catch(PackageManager.NameNotFoundException e) {
					e.printStackTrace();
					throw new TDDownloaderException(TDCONSTS.ERROR_FILE_OPEN_FAIL,  "can't access private area");
				}
			} else if(item.nStorageArea == TDCONSTS.STORAGE_SDCARD) {
				filepath = TDUtility.getExternalMemoryPath();
			} else {
				File path = Environment.getExternalStorageDirectory();
				filepath = path.getPath();
			}

			filepath += "/" + safeName;
		    
		} else {
			// Other content goes under a per-type folder on the chosen storage; for a content type
			// not listed below, the returned path is the storage directory alone, with no file
			// name.
			if(item.nStorageArea == TDCONSTS.STORAGE_SDCARD) {
				filepath = TDUtility.getExternalMemoryPath();
			} else {
				File path = Environment.getExternalStorageDirectory();
				filepath = path.getPath();
			}
			
			if(item.nContentType == TDCONSTS.CONTENT_VOD || item.nContentType == TDCONSTS.CONTENT_BTV) {			
				filepath += "/Tstore/Video/" + safeName;
			} else if (item.nContentType == TDCONSTS.CONTENT_MP3) {
				filepath += "/Tstore/Music/" + safeName;
			} else if (item.nContentType == TDCONSTS.CONTENT_BELL) {
				filepath += "/Tstore/ringtones/" + safeName;
			} else if (item.nContentType == TDCONSTS.CONTENT_EBOOK) {
				filepath += "/Tstore/Ebook/" + safeName;
			} else if (item.nContentType == TDCONSTS.CONTENT_COMIC) {
				filepath += "/Tstore/Comic/" + safeName;
			} else if (item.nContentType == TDCONSTS.CONTENT_MAGAZINE || item.nContentType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE) {
				filepath += "/Tstore/Magazine/" + safeName;
			}
		} 
		
		return filepath;
	}

	/**
	 * Broadcasts the DOWNLOADING action with pid, scid, state and content type; skipped for cover
	 * items and after termination.
	 */
	private void reportDownloading(TDDownloadItem item){
		if(!m_bTerminate) {
			if(item.nDSContentType == TDCONSTS.DS_CONTENT_COVER) {
				return;
			}
			Intent intent = new Intent();
			intent.setAction("com.skt.skaf.Z0000OMPDL.DOWNLOADING");
			intent.putExtra("pid", item.strPid);
			intent.putExtra("scid", item.strScid);
			intent.putExtra("state", TDCONSTS.STATE_RUNNING);
			intent.putExtra("contentType", item.nContentType);
			m_context.sendBroadcast(intent);
		}
	}
	
	/**
	 * Ebook media progress is scaled to 10..100 and other content to 0..100: with 450 of 1000
	 * bytes, ebook gives 10 + 40 = 50 and other content gives 45. The products are computed in
	 * long, so large sizes do not overflow, and a total of 0 or less yields 0.
	 */
	private void reportMediaProgress(TDDownloadItem item){
		if(!m_bTerminate) {
			boolean bEbookContent = TDUtility.isEbookContent(item.nContentType);
			if (bEbookContent) {
				if(item.lPresentTotal > 0) {
					m_nCurrentRate = 10 + (int)(item.lPresentCurrent * 90 / item.lPresentTotal );
				} else {
					m_nCurrentRate = 0;
				}
			} else {
				if(item.lPresentTotal > 0) {
					m_nCurrentRate = (int)(item.lPresentCurrent * 100 / item.lPresentTotal );
				} else {
					m_nCurrentRate = 0;
				}
			}
			
			// The progress broadcast includes the file path, and the same rate goes to the
			// notification manager.
			Intent intent = new Intent();
			intent.setAction("com.skt.skaf.Z0000OMPDL.PROGRESS");
			intent.putExtra("pid", item.strPid);
			intent.putExtra("state", TDCONSTS.STATE_RUNNING);
			intent.putExtra("percent", m_nCurrentRate);
			intent.putExtra("total", item.lPresentTotal);
			intent.putExtra("current", item.lPresentCurrent);
			intent.putExtra("contentType", item.nContentType);
			intent.putExtra("path", item.strFilepath);
			intent.putExtra("contentName", item.strName);
			
			m_context.sendBroadcast(intent);
			
			m_downloader.getNotiManager().notifyProgress(item.strURI, item.strTitle, m_nCurrentRate, TDCONSTS.STATE_RUNNING, item.nContentType);
		}
	}
	
	/**
	 * Ebook progress here is scaled to 0..10, e.g. 450 of 1000 bytes gives 4, which meets the
	 * 10..100 range used by reportMediaProgress. Cover items are not reported, and the broadcast
	 * carries no path.
	 */
	private void reportProgress(TDDownloadItem item){
		if(!m_bTerminate) {
			if(item.nDSContentType == TDCONSTS.DS_CONTENT_COVER) {
				return;
			}
			if (TDUtility.isEbookContent(item.nContentType)) {
				if(item.lPresentTotal > 0) {
					m_nCurrentRate = (int)(item.lPresentCurrent * 10 / item.lPresentTotal);
				} else {
					m_nCurrentRate = 0;
				}
			} else {
				if(item.lPresentTotal > 0) {
					m_nCurrentRate = (int)(item.lPresentCurrent * 100 / item.lPresentTotal );
				} else {
					m_nCurrentRate = 0;
				}
			}
			
			Intent intent = new Intent();
			intent.setAction("com.skt.skaf.Z0000OMPDL.PROGRESS");
			intent.putExtra("pid", item.strPid);
			intent.putExtra("state", TDCONSTS.STATE_RUNNING);
			intent.putExtra("percent", m_nCurrentRate);
			intent.putExtra("total", item.lPresentTotal);
			intent.putExtra("current", item.lPresentCurrent);
			intent.putExtra("contentType", item.nContentType);
			intent.putExtra("contentName", item.strName);
			m_context.sendBroadcast(intent);
			
			
			m_downloader.getNotiManager().notifyProgress(item.strURI, item.strTitle, m_nCurrentRate, TDCONSTS.STATE_RUNNING, item.nContentType);
		}
	}
	
	/**
	 * Broadcasts the chosen file path only when the caller asked for it and the downloader is not
	 * terminating.
	 */
	private void reportFilePath(TDDownloadItem item, boolean bReport){
		if(!m_bTerminate) {
			if(bReport) {
				Intent intent = new Intent();
				intent.setAction("com.skt.skaf.Z0000OMPDL.FILEPATH");
				intent.putExtra("pid", item.strPid);
				intent.putExtra("path", item.strFilepath);
				
				m_context.sendBroadcast(intent);
			}
		}
	}


	/**
	 * Sends the item's own total size rather than the presentation total.
	 */
	private void reportTotalSize(TDDownloadItem item){
		if(!m_bTerminate) {
			Intent intent = new Intent();
			intent.setAction("com.skt.skaf.Z0000OMPDL.TOTALSIZE");
			intent.putExtra("pid", item.strPid);
			intent.putExtra("total", item.lTotalSize);
			intent.putExtra("contentType", item.nContentType);

			m_context.sendBroadcast(intent);
		}
	}

	private void appendNotification(TDDownloadItem item) {
		return;
	}
	
	/**
	 * Builds a view intent that starts a new task for the given file, with the MIME type
	 * application/x-skaf-app.
	 */
	private Intent getCollaborationIntent(String strPath) {
		Intent in;
		try {
			File file = new File(strPath);
			in = new Intent(Intent.ACTION_VIEW);
			in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			in.setDataAndType(Uri.fromFile(file), "application/x-skaf-app");
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			in = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.fromFile(new File(strPath));
			in.setDataAndType(uri, "application/vnd.android.package-archive");
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return in;
	}
	
	/**
	 * Returns "" when there is no UA profile data or no cell location. Otherwise the result starts
	 * with the first three MIN characters, then the profile data from index 3, then the MIN from
	 * index 3 and ";". With MIN "01012345678" that is "010" + data.substring(3) + "12345678;".
	 * Without a MIN, "000" and "00000000" take their places.
	 */
	public String GetUAProfile()
	{	
		String strUAProfileFileData = null;
		String strMIN = null;
		String strUAProfile = null;
		
		strUAProfileFileData = TDUtility.getUAProfileData(); 
		if(strUAProfileFileData == null || strUAProfileFileData.equals("")) {
			strUAProfile = "";
		} else { 
			strMIN = GetMIN();
			if (strMIN == null || strMIN.equals("")) {
				strUAProfile = "000";
				strUAProfile += strUAProfileFileData.substring(3);
				strUAProfile += "00000000";
				strUAProfile += ";";
			} else {
				strUAProfile = strMIN.substring(0,3);
				strUAProfile += strUAProfileFileData.substring(3);
				strUAProfile += strMIN.substring(3);
				strUAProfile += ";"; 
			}

			TelephonyManager mTeleMgr = (TelephonyManager)m_downloader.getContext().getSystemService(Context.TELEPHONY_SERVICE);

			if (mTeleMgr.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
				String strNetworkOperator = mTeleMgr.getNetworkOperator();
				byte 	NodeB_ID, RNC_ID, MSC_ID;
				String 	strMCC, strMNC;

				// An operator string shorter than four characters becomes "00000", so the MCC and
				// MNC substrings below cannot fail; "45005" yields MCC "450" and MNC "05".
				if (strNetworkOperator.length() < 1) {
					strNetworkOperator = "00000";
				} else {
					if (strNetworkOperator.length() <= 3) {
						strNetworkOperator = "00000";
					}
				}

				GsmCellLocation loc = (GsmCellLocation) mTeleMgr.getCellLocation();
				if (loc == null)
					return "";
				
	            int nCid = loc.getCid();
	            // The cell id is split into bits 8-15, 16-20 and 21-27, and each part is printed
	            // as a signed byte. A cid of 0x00A1B2C3 gives "-78;1;5;", because 0xB2 as a byte
	            // is -78.
	            NodeB_ID = (byte)((nCid >> 8) & 0xff); 
	            RNC_ID = (byte) ((nCid >> 16) & 0x1f);
	            MSC_ID = (byte) ((nCid >> 21) & 0x7f);
	            
	            strMNC = strNetworkOperator.substring(3);
	            strMCC = strNetworkOperator.substring(0, 3);
	     
	            strUAProfile += NodeB_ID + ";";
	            strUAProfile += RNC_ID + ";";
	            strUAProfile += MSC_ID + ";";
	            strUAProfile += strMNC + ";";
	            strUAProfile += "0" + strMCC;
	            
			} else if(mTeleMgr.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
				String strNetType="";
				// The character at index 3 becomes 1 for CDMA, 5 for either EVDO type and 4 for
				// 1xRTT; any other network type keeps the existing character.
				switch(mTeleMgr.getNetworkType())
				{
					case TelephonyManager.NETWORK_TYPE_CDMA:
						strNetType = "1";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
						strNetType = "5";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
						strNetType = "5";
						break;
					case TelephonyManager.NETWORK_TYPE_1xRTT:
						strNetType = "4";
						break;
					default:
						strNetType = strUAProfile.substring(3,4);
						break;
				}
				strUAProfile = strUAProfile.substring(0,3) + strNetType + strUAProfile.substring(4);

		        int 	nNID, nReg_zone, nBase_ID, nPilot_pn, nSID;
		        CdmaCellLocation loc = (CdmaCellLocation) mTeleMgr.getCellLocation();
		        if(loc==null) return "";
		        
		        nNID = loc.getNetworkId();
		        nReg_zone=0; 
		        nBase_ID = loc.getBaseStationId();
		        nPilot_pn=0;
		        nSID = loc.getSystemId();

		        // Appends network id, a fixed 0, base station id, a fixed 0 and system id,
		        // separated by semicolons.
		        strUAProfile += nNID + ";";
		        strUAProfile += nReg_zone + ";";
		        strUAProfile += nBase_ID + ";";
		        strUAProfile += nPilot_pn + ";";
		        strUAProfile += nSID;
			}

			// While roaming, the line number comes from telephony unless power is off. Characters
			// 3-4 of the number select a table entry, e.g. "01045..." selects entry 45. The
			// profile then needs at least 27 bytes for the writes at 25 and 26.
			if(m_downloader.getCurRoaming())
			{
				int nNum=0;
				String strLineNumber ="";
				if(m_downloader.getCurSvcState() != ServiceState.STATE_POWER_OFF) {
					strLineNumber = mTeleMgr.getLine1Number();    
				} else {
					strLineNumber = "00000000000";
				}
				// A line number that is unknown or too short for digits 3–4 takes the same zeros.
				if (strLineNumber == null || strLineNumber.length() < 5) {
					strLineNumber = "00000000000";
				}
				// substring(3,5) is parsed as an integer, so a non-digit there throws
				// NumberFormatException out of this method.
				nNum = Integer.valueOf(strLineNumber.substring(3,5)); 
				if(nNum>=0 && 99>=nNum) {
					byte[] byteuaProfile = strUAProfile.getBytes();
					byte[] byteIRMTable = IRM_TABLE[nNum].getBytes();
					byteuaProfile[0]='I';
					byteuaProfile[1]=byteIRMTable[0];
					byteuaProfile[2]=byteIRMTable[1];
					byteuaProfile[25]=byteIRMTable[2];
					byteuaProfile[26]=byteIRMTable[3];
					strUAProfile=new String (byteuaProfile);  
				}
			}
			
			// On Wi-Fi the character at index 3 becomes 'D', overriding any CDMA network digit set
			// above.
			if (TDUtility.isUsingWifi(m_context)) {
				String tmp = strUAProfile.substring(0, 3);
				tmp += "D";
				tmp += strUAProfile.substring(4);
				strUAProfile = tmp;
			}
		}

		return strUAProfile;  
	}

	/**
	 * Returns an 11-digit line number unchanged and widens a 10-digit one by inserting "0" after
	 * the first three digits, e.g. "0111234567" becomes "01101234567". Any other length, a null
	 * number or a powered-off radio gives null, which GetUAProfile treats as no MIN.
	 */
	private String GetMIN(){
		String strMIN = null;
		String strLineNumber = null;

		strLineNumber = TDUtility.getMDN(m_downloader.getContext());
		if(m_downloader.getCurSvcState() != ServiceState.STATE_POWER_OFF && strLineNumber != null) {
			if(strLineNumber.length() == 11) {
				strMIN = new String(strLineNumber);
			} else if(strLineNumber.length()==10) {
				strMIN = strLineNumber.substring(0,3);
				strMIN += "0";
				strMIN += strLineNumber.substring(3);
			}
		}

		return strMIN; 
	}
	
	/**
	 * Encrypts only for another carrier or for Wi-Fi, the same cases in which the callers add the
	 * Encrypt flag; otherwise the input is returned unchanged.
	 */
	private String getEncrypt(String str) throws Exception{
		if (TDUtility.isOtherCarrier()) {
			str = TDUtility.encrypt(str, "YOUR_24_CHAR_ENCRYPT_KEY");
		} else if (TDUtility.isUsingWifi(m_context)) {
			str = TDUtility.encrypt(str, "YOUR_24_CHAR_ENCRYPT_KEY");
		}

		return str;
		
	}
}
