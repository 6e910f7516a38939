/*
 * Asks a provisioning server whether a product can be served to this device and reports the answer
 * as broadcast intents. A caller sets the product ID with setProductID and then calls
 * isServiceable. That call builds the request URL with makeUrl, fetches it through the
 * TDContentDelivery created in the constructor, pulls the numeric code out of the XML reply with
 * parseResponse and maps it with convertErrorCode. A mapped code of 0 leads to reportServiceable
 * and true; anything else, including network and parse failures, goes to reportError and false.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.Intent;
import android.util.Xml;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDFEATURES;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;

/****
 * 
 * 프로비저닝 서버에 상품의 서비스 가능 여부를 문의하고 결과를 브로드캐스트로 알린다.
 * 
 *
 ****/
public class TDServiceableChecker
{
	/**********************************
	 * 
	 *  private
	 *  
	 **********************************/
	private TDIDownloaderImpl m_downloader;
	private TDContentDelivery m_delivery;
	/**
	 * Product ID sent as the P parameter and echoed as the pid extra in every broadcast;
	 * isServiceable refuses to run while it is null or empty.
	 */
	private String m_strPid;
	
	public TDServiceableChecker(TDIDownloaderImpl downloader)
	{
		m_downloader = downloader;
		m_delivery = new TDContentDelivery();
		m_delivery.setContext(m_downloader.getContext());
	}
	
	public void setProductID(String strPid)
	{
		m_strPid = strPid; 
	}
	
	/**
	 * Concatenates protocol, host, port, path and query values into one string without URL
	 * encoding; any exception while gathering the values becomes ERROR_NETWORK_WRONG_ADDRESS.
	 */
	private String makeUrl() throws TDDownloaderException
	{
		try {
			String strUrl = "";
			// 프로토콜
			boolean bIsUsingWifi = TDUtility.isUsingWifi(m_downloader.getContext());
			// HTTPS is used over Wi-Fi or when TDUtility.isOtherCarrier returns true; otherwise
			// plain HTTP.
			if(bIsUsingWifi){
				strUrl += "https://";
			}else{
				if (TDUtility.isOtherCarrier()) {
					strUrl += "https://";
				}else
					strUrl += "http://";
			}
			
			// 서버 주소
			if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
				strUrl += "203.0.113.91";
			else
				strUrl += "203.0.113.90";
					
			strUrl += ":";
			// 포트
			if(bIsUsingWifi){
				strUrl += "9104";
			}else{
				if (TDUtility.isOtherCarrier()) {
					strUrl += "9104";
				}else
					strUrl += "7004";
			}
			
			// 경로
			strUrl += "/INTF/provision.jsp?P=";
			strUrl += m_strPid;
			
			// 번호
			strUrl += "&RM=";
			strUrl += m_downloader.getMdn();
			
			// 모델 코드
			strUrl += "&UA=";
			strUrl += TDUtility.getModelCode();
			
			// 버전
			strUrl += "&VER=";
			strUrl += TDUtility.getOSVersion();
			
			return strUrl;
		}catch(Exception e){
			throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_WRONG_ADDRESS, e.getMessage());
		}
	}
	
	/**
	 * Scans parser events until the first start tag named code whose very next event is text,
	 * parses that text as an int and stops; a reply containing <code>101</code> yields 101. If no
	 * such tag exists the result stays 0. Non-numeric text, including surrounding whitespace, and
	 * malformed XML are rethrown as ERROR_CONTENT_PARSE_FAIL.
	 */
	private int parseResponse(InputStream in) throws TDDownloaderException
	{
		if(in ==null)
			throw new TDDownloaderException(TDCONSTS.ERROR_CONTENT_PARSE_FAIL,"input is null");
		
		int nRet = 0;
		XmlPullParser parser = Xml.newPullParser();

		try
		{
			parser.setInput(new InputStreamReader(in));
			int nEventType;
			nEventType = parser.getEventType();

			// <code> 태그의 텍스트를 결과 코드로 읽는다.
			while (nEventType != XmlPullParser.END_DOCUMENT) {
				if (nEventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("code")) {
						nEventType = parser.next();
						if(nEventType == XmlPullParser.TEXT){

							String strText = parser.getText();
							nRet = Integer.parseInt(strText);

							break;
						}
					}
					nEventType = parser.next();
				}else
				{
					nEventType = parser.next();
				}
			}
		} catch (Exception e) {
			throw new TDDownloaderException(TDCONSTS.ERROR_CONTENT_PARSE_FAIL,e.getMessage());
		}
			
		return nRet;
	}
	
	/**
	 * Runs the whole check synchronously and both returns and broadcasts the outcome; every false
	 * return except the missing-PID case is preceded by an error broadcast.
	 */
	public boolean isServiceable(){
		if(m_strPid == null || m_strPid.length() == 0)
			return false;
		
		if(m_delivery == null)
		{
			reportError(TDCONSTS.ERROR_NETWORK_WRONG_ADDRESS);
			return false;
		}
				
		byte[] response = null;
		String strResultXml;
		
		try
		{			
            String strUrl = makeUrl();
			
			response = m_delivery.getContent(strUrl, false);
			// An empty body is treated like no body and reported as ERROR_NETWORK_NO_RESPONSE.
			if(response ==null || response.length <=0)
				throw new TDDownloaderException(TDCONSTS.ERROR_NETWORK_NO_RESPONSE,"Server respons nothing");
			
			strResultXml = new String(response);
		}
		catch (TDDownloaderException e)
		{
			reportError(e);
            return false;
		}		
		
        try 
        {
        	// Trimming drops whitespace around the reply, since XML allows nothing before an XML
        	// declaration.
        	byte[] responseTextBytes = strResultXml.trim().getBytes();
			ByteArrayInputStream bais = new ByteArrayInputStream(responseTextBytes);
        	int nResult = parseResponse(bais);
        	bais.close();

        	// Server codes 100 to 115 map to nonzero errors and negative codes pass through. Any
        	// other value, such as 0 or 200, maps to 0 and counts as serviceable.
        	int nCode = convertErrorCode(nResult);
        	if(nCode == 0)
        	{
        		reportServiceable(nResult);
        		return true;
        	}
        	else
        		reportError(nCode);
		}     
		catch (TDDownloaderException e) {
			reportError(e);
			
		}
		catch (Exception e) {
			reportError(TDCONSTS.ERROR_CONTENT_PARSE_FAIL);
		}
           
		return false;
	}
	
	// 서버 결과 코드(100~115)를 다운로더 에러 코드(-500~-515)로 변환한다.
	private int convertErrorCode(int nCode)
	{
		int nConvertCode = 0;
		
		switch(nCode){
		case 100:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_VM_VERSION;
			break;
		case 101:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_DEVICE_SOUND;
			break;
		case 102:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_DEVICE_COLOR;
			break;
		case 103:
			nConvertCode = TDCONSTS.ERROR_WIPI_LCD_SIZE;
			break;
		case 104:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_LCD_SIZE;
			break;
		case 105:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_CPU_INFO;
			break;
		case 106:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_DRM;
			break;
		case 107:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_GIGA_VERSION;
			break;
		case 108:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_3D_SOUND;
			break;
		case 109:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_VIRTUAL_KEY;
			break;
		case 110:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_OS_TYPE;
			break;
		case 111:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_OS_VERSION;
			break;
		case 112:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_TOUCH_TYPE;
			break;
		case 113:
			nConvertCode = TDCONSTS.ERROR_DCD_PROVISIONING;
			break;
		case 114:
			nConvertCode = TDCONSTS.ERROR_DEVICE_MAPPING;
			break;
		case 115:
			nConvertCode = TDCONSTS.ERROR_NOT_EQUAL_FLASH_ENGINE;
			break;
		// Negative values come back unchanged; unlisted non-negative values give 0.
		default:
			if(nCode<0)
				nConvertCode = nCode;
			break;
		}
		
		return nConvertCode;
	}
	
	/*************************************
	 * 
	 *  Report Message
	 *  
	 *************************************/
	private void reportServiceable(int nResult)
	{
		// Only reached when the mapping of nResult was 0, so resultCode is always 0 here.
		int nConvertCode = convertErrorCode(nResult);
		
		Intent intent = new Intent();
		intent.setAction("com.skt.skaf.Z0000OMPDL.SERVICEABLE");
		intent.putExtra("pid", m_strPid);
		intent.putExtra("resultCode", nConvertCode);
		m_downloader.sendBroadcast(intent);
	}
	
	/**
	 * Wraps a bare code in an exception with a fixed message so both error paths share one
	 * broadcast format.
	 */
	private void reportError(int errorCode)
	{
		reportError(new TDDownloaderException(errorCode, "it's ServiceableChecker Error"));
	}

	private void reportError(TDDownloaderException e)
	{
		int nConvertCode = convertErrorCode(e.getErrorCode());
		
		Intent intent = new Intent();
		intent.setAction("com.skt.skaf.Z0000OMPDL.SERVICEABLE_ERROR");
		intent.putExtra("pid", m_strPid);
		intent.putExtra("state", TDCONSTS.STATE_ERROR);
		intent.putExtra("errorType", e.getErrorType());
		intent.putExtra("errorCode", nConvertCode);
		intent.putExtra("errorMessage", e.getMessage());
		m_downloader.getContext().sendBroadcast(intent);
		
		 // Besides the broadcast, posts an error notification built from the downloader's current
		 // running item, so a running item must be set whenever an error is reported.
		 m_downloader.getNotiManager().notifyErrorMessage(
				 m_downloader.getRunningItem().strPid,
				 m_downloader.getRunningItem().strTitle, 
				 m_downloader.getRunningItem().strURI,
				 m_downloader.getRunningItem().strFilepath,
				 TDCONSTS.STATE_ERROR,
				 m_downloader.getRunningItem().nContentType,		
				 nConvertCode);
	}
}
