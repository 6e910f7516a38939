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
	private final String MP3_QUALITY_128	= "128";
	private final String MP3_QUALITY_192	= "192";
	
	private final String BELL_TIME_40		= "40";
	private final String BELL_TIME_60		= "60";
	
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		String strPath = TDUtility.getRootAppPath(this);
		
		File file = new File(strPath + "/info/ServerMode.dat");
		
		TDCONSTS.SKT_SEED_SERVICE_INSTALLED = TDUtility
				.checkSeedInstalled(this, "com.skt.skaf.Z0000TSEED");

		TDIDownloaderImpl.getInstance().setContext(this);
		
		TDUtility.changeBellFolderName();
		super.onCreate();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		IDownloader downloader = TDIDownloaderImpl.getInstance();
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
		switch (downloadItem.nDSContentType)
		{
		case 1:
			downloader.requestBookCoverDownload(downloadItem);
			break;
		case 2:
			downloader.requestBookContentDownload(downloadItem);
			break;
		case 3:
		case 12:
			downloader.requestAppDownload(downloadItem);
			break;
		case 5:
			downloader.requestEBookDownload(downloadItem);
			break;
		case 6:
			downloader.requestComicDownload(downloadItem);
			break;
		case 7:
			downloader.requestMagazineDownload(downloadItem);
			break;
		case 8:
			downloader.requestVODDownload(downloadItem);
			break;
		case 9:
			downloader.requestMP3Download(downloadItem);
			break;
		case 10:
			downloader.requestBellDownload(downloadItem);
			break;
		case 11:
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
		if(pi != null) {
			pi.isRunning();
			if(pi.isBinded()) {
				pi.unbind();
			}
			final TDPackageInstaller.InstallItem item = pi.getCurrentInstallItem();
			if(item != null) {

				if(!item.pid.equals("OA00018158")) {
					Intent intent = new Intent();
					intent.setAction("com.skt.skaf.Z0000OMPDL.INSTALLED");
					intent.putExtra("pid", item.pid);
					intent.putExtra("state", 6);
					intent.putExtra("contentType", item.contentType);
					intent.putExtra("time",	System.currentTimeMillis());
					di.sendBroadcast(intent);
				}
				
				final Timer t = new Timer();
				TimerTask timer = new TimerTask() {
					@Override
					public void run() {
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
	
	private TDDownloadItem getDownloadItemFromIntent(String strURI) throws Exception{
		TDDownloadItem retDownloadItem = new TDDownloadItem();
		if (strURI == null || strURI.equals("")) { return null; }
		String[] arrURIs = strURI.split("/");

		String strContentType = arrURIs[0];

		retDownloadItem.strBroadcastPrefix = strContentType;
		retDownloadItem.strURI = strURI;
		if (strContentType.equals("BOOK_COVER")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nDSContentType = 1;
			retDownloadItem.nContentType = 10;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strScid = arrURIs[2];
		} else if (strContentType.equals("BOOK_CONTENT")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nDSContentType = 2;
			retDownloadItem.nContentType = 10;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strScid = arrURIs[2];
			retDownloadItem.strTitle = arrURIs[3];
			retDownloadItem.strQuality = "일반화질";
		} else if (strContentType.equals("APP")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nContentType = 0;
			retDownloadItem.nDSContentType = 3;
			retDownloadItem.strPid = arrURIs[1];
		} else if (strContentType.equals("MULTI_DOWNLOAD")) {
			retDownloadItem.nDSContentType = 4;
		} else if (strContentType.equals("EBOOK")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nContentType = 3;
			retDownloadItem.nDSContentType = 5;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strQuality = "일반화질";
		} else if (strContentType.equals("COMIC")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nContentType = 4;
			retDownloadItem.nDSContentType = 6;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.nSeriesIndex = Integer.parseInt(arrURIs[3]);
			retDownloadItem.nSeriesType = Integer.parseInt(arrURIs[4]);
			retDownloadItem.strQuality	= "일반화질";
		} else if (strContentType.equals("MAGAZINE")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nDSContentType = 7;
			retDownloadItem.nContentType = 10;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.nSeriesIndex = Integer.parseInt(arrURIs[2]);
			retDownloadItem.strQuality	= "일반화질";
		} else if (strContentType.equals("VOD")) {
			retDownloadItem.nDSContentType = 8;
			retDownloadItem.nContentType = 1;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.nSeriesIndex = Integer.parseInt(arrURIs[2]);
			retDownloadItem.strQuality = getVODQuality(Integer.parseInt(arrURIs[3]));
		} else if (strContentType.equals("MP3")) {
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.nDSContentType = 9;
			retDownloadItem.nContentType = 12;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strQuality = getMP3Quality(Integer.parseInt(arrURIs[2]));
		} else if (strContentType.equals("BELL")) {
			retDownloadItem.nDSContentType = 10;
			retDownloadItem.nContentType = 13;
			retDownloadItem.n3gDownState = 1;
			retDownloadItem.strPid = arrURIs[1];
			retDownloadItem.strQuality = getBellTime(Integer.parseInt(arrURIs[2]));
		} else if(strContentType.equals("SINGLE_DOWNLOAD")) {
			retDownloadItem.nContentType = 5;
			retDownloadItem.nDSContentType = 11;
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
			retDownloadItem.nContentType = 0;
			retDownloadItem.nDSContentType = 12;
			retDownloadItem.strPid = arrURIs[1];
		}
		retDownloadItem.strOriginalPid = retDownloadItem.strPid;
		return retDownloadItem;
	}
	
	private String getMP3Quality(int nQuality) {
		String strQuality = "";
		switch(nQuality) {
		case 0:
			strQuality = MP3_QUALITY_128;
			break;
		case 1:
			strQuality = MP3_QUALITY_192;
			break;
		}
		return strQuality;
	}
	
	private String getBellTime(int nTime) {
		String strTime = "";
		switch(nTime) {
		case 0:
			strTime = BELL_TIME_40;
			break;
		case 1:
			strTime = BELL_TIME_60;
			break;
		}
		return strTime;
	}
	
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
