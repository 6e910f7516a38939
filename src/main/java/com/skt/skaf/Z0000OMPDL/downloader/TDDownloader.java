/*
 * An Android service that is only started, never bound, and turns each start request into a
 * download request. onStartCommand reads a slash-separated "URI" extra, and
 * getDownloadItemFromIntent parses it into a TDDownloadItem whose nDSContentType picks which
 * method of the TDIDownloaderImpl singleton receives it. onCreate runs first and hands this
 * service to that singleton as its context, which the request methods and the error notifier use.
 * onDestroy reports any install the TDPackageInstaller was still running and schedules the next
 * one.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.interfaces.IDownloader;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class TDDownloader extends Service {
	/**
	 * String forms written into strQuality for the MP3 bitrate and bell length codes; see
	 * getMP3Quality and getBellTime.
	 */
	private final String MP3_QUALITY_128	= "128";
	private final String MP3_QUALITY_192	= "192";
	
	private final String BELL_TIME_40		= "40";
	private final String BELL_TIME_60		= "60";
	
	/**
	 * Returning null means clients cannot bind; all work arrives through start intents.
	 */
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		String strPath = TDUtility.getRootAppPath(this);
		
		File file = new File(strPath + "/info/ServerMode.dat");
		
		// Stores in a shared static flag whether the given package is installed, for other code
		// that reads TDCONSTS.
		TDCONSTS.SKT_SEED_SERVICE_INSTALLED = TDUtility
				.checkSeedInstalled(this, "com.skt.skaf.Z0000TSEED");

		// Must happen before any start command is handled, since the request methods on the
		// singleton work with this context.
		TDIDownloaderImpl.getInstance().setContext(this);
		
		TDUtility.changeBellFolderName();
		super.onCreate();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		IDownloader downloader = TDIDownloaderImpl.getInstance();
		// Missing extras or a missing or empty URI end the command with no download started.
		Bundle bundle = (intent == null) ? null : intent.getExtras();
		if (bundle == null) { return super.onStartCommand(intent, flags, startId); }
		String uri = bundle.getString("URI");
		if (uri == null || uri.equals("")) {
			return super.onStartCommand(intent, flags, startId);
		}
		TDDownloadItem downloadItem = null;
		try {
			downloadItem = getDownloadItemFromIntent(uri);
			if (downloadItem == null) {
				return super.onStartCommand(intent, flags, startId);
			}
		} catch (Exception e) {
			e.printStackTrace();
			TDIDownloaderImpl.getInstance().getNotiManager().notifyErrorMessage("Downloader", "잘못된 요청입니다.");
			return super.onStartCommand(intent, flags, startId);
		}
		// Routes by the type that the URI prefix set; APP and APPS share one request method, and a
		// type with no case falls to default, where nothing is requested.
		switch (downloadItem.nDSContentType)
		{
		case TDCONSTS.DS_CONTENT_COVER:
			downloader.requestBookCoverDownload(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_CONTENT:
			downloader.requestBookContentDownload(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_APP:
		case TDCONSTS.DS_CONTENT_APPS:
			downloader.requestAppDownload(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_EBOOK:
			downloader.requestEBookDownload(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_COMIC:
			downloader.requestComicDownload(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_MAGAZIE:
			downloader.requestMagazineDownload(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_VOD:
			downloader.requestVODDownload(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_MP3:
			downloader.requestMP3Download(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_BELL:
			downloader.requestBellDownload(downloadItem);
			break;
		case TDCONSTS.DS_CONTENT_SINGLE_DOWNLOAD:
			downloader.requestSingleDownload(downloadItem);
			break;
		default:
			break;
		}
		return super.onStartCommand(intent, flags, startId);
	}

	public void onDestroy() {
		TDIDownloaderImpl		di = TDIDownloaderImpl.getInstance();
		final TDPackageInstaller	pi = di.getPackageInstaller();
		// When getPackageInstaller returns null, only super.onDestroy runs.
		if(pi != null) {
			pi.isRunning();
			if(pi.isBinded()) {
				pi.unbind();
			}
			// An install item still current at shutdown is broadcast as complete, with its pid,
			// content type and time, unless its pid equals the one value compared below.
			final TDPackageInstaller.InstallItem item = pi.getCurrentInstallItem();
			if(item != null) {

				if(!item.pid.equals("OA00018158")) {
					Intent intent = new Intent();
					intent.setAction("com.skt.skaf.Z0000OMPDL.INSTALLED");
					intent.putExtra("pid", item.pid);
					intent.putExtra("state", TDCONSTS.STATE_INSTALL_COMPLETE);
					intent.putExtra("contentType", item.contentType);
					intent.putExtra("time",	System.currentTimeMillis());
					di.sendBroadcast(intent);
				}
				
				// The Timer runs on its own thread, so this task can fire after the service has
				// finished onDestroy; pi is final so the anonymous task can capture it.
				final Timer t = new Timer();
				TimerTask timer = new TimerTask() {
					@Override
					public void run() {
						// After 1000 ms, if the installer still holds popped items, its current
						// item is requested again with its stored path, pid, package name, URI and
						// content type.
						if(!pi.isPopedEmpty()) {
							TDPackageInstaller.InstallItem newItem = pi.getCurrentInstallItem();
							pi.requestInstall(newItem.path, newItem.pid, newItem.strPackageName, newItem.strURI, newItem.contentType);
						}
						t.cancel();	// one-shot: ends the timer's thread
					}
				};
				t.schedule(timer, 1000);
			}
		}
		super.onDestroy();
	}
	
	/**
	 * Splits the URI on '/' and treats segment 0 as the type, which also becomes the broadcast
	 * prefix. Field positions differ by type: "VOD/P1/2/3" gives pid P1, series index 2 and the
	 * label for quality 3, while COMIC reads its index from segment 3 and its series type from
	 * segment 4. An unknown type still returns an item that has only the prefix and URI set from
	 * the request.
	 */
	private TDDownloadItem getDownloadItemFromIntent(String strURI) throws Exception{
		TDDownloadItem retDownloadItem = new TDDownloadItem();
		if (strURI == null || strURI.equals("")) { return null; }
		String[] arrURIs = strURI.split("/");

		String strContentType = arrURIs[0];

		retDownloadItem.strBroadcastPrefix = strContentType;
		retDownloadItem.strURI = strURI;
		if (strContentType.equals("BOOK_COVER")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_COVER;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_MAGAZINE;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strScid = arrURIs[2];
		} else if (strContentType.equals("BOOK_CONTENT")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_CONTENT;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_MAGAZINE;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strScid = arrURIs[2];
			retDownloadItem.strTitle = arrURIs[3];
			retDownloadItem.strQuality = "일반화질";
		} else if (strContentType.equals("APP")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_NORMAL;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_APP;
			retDownloadItem.strPid = arrURIs[1];
		} else if (strContentType.equals("MULTI_DOWNLOAD")) {
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_MULTI_DOWNLOAD;
		} else if (strContentType.equals("EBOOK")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_EBOOK;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_EBOOK;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strQuality = "일반화질";
		} else if (strContentType.equals("COMIC")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_COMIC;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_COMIC;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.nSeriesIndex = Integer.parseInt(arrURIs[3]);
			retDownloadItem.nSeriesType = Integer.parseInt(arrURIs[4]);
			retDownloadItem.strQuality	= "일반화질";
		} else if (strContentType.equals("MAGAZINE")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_MAGAZIE;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_MAGAZINE;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.nSeriesIndex = Integer.parseInt(arrURIs[2]);
			retDownloadItem.strQuality	= "일반화질";
		} else if (strContentType.equals("VOD")) {
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_VOD;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_VOD;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.nSeriesIndex = Integer.parseInt(arrURIs[2]);
			retDownloadItem.strQuality = getVODQuality(Integer.parseInt(arrURIs[3]));
		} else if (strContentType.equals("MP3")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_MP3;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_MP3;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strQuality = getMP3Quality(Integer.parseInt(arrURIs[2]));
		} else if (strContentType.equals("BELL")) {
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_BELL;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_BELL;
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strQuality = getBellTime(Integer.parseInt(arrURIs[2]));
		} else if(strContentType.equals("SINGLE_DOWNLOAD")) {
			// SINGLE_DOWNLOAD items carry a client id chosen by carrier, bill type "M" and a fixed
			// bill key instead of values parsed from the URI.
			retDownloadItem.nContentType = TDCONSTS.CONTENT_NORMAL_INSTALL;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_SINGLE_DOWNLOAD;
			retDownloadItem.strPid = arrURIs[1];
			
			String strClientid = null;
			if(TDUtility.isOtherCarrier()) {
				strClientid = "OTHERS";
			}
			else {
				strClientid = "SHOPCL";
			}
			retDownloadItem.strClientId = strClientid;
			retDownloadItem.strBillType = "M";
			retDownloadItem.strBillKey = "FREE1000000000000000";
		} else if (strContentType.equals("APPS")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nContentType = TDCONSTS.CONTENT_NORMAL;
			retDownloadItem.nDSContentType = TDCONSTS.DS_CONTENT_APPS;
			retDownloadItem.strPid = arrURIs[1];
		}
		retDownloadItem.strOriginalPid = retDownloadItem.strPid;
		return retDownloadItem;
	}
	
	/**
	 * Maps a TDCONSTS bitrate code to "128" or "192"; any other code yields the empty string, not
	 * null.
	 */
	private String getMP3Quality(int nQuality) {
		String strQuality = "";
		switch(nQuality) {
		case TDCONSTS.MP3_QUALITY_128:
			strQuality = MP3_QUALITY_128;
			break;
		case TDCONSTS.MP3_QUALITY_192:
			strQuality = MP3_QUALITY_192;
			break;
		}
		return strQuality;
	}
	
	/**
	 * Maps a TDCONSTS bell length code to "40" or "60" the same way, with the empty string for any
	 * other code.
	 */
	private String getBellTime(int nTime) {
		String strTime = "";
		switch(nTime) {
		case TDCONSTS.BELL_TIME_40:
			strTime = BELL_TIME_40;
			break;
		case TDCONSTS.BELL_TIME_60:
			strTime = BELL_TIME_60;
			break;
		}
		return strTime;
	}
	
	/**
	 * Codes 1, 2 and 3 map to the three quality labels; any other code, such as 0 or 7, falls back
	 * to the code-1 label, so the result is never null.
	 */
	private String getVODQuality(int nQuality) {
		String	strQuality = null;
		switch(nQuality) {
		case 1:
			strQuality = "일반화질";
			break;
		case 2:
			strQuality = "고화질HQ";
			break;
		case 3:
			strQuality = "초고화질HD";
			break;
		default:
			strQuality = "일반화질";
			break;
		}
		return strQuality;
	}
}
