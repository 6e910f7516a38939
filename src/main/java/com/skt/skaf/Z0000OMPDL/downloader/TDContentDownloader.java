/*
 * Runs one download job for a TDDownloadItem and picks a flow by content type: a cover-only fetch,
 * descriptor-based content with an optional player install, media and e-book content, video, music
 * and ringtone deliveries. Each flow broadcasts STARTED and refreshes the notification, fetches a
 * server descriptor (XML or fixed-width text), validates it, and hands the transfer to
 * TDContentDelivery. It then usually reports the result to the server and broadcasts COMPLETE. The
 * shared m_item is set by startDownload and changed throughout, so startDownload must run before
 * any private flow. Failures are reported through the downloader and surface as a false return.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Xml;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDFEATURES;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;

/**
 * Not safe to share across threads: every flow reads and writes the single m_item and m_ddParser,
 * so one instance handles one item at a time.
 */
public class TDContentDownloader
{
	/**
	 * Performs every HTTP request and file save. It gets the downloader's context at construction,
	 * so saves and requests in all flows use that one context.
	 */
	private TDContentDelivery m_delivery;
	/**
	 * Holds the result of the most recent parse call. getMediaObject, getName and
	 * getInstallNotifyURI read from it, so in each flow they must follow a successful parse.
	 */
	private TDDDParser m_ddParser;
	/**
	 * The item being processed. It is the same object passed to startDownload, so writes through
	 * m_item and through a downloadItem parameter change the same fields.
	 */
	private TDDownloadItem m_item;
	/**
	 * Supplies the context, MDN, session key, uid, broadcasts, notifications, installs and error
	 * reporting used by every flow.
	 */
	private TDIDownloaderImpl m_downloader;
	
	/**
	 * The downloader must already have a context, because the delivery helper takes it here, once,
	 * for the life of this instance.
	 */
	public TDContentDownloader(TDIDownloaderImpl downloader)
	{
		m_downloader = downloader;
		m_delivery = new TDContentDelivery();
		m_delivery.setContext(m_downloader.getContext());
		
		m_ddParser = new TDDDParser();
	}
	
	/**
	 * The cover check comes first, then isNormalContent. Only the remaining types pass the
	 * n3gDownState gate: 0 requires wifi, 2 requires mobile, and any other value skips the check.
	 * Example: an MP3 item with n3gDownState 0 on mobile data returns false with
	 * ERROR_NETWORK_IS_NOT_WIFI before any request is sent. Returns true only when the chosen flow
	 * finished.
	 */
	public boolean startDownload(TDDownloadItem downloadItem)
	{
		boolean bComplete = false;

		// Stored before dispatch because every helper and every reportError overload reads m_item
		// rather than its own parameter.
		m_item = downloadItem;
		
		// 1 : 전자책표지
		if(m_item.nDSContentType == TDCONSTS.DS_CONTENT_COVER)
		{
			// Only the cover flow gets its COMPLETE broadcast from here; the other flows send
			// their own. This one carries metaFilePath and no file path, and an early true from
			// downloadMagazineCover (all files already present) still triggers it.
			bComplete = downloadMagazineCover(downloadItem);
			if(bComplete)
			{
				// 전자책표지 Complete넘기기
				Intent completeIntent = new Intent();
				completeIntent.setAction("com.skt.skaf.Z0000OMPDL.COMPLETE");
				completeIntent.putExtra("pid", m_item.strPid);
				completeIntent.putExtra("scid", m_item.strScid);
				completeIntent.putExtra("metaFilePath", m_item.strMetaFilePath);
				completeIntent.putExtra("contentType", m_item.nContentType);
				completeIntent.putExtra("time", m_item.lTimeStamp);
				completeIntent.putExtra("state", TDCONSTS.STATE_COMPLETE);
				m_downloader.sendBroadcast(completeIntent);
			}
		}
		else if(TDUtility.isNormalContent(downloadItem.nContentType) == true)
		{
			bComplete = downloadNormalContent(downloadItem);
		}
		else
		{
			// 0 : wifi 전용, 2 : mobile 전용
			if(downloadItem.n3gDownState == 0)
			{
				if(TDUtility.isUsingWifi(m_downloader.getContext()) == false)
				{
					reportError(TDCONSTS.ERROR_NETWORK_IS_NOT_WIFI, "RMS server must connect under wifi.");
					return false;
				}
			}
			else if(downloadItem.n3gDownState == 2)
			{
				if(TDUtility.isUsingMobile(m_downloader.getContext()) == false)
				{
					reportError(TDCONSTS.ERROR_NETWORK_NOT_USING_MOBILE, "RMS server must connect under mobile.");
					return false;
				}
			}
			// Every type that is not BTV, MP3 or BELL, such as VOD and the e-book types, goes to
			// downloadMediaContent.
			if(downloadItem.nContentType == TDCONSTS.CONTENT_BTV)
			{
				bComplete = downloadBTVContent(downloadItem);
			}
			else if(downloadItem.nContentType == TDCONSTS.CONTENT_MP3)
			{
				bComplete = downloadMP3Content(downloadItem);
			}
			else if(downloadItem.nContentType == TDCONSTS.CONTENT_BELL)
			{
				bComplete = downloadBellContent(downloadItem);
			}
			else
			{
				bComplete = downloadMediaContent(downloadItem);
			}
		}
		
		return bComplete;
	}

	/**
	 * 일반 컨텐츠를 다운로드한다.
	 * @param downloadItem
	 * @return TRUE : 성공, FALSE : 실패
	 */
	private boolean downloadNormalContent(TDDownloadItem downloadItem)
	{
		// Steps: announce the start, resolve the descriptor URL from the purchase server, fetch
		// and parse the descriptor, install a player if the MIME type needs one, save the object,
		// broadcast COMPLETE, then send the install notification. The static terminate flag is
		// checked after each network fetch so a stopped thread exits before the next request.
		m_item.nState = TDCONSTS.STATE_RUNNING;
		m_item.stampTimeNow();
		
		Intent startIntent = new Intent();
		startIntent.setAction("com.skt.skaf.Z0000OMPDL.STARTED");
		startIntent.putExtra("pid", m_item.strPid);
		startIntent.putExtra("scid", m_item.strScid);
		startIntent.putExtra("contentType", m_item.nContentType);
		startIntent.putExtra("state", m_item.nState);
		startIntent.putExtra("time", m_item.lTimeStamp);
		m_downloader.sendBroadcast(startIntent);
		
		m_downloader.getNotiManager().notifyDownMessage(m_item.strPid, m_item.strTitle, m_item.strURI, m_item.strFilepath, m_item.nState, m_item.nContentType);
		
		// Media Client Delivery 규격 처리
		String strURL = getDDUrl();
		// A null here means getDDUrl has already reported the cause, so the flow returns without a
		// second report.
		if(strURL == null)
			return false;
		if (TDContentDelivery.m_bTerminate == true)
			return false; //thread stopped.
		
		// getDD decodes the body as EUC-KR, unlike the other descriptor fetches, which use the
		// default charset.
		String ddXml = getDD(strURL);
		if(ddXml == null)
			return false;
		if (TDContentDelivery.m_bTerminate == true)
			return false; //thread stopped.
			
		try
		{
			m_ddParser.parse(ddXml);
			Thread.yield();
			
		}
		catch (TDDownloaderException e)
		{
			reportError(e);
			return false;
		}
		
		TDDDParser.MediaObject mediaObject = m_ddParser.getMediaObject();
		// lPresentTotal starts as the content object's size. downloadPlayer adds the player's size
		// when it has to fetch one, so the total covers both: 5,000,000 bytes of content plus a
		// 2,000,000 byte player gives 7,000,000.
		downloadItem.lPresentCurrent = 0; 
		downloadItem.lPresentTotal = mediaObject.m_size;
		downloadItem.strNotifyURL = m_ddParser.getInstallNotifyURI();
		// Name and title fall back to the descriptor's object name only when empty, so values the
		// caller supplied are kept.
		if(downloadItem.strName == null || downloadItem.strName.equals("") == true)
		{
			downloadItem.strName = mediaObject.m_name;
		}
		if(downloadItem.strTitle == null || downloadItem.strTitle.equals("") == true)
		{
			downloadItem.strTitle = mediaObject.m_name;
		}
		
		// Remembered so the type switches to CONTENT_KWAC only after the content is saved; the
		// save and the player install read m_item.nContentType as the original type.
		boolean bKwacProduct = false;
		// Any exception in the player step, including one from version comparison, ends the flow
		// with a generic TDDownloaderException report. The boolean result of downloadPlayer is not
		// checked, so a player that was not fetched does not stop the content download.
		try
		{
			// player 설치 유무 확인
			if(mediaObject.m_type.equals("application/x-widget-app") == true)
			{
				downloadPlayer(downloadItem, "OA00018158");
			}
			else if(mediaObject.m_type.equals("application/x-shockwave-flash") == true)
			{
				downloadPlayer(downloadItem, "OA00042865");
			}
			else if(mediaObject.m_type.equals("application/vnd.wac.widget") == true)
			{
				downloadPlayer(downloadItem, "OA00176341");
				bKwacProduct = true;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			reportError(new TDDownloaderException());
			return false;
		}
		
		try
		{
			String strMDN = m_downloader.getMdn();
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}
			
			// Reset after downloadPlayer, because a player download overwrites lCurrentSize and
			// lTotalSize with the player's figures.
			downloadItem.lCurrentSize = 0;
			downloadItem.lTotalSize = mediaObject.m_size;
			// The saved file name comes from the object URI, not from the descriptor's name
			// element.
			String strFilename = m_ddParser.getFilenameFromURL(mediaObject.m_objectURI);
			boolean bGetContent = m_delivery.saveNormalContent(strMDN,
					mediaObject.m_objectURI,
					strFilename,
					m_item,
					true, true);
			if(bGetContent == false) 
				return false;
			Thread.yield();
		}
		catch(TDDownloaderException e)
		{
			// -120 : 사용자 취소
			if(e.getErrorCode() != -120)
				reportError(e);
			return false;
		}
		
		if(bKwacProduct)
			m_item.nContentType = TDCONSTS.CONTENT_KWAC;

		m_item.nState = TDCONSTS.STATE_COMPLETE;
		m_item.stampTimeNow();
		
		// This flow's COMPLETE carries an empty scid and no metaFilePath, unlike the media flows.
		Intent completeIntent = new Intent();
		completeIntent.setAction("com.skt.skaf.Z0000OMPDL.COMPLETE");
		completeIntent.putExtra("pid", m_item.strPid);
		completeIntent.putExtra("scid", "");
		completeIntent.putExtra("state", m_item.nState);
		completeIntent.putExtra("path", m_item.strFilepath);
		completeIntent.putExtra("notify", m_item.strNotifyURL);
		completeIntent.putExtra("title", m_item.strTitle);
		completeIntent.putExtra("contentType", m_item.nContentType);
		completeIntent.putExtra("time", m_item.lTimeStamp);
		completeIntent.putExtra("storageArea", m_item.nStorageArea);
		m_downloader.sendBroadcast(completeIntent);
		
		// The install notification is tried up to three times, one second apart, and stops at the
		// first call that does not throw. If all three fail, the download still counts as a
		// success. A null MDN here returns false after COMPLETE has already been broadcast.
		if(m_downloader.getMdn() != null) {
			String strURI = m_ddParser.getInstallNotifyURI();
			for (int i = 0; i < 3; i++)
			{
				try 
				{
					TDInstallNotification.complete(strURI, m_delivery.GetUAProfile(), m_downloader.getMdn());
					break;
				}
				catch (Exception e) 
				{
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
			}
		} else {
			reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
			return false;
		}
		
		return true;
	}

	private boolean downloadMediaContent(TDDownloadItem downloadItem)
	{
		// Steps for VOD and e-book types: derive the meta, cover and book paths and drop a .prog
		// marker for e-books, fetch meta and cover if missing, request the media descriptor,
		// reject a setError reply, parse it, save the object, send a DWLD_YN report, broadcast
		// COMPLETE, and only then delete the marker.
		m_item.nState = TDCONSTS.STATE_RUNNING;
		m_item.stampTimeNow();
		
		Intent startIntent = new Intent();
		startIntent.setAction("com.skt.skaf.Z0000OMPDL.STARTED");
		startIntent.putExtra("pid", m_item.strPid);
		startIntent.putExtra("scid", m_item.strScid);
		startIntent.putExtra("state", m_item.nState);
		startIntent.putExtra("contentType", m_item.nContentType);
		startIntent.putExtra("time", m_item.lTimeStamp);
		m_downloader.sendBroadcast(startIntent);
		
		m_downloader.getNotiManager().notifyDownMessage(m_item.strPid, m_item.strTitle, m_item.strURI, m_item.strFilepath, m_item.nState, m_item.nContentType);
		
		// Media Client Delivery 규격 처리
		if(TDUtility.isEbookContent(downloadItem.nContentType) == true)
		{
			// All files share one directory with the pid as base name: pid P1 as CONTENT_EBOOK
			// yields P1.xml, P1.cov and P1.epub. These paths must be set before
			// downloadEbookMetaFile, because its isExistEbookFile check reads them.
			String strPath = TDUtility.makeEBookContentPath(downloadItem.nStorageArea, downloadItem.nContentType);
			m_item.strMetaFilePath = strPath + m_item.strPid + ".xml";
			m_item.strCoverImgPath = strPath + m_item.strPid + ".cov";
			if(downloadItem.nContentType == TDCONSTS.CONTENT_EBOOK)
				m_item.strEbookPath = strPath + m_item.strPid + ".epub";
			else if(downloadItem.nContentType == TDCONSTS.CONTENT_COMIC)
				m_item.strEbookPath = strPath + m_item.strPid + ".tns";
			else if(downloadItem.nContentType == TDCONSTS.CONTENT_MAGAZINE)
				m_item.strEbookPath = strPath + m_item.strPid + ".tmz";
			else if(downloadItem.nContentType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE)
				m_item.strEbookPath = strPath + m_item.strPid + ".ipub";
			
			// 다운로드 진행중 표시 파일
			String strProgFile = strPath + m_item.strPid + ".prog";
			// The marker stays on every failure path; only the success path below deletes it. Its
			// presence therefore means an e-book download was started and never finished.
			if(new File(strProgFile).exists() == false)
				TDFileManager.writeString(strProgFile, "prog");
		}
		
		downloadItem.lPresentCurrent = 0; 
		// The size is unknown until the descriptor is parsed; the cover save inside
		// downloadEbookMetaFile also sets this to unknown.
		downloadItem.lTotalSize = TDCONSTS.CONTENT_SIZE_UNKOWN;
		
		if(TDUtility.isEbookContent(m_item.nContentType) == true)
		{
			// If meta, cover and book file all exist, this returns true at once with no network
			// call; otherwise it deletes whatever part remains and fetches meta and cover again.
			if(downloadEbookMetaFile(m_item) == false)
				return false;
		}

		// For these types the URL is the getDD endpoint with PID, SCID and VER, where VER defaults
		// to 1 when the item has none.
		String strURL = makeMediaDDUrl(m_item.nContentType);
		
		String ddXml = getMediaDD(strURL);
		if(ddXml == null)
			return false;
		if (TDContentDelivery.m_bTerminate == true)
			return false; //thread stopped.
		
		Thread.yield();
		
		// Fails, with its own report, when the body contains a setError block; parse is never
		// attempted on such a reply.
		boolean bSuccess = isSuccessDD(m_item.nContentType, ddXml);
		if(bSuccess == false)
			return false;
		
		try
		{
			m_ddParser.parse(ddXml);
			Thread.yield();
		}
		catch (TDDownloaderException e)
		{
			reportError(e);
			return false;
		}
		
		TDDDParser.MediaObject mediaObject = m_ddParser.getMediaObject();
		// A descriptor that parses but holds no media object is treated as a parse failure.
		if(mediaObject == null)
		{
			//Client Delivery received empty data.
			reportError(TDCONSTS.ERROR_CONTENT_PARSE_FAIL);
			return false;
		}
		
		m_item.lPresentTotal = mediaObject.m_size;
		
		m_item.lPresentCurrent = 0;
		
		m_item.strNotifyURL = m_ddParser.getInstallNotifyURI();
		
		try
		{			
			String strMDN = m_downloader.getMdn();
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}

			m_item.lTotalSize = mediaObject.m_size;
			downloadItem.lCurrentSize = 0;
			
			// E-book files are named pid plus extension so the saved file matches strEbookPath,
			// which lets isExistEbookFile find it on a later run. Other types use the descriptor's
			// name.
			String strFilename = "";
			if(TDUtility.isEbookContent(m_item.nContentType) == true)
			{
				if(downloadItem.nContentType == TDCONSTS.CONTENT_EBOOK)
					strFilename = m_item.strPid + ".epub";
				else if(downloadItem.nContentType == TDCONSTS.CONTENT_COMIC)
					strFilename = m_item.strPid + ".tns";
				else if(downloadItem.nContentType == TDCONSTS.CONTENT_MAGAZINE)
					strFilename = m_item.strPid + ".tmz";
				else if(downloadItem.nContentType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE)
					strFilename = m_item.strPid + ".ipub";
			}
			else
				strFilename = m_ddParser.getName();
			boolean bGetContent = m_delivery.saveMediaContent(strMDN,
					mediaObject.m_objectURI,
					strFilename,
					m_item,
					m_downloader.getSessionKey(),
					m_downloader.getUid(),
					true
					);
			// On a failed save the server is told DWLD_YN=N. Parameters are appended with &, so
			// the notify URL from the descriptor is expected to already carry a query.
			// getYear()+1900 and getMonth()+1 turn Date's offsets into a four-digit year and a
			// 1-based month; at 14:05:09 the time part is DWLD_END_TM=140509. A
			// TDDownloaderException thrown by this report goes to the catch below and is reported.
			if(bGetContent == false) 
			{
				Date d = new Date();
				String infoString = downloadItem.strNotifyURL;
				infoString += "&DWLD_END_DT=" + String.format("%04d%02d%02d", d.getYear()+1900, d.getMonth()+1, d.getDate());
				infoString += "&DWLD_END_TM=" + String.format("%02d%02d%02d", d.getHours(), d.getMinutes(), d.getSeconds());
				infoString += "&DWLD_YN=N";
				
				m_delivery.getContent(infoString,
						strMDN,
						m_downloader.getSessionKey(),
						m_downloader.getUid(),
						m_item.nContentType,
						false
						);

				
				return false;
			}
			Thread.yield();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
			return false;
		}
		
		// Success report. Unlike the failure report above, an exception here is only printed and
		// the download still completes.
		try {
			String strMDN = m_downloader.getMdn();
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}
			
			Date d = new Date();
			String infoString = downloadItem.strNotifyURL;
			infoString += "&DWLD_END_DT=" + String.format("%04d%02d%02d", d.getYear()+1900, d.getMonth()+1, d.getDate());
			infoString += "&DWLD_END_TM=" + String.format("%02d%02d%02d", d.getHours(), d.getMinutes(), d.getSeconds());
			infoString += "&DWLD_YN=Y";
			
			m_delivery.getContent(infoString,
					strMDN,
					m_downloader.getSessionKey(),
					m_downloader.getUid(),
					m_item.nContentType,
					false
					);
		} catch (TDDownloaderException e) {
			e.printStackTrace();
		}
		
		m_item.nState = TDCONSTS.STATE_COMPLETE;
		m_item.stampTimeNow();
		
		Intent completeIntent = new Intent();
		completeIntent.setAction("com.skt.skaf.Z0000OMPDL.COMPLETE");
		completeIntent.putExtra("pid", m_item.strPid);
		completeIntent.putExtra("scid", m_item.strScid);
		completeIntent.putExtra("state", m_item.nState);
		completeIntent.putExtra("path", m_item.strFilepath);
		completeIntent.putExtra("metaFilePath", m_item.strMetaFilePath);
		completeIntent.putExtra("notify", m_item.strNotifyURL);
		completeIntent.putExtra("title", m_item.strTitle);
		completeIntent.putExtra("contentType", m_item.nContentType);
		completeIntent.putExtra("time", m_item.lTimeStamp);
		completeIntent.putExtra("storageArea", m_item.nStorageArea);
		m_downloader.sendBroadcast(completeIntent);
		
		// Removes the .prog marker only after COMPLETE has been broadcast, so a crash before this
		// point leaves the marker behind.
		if(TDUtility.isEbookContent(m_item.nContentType) == true)
		{
			String strProgPath = TDUtility.makeEBookContentPath(m_item.nStorageArea, m_item.nContentType);
			String strProgFile = strProgPath+m_item.strPid+".prog";
			try
			{
				File deleteFile = new File(strProgFile);
				if(deleteFile.exists() == true)
					deleteFile.delete();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		return true;
	}
	
	private boolean downloadBTVContent(TDDownloadItem downloadItem)
	{
		// Steps for BTV: pick the request type from any partial file, request the descriptor,
		// handle session and busy codes on failure, build the notify URL, add the token to the
		// download URL, save, report DWLD_YN to the server and broadcast COMPLETE.
		m_item.nState = TDCONSTS.STATE_RUNNING;
		m_item.stampTimeNow();
		
		Intent startIntent = new Intent();
		startIntent.setAction("com.skt.skaf.Z0000OMPDL.STARTED");
		startIntent.putExtra("pid", m_item.strPid);
		startIntent.putExtra("scid", m_item.strScid);
		startIntent.putExtra("state", m_item.nState);
		startIntent.putExtra("contentType", m_item.nContentType);
		startIntent.putExtra("time", m_item.lTimeStamp);
		m_downloader.sendBroadcast(startIntent);
		
		m_downloader.getNotiManager().notifyDownMessage(m_item.strPid, m_item.strTitle, m_item.strURI, m_item.strFilepath, m_item.nState, m_item.nContentType);
		
		// BTV Delivery 규격 처리
		downloadItem.lPresentCurrent = 0;
		// getRequestType looks at m_downloader.getRunningItem(), not m_item, and returns "T" when
		// a partial .mp4 or .dcf exists for that title, otherwise "D".
		downloadItem.strReqType = getRequestType();
		
		String strURL = makeMediaDDUrl(TDCONSTS.CONTENT_BTV);
		String strDDXml = getBTVDD(strURL);
		if(strDDXml == null)
			return false;
		if (TDContentDelivery.m_bTerminate == true)
			return false;
		
		Thread.yield();
		
		boolean bSuccess = isSuccessDD(m_item.nContentType, strDDXml);
		if(bSuccess == false)
		{
			// For result 101 the shared static VOD_SESSION_IS_VALID is cleared, the error is
			// reported, and the thread polls once a second until the flag is true again. This
			// class never sets it back, so the thread waits until code elsewhere does, and it
			// still returns false afterwards. For 504 the item is marked for retry. Any other code
			// returns false with no report, because isSuccessDD does not report for BTV.
			String result = TDUtility.getBTVResultCode(strDDXml);
			// 101 : 세션 만료, 504 : 시스템 busy 또는 timeout
			if(result.equals("101") == true)
			{
				TDCONSTS.VOD_SESSION_IS_VALID = false;
				m_downloader.reportError(downloadItem.strPid, TDCONSTS.STATE_ERROR, TDCONSTS.ERROR_TYPE_UNKOWN, TDCONSTS.ERROR_NETWORK_INVALID_SESSION, "++ Session Expired");
				// 세션이 다시 유효해질 때까지 대기
				while(TDCONSTS.VOD_SESSION_IS_VALID == false)
				{
					Thread.yield();
					try 
					{
						Thread.sleep(1000);
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
				}
			}
			else if(result.equals("504") == true)
			{
				downloadItem.bNeedRetry = true;
				m_downloader.reportError(downloadItem.strPid, TDCONSTS.STATE_ERROR, 
						TDCONSTS.ERROR_TYPE_REQUEST_DOWNLOAD, TDCONSTS.ERROR_SYSTEM_BUSY, "++ System busy or Timeout");
			}
			return false;
		}
		
		// Scheme and port follow the staging flag, wifi and isOtherCarrier: wifi or another
		// carrier uses https on the 44x port, otherwise plain http on the 82xx port. For example,
		// production on mobile data with the home carrier gives http on port 8204.
		String strNotifyServer = null;
		if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
			strNotifyServer = "203.0.113.10";
		else
			strNotifyServer = "203.0.113.11";
		
		boolean bIsUsingWifi = TDUtility.isUsingWifi(m_downloader.getContext());
		
		String strPort = null;
		if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
		{
			if(bIsUsingWifi)
				strPort = "446";
			else
			{
				if(TDUtility.isOtherCarrier())
					strPort = "446";
				else
					strPort = "8201";
			}
		}
		else
		{
			if(bIsUsingWifi)
				strPort = "444";
			else
			{
				if(TDUtility.isOtherCarrier())
					strPort = "444";
				else
					strPort = "8204";
			}
		}
		
		String strNotify = null;
		if(bIsUsingWifi)
			strNotify = "https://"+strNotifyServer+":"+strPort+"/shop_smile/btvNotify.omp";
		else
		{
			if(TDUtility.isOtherCarrier())
				strNotify = "https://"+strNotifyServer+":"+strPort+"/shop_smile/btvNotify.omp";
			else
				strNotify = "http://"+strNotifyServer+":"+strPort+"/shop_smile/btvNotify.omp";
		}
		
		// lTotalSize is not set anywhere in this flow, so the present total is whatever size the
		// item held on entry.
		m_item.lPresentTotal = m_item.lTotalSize;
		
		m_item.lPresentCurrent = 0;
		
		m_item.strNotifyURL = strNotify;
		
		try
		{			
			String strMDN = m_downloader.getMdn();
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}

			downloadItem.lCurrentSize = 0;
			
			// The title is used directly as the save name; only getDownloadProductPath replaces
			// characters that are not allowed in file names.
			String strFileName = downloadItem.strTitle;
			String strDownloadURL = TDUtility.getBTVDownloadURL(strDDXml);
			String strTokenTag = TDUtility.getBTVOneTimePassword(strDDXml);
			// The one-argument URLEncoder.encode uses the platform default charset; a token such
			// as a+b/c becomes a%2Bb%2Fc before it is appended as ?token=.
			String strEncodeTag = URLEncoder.encode(strTokenTag);
			strDownloadURL += "?token=";
			strDownloadURL += strEncodeTag;
			boolean bGetContent = m_delivery.saveBTVContent(strMDN,
					strDownloadURL,
					strFileName,
					m_item,
					true
					);
			if(bGetContent == false) 
			{
				// This report builds the whole query itself, because the notify URL built above
				// has none:
				// notify?PID=P1&SCID=S1&VER=2&CID=C1&DWLD_END_DT=...&DWLD_END_TM=...&DWLD_YN=N.
				Date d = new Date();
				String infoString = downloadItem.strNotifyURL;
				infoString += "?PID=";
				infoString += downloadItem.strPid;
				infoString += "&SCID=";
				infoString += downloadItem.strScid;
				infoString += "&VER=";
				infoString += downloadItem.strVersion;
				infoString += "&CID=";
				infoString += downloadItem.strCid;
				infoString += "&DWLD_END_DT=" + String.format("%04d%02d%02d", d.getYear()+1900, d.getMonth()+1, d.getDate());
				infoString += "&DWLD_END_TM=" + String.format("%02d%02d%02d", d.getHours(), d.getMinutes(), d.getSeconds());
				infoString += "&DWLD_YN=N";
				
				m_delivery.getContent(infoString,
						strMDN,
						m_downloader.getSessionKey(),
						m_downloader.getUid(),
						TDCONSTS.CONTENT_BTV,
						false
						);
				return false;
			}
			Thread.yield();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
			return false;
		}
		
		try {
			String strMDN = m_downloader.getMdn();
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}
			
			Date d = new Date();
			String infoString = downloadItem.strNotifyURL;
			infoString += "?PID=";
			infoString += downloadItem.strPid;
			infoString += "&SCID=";
			infoString += downloadItem.strScid;
			infoString += "&VER=";
			infoString += downloadItem.strVersion;
			infoString += "&CID=";
			infoString += downloadItem.strCid;
			infoString += "&DWLD_END_DT=" + String.format("%04d%02d%02d", d.getYear()+1900, d.getMonth()+1, d.getDate());
			infoString += "&DWLD_END_TM=" + String.format("%02d%02d%02d", d.getHours(), d.getMinutes(), d.getSeconds());
			infoString += "&DWLD_YN=Y";
			
			m_delivery.getContent(infoString,
					strMDN,
					m_downloader.getSessionKey(),
					m_downloader.getUid(),
					TDCONSTS.CONTENT_BTV,
					false
					);
		} catch (TDDownloaderException e) {
			e.printStackTrace();
		}
		
		m_item.nState = TDCONSTS.STATE_COMPLETE;
		m_item.stampTimeNow();
		
		Intent completeIntent = new Intent();
		completeIntent.setAction("com.skt.skaf.Z0000OMPDL.COMPLETE");
		completeIntent.putExtra("pid", m_item.strPid);
		completeIntent.putExtra("scid", m_item.strScid);
		completeIntent.putExtra("state", m_item.nState);
		completeIntent.putExtra("path", m_item.strFilepath);
		completeIntent.putExtra("metaFilePath", m_item.strMetaFilePath);
		completeIntent.putExtra("notify", m_item.strNotifyURL);
		completeIntent.putExtra("title", m_item.strTitle);
		completeIntent.putExtra("contentType", m_item.nContentType);
		completeIntent.putExtra("time", m_item.lTimeStamp);
		completeIntent.putExtra("storageArea", m_item.nStorageArea);
		m_downloader.sendBroadcast(completeIntent);
		
		if(TDUtility.isEbookContent(m_item.nContentType) == true)
		{
			String strProgPath = TDUtility.makeEBookContentPath(m_item.nStorageArea, m_item.nContentType);
			String strProgFile = strProgPath+m_item.strPid+".prog";
			try
			{
				File deleteFile = new File(strProgFile);
				if(deleteFile.exists() == true)
					deleteFile.delete();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		return true;
	}
	
	private boolean downloadMP3Content(TDDownloadItem downloadItem)
	{
		// Same shape as the BTV flow with these differences: STARTED carries no scid, there is no
		// session-expiry wait, the scheme depends on wifi alone, the download URL carries no
		// token, and the report to the server carries only PID.
		m_item.nState = TDCONSTS.STATE_RUNNING;
		m_item.stampTimeNow();
		
		Intent startIntent = new Intent();
		startIntent.setAction("com.skt.skaf.Z0000OMPDL.STARTED");
		startIntent.putExtra("pid", m_item.strPid);
		startIntent.putExtra("state", m_item.nState);
		startIntent.putExtra("contentType", m_item.nContentType);
		startIntent.putExtra("time", m_item.lTimeStamp);
		m_downloader.sendBroadcast(startIntent);
		
		m_downloader.getNotiManager().notifyDownMessage(m_item.strPid, m_item.strTitle, m_item.strURI, m_item.strFilepath, m_item.nState, m_item.nContentType);
		
		// MP3 Delivery 규격 처리
		downloadItem.lPresentCurrent = 0;
		
		String strURL = makeMediaDDUrl(TDCONSTS.CONTENT_MP3);
		String strDDXml = getMP3DD(strURL);
		if(strDDXml == null)
			return false;
		if (TDContentDelivery.m_bTerminate == true)
			return false;
		
		Thread.yield();
		
		boolean bSuccess = isSuccessDD(m_item.nContentType, strDDXml);
		// For MP3 the descriptor must carry result code 000; any other code returns false without
		// an error report.
		if(bSuccess == false)
			return false;
		
		String strNotifyServer = null;
		if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
			strNotifyServer = "203.0.113.10";
		else
			strNotifyServer = "203.0.113.11";
		
		// Port and scheme ignore isOtherCarrier here: staging on wifi gives https on port 446,
		// production on mobile data gives http on port 8204.
		boolean bUsingWifi = TDUtility.isUsingWifi(m_downloader.getContext());
		String strPort = null;
		if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
		{
			if(bUsingWifi)
				strPort = "446";
			else
				strPort = "8201";
		}
		else
		{
			if(bUsingWifi)
				strPort = "444";
			else
				strPort = "8204";
		}
		
		String strNotify = null;
		if(bUsingWifi)
			strNotify = "https://"+strNotifyServer+":"+strPort+"/shop_smile/melonNotify.omp";
		else
			strNotify = "http://"+strNotifyServer+":"+strPort+"/shop_smile/melonNotify.omp";
		
		m_item.lPresentTotal = m_item.lTotalSize;
		
		m_item.lPresentCurrent = 0;
		
		m_item.strNotifyURL = strNotify;
		
		try
		{			
			String strMDN = m_downloader.getMdn();
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}

			downloadItem.lCurrentSize = 0;
			
			String strFileName = downloadItem.strTitle;
			// The MP3 descriptor is read with the same helper as the BTV one, so both replies
			// share one URL element layout.
			String strDownloadURL = TDUtility.getBTVDownloadURL(strDDXml);
			boolean bGetContent = m_delivery.saveMP3Content(strMDN,
					strDownloadURL,
					strFileName,
					m_item,
					true
					);
			if(bGetContent == false) 
			{
				Date d = new Date();
				String infoString = downloadItem.strNotifyURL;
				infoString += "?PID=";
				infoString += downloadItem.strPid;
				infoString += "&DWLD_END_DT=" + String.format("%04d%02d%02d", d.getYear()+1900, d.getMonth()+1, d.getDate());
				infoString += "&DWLD_END_TM=" + String.format("%02d%02d%02d", d.getHours(), d.getMinutes(), d.getSeconds());
				infoString += "&DWLD_YN=N";
				
				m_delivery.getContent(infoString,
						strMDN,
						m_downloader.getSessionKey(),
						m_downloader.getUid(),
						TDCONSTS.CONTENT_MP3,
						false
						);
				return false;
			}
			Thread.yield();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
			return false;
		}
		
		try {
			String strMDN = m_downloader.getMdn();
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}
			
			Date d = new Date();
			String infoString = downloadItem.strNotifyURL;
			infoString += "?PID=";
			infoString += downloadItem.strPid;
			infoString += "&DWLD_END_DT=" + String.format("%04d%02d%02d", d.getYear()+1900, d.getMonth()+1, d.getDate());
			infoString += "&DWLD_END_TM=" + String.format("%02d%02d%02d", d.getHours(), d.getMinutes(), d.getSeconds());
			infoString += "&DWLD_YN=Y";
			
			m_delivery.getContent(infoString,
					strMDN,
					m_downloader.getSessionKey(),
					m_downloader.getUid(),
					TDCONSTS.CONTENT_MP3,
					false
					);
		} catch (TDDownloaderException e) {
			e.printStackTrace();
		}
		
		m_item.nState = TDCONSTS.STATE_COMPLETE;
		m_item.stampTimeNow();
		
		Intent completeIntent = new Intent();
		completeIntent.setAction("com.skt.skaf.Z0000OMPDL.COMPLETE");
		completeIntent.putExtra("pid", m_item.strPid);
		completeIntent.putExtra("scid", m_item.strScid);
		completeIntent.putExtra("state", m_item.nState);
		completeIntent.putExtra("path", m_item.strFilepath);
		completeIntent.putExtra("metaFilePath", m_item.strMetaFilePath);
		completeIntent.putExtra("notify", m_item.strNotifyURL);
		completeIntent.putExtra("title", m_item.strTitle);
		completeIntent.putExtra("contentType", m_item.nContentType);
		completeIntent.putExtra("time", m_item.lTimeStamp);
		completeIntent.putExtra("storageArea", m_item.nStorageArea);
		m_downloader.sendBroadcast(completeIntent);
		
		return true;
	}
	
	private boolean downloadBellContent(TDDownloadItem downloadItem)
	{
		// Steps for ringtones: request a fixed-width text reply, check its command and result
		// codes, save the file from the URL it carries, broadcast COMPLETE and register the file
		// in MediaStore as a ringtone. No DWLD_YN report is sent to the server in this flow.
		m_item.nState = TDCONSTS.STATE_RUNNING;
		m_item.stampTimeNow();
		
		Intent startIntent = new Intent();
		startIntent.setAction("com.skt.skaf.Z0000OMPDL.STARTED");
		startIntent.putExtra("pid", m_item.strPid);
		startIntent.putExtra("state", m_item.nState);
		startIntent.putExtra("contentType", m_item.nContentType);
		startIntent.putExtra("time", m_item.lTimeStamp);
		m_downloader.sendBroadcast(startIntent);
		
		m_downloader.getNotiManager().notifyDownMessage(m_item.strPid, m_item.strTitle, m_item.strURI, m_item.strFilepath, m_item.nState, m_item.nContentType);
		
		// Bell Delivery 규격 처리
		downloadItem.lPresentCurrent = 0;
		
		String strURL = makeMediaDDUrl(TDCONSTS.CONTENT_BELL);
		String strResult = getBellDD(strURL);
		if(strResult == null)
			return false;
		// 응답 : 명령코드(4자리) + 결과코드(4자리) + 다운로드 URL
		String strResultCode = strResult.substring(0, 4);
		// The reply must be at least eight characters long; a shorter one makes substring throw,
		// and nothing in this method catches it. A reply of 21000000 followed by a URL splits into
		// 2100, 0000 and the URL, which is the only pair of codes accepted as success.
		String strReplyCode = strResult.substring(4, 8);
		String strDownloadURL = strResult.substring(8, strResult.length());
		if (TDContentDelivery.m_bTerminate == true)
			return false;
		
		Thread.yield();
		
		boolean bSuccess = false;
		if (strResultCode.equals("2100") && strReplyCode.equals("0000"))
			bSuccess = true;
		if(bSuccess == false) {
			reportError(TDCONSTS.ERROR_BELL_DD_RESPONSE_FAIL);
			return false;
		}
		
		try
		{			
			String strMDN = m_downloader.getMdn();
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}
			
			downloadItem.lCurrentSize = 0;
			
			String strFileName = downloadItem.strTitle;
			boolean bGetContent = m_delivery.saveBellContent(strMDN,
					strDownloadURL,
					strFileName,
					m_item,
					true
					);
			if(bGetContent == false) 
				return false;
			Thread.yield();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
			return false;
		}
		
		m_item.nState = TDCONSTS.STATE_COMPLETE;
		m_item.stampTimeNow();
		
		Intent completeIntent = new Intent();
		completeIntent.setAction("com.skt.skaf.Z0000OMPDL.COMPLETE");
		completeIntent.putExtra("pid", m_item.strPid);
		completeIntent.putExtra("scid", m_item.strScid);
		completeIntent.putExtra("state", m_item.nState);
		completeIntent.putExtra("path", m_item.strFilepath);
		completeIntent.putExtra("metaFilePath", m_item.strMetaFilePath);
		completeIntent.putExtra("notify", m_item.strNotifyURL);
		completeIntent.putExtra("title", m_item.strTitle);
		completeIntent.putExtra("contentType", m_item.nContentType);
		completeIntent.putExtra("time", m_item.lTimeStamp);
		completeIntent.putExtra("storageArea", m_item.nStorageArea);
		m_downloader.sendBroadcast(completeIntent);
		
		// 벨소리로 MediaStore에 등록
		File fileBell = new File(m_item.strFilepath);
		// Any row with the same DATA path is deleted before the insert, so downloading the same
		// file again leaves one MediaStore row. The flags mark it as a ringtone only, not as a
		// notification sound, alarm or music.
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, fileBell.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, m_item.strTitle);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		values.put(MediaStore.Audio.Media.IS_ALARM, false);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		 
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(fileBell.getAbsolutePath());
		m_downloader.getContext().getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { fileBell.getAbsolutePath() });
		m_downloader.getContext().getContentResolver().insert(uri, values);
		
		return true;
	}
	
	private boolean downloadEbookMetaFile(TDDownloadItem downloadItem)
	{
		// Returns true at once when meta, book and cover all exist. On any other path this method
		// neither broadcasts nor saves the book itself; it only fetches the meta XML and the
		// cover.
		if(isExistEbookFile(downloadItem) == true)
			return true;
		
		m_item.nState = TDCONSTS.STATE_RUNNING;
		m_item.stampTimeNow();
		
		String strUrl = null;
		if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
			strUrl = "http://203.0.113.10:8500/dlm_inf/dlm.omp";
		else
			strUrl = "http://203.0.113.11:8500/dlm_inf/dlm.omp";
		
		String strModel = TDUtility.getModelCode();
		// The command depends on the type: e-book, magazine and interactive magazine ask for
		// product detail, comic asks for comic product detail.
		if(downloadItem.nContentType == TDCONSTS.CONTENT_EBOOK ||
				downloadItem.nContentType == TDCONSTS.CONTENT_MAGAZINE ||
				downloadItem.nContentType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE)
			strUrl += "?CO=OMP_PROD_DETAIL_REQ";
		else if(downloadItem.nContentType == TDCONSTS.CONTENT_COMIC)
			strUrl += "?CO=OMP_COMIC_PROD_DETAIL_REQ";
		
		strUrl += "&UA="+strModel;
		strUrl += "&M="+TDUtility.getMDN(m_downloader.getContext());
		strUrl += "&PD="+m_item.strPid;
		strUrl += "&SCD="+m_item.strScid;
		
		String ddXml = getMetaFile(strUrl);
		if(ddXml == null)
			return false;
		if (TDContentDelivery.m_bTerminate == true)
			return false;
		
		Thread.yield();
		
		String strResponseCode = TDUtility.getEbookXMLErrorCode(ddXml);
		// An empty code means no code element was found and counts as a wrong response. Otherwise
		// the code is read as an integer and any non-zero value fails, with the code added to the
		// message.
		if(strResponseCode.equals(""))
		{
			reportError(TDCONSTS.ERROR_NETWORK_WRONG_RESPONSE);
			return false;
		}
		else
		{
			int nRet = Integer.valueOf(strResponseCode);
			if(nRet != 0)
			{
				reportError(TDCONSTS.ERROR_NETWORK_WRONG_RESPONSE, "++ response code : "+strResponseCode);
				return false;
			}
		}
		
		String strCoverImgUrl = TDUtility.getEbookCoverImgUrl(ddXml);

		try 
		{
			// The cover is saved with a null MDN under the name pid.cov, with its size unknown
			// beforehand.
			m_item.lTotalSize = TDCONSTS.CONTENT_SIZE_UNKOWN;
			if(m_delivery.saveNormalContent(null, strCoverImgUrl, m_item.strPid+".cov", m_item, false, false) == false)
				return false;
		}
		catch(TDDownloaderException e)
		{
			e.printStackTrace();
			reportError(e);
			return false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
		
		// The meta XML is written only after the cover saves, so a failed cover never leaves a new
		// meta file behind.
		TDFileManager.writeString(m_item.strMetaFilePath, ddXml);
		
		return true;
	}
	
	private boolean downloadMagazineCover(TDDownloadItem downloadItem)
	{
		// Derives the same paths as downloadMediaContent. The early return needs the book file
		// too, so for an item whose book is absent this clears the meta and cover files and
		// fetches both again.
		if(TDUtility.isEbookContent(downloadItem.nContentType) == true)
		{
			String strPath = TDUtility.makeEBookContentPath(downloadItem.nStorageArea, downloadItem.nContentType);
			m_item.strMetaFilePath = strPath + m_item.strPid + ".xml";
			m_item.strCoverImgPath = strPath + m_item.strPid + ".cov";
			if(downloadItem.nContentType == TDCONSTS.CONTENT_EBOOK)
				m_item.strEbookPath = strPath + m_item.strPid + ".epub";
			else if(downloadItem.nContentType == TDCONSTS.CONTENT_COMIC)
				m_item.strEbookPath = strPath + m_item.strPid + ".tns";
			else if(downloadItem.nContentType == TDCONSTS.CONTENT_MAGAZINE)
				m_item.strEbookPath = strPath + m_item.strPid + ".tmz";
			else if(downloadItem.nContentType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE)
				m_item.strEbookPath = strPath + m_item.strPid + ".ipub";
		}
		
		if(isExistEbookFile(downloadItem) == true)
			return true;
		
		downloadItem.lPresentCurrent = 0; 
		downloadItem.lTotalSize = TDCONSTS.CONTENT_SIZE_UNKOWN;
		
		m_item.nState = TDCONSTS.STATE_RUNNING;
		m_item.stampTimeNow();
		
		String strUrl = null;
		if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
			strUrl = "http://203.0.113.10:8500/dlm_inf/dlm.omp";
		else
			strUrl = "http://203.0.113.11:8500/dlm_inf/dlm.omp";
		
		String strModel = TDUtility.getModelCode();
		
		// Always sends the product-detail command, whatever the e-book type.
		strUrl += "?CO=OMP_PROD_DETAIL_REQ";
		
		strUrl += "&UA="+strModel;
		strUrl += "&M="+TDUtility.getMDN(m_downloader.getContext());
		strUrl += "&PD="+m_item.strPid;
		strUrl += "&SCD="+m_item.strScid;
		
		String ddXml = getMetaFile(strUrl);
		if(ddXml == null)
		{
			// getMetaFile has already reported a null or empty body, so on those paths this adds a
			// second report.
			reportError(TDCONSTS.ERROR_NETWORK_NO_RESPONSE);
			return false;
		}
		if (TDContentDelivery.m_bTerminate == true)
			return false;
		
		Thread.yield();
		
		String strResponseCode = TDUtility.getEbookXMLErrorCode(ddXml);
		if(strResponseCode.equals(""))
		{
			reportError(TDCONSTS.ERROR_NETWORK_WRONG_RESPONSE);
			return false;
		}
		else
		{
			int nRet = Integer.valueOf(strResponseCode);
			if(nRet != 0)
			{
				reportError(TDCONSTS.ERROR_NETWORK_WRONG_RESPONSE, "++ response code : "+strResponseCode);
				return false;
			}
		}
		
		String strCoverImgUrl = TDUtility.getEbookCoverImgUrl(ddXml);
		String strTitle = TDUtility.getEbookTitle(ddXml);
		// The title from the meta XML replaces the item's title, so later broadcasts and
		// notifications show the server's title.
		downloadItem.strTitle = strTitle;

		try 
		{
			m_item.lTotalSize = TDCONSTS.CONTENT_SIZE_UNKOWN;
			if(m_delivery.saveNormalContent(null, strCoverImgUrl, m_item.strPid+".cov", m_item, false, false) == false)
				return false;
		}
		catch(TDDownloaderException e)
		{
			e.printStackTrace();
			reportError(e);
			return false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
		
		TDFileManager.writeString(m_item.strMetaFilePath, ddXml);
		
		return true;
	}
	
	private boolean isExistEbookFile(TDDownloadItem downloadItem)
	{
		// All or nothing: returns true only when all three files exist; otherwise it removes all
		// three so the next fetch starts from nothing. An exception returns false.
		try
		{
			boolean bRet = false;
			boolean bMetaFile = TDFileManager.isExist(downloadItem.strMetaFilePath);
			boolean bEbookFile = TDFileManager.isExist(downloadItem.strEbookPath);
			boolean bCoverImg = TDFileManager.isExist(downloadItem.strCoverImgPath);
			if(bMetaFile == true && bEbookFile == true && bCoverImg == true)
				bRet = true;
			else
			{
				// 일부만 남아있으면 모두 지운다
				TDFileManager.removeFile(downloadItem.strMetaFilePath);
				TDFileManager.removeFile(downloadItem.strEbookPath);
				TDFileManager.removeFile(downloadItem.strCoverImgPath);
			}
			return bRet;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return false;
		
	}
	
	/**
	 * Notify RMS 서버가 리턴해준 dd_url 값을 얻는다.
	 * @return String, 실패일경우 null
	 */
	private String getDDUrl()
	{
		// get dd url
		
		if(m_item.strBillKey == null || m_item.strBillKey.equals(""))
		{
			//purchase key does not exist. 
			reportError(TDCONSTS.ERROR_BILLKEY_NOT_FOUND, "no mdn.");
			return null;
		}
		
		// The purchase key check runs before the MDN check, so an item with no bill key fails even
		// when the MDN is missing.
		String mdn = m_downloader.getMdn();
		
		if(mdn==null)
		{
			reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
			return null;
		}
		
		// bAlwaysHttp forces the non-wifi branch. It only yields plain http on port 7004 when the
		// device is not on another carrier; with another carrier the port is still 9104 over
		// https, because the scheme is chosen from the port.
		boolean bUsingWifi = TDUtility.isUsingWifi(m_downloader.getContext());
		if(m_item.bAlwaysHttp == true)
			bUsingWifi = false;
		String strUrlHost = null;
		String strPort = null;
		String strURL = null;
		try {
			if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
				strUrlHost = "203.0.113.13";			
			else
				strUrlHost = "203.0.113.14";
			
			if(bUsingWifi)
				strPort = "9104";
			else
			{
				if(TDUtility.isOtherCarrier())
					strPort = "9104";
				else
					strPort = "7004";
			}
			String strServerURL = null;
			if(strPort.equals("7004") == true)
				strServerURL = "http://"+strUrlHost+":"+strPort;
			else
				strServerURL = "https://"+strUrlHost+":"+strPort;
			
			// Query values are appended as they are, with no URL encoding; RT=D and PLT=ANDROID
			// are fixed.
			strURL = strServerURL + "/INTF/buy.jsp?";
			
			strURL = strURL + "P="+m_item.strPid;
			strURL = strURL + "&ID="+m_item.strClientId;
			strURL = strURL + "&RM="+mdn;
			strURL = strURL + "&B="+m_item.strBillKey;
			strURL = strURL + "&TYPE="+m_item.strBillType;
			strURL = strURL + "&RT=D&PLT=ANDROID";
			strURL = strURL + "&UA=" + TDUtility.getModelCode();
			strURL = strURL + "&VER=" + TDUtility.getOSVersion();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			reportError(TDCONSTS.ERROR_NETWORK_WRONG_ADDRESS);
			return null;
		}
		
		// 요청한 Url 로 부터 xml 정보를 취득
		String strReturn = null;
		String responseText;
		try
		{		
			byte[] ret = m_delivery.getContent(strURL, true);
			if(ret == null || ret.length == 0)
			{
				reportError(TDCONSTS.ERROR_NETWORK_NO_RESPONSE);
				return null;
			}
			// Decoded with the platform default charset.
			responseText = new String(ret);
		} catch (TDDownloaderException e) {
			reportError(e);
			return null;
		}
		
		try
		{
			// Walks the reply tags in order. A code of 111 reports an OS version mismatch, any
			// other non-zero code reports a parse failure, and the dd_url text is returned as soon
			// as it is seen. A code must appear before dd_url to be checked. A reply with no
			// dd_url returns null with no report, and a non-numeric code throws and is reported as
			// a parse failure.
			byte[] bt = responseText.trim().getBytes();
			ByteArrayInputStream is = new ByteArrayInputStream(bt);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new InputStreamReader(is));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = null;
				switch(eventType){
					case XmlPullParser.START_TAG:
						name = parser.getName();
						if(name.equals("code")) {
							eventType = parser.next();
							if(eventType == XmlPullParser.TEXT) {
								int nRet = Integer.parseInt(parser.getText());
								if(nRet == 111)
								{
									reportError(new TDDownloaderException(TDCONSTS.ERROR_OS_VERSION_NOT_MATCH, "++ OS version is not match"));
									return null;
								}
								if(nRet != 0)
								{
									reportError(new TDDownloaderException(TDCONSTS.ERROR_CONTENT_PARSE_FAIL, "++ DD_URL XML Document is wrong."));
									return null;
								}
							}
						}							
						else if(name.equals("dd_url")) {
							eventType = parser.next();
							if(eventType == XmlPullParser.TEXT)
							{
								strReturn = parser.getText();
								return strReturn;
							}
						}
						break;
					default:
						break;
				}
				eventType = parser.next();
			}
		}
		catch(Exception e)
		{
			reportError(TDCONSTS.ERROR_CONTENT_PARSE_FAIL); 
			return null;
		}

		return strReturn;
	}
	
	/**
	 * RMS 서버로부터 받은 dd_url 에 접속하여 DD XML 정보를 가져온다.
	 * @param strURL dd_url 값
	 * @return String, 실패일경우 null
	 */
	private String getDD(String strURL)
	{
		// Returns null after reporting on a missing MDN, an empty body or a request error. An
		// unsupported encoding leaves the result null with no report.
		String strDD = null;
		
		String strMDN = m_downloader.getMdn();
		
		if(strMDN==null)
		{
			reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
			return strDD;
		}
		
		try
		{
			byte[] text = m_delivery.getContent(strURL, strMDN);
			if(text == null || text.length == 0)
			{
				reportError(TDCONSTS.ERROR_NETWORK_NO_RESPONSE);
				return strDD;
			}
			try {
				strDD = new String(text, "EUC-KR").trim();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
		}
		return strDD;
	}
	
	private String getMediaDD(String strURL)
	{
		//Media Do Delivery
		String strDD = null;
		
		String strMDN = m_downloader.getMdn();
		
		if(strMDN==null)
		{
			reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
			return strDD;
		}
		
		try
		{
			byte[] text = m_delivery.getContent(strURL, 
					strMDN, 
					m_downloader.getSessionKey(), 
					m_downloader.getUid(), 
					m_item.nContentType,
					false);
			if(text == null || text.length == 0)
			{
				reportError(TDCONSTS.ERROR_NETWORK_NO_RESPONSE);
				return strDD;
			}
			strDD = new String(text).trim();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
		}
		return strDD;
	}
	
	private String getBTVDD(String strURL)
	{
		//Media Do Delivery
		String strDD = null;
		
		String strMDN = m_downloader.getMdn();
		
		if(strMDN==null)
		{
			reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
			return strDD;
		}
		
		String strCid = m_item.strCid;
		String strReqType = m_item.strReqType;
		String strQuality = m_item.strQuality;
		// Quality labels map to a display class: the three known labels give LD, SD and HD, and
		// any other label keeps the LD default.
		String strDPCLS = "LD";
		if(strQuality.equals("일반화질") == true)
			strDPCLS = "LD";
		else if(strQuality.equals("고화질HQ") == true)
			strDPCLS = "SD";
		else if(strQuality.equals("초고화질HD") == true)
			strDPCLS = "HD";
		
		try
		{
			byte[] text = m_delivery.getBTVContent(strURL, 
					strCid, 
					strMDN, 
					m_downloader.getSessionKey(),
					m_downloader.getUid(),
					strDPCLS,
					strReqType,
					m_item.strPid);
			if(text == null || text.length == 0)
			{
				reportError(TDCONSTS.ERROR_NETWORK_NO_RESPONSE);
				return strDD;
			}
			strDD = new String(text).trim();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
		}
		return strDD;
	}
	
	private String getMP3DD(String strURL)
	{
		//Media Do Delivery
		String strDD = null;
		
		String strMDN = m_downloader.getMdn();
		
		if(strMDN==null)
		{
			reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
			return strDD;
		}
		
		String strQuality = m_item.strQuality;
		// The labels 128 and 192 pass through and the preview label gives PRE; any other label
		// keeps the LD default.
		String strDPCLS = "LD";
		if(strQuality.equals("128") == true)
			strDPCLS = "128";
		else if(strQuality.equals("192") == true)
			strDPCLS = "192";
		else if(strQuality.equals("미리듣기") == true)
			strDPCLS = "PRE";
		
		try
		{
			byte[] text = m_delivery.getMP3Content(strURL, 
					strMDN, 
					m_downloader.getSessionKey(),
					m_downloader.getUid(),
					strDPCLS,
					m_item.strPid);
			if(text == null || text.length == 0)
			{
				reportError(TDCONSTS.ERROR_NETWORK_NO_RESPONSE);
				return strDD;
			}
			strDD = new String(text).trim();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
		}
		return strDD;
	}
	
	private String getBellDD(String strURL)
	{
		//Media Do Delivery
		String strDD = null;
		
		String strMDN = m_downloader.getMdn();
		
		if(strMDN==null)
		{
			reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
			return strDD;
		}
		
		String strQuality = m_item.strQuality;
		// Only 60 and 40 pass through as the song type; any other quality sends an empty song
		// type. The bill key goes along with the request.
		String strSongType = "";
		if(strQuality.equals("60") == true)
			strSongType = "60";
		else if(strQuality.equals("40") == true)
			strSongType = "40";
		
		try
		{
			byte[] text = m_delivery.getBellContent(strURL, 
					strMDN, 
					m_item.strBillKey,
					strSongType,
					m_item.strPid);
			if(text == null || text.length == 0)
			{
				// An empty reply is reported with the ringtone-specific code rather than
				// ERROR_NETWORK_NO_RESPONSE.
				reportError(TDCONSTS.ERROR_BELL_DD_RESPONSE_FAIL);
				return strDD;
			}
			strDD = new String(text).trim();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
		}
		return strDD;
	}
	
	private String getMetaFile(String strURL)
	{
		// 메타 XML 정보를 서버로 부터 가져온다.
		String strResult = null;
		
		try
		{		
			byte[] ret = m_delivery.getMetaFile(strURL);
			if(ret == null || ret.length == 0)
			{
				reportError(TDCONSTS.ERROR_NETWORK_NO_RESPONSE);
				return strResult;
			}
			
			strResult = new String(ret).trim();
		}
		catch(TDDownloaderException e)
		{
			reportError(e);
			e.printStackTrace();
		}
		
		return strResult;
	}
	
	private boolean downloadPlayer(TDDownloadItem downloadItem, String strAID)
	{
		// 1 : widget, 2 : flash, 3 : kwac
		int nPlayerType;
		
		String strPkgName;
		if(strAID.equals("OA00042865") == true)
		{
			nPlayerType = TDCONSTS.PLAYER_TYPE_FLASH;
			strPkgName = "com.skt.skaf.OA00042865";
		}
		else if(strAID.equals("OA00176341") == true)
		{
			nPlayerType = TDCONSTS.PLAYER_TYPE_KWAC;
			strPkgName = "org.kwac.widgetmanager";
		}
		else
		{
			nPlayerType = TDCONSTS.PLAYER_TYPE_WIDGET;
			strPkgName = "com.skt.skaf.OA00018158";
		}
		
		boolean bInstalled = TDUtility.isInstallApp(m_downloader.getContext(), strPkgName);
		TDDDParser.MediaObject mdo = m_ddParser.getMediaObject(strAID);
		if(mdo == null)
			return false;
		
		if(bInstalled == true)
		{
			String strOldVer = mdo.m_objectVersion;
			String strPackageVer = TDUtility.getApplicationVersion(m_downloader.getContext(), strPkgName);
			// An installed player older than the descriptor's objectVersion counts as not
			// installed and is fetched again.
			if(TDUtility.compareVersion(strPackageVer, strOldVer) < 0)
				bInstalled = false;	// Player가 설치되어있으나 업데이트가 필요한 경우, Player가 설치되어있지 않은것으로 처리
		}
		
		if(bInstalled == false)
		{
			// Player 다운로드
			
			downloadItem.lCurrentSize = 0;
			downloadItem.lTotalSize = mdo.m_size;
			// Adds the player's size to the content size already in lPresentTotal, so the present
			// total spans both downloads.
			downloadItem.lPresentTotal = downloadItem.lPresentTotal + mdo.m_size;
			
			String strMDN = m_downloader.getMdn();
			
			if(strMDN==null)
			{
				reportError(TDCONSTS.ERROR_INTERNAL_NO_MDN, "no mdn.");
				return false;
			}
			
			// Player는 내장 메모리에 저장
			int nRealStorage = m_item.nStorageArea;
			// Players are always saved to main storage. The item's own storage area is restored on
			// both the exception path and the normal path, because the content save that follows
			// reads nStorageArea from the same item.
			m_item.nStorageArea = TDCONSTS.STORAGE_MAIN;
			
			boolean bGetContent = false;
			
			try
			{
				String strFilename = "";
				switch(nPlayerType)
				{
				case TDCONSTS.PLAYER_TYPE_WIDGET:
					strFilename = "widgetPlayer.apk";
					break;
				case TDCONSTS.PLAYER_TYPE_FLASH:
					strFilename = "flashPlayer.apk";
					break;
				case TDCONSTS.PLAYER_TYPE_KWAC:
					strFilename = "kwacPlayer.apk";
					break;
				default:
					break;
				}
				
				// Each player type gets a fixed file name; the install call below reads
				// m_item.strFilepath right after this save.
				bGetContent = m_delivery.saveNormalContent(strMDN,
						mdo.m_objectURI,
						strFilename,
						m_item,
						false, true
						);
			}
			catch(TDDownloaderException e)
			{
				e.printStackTrace();
				m_item.nStorageArea = nRealStorage;
				return false;
			}
			
			m_item.nStorageArea = nRealStorage;
			
			if(bGetContent == false)
				return false;
			
			// Do install
			m_downloader.install(strAID, 
							m_item.strFilepath, 
							strPkgName, 
							m_item.strURI, 
							m_item.nContentType,
							false
							);
			
			// For this package the flow sets the install-request flag and blocks in
			// sleepForPackageInstall, so the content download waits for the install.
			if(strPkgName.equals("org.kwac.widgetmanager") == true)
			{
				m_downloader.setRequestInstall(true);
				m_downloader.sleepForPackageInstall();
			}
		}
		return true;
	}
	
	private String makeMediaDDUrl(int nContentType)
	{
		// Types not listed here get an empty string back.
		String strURL = "";
		switch(nContentType)
		{
		// VOD and e-book types use plain http on port 8101; pid P1, scid S1 and an empty version
		// give .../getDD?PID=P1&SCID=S1&VER=1.
		case TDCONSTS.CONTENT_VOD:
		case TDCONSTS.CONTENT_EBOOK:
		case TDCONSTS.CONTENT_COMIC:
		case TDCONSTS.CONTENT_MAGAZINE:
		case TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE:
		{
			// Set Server Part
			if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
				strURL = "203.0.113.10";
			else
				strURL = "203.0.113.12";
			strURL = "http://"+strURL+":8101";
			
			// Set Path Part
			strURL += "/getDD?";
			
			// Set Param Query Part
			strURL += "PID="+m_item.strPid;
			strURL += "&SCID="+m_item.strScid;
			if(m_item.strVersion == null || m_item.strVersion.equals("") == true)
				strURL += "&VER=1";
			else
				strURL += "&VER="+m_item.strVersion;
		}
		break;
		case TDCONSTS.CONTENT_BTV:
		{
			// Scheme and port follow the same wifi and other-carrier rules as the BTV notify URL,
			// so descriptor and notify requests use the same transport.
			boolean bIsUsingWifi = TDUtility.isUsingWifi(m_downloader.getContext());
			
			if(bIsUsingWifi)
				strURL = "https://";
			else
			{
				if(TDUtility.isOtherCarrier())
					strURL = "https://";
				else
					strURL = "http://";
			}
			
			if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
				strURL += "203.0.113.10";
			else
				strURL += "203.0.113.11";
			
			String strPort = null;
			if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
			{
				if(bIsUsingWifi)
					strPort = "446";
				else
				{
					if(TDUtility.isOtherCarrier())
						strPort = "446";
					else
						strPort = "8201";
				}
			}
			else
			{
				if(bIsUsingWifi)
					strPort = "444";
				else
				{
					if(TDUtility.isOtherCarrier())
						strPort = "444";
					else
						strPort = "8204";
				}
			}
			
			strURL += ":" + strPort;
			
			strURL += "/shop_smile/getBtvDD.omp?";
			
			strURL += "PID="+m_item.strPid;
			strURL += "&SCID="+m_item.strScid;
			if(m_item.strVersion == null || m_item.strVersion.equals("") == true)
				strURL += "&VER=1";
			else
				strURL += "&VER="+m_item.strVersion;
			
		}
		break;
		case TDCONSTS.CONTENT_MP3:
		{	
			boolean bIsUsingWifi = TDUtility.isUsingWifi(m_downloader.getContext());
			
			if(bIsUsingWifi)
				strURL = "https://";
			else
			{
				if(TDUtility.isOtherCarrier())
					strURL = "https://";
				else
					strURL = "http://";
			}
			
			if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
				strURL += "203.0.113.10";
			else
				strURL += "203.0.113.11";

			String strPort = null;
			if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
			{
				if(bIsUsingWifi)
					strPort = "446";
				else
				{
					if(TDUtility.isOtherCarrier())
						strPort = "446";
					else
						strPort = "8201";
				}
			}
			else
			{
				if(bIsUsingWifi)
					strPort = "444";
				else
				{
					if(TDUtility.isOtherCarrier())
						strPort = "444";
					else
						strPort = "8204";
				}
			}
			
			strURL += ":" + strPort;
			
			// Only the PID goes into this query.
			strURL += "/shop_smile/getMelonDD.omp?";
			
			strURL += "PID="+m_item.strPid;
		}
		break;
		case TDCONSTS.CONTENT_BELL:
		{
			//bell
			boolean bIsUsingWifi = TDUtility.isUsingWifi(m_downloader.getContext());	
			// The scheme follows wifi alone: https on port 443 over wifi, otherwise http on 8080.
			// There are no query parameters, because getBellContent sends them separately.
			if(bIsUsingWifi)
				strURL = "https://";
			else
				strURL = "http://";
			
			if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
				strURL += "203.0.113.15";
			else
				strURL += "ringtone-server.example";
			
			String strPort;
			if(bIsUsingWifi)
				strPort = "443";
			else
				strPort = "8080";
			
			strURL += ":" + strPort;

			strURL += "/shopclient/service.jsp";
		}
		break;
		default:
		break;
		}
		
		return strURL;
	}
	
	private boolean isSuccessDD(int nContentType, String ddXml)
	{
		// Types not listed succeed by default.
		boolean bRet = true;
		switch(nContentType)
		{
		case TDCONSTS.CONTENT_VOD:
		case TDCONSTS.CONTENT_EBOOK:
		case TDCONSTS.CONTENT_COMIC:
		case TDCONSTS.CONTENT_MAGAZINE:
		case TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE:
		{
			// Only the presence of the setError text matters; the parse afterwards just builds the
			// message. A code of 500 with msg fail reports 500-fail, and a parse error is ignored,
			// so whatever was gathered so far is reported.
			int nErrorStartIdx = ddXml.indexOf("<setError>");
			if(nErrorStartIdx != -1)
			{
				//parsing xml
				String parsingMsg = "";
			
				XmlPullParser parser = Xml.newPullParser();
				try
				{
					InputStream in = new ByteArrayInputStream(ddXml.trim().getBytes());
					parser.setInput(new InputStreamReader(in)) ;
		        
					int nEventType = parser.getEventType();
				
					while (nEventType != XmlPullParser.END_DOCUMENT) 
					{
                		String tagName = parser.getName();
                
                		switch(nEventType)
                		{
                		case XmlPullParser.START_DOCUMENT:                    
                			break;
                		case XmlPullParser.START_TAG:
                			if (tagName.equalsIgnoreCase("code"))
                			{
                				parsingMsg += parser.nextText();
                				parsingMsg += "-";
                			}
                			if (tagName.equalsIgnoreCase("msg"))
                			{
                				parsingMsg += parser.nextText();
                			}
                			break;             
                		case XmlPullParser.TEXT:
                			break;             
                		case XmlPullParser.END_DOCUMENT:                    
                			break;
                		}
                		nEventType = parser.next();
			        }
				}
				catch(Exception e)
				{
				}
			
				reportError(TDCONSTS.ERROR_MEDIA_DD_RESPONSE_FAIL, parsingMsg);
				bRet = false;
			}
		}
		break;
		case TDCONSTS.CONTENT_BTV:
		case TDCONSTS.CONTENT_MP3:
		{
			// 결과 코드 "000" 이 성공
			String strResultCode = TDUtility.getBTVResultCode(ddXml);
			if(strResultCode.equals("000") == false)
				bRet = false;
			else
				bRet = true;
		}
		break;
		default:
			break;
		}
		
		return bRet;
	}
	
	private String getRequestType()
	{		
		// The base path ends with a dot, so mp4 and dcf are appended as extensions; an existing
		// mp4 is checked first.
		String strReqType = "D";			// default
		
		String strFilePath = getDownloadProductPath(); 
		
		// 이미 받던 파일이 있으면 "T"
		String strFilePathTmp = strFilePath + "mp4";
		if(TDFileManager.isExist(strFilePathTmp))
			strReqType = "T";
		else
		{
			strFilePathTmp = strFilePath + "dcf";
			if(TDFileManager.isExist(strFilePathTmp))
				strReqType = "T";
		}
		
		return strReqType;
	}
	
	private String getDownloadProductPath()
	{
		// Uses the downloader's running item, which may differ from m_item.
		TDDownloadItem item = m_downloader.getRunningItem();
		
		String strFileName = item.strTitle;
		String pattern = "[\\/:*?\"<>|]";
		// Replaces the characters not allowed in file names with underscores: a title A/B becomes
		// A_B.
		strFileName = strFileName.replaceAll(pattern, "_");
		
		// Main storage uses the external storage directory, and STORAGE_SDCARD uses the external
		// memory path. Only VOD and BTV get the video folder and the title.quality. suffix; other
		// types get the storage root alone.
		String filepath = Environment.getExternalStorageDirectory().getPath()+"/";
		// 2 : 외장 메모리
		if(item.nStorageArea == TDCONSTS.STORAGE_SDCARD)
		{
			filepath = TDUtility.getExternalMemoryPath()+"/";
		}
		
		// Example: title A/B with quality HD on main storage gives <root>/Tstore/Video/A_B.HD., to
		// which getRequestType adds mp4 or dcf.
		if(item.nContentType == TDCONSTS.CONTENT_VOD || item.nContentType == TDCONSTS.CONTENT_BTV) { 
			filepath += "Tstore/Video/" + strFileName + "." + item.strQuality + ".";
		}
		
		return filepath;
	}	

	private void reportProgress(int nProgressRate)
	{
		//Normally, report progress DS_STARTED;
		
		Intent progressIntent = new Intent();
		progressIntent.setAction("com.skt.skaf.Z0000OMPDL.PROGRESS");
		progressIntent.putExtra("pid", m_item.strPid);
		progressIntent.putExtra("state", TDCONSTS.STATE_RUNNING);
		progressIntent.putExtra("percent", nProgressRate);
		progressIntent.putExtra("total", m_item.lPresentTotal);
		progressIntent.putExtra("current", m_item.lPresentCurrent);
		progressIntent.putExtra("contentType", m_item.nContentType);
		progressIntent.putExtra("contentName", m_item.strName);
		m_downloader.getContext().sendBroadcast(progressIntent);
		
		m_downloader.getNotiManager().notifyDownMessage(m_item.strPid, m_item.strTitle, m_item.strURI, m_item.strFilepath, m_item.nState, m_item.nContentType);
	}
	
	private void reportError(TDDownloaderException e)
	{
		// All three overloads report against strOriginalPid rather than strPid, with
		// ERROR_TYPE_REQUEST_DOWNLOAD. The BTV session and busy paths call
		// m_downloader.reportError directly with strPid and STATE_ERROR instead.
		m_downloader.reportError(m_item.strOriginalPid, TDCONSTS.ERROR_TYPE_REQUEST_DOWNLOAD, e.getErrorCode(), e.getMessage());
	}
	
	private void reportError(int nErrorCode, String strMessage)
	{
		// Takes a code and a message instead of an exception; the calls that pass a fixed text use
		// this one.
		m_downloader.reportError(m_item.strOriginalPid, TDCONSTS.ERROR_TYPE_REQUEST_DOWNLOAD, nErrorCode, strMessage);
	}
	
	/**
	 * Sends only the code, with no message text.
	 */
	private void reportError(int nErrorCode)
	{
		m_downloader.reportError(m_item.strOriginalPid, TDCONSTS.ERROR_TYPE_REQUEST_DOWNLOAD, nErrorCode);
	}
}
