package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.Intent;
import android.util.Xml;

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
	
	private String makeUrl() throws TDDownloaderException
	{
		try {
			String strUrl = "";
			// 프로토콜
			boolean bIsUsingWifi = TDUtility.isUsingWifi(m_downloader.getContext());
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
			throw new TDDownloaderException(-101, e.getMessage());
		}
	}
	
	private int parseResponse(InputStream in) throws TDDownloaderException
	{
		if(in ==null)
			throw new TDDownloaderException(-301,"input is null");
		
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
			throw new TDDownloaderException(-301,e.getMessage());
		}
			
		return nRet;
	}
	
	public boolean isServiceable(){
		if(m_strPid == null || m_strPid.length() == 0)
			return false;
		
		if(m_delivery == null)
		{
			reportError(-101);
			return false;
		}
				
		byte[] response = null;
		String strResultXml;
		
		try
		{			
            String strUrl = makeUrl();
			
			response = m_delivery.getContent(strUrl, false);
			if(response ==null || response.length <=0)
				throw new TDDownloaderException(-104,"Server respons nothing");
			
			strResultXml = new String(response);
		}
		catch (TDDownloaderException e)
		{
			reportError(e);
            return false;
		}		
		
        try 
        {
        	byte[] responseTextBytes = strResultXml.trim().getBytes();
			ByteArrayInputStream bais = new ByteArrayInputStream(responseTextBytes);
        	int nResult = parseResponse(bais);
        	bais.close();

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
			reportError(-301);
		}
           
		return false;
	}
	
	// 서버 결과 코드(100~115)를 다운로더 에러 코드(-500~-515)로 변환한다.
	private int convertErrorCode(int nCode)
	{
		int nConvertCode = 0;
		
		switch(nCode){
		case 100:
			nConvertCode = -500;
			break;
		case 101:
			nConvertCode = -501;
			break;
		case 102:
			nConvertCode = -502;
			break;
		case 103:
			nConvertCode = -503;
			break;
		case 104:
			nConvertCode = -504;
			break;
		case 105:
			nConvertCode = -505;
			break;
		case 106:
			nConvertCode = -506;
			break;
		case 107:
			nConvertCode = -507;
			break;
		case 108:
			nConvertCode = -508;
			break;
		case 109:
			nConvertCode = -509;
			break;
		case 110:
			nConvertCode = -510;
			break;
		case 111:
			nConvertCode = -511;
			break;
		case 112:
			nConvertCode = -512;
			break;
		case 113:
			nConvertCode = -513;
			break;
		case 114:
			nConvertCode = -514;
			break;
		case 115:
			nConvertCode = -515;
			break;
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
		int nConvertCode = convertErrorCode(nResult);
		
		Intent intent = new Intent();
		intent.setAction("com.skt.skaf.Z0000OMPDL.SERVICEABLE");
		intent.putExtra("pid", m_strPid);
		intent.putExtra("resultCode", nConvertCode);
		m_downloader.sendBroadcast(intent);
	}
	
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
		intent.putExtra("state", 7);
		intent.putExtra("errorType", e.getErrorType());
		intent.putExtra("errorCode", nConvertCode);
		intent.putExtra("errorMessage", e.getMessage());
		m_downloader.getContext().sendBroadcast(intent);
		
		 m_downloader.getNotiManager().notifyErrorMessage(
				 m_downloader.getRunningItem().strPid,
				 m_downloader.getRunningItem().strTitle, 
				 m_downloader.getRunningItem().strURI,
				 m_downloader.getRunningItem().strFilepath,
				 7,
				 m_downloader.getRunningItem().nContentType,		
				 nConvertCode);
	}
}
