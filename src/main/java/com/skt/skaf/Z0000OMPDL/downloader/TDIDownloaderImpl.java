/*
 * Runs a single queue of download requests for apps, books, comics, video and music, fetches each
 * item's details and checks, downloads it, then installs or announces it. Callers add
 * TDDownloadItem objects through the request methods, which create the shared TDDownloadQueue and
 * start m_thread when no worker is alive. The worker in run() pops items one at a time into
 * m_runningItem, calls the login and detail protocols on TDDataManager, and reads the result from
 * the shared TDDataChangeHandler error code. It checks purchase and grade, queues any missing
 * helper app ahead of the item, and downloads with retries through TDContentDownloader. Results
 * are reported through broadcasts and TDNotiManager notifications; setContext must be called
 * before setInfo, getNotiManager or any request, since all of them use m_context.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import com.skt.skaf.Z0000OMPDL.data.TDComicDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDEbookDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDLoginData;
import com.skt.skaf.Z0000OMPDL.data.TDMusicDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDProdDetailData;
import com.skt.skaf.Z0000OMPDL.data.TDVODProductDetailData;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDComicSeries;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDSeed;
import com.skt.skaf.Z0000OMPDL.data.primitive.TDVODSeries;
import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDFEATURES;
import com.skt.skaf.Z0000OMPDL.finals.TDTrace;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.interfaces.IDownloader;
import com.skt.skaf.Z0000OMPDL.manager.TDDataChangeHandler;
import com.skt.skaf.Z0000OMPDL.manager.TDDataManager;
import com.skt.skaf.Z0000OMPDL.manager.TDNotiManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * A single instance, returned by getInstance, holds all download state; it is both the IDownloader
 * that callers use and the Runnable that m_thread runs.
 */
public class TDIDownloaderImpl implements Runnable, IDownloader {

	// fields
	private static TDIDownloaderImpl m_instance = null;
	/**
	 * The worker thread. The request methods create and start it when it is null, and run() sets
	 * it back to null once the queue is empty, so a non-null value means a worker is alive.
	 * install() and notifyCurrentThread also use it as the monitor for the timed install wait.
	 */
	public static Thread m_thread = null;
	/**
	 * Updated only by m_phoneStateListener; read through getCurRoaming.
	 */
	private boolean m_bCurRoaming;
	/**
	 * Last ServiceState value seen by m_phoneStateListener; read through getCurSvcState.
	 */
	private int m_nCurSvcState;
	/**
	 * Cached Build.MODEL, used by getDeviceInfo only when setInfo has not supplied a device
	 * string.
	 */
	private String m_wildDeviceInfo;
	/**
	 * Cached TDUtility.getMDN result, used by getMdn only when setInfo has not supplied an MDN.
	 */
	private String m_wildMdn;

	/**
	 * Name of the file readStorageArea opens inside another package's private files to learn the
	 * default storage areas.
	 */
	private final String SETTING_CONFIG_WORLD_FILE_PATH = "DOWN_CONFIG_WORLD.txt";
	// final fields
	public final int DS_USER_AUTH_NOT = 0;
	/**
	 * User auth types set by getUserAge and tested by isGradConfirm; DS_USER_AUTH_NOT (0) means no
	 * age is known yet, and only in that state does checkUserAuth work the type out again.
	 */
	public final int DS_USER_AUTH_ADULT = 1;
	public final int DS_USER_AUTH_MINOR_14 = 3;
	public final int DS_USER_AUTH_MINOR_12 = 4;
	public final int DS_USER_AUTH_MINOR_15 = 5;
	public final int DS_USER_AUTH_ORVER_15 = 6;
	/**
	 * Age limits that getUserAge compares against, from highest to lowest, to pick an auth type.
	 */
	public final int DS_MIN_ADULT_AGE = 18;
	public final int DS_UNDER_AGE_15 = 15;
	public final int DS_UNDER_AGE_14 = 14;
	public final int DS_UNDER_AGE_12 = 12;
	/**
	 * isPurchase accepts an item only when the detail data reports one of these two purchase
	 * values.
	 */
	private final int PURCHASE_BUY = 1;
	private final int PURCHASE_GIFT = 2;

	/**
	 * Broadcast action used by sendDownloadDataToVodBox to pass video download details to the
	 * storage box app.
	 */
	public final String ACTION_SKT_VOD_BOX = "android.intent.action.SKT_VODBOX";

	// fields
	private TDDataManager m_dataMgr = null;
	/**
	 * Created on first use by getNotiManager from m_context, so setContext must already have been
	 * called.
	 */
	private TDNotiManager m_notiMgr = null;
	/**
	 * Receives the outcome of every TDDataManager protocol call; run() reads its error code after
	 * each call and resets it to 0 after a failure so the next item starts clean.
	 */
	private TDDataChangeHandler m_dataChangeHandler = null;
	/**
	 * Stays at DS_USER_AUTH_NOT until checkUserAuth finds a real-name login; once it has another
	 * value, it is kept for the life of the singleton and not worked out again.
	 */
	private int m_nUserAuthType = 0;
	private Context m_context = null;
	/**
	 * Application icon resource id, taken from m_context in setInfo.
	 */
	private int m_nIcon = 0;
	private String m_mdn = null;
	private String m_deviceInfo = null;
	private String m_uid = null;
	private String m_session = null;
	/**
	 * Set through setAnotherBinding; while true, install() reports ERROR_ANOTHER_BINDING and run()
	 * skips installing finished apps.
	 */
	private boolean m_anotherBinding = false;

	/**
	 * Created by whichever request method runs first; run() assumes it is not null.
	 */
	private TDDownloadQueue m_queue = null;
	private TDContentDelivery m_delivery = null;
	private TDPackageInstaller m_packageInstaller = null;
	/**
	 * Both storage areas are overwritten by setStorageArea at the start of every run(), so these
	 * initial values last only until the first worker starts.
	 */
	private int m_installerStorageArea = TDCONSTS.STORAGE_MAIN;		// 기본값은 내부 메모리
	private int m_contentStorageArea = TDCONSTS.STORAGE_SUB;		// 기본값은 내부 서브 메모리

	/**
	 * Incremented by postDetail for app items and decremented when an app item is stopped or
	 * finishes; run() sets it to 0 when the worker ends.
	 */
	private int m_normalContentCount = 0;		// 일반 컨텐츠 전송 카운트
	/**
	 * When true, run() waits for each app's install request to finish before starting the next
	 * queued item; run() clears it once the queue is empty.
	 */
	private boolean m_bMultiDown = false;		// false: 단일다운로드, true: 다중다운로드
	/**
	 * Package added/replaced receiver that install() registers only when the dedicated installer
	 * app is absent; it is unregistered after the 30 s wait.
	 */
	private InstallerReceiver m_installerReceiver = null;

	/**
	 * The item the worker is processing, or null when no worker runs. stop, delete, reportError,
	 * checkState and the install-request flag all read it from caller threads without a lock.
	 */
	private TDDownloadItem m_runningItem = null;

	// properties - getter and setter
	public Context getContext() {
		return m_context;
	}
	public void setContext(Context context) {
		m_context = context;
	}

	public TDNotiManager getNotiManager() {
		// Created on first call and reused afterwards.
		if (m_notiMgr == null) {
			m_notiMgr = new TDNotiManager(m_context);
		}
		return m_notiMgr;
	}

	public boolean isRequestInstall() {
		// The install-request flag lives on the running item, so each newly popped item starts
		// with its own value and the flag reads false when nothing runs.
		if (m_runningItem != null) {
			return m_runningItem.bRequestInstall;
		} else {
			return false;
		}
	}

	public void setRequestInstall(boolean bRequestInstall) {
		// Does nothing when no item is running.
		if (m_runningItem != null) {
			m_runningItem.bRequestInstall = bRequestInstall;
		}
	}
	public boolean isMultiDown() {
		return m_bMultiDown;
	}

	public void setMultiDown(boolean bMultiDown) {
		this.m_bMultiDown = bMultiDown;
	}

	// return TDPackageInstaller instance.
	public TDPackageInstaller getPackageInstaller() {
		return m_packageInstaller;
	}

	// return TDDownloadQueue instance.
	public TDDownloadQueue getDownloadQueue() {
		return m_queue;
	}

	/*
	 * push a copy of the item to top of the queue.
	 * */
	public void pushTopItem(TDDownloadItem item) {
		// Only the fields listed here are copied; state, file path, progress and every other field
		// keep whatever a new TDDownloadItem holds, so the original item in the caller's hands is
		// not shared with the queue.
		TDDownloadItem newItem = new TDDownloadItem();
		newItem.strPid = item.strPid;
		newItem.strScid = item.strScid;
		newItem.strCid = item.strCid;
		newItem.strVersion = item.strVersion;
		newItem.nContentType = item.nContentType;
		newItem.strTitle = item.strTitle;
		newItem.n3gDownState = item.n3gDownState;
		newItem.strQuality = item.strQuality;
		newItem.bAlwaysHttp = item.bAlwaysHttp;
		newItem.strClientId = item.strClientId;
		newItem.strBillKey = item.strBillKey;
		newItem.strBillType = item.strBillType;
		newItem.strPackageName = item.strPackageName;
		newItem.strReqType = item.strReqType;
		newItem.lTotalSize = item.lTotalSize;
		m_queue.pushTop(newItem);
	}

	public TDDownloadItem getRunningItem() {
		return m_runningItem;
	}

	// return device info.
	public String getDeviceInfo() {
		// Falls back to the device model when setInfo gave no device string.
		return (m_deviceInfo == null) ? getWildDeviceInfo() : m_deviceInfo;
	}

	public int getCurSvcState() {
		return m_nCurSvcState;
	}

	public boolean getCurRoaming() {
		return m_bCurRoaming;
	}

	// return MDN(Mobile Directory Number).
	public String getMdn() {
		// Falls back to the MDN read through TDUtility when setInfo gave none.
		return (m_mdn == null) ? getWildMdn() : m_mdn;
	}

	// return user ID.
	public String getUid() {
		// Returns the string "0" when setSessionInfo has not been called or was given null.
		return (m_uid == null)? "0" : m_uid;
	}

	// return session key received from commanding application.
	public String getSessionKey() {
		return (m_session == null)? "0" : m_session;
	}

	// return application icon resource id.
	public int getIcon() {
		return m_nIcon;
	}

	public void setInfo(String mdn, String device) {
		m_mdn = mdn;
		m_deviceInfo = device;
		// Reads the icon from m_context, so setContext must be called before setInfo.
		m_nIcon = m_context.getApplicationInfo().icon;
	}

	public void setSessionInfo(String sessionKey, String uid) {
		m_session = sessionKey;
		m_uid = uid;
	}

	public void setInstallerStorageArea(int nStorageArea) {
		m_installerStorageArea = nStorageArea;
	}

	public void setSessionState(boolean bSessionState) {
		// Writes a static flag in TDCONSTS, so the value is shared by every user of that class and
		// not kept per item.
		TDCONSTS.VOD_SESSION_IS_VALID = bSessionState;
	}

	public TDDataManager getDataManager() {
		return m_dataMgr;
	}

	/*
	 * 	SKT Seed Service를 이용하여 파일을 다운로드 하도록 설정한다.
	 */
	public void setUsingSKTSeedService() {
		// Sets a static TDCONSTS flag; install() also sets it when it finds the seed package
		// installed, and nothing in this class clears it again.
		TDCONSTS.SKT_SEED_SERVICE_INSTALLED = true;
	}

	/*
	 * 	콤마로 구분된 pid 목록의 각 항목 상태를 반환한다. 큐에도 없고 실행 중도 아닌 pid는 -1.
	 */
	public List checkState(String pids) {
		// Splits pids at commas and, for each trimmed pid, looks in the queue first and then at
		// the running item. For "A, B" with A queued in state 1 and B unknown, the result is [1,
		// -1], one entry per token in input order.
		ArrayList<Integer> list = new ArrayList<Integer>();
		int index = 0;
		int lastIndex = 0;
		index = pids.indexOf(',');
		while  (index != -1) {
			String pid = pids.substring(lastIndex, index);
			TDDownloadItem item = (m_queue == null) ? null : m_queue.findItem(pid.trim());
			if (item == null && m_runningItem != null && m_runningItem.strPid.equals(pid.trim())) item = m_runningItem;
			list.add(new Integer((item == null) ? -1 : item.nState));
			lastIndex = index + 1;
			index = pids.indexOf(',', lastIndex);
		}
		// The text after the last comma, or the whole string when there is no comma, is handled
		// here, so an input with no commas yields exactly one entry.
		String pid = pids.substring(lastIndex);
		TDDownloadItem item = (m_queue == null) ? null : m_queue.findItem(pid.trim());
		if (item == null && m_runningItem != null && m_runningItem.strPid.equals(pid.trim())) item = m_runningItem;
		list.add(new Integer((item == null) ? -1 : item.nState));
		return list;
	}

	private void deleteEbook(String strPid, String strPath) {
		// The side files are found next to the content file: for pid P and path /d/book.epub it
		// removes /d/P.xml, /d/P.cov and /d/P.prog as well as /d/book.epub, and skips any that do
		// not exist.
		File dir = new File(strPath);
		String strParentPath = dir.getParent();
		File metaFile = new File(strParentPath + "/" + strPid + ".xml");
		File imgFile = new File(strParentPath + "/" + strPid + ".cov");

		File progressFile = new File(strParentPath + "/" + strPid + ".prog");

		File ebookFile = new File(strPath);
		try {
			if (metaFile.exists()) {
				metaFile.delete();
			}
			if (imgFile.exists()) {
				imgFile.delete();
			}
			if (ebookFile.exists()) {
				ebookFile.delete();
			}
			if (progressFile.exists()) {
				progressFile.delete();
			}

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public void delete(String pid, String path, int nContentType) {
		// When the pid is the running item, its own file path is captured before stop() so the
		// partially written file can be removed.
		if (m_runningItem != null && pid.equals(m_runningItem.strPid)) {
			String strPath = m_runningItem.strFilepath;
			stop(pid, strPath);
			try {
				// The 800 ms pause gives the worker time to react to the terminate flag that
				// stop() sets before the file is deleted; an exception here is swallowed and the
				// broadcast below still goes out.
				sleep(800L);
				if (TDUtility.isEbookContent(nContentType)) {
					deleteEbook(pid, path);
				}else{
					File file = new File(strPath);
					if (file.exists()) {
						file.delete();
					}
				}
			} catch (Exception ex) {
			}
		} else if (m_queue != null) {
			// For a queued e-book the side files are deleted here before the queue entry is
			// removed; for other types the queue's delete receives the path.
			if (TDUtility.isEbookContent(nContentType)) {
				deleteEbook(pid, path);
			}
			m_queue.delete(pid, path);
		}
		// 삭제 notification 보내준다.
		Intent intent = new Intent();
		// DELETED is broadcast on every call, even when the pid was neither running nor queued.
		intent.setAction("com.skt.skaf.Z0000OMPDL.DELETED");
		intent.putExtra("pid", pid);
		intent.putExtra("path", path);
		intent.putExtra("contentType", nContentType);
		sendBroadcast(intent);
	}

	public int getContentStorageArea() {
		return m_contentStorageArea;
	}

	public int getInstallerStorageArea() {
		return m_installerStorageArea;
	}

	public List getItems() {
		// Lists only the queued items; the running item is not part of it, while getItemsCount
		// does count it.
		return (m_queue != null)? m_queue.getList() : null;
	}

	public int getItemsCount() {
		int nSize = 0;

		if (m_queue != null)	nSize += m_queue.size();
		if (m_runningItem != null)	nSize++;

		return nSize;
	}

	public void install(String strPid, String strPath, String strPackageName, String strURI, int nContentType) {
		// Always reports a missing file as an error.
		install(strPid, strPath, strPackageName, strURI, nContentType, true);
	}

	/* 설치 요청을 받은 컨텐츠를 설치한다. */
	public void install(String strPid, String strPath, String strPackageName, String strURI, int nContentType,
			boolean report) {
		// 실패케이스 처리
		if ( m_anotherBinding ) {
			// This failure is reported even when report is false, unlike the missing-file case
			// below.
			reportError(strPid, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_ANOTHER_BINDING);
			return;
		}

		// Only the existence of the file is checked; an empty or partial file passes.
		File f = new File(strPath);
		if (!f.exists()) {
			if (report) {
				reportError(strPid, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_FILE_NOT_EXIST, "file is not exist.");
			}
			return;
		}

		// KWAC content goes to its own installer and skips the seed, memory and installer-app
		// steps below.
		if(nContentType == TDCONSTS.CONTENT_KWAC){
			installKWACContent(strPid, strPath, strPackageName, strURI, nContentType);
			return;
		}

		// Checked once per process: once the seed package is found the static flag stays true and
		// the lookup is not repeated.
		if (!TDCONSTS.SKT_SEED_SERVICE_INSTALLED) {
			TDCONSTS.SKT_SEED_SERVICE_INSTALLED = TDUtility.checkSeedInstalled(getContext(), "com.skt.skaf.Z0000TSEED");
		}
		// When automatic install is possible, TDPackageInstaller takes over the whole install; the
		// rest of this method is the manual path that shows the system or installer-app screen.
		if (TDUtility.isAbleToAutoInstall()) {
			if (m_packageInstaller == null) {
				m_packageInstaller = new TDPackageInstaller(m_context);
			}
			m_packageInstaller.requestInstall(strPath, strPid, strPackageName, strURI, nContentType, report);
		} else {
			File file = new File(strPath);

			// The manual path requires four times the file size free in main storage: a 10 MB file
			// needs 40 MB available, otherwise -209 is reported and nothing is launched.
			if(TDFEATURES.SUPPORT_CHECK_INTALLABLE_MEMORY) {
				long lNeedMem, lInternalMemSize;

				try {
					lInternalMemSize = TDFileManager.getAvailableSize(TDCONSTS.STORAGE_MAIN);
				} catch (TDDownloaderException e1) {
					e1.printStackTrace();
					// Failing to read the free size is reported with the same code and message as
					// too little memory.
					reportError(strPid, TDCONSTS.ERROR_TYPE_INSTALL, -209, "not enough internal memmory");
					return;
				}

				lNeedMem = file.length() * 4;

				if(lNeedMem > lInternalMemSize) {
					reportError(strPid, TDCONSTS.ERROR_TYPE_INSTALL, -209, "not enough internal memmory");
					return;

				}
			}


			// The pending install's path, pid, URI, type and package are handed to
			// InstallerReceiver through its static setters before any install screen opens.
			InstallerReceiver.setContentFilePath(strPath);
			InstallerReceiver.setPid(strPid);
			InstallerReceiver.setURI(strURI);
			InstallerReceiver.setContentType(nContentType);
			InstallerReceiver.setPackageName(strPackageName);

			// If the dedicated installer app is present, the file is opened with its custom MIME
			// type; otherwise the platform package installer is used and a receiver is registered
			// to hear about the result.
			if (TDUtility.isInstallApp(m_context,"com.skt.skaf.installer")) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				intent.setDataAndType(Uri.fromFile(file), "application/x-skaf-app");

				m_context.startActivity(intent);
			} else {

				// The receiver is registered once and kept while m_installerReceiver is not null,
				// so several installs in a row share one registration.
				if (m_installerReceiver == null) {
					m_installerReceiver = new InstallerReceiver();
					IntentFilter inf = new IntentFilter();
					inf.addAction(Intent.ACTION_PACKAGE_ADDED);
					inf.addAction(Intent.ACTION_PACKAGE_REPLACED);
					inf.addDataScheme("package");

					m_context.registerReceiver(m_installerReceiver, inf);
				}

				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.fromFile(new File(strPath));
				intent.setDataAndType(uri, "application/vnd.android.package-archive");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				m_context.startActivity(intent);

				// Only when this is the last item and a worker is running does the caller wait,
				// for up to 30 s on m_thread's monitor; notifyCurrentThread can end the wait
				// early. The receiver is unregistered only on this path, so with more items queued
				// it stays registered for the next install.
				if (m_queue.size() < 1 && m_runningItem != null) {
					// 설치 완료를 최대 30초 기다린다.
					synchronized (m_thread) {
						try {
							if (m_thread != null) {
								m_thread.wait(30000L);
							}
							if (m_context != null) {
								try {
									if (m_installerReceiver != null) {
										m_context.unregisterReceiver(m_installerReceiver);
										m_installerReceiver = null;
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

				}
			}
		}
	}

	/**
	 * 단건 컨텐츠를 설치한다.
	 */
	public void installSingleContent(String pid, String path, String strPackageName, String strURI, int nContentType) {
		// 실패케이스 처리
		File file = new File(path);
		// Handles one install request on its own: unlike install() there is no binding check, no
		// seed check, no automatic installer, no receiver registration and no wait.
		if (!file.exists()) {
			reportError(pid, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_FILE_NOT_EXIST, "file is not exist.");
			return;
		}

		// Same rule as install(): four times the file size must be free in main storage, or -209
		// is reported.
		if(TDFEATURES.SUPPORT_CHECK_INTALLABLE_MEMORY) {
			long lNeedMem, lInternalMemSize;

			try {
				lInternalMemSize = TDFileManager.getAvailableSize(TDCONSTS.STORAGE_MAIN);
			} catch (TDDownloaderException e1) {
				e1.printStackTrace();
				reportError(pid, TDCONSTS.ERROR_TYPE_INSTALL, -209, "not enough internal memmory");
				return;
			}

			lNeedMem = file.length() * 4;

			if(lNeedMem > lInternalMemSize) {
				reportError(pid, TDCONSTS.ERROR_TYPE_INSTALL, -209, "not enough internal memmory");
				return;

			}
		}


		InstallerReceiver.setContentFilePath(path);
		InstallerReceiver.setPid(pid);
		InstallerReceiver.setURI(strURI);
		InstallerReceiver.setContentType(nContentType);
		InstallerReceiver.setPackageName(strPackageName);

		// INSTALL_START is broadcast before the install screen opens, so listeners learn of the
		// start even if the user then cancels.
		Intent in = new Intent();
		in.setAction("com.skt.skaf.Z0000OMPDL.INSTALL_START");
		in.putExtra("pid", pid);
		in.putExtra("state", TDCONSTS.STATE_INSTALL_START);
		m_context.sendBroadcast(in);

		if (TDUtility.isInstallApp(m_context,"com.skt.skaf.installer")) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			intent.setDataAndType(Uri.fromFile(file), "application/x-skaf-app");

			m_context.startActivity(intent);		
		}else{
		
			// Without the installer app, the file opens in the platform package installer with the
			// standard APK MIME type.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.fromFile(new File(path));
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			m_context.startActivity(intent);
		}
	}


	/* kwac 컨텐츠를 설치한다 */
	public void installKWACContent(String strPid, String strPath, String strPackageName, String strURI, int nContentType){
		// 실패케이스 처리
		sleepForPackageInstall();

		// KWAC 설치앱이 설치되어있는지 확인한다.
		if(!TDUtility.isInstallApp(m_context, "org.kwac.widgetmanager")){
			// Reached only when the widget manager package is missing; sleepForPackageInstall
			// above has already waited at least 2 seconds for any pending install request.
			reportError(strPid, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_NOT_EXIST_KWAC_INSTALLER, "not exist kwac installer");
			return;
		}

		// KWAC 설치 노티를 삭제한다
		TDIDownloaderImpl.getInstance().getNotiManager().deleteNoti(strURI);

		// Content 정보를 제공해준다
		InstallerReceiver.setContentFilePath(strPath);
		// The content type handed on is always CONTENT_KWAC, whatever nContentType this method was
		// given.
		InstallerReceiver.setPid(strPid);
		InstallerReceiver.setURI(strURI);
		InstallerReceiver.setContentType(TDCONSTS.CONTENT_KWAC);

		// PROVIDER 정보를 요청
		String strProvider = "";
		// Three known carrier codes from TDUtility.getCarrier map to the provider names the widget
		// installer expects; any other carrier sends an empty PROVIDER.
		if(TDUtility.getCarrier().equals("SKT")){
			strProvider = "SKT";
		}else if(TDUtility.getCarrier().equals("KTF")){
			strProvider = "KT";
		}else if(TDUtility.getCarrier().equals("LGT")){
			strProvider = "LGU+";
		}

		// 설치 명령
		Intent intent = new Intent();
		intent.setAction("org.kwac.action.INSTALL_WIDGET");
		// FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach a receiver app that is in the
		// stopped state; it is added only when needStoppedFlag finds the OS version above 3.0, for
		// example "3.2" yes and "3.0" or "2.3" no.
		if(needStoppedFlag("3.0", TDUtility.getOSVersion())) {	// OS 3.0 초과부터 추가한다.
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		}
		intent.putExtra("KWAC_PATH", strPath);	// contentPath
		intent.putExtra("PID", strPid);			// PID
		intent.putExtra("PROVIDER", strProvider);	// Carrier
		intent.putExtra("PACKAGENAME", "com.skt.skaf.A000Z00040");
		// Sent as a broadcast, not an activity start, so the widget manager must have a receiver
		// for this action for anything to happen.
		sendBroadcast(intent);
	}

	// strNewVersion이 strOldVersion보다 높은 버전인지 비교한다.
	private boolean needStoppedFlag(String strOldVersion, String strNewVersion) {
		// Splits each string at its first dot and compares the whole number before it, then the
		// number after it. "3.0" against "3.2" returns true (equal front, 0 < 2); against "3.0" or
		// "2.3" it returns false.
		if((strOldVersion != null) && (strNewVersion != null)) {
			int nOldVerIndex = strOldVersion.indexOf('.');
			int nNewVerIndex = strNewVersion.indexOf('.');

			if((nNewVerIndex > -1) && (nOldVerIndex > -1)) {
				int nOldFront, nOldRear, nNewFront, nNewRear;

				nOldFront = Integer.valueOf(strOldVersion.substring(0, nOldVerIndex));
				nOldRear = Integer.valueOf(strOldVersion.substring(nOldVerIndex + 1, strOldVersion.length()));
				nNewFront = Integer.valueOf(strNewVersion.substring(0, nNewVerIndex));
				nNewRear = Integer.valueOf(strNewVersion.substring(nNewVerIndex + 1, strNewVersion.length()));

				if(nOldFront < nNewFront)	return true;
				else if(nOldFront == nNewFront)	{
					if(nOldRear < nNewRear)	return true;
				}else return false;
			}
		}

		// Also the result when either string is null or has no dot.
		return false;
	}

	/**
	 * Waits 1 s, then polls the running item's install-request flag once a second, then waits 1 s
	 * more. If the flag is already false the total is about 2 s; if it never clears, the loop
	 * stops after 59 polls, about 61 s in all.
	 */
	protected void sleepForPackageInstall() {
		// 설치 요청이 끝날 때까지 최대 약 1분간 기다린다.
		int sleepCount = 0;
		sleep(1000L);
		while (isRequestInstall()) {
			sleepCount += 1;
			sleep(1000L);
			// 58 : 60초(1분)의 의미
			if(sleepCount > 58) break;
		}
		sleep(1000L);
	}

	/*
	 * 현재 사용 폰이 해당 pid를 서비스할 수 있는 대상인지 알려준다.
	 * */
	public boolean isServiceable(String pid) {
		// A new checker is built on every call, so nothing from one pid's check carries over to
		// the next.
		TDServiceableChecker checker = new TDServiceableChecker(this);
		checker.setProductID(pid);
		return checker.isServiceable();
	}

	/*
	 * 표지 정보를 받아 다운로드 시켜준다.
	 * */
	@Override
	public synchronized boolean requestBookCoverDownload(TDDownloadItem downloadItem) {
		// Refused (false) when the pid is the running item or already queued. Otherwise it is
		// queued and either a new worker starts or a waiting one is woken; unlike the app request,
		// no download notification is posted for covers.
		boolean bResult = false;

		if ((m_runningItem == null) || (!m_runningItem.strPid.equals(downloadItem.strPid)))	{
			if (m_queue == null) {
				m_queue = new TDDownloadQueue();
			}

			if (m_queue.findItem(downloadItem.strPid) == null) {
				m_queue.push(downloadItem);
				// A null m_thread means no worker is alive, because run() sets it to null only
				// after the queue is empty; otherwise the live worker will pop this item in its
				// own loop.
				if (m_thread == null) {
					m_thread = new Thread(this);
					m_thread.start();
				}
				else {
					notifyCurrentThread();
				}
				bResult = true;
			}
		}
		return bResult;
	}

	/*
	 * Book 본문을 받아 다운로드 시켜준다.
	 * */
	@Override
	public synchronized boolean requestBookContentDownload(TDDownloadItem downloadItem) {
		// Same rules as requestBookCoverDownload, applied to book content items.
		boolean bResult = false;

		if ((m_runningItem == null) || (!m_runningItem.strPid.equals(downloadItem.strPid)))	{
			if (m_queue == null) {
				m_queue = new TDDownloadQueue();
			}

			if (m_queue.findItem(downloadItem.strPid) == null) {
				m_queue.push(downloadItem);

				if (m_thread == null) {
					m_thread = new Thread(this);
					m_thread.start();
				}
				else {
					notifyCurrentThread();
				}

				bResult = true;
			}
		}

		return bResult;
	}

	@Override
	public synchronized boolean requestAppDownload(TDDownloadItem downloadItem)
	{
		// Same duplicate checks as the cover request, but a download notification is posted as
		// soon as the item is queued.
		boolean bResult = false;

		if ((m_runningItem == null) || (!m_runningItem.strPid.equals(downloadItem.strPid)))	{
			if (m_queue == null) {
				m_queue = new TDDownloadQueue();
			}

			if (m_queue.findItem(downloadItem.strPid) == null) {
				m_queue.push(downloadItem);
				getNotiManager().notifyDownMessage(downloadItem.strPid, downloadItem.strTitle, downloadItem.strURI, downloadItem.strFilepath, downloadItem.nState, downloadItem.nContentType);

				if (m_thread == null) {
					m_thread = new Thread(this);
					m_thread.start();
				} else {
					notifyCurrentThread();
				}
				bResult = true;
			}
		}
		return bResult;
	}

	/*
	 * Ebook을 다운로드 시켜준다.
	 * */
	@Override
	public boolean requestEBookDownload(TDDownloadItem downloadItem) {
		// Same checks and notification as requestAppDownload, but the method is not synchronized,
		// so it does not share the lock that the synchronized request methods hold.
		boolean bResult = false;

		if ((m_runningItem == null) || (!m_runningItem.strPid.equals(downloadItem.strPid)))	{
			if (m_queue == null) {
				m_queue = new TDDownloadQueue();
			}

			if (m_queue.findItem(downloadItem.strPid) == null) {
				m_queue.push(downloadItem);
				getNotiManager().notifyDownMessage(downloadItem.strPid, downloadItem.strTitle, downloadItem.strURI,
						downloadItem.strFilepath, downloadItem.nState, downloadItem.nContentType);
				if (m_thread == null) {
					m_thread = new Thread(this);
					m_thread.start();
				}
				else {
					notifyCurrentThread();
				}
				bResult = true;
			}
		}

		return bResult;
	}

	/*
	 * Comic을 다운로드 시켜준다.
	 * */
	@Override
	public boolean requestComicDownload(TDDownloadItem downloadItem) {
		// Only the queue is checked for duplicates, so a pid that is currently running can still
		// be queued again; the notification is posted at once.
		boolean bResult = false;
		if (m_queue == null) {
			m_queue = new TDDownloadQueue();
		}

		if (m_queue.findItem(downloadItem.strPid) != null) {
			return bResult;
		}
		m_queue.push(downloadItem);
		getNotiManager().notifyDownMessage(downloadItem.strPid, downloadItem.strTitle, 
				downloadItem.strURI, downloadItem.strFilepath, downloadItem.nState, downloadItem.nContentType);
		if (m_thread == null) {
			m_thread = new Thread(this);
			m_thread.start();
		}
		else {
			notifyCurrentThread();
		}
		bResult = true;
		return bResult;
	}

	/*
	 * Magazine을 다운로드 시켜준다.
	 * */
	@Override
	public boolean requestMagazineDownload(TDDownloadItem downloadItem) {
		// Same rules as requestComicDownload: refused only when the pid is already queued.
		boolean bResult = false;
		if (m_queue == null) {
			m_queue = new TDDownloadQueue();
		}

		if (m_queue.findItem(downloadItem.strPid) != null) {
			return bResult;
		}
		m_queue.push(downloadItem);
		getNotiManager().notifyDownMessage(downloadItem.strPid, downloadItem.strTitle, downloadItem.strURI,
				downloadItem.strFilepath, downloadItem.nState, downloadItem.nContentType);
		if (m_thread == null) {
			m_thread = new Thread(this);
			m_thread.start();
		}
		else {
			notifyCurrentThread();
		}
		bResult = true;
		return bResult;
	}

	/*
	 * VOD을 다운로드 시켜준다.
	 * */
	@Override
	public boolean requestVODDownload(TDDownloadItem downloadItem) {
		// Same rules as requestComicDownload: refused only when the pid is already queued.
		boolean bResult = false;
		if (m_queue == null) {
			m_queue = new TDDownloadQueue();
		}

		if (m_queue.findItem(downloadItem.strPid) != null) {
			return bResult;
		}
		m_queue.push(downloadItem);
		getNotiManager().notifyDownMessage(downloadItem.strPid, downloadItem.strTitle, downloadItem.strURI,
				downloadItem.strFilepath, downloadItem.nState, downloadItem.nContentType);
		if (m_thread == null) {
			m_thread = new Thread(this);
			m_thread.start();
		}
		else {
			notifyCurrentThread();
		}
		bResult = true;
		return bResult;
	}

	@Override
	public synchronized boolean requestMP3Download(TDDownloadItem downloadItem) {
		// Same rules as requestAppDownload, including the immediate notification.
		boolean bResult = false;
		if ((m_runningItem == null) || (!m_runningItem.strPid.equals(downloadItem.strPid)))	{
			if (m_queue == null) {
				m_queue = new TDDownloadQueue();
			}

			if (m_queue.findItem(downloadItem.strPid) == null) {
				m_queue.push(downloadItem);
				getNotiManager().notifyDownMessage(downloadItem.strPid, downloadItem.strTitle, downloadItem.strURI, downloadItem.strFilepath, downloadItem.nState, downloadItem.nContentType);
				if (m_thread == null) {
					m_thread = new Thread(this);
					m_thread.start();
				}
				else {
					notifyCurrentThread();
				}
				bResult = true;
			}
		}
		return bResult;
	}

	@Override
	public synchronized boolean requestBellDownload(TDDownloadItem downloadItem) {
		// Same rules as requestAppDownload, including the immediate notification.
		boolean bResult = false;
		if ((m_runningItem == null) || (!m_runningItem.strPid.equals(downloadItem.strPid)))	{
			if (m_queue == null) {
				m_queue = new TDDownloadQueue();
			}

			if (m_queue.findItem(downloadItem.strPid) == null) {
				m_queue.push(downloadItem);
				getNotiManager().notifyDownMessage(downloadItem.strPid, downloadItem.strTitle, downloadItem.strURI, downloadItem.strFilepath, downloadItem.nState, downloadItem.nContentType);
				if (m_thread == null) {
					m_thread = new Thread(this);
					m_thread.start();
				}
				else {
					notifyCurrentThread();
				}
				bResult = true;
			}
		}
		return bResult;
	}

	// 단일 다운로드 요청이 들어왔을 때 처리.
	@Override
	public void requestSingleDownload(TDDownloadItem downloadItem) {
		// Puts the new item ahead of everything, including the one now running. With A running and
		// queue [B], the queue becomes [N, A, B]. The interrupted A is the same object as
		// m_runningItem, so the stop() below changes its state, and run() skips popped items that
		// are not in the ready state.
		if ((m_runningItem == null) || (!m_runningItem.strPid.equals(downloadItem.strPid)))	{
			if (m_queue == null) {
				m_queue = new TDDownloadQueue();
			}
			if (m_runningItem != null) {
				m_queue.pushTop(m_runningItem);
			}

			String strPid = downloadItem.strPid;
			// An older queued copy of the same pid is removed so the pid appears only once, at the
			// top.
			if (m_queue.findItem(strPid) != null) {
				m_queue.delete(strPid);
			}
			m_queue.pushTop(downloadItem);
			Intent intent = new Intent();
			intent.setAction("com.skt.skaf.Z0000OMPDL.ADDED");
			intent.putExtra("pid", strPid);
			intent.putExtra("scid", "");
			intent.putExtra("contentType", downloadItem.nContentType);
			// ADDED is broadcast with STATE_READY as soon as the item is queued, before the worker
			// pops it.
			intent.putExtra("state", TDCONSTS.STATE_READY);
			sendBroadcast(intent);
			if (m_runningItem != null) {
				stop(m_runningItem.strPid, m_runningItem.strFilepath);
			}
			if (m_thread == null) {
				m_thread = new Thread(this);
				m_thread.start();
			}

			else {
				notifyCurrentThread();
			}
		}

	}


	/*
	 * change the storage area to store the downloaded content files.
	 */
	public void setContentStorageArea(int storage) {
		m_contentStorageArea = storage;
	}

	/*
	 * stop the downloading process.
	 * 설치 중(4, 5, 6 상태)인 항목은 중지하지 않는다.
	 * */
	public void stop(String strPid, String strPath) {
		// "WHOLE_STOP" clears the queue and the automatic installer's pending list, and sets the
		// terminate flag for the running download, without sending a STOPPED broadcast.
		if (strPid.equals("WHOLE_STOP")) {
			if (m_queue != null) {
				m_queue.removeAll();
			}
			if (TDUtility.isAbleToAutoInstall() && (m_packageInstaller != null)) {
				m_packageInstaller.removeAll();
			}
			TDContentDelivery.m_bTerminate = true;
		} else if (m_runningItem == null) {
			// With nothing running, the stop is still acknowledged with a STOPPED broadcast
			// carrying zero progress.
			Intent intent = new Intent();
			intent.setAction("com.skt.skaf.Z0000OMPDL.STOPPED");
			intent.putExtra("pid", strPid);
			intent.putExtra("state", TDCONSTS.STATE_STOP);
			intent.putExtra("contentType", 0);
			intent.putExtra("percent", 0);
			intent.putExtra("total", 0);
			intent.putExtra("current", 0);
			intent.putExtra("path", strPath);
			intent.putExtra("time", System.currentTimeMillis());
			sendBroadcast(intent);
		} else if ((m_runningItem.nState != TDCONSTS.STATE_COMPLETE) &&
					(m_runningItem.nState != TDCONSTS.STATE_INSTALL_START) &&
					(m_runningItem.nState != TDCONSTS.STATE_INSTALL_COMPLETE) &&
					(m_runningItem.lPresentCurrent != 100)) {

			// Items that are complete, installing, installed or at lPresentCurrent 100 fall
			// through every branch, so nothing is stopped and nothing is broadcast. A pid other
			// than the running one is only removed from the queue.
			if (!m_runningItem.strPid.equals(strPid)) {
				TDTrace.Debug(">> IDownloaderImpl::stop() - wrong pid. the item is not running now.");
				Intent intent = new Intent();
				intent.setAction("com.skt.skaf.Z0000OMPDL.STOPPED");
				intent.putExtra("pid", strPid);
				intent.putExtra("state", TDCONSTS.STATE_STOP);
				intent.putExtra("contentType", 0);

				intent.putExtra("percent", 0);
				intent.putExtra("total", 0L);
				intent.putExtra("current", 0L);
				intent.putExtra("path", strPath);
				intent.putExtra("time", System.currentTimeMillis());
				sendBroadcast(intent);

				if (m_queue != null) {
					m_queue.delete(strPid);
				}
			} else {
				
				// 컨텐츠 타입이 0이거나 받은 데이터가 없으면 2, 그 외에는 3 상태로 바꾼다.
				if (m_runningItem.nContentType == TDCONSTS.CONTENT_NORMAL) {
					// Normal content is counted by postDetail, so stopping it also gives the count
					// back.
					m_runningItem.nState = TDCONSTS.STATE_READY_STOP;
					m_normalContentCount--;
				} else if (m_runningItem.lCurrentSize <= 0) {
					m_runningItem.nState = TDCONSTS.STATE_READY_STOP;
				} else {
					m_runningItem.nState = TDCONSTS.STATE_STOP;
				}

				m_runningItem.stampTimeNow();
				
				Intent intent = new Intent();
				intent.setAction("com.skt.skaf.Z0000OMPDL.STOPPED");
				intent.putExtra("pid", strPid);
				intent.putExtra("state", m_runningItem.nState);
				intent.putExtra("contentType", m_runningItem.nContentType);
				// Percent is -1 for RMS content with no known total, 0 for other content with no
				// total or no present total, and otherwise 100 * current / total in long
				// arithmetic. For example 30 of 120 gives 25, where integer division first would
				// give 0.
				if (m_runningItem.lTotalSize <= 0) {					
					if (TDUtility.isRMSContent(m_runningItem.nContentType))
						intent.putExtra("percent", -1);	//  RMS 컨텐츠의 진행상황 불가능을 표시하기 위해 사용
					else
						intent.putExtra("percent", 0);			
				} else {
					if (m_runningItem.lPresentTotal <= 0) {
						intent.putExtra("percent", 0);
					} else {
						intent.putExtra(
							"percent",
							(int)(100L * m_runningItem.lPresentCurrent / m_runningItem.lPresentTotal));
					}
				}

				intent.putExtra("total", m_runningItem.lTotalSize);
				intent.putExtra("current", m_runningItem.lCurrentSize);

				// Prefers the running item's own file path; the caller's path is used only when
				// the item has none.
				if ((m_runningItem.strFilepath != null)	&& (!m_runningItem.strFilepath.equals(""))) {
					intent.putExtra("path", m_runningItem.strFilepath);
				} else {
					intent.putExtra("path", strPath);
				}
				// The timestamp comes from stampTimeNow above, not from the moment of the
				// broadcast.
				intent.putExtra("time", m_runningItem.lTimeStamp);
				sendBroadcast(intent);

				// The terminate flag is static on TDContentDelivery; run() sets it back to false
				// before each new download.
				TDContentDelivery.m_bTerminate = true;
			}
		}
	}
	/*
	 * set the install process is binding the other apk now.
	 */
	public void setAnotherBinding(boolean isBinded) {
		m_anotherBinding = isBinded;
	}

	public boolean isBinded() {
		// Reports false when no TDPackageInstaller has been created yet.
		return  (m_packageInstaller == null)? false : m_packageInstaller.isBinded();
	}
	// support methods
	private String getWildMdn() {
		// Read once and cached; later calls return the cached value, even if it was null.
		if (m_wildMdn == null) {
			m_wildMdn = TDUtility.getMDN(m_context);
		}

		return m_wildMdn;
	}

	private String getWildDeviceInfo() {
		if (m_wildDeviceInfo == null) {
			m_wildDeviceInfo = Build.MODEL;
		}

		return m_wildDeviceInfo;
	}

	// override - Runnable
	@Override
	public void run() {
		// The delivery object is created on the first run() and kept for later runs, since the
		// instance outlives each worker thread.
		if (m_delivery == null) {
			m_delivery = new TDContentDelivery();
			m_delivery.setContext(getContext());
		}

		// Storage areas are read again at the start of every worker, so a changed setting takes
		// effect from the next run.
		setStorageArea();

		// The Wi-Fi lock is held for the whole run and released only after the queue has drained.
		TDUtility.acquireLockWifi(m_context);

		// One downloader object is reused for every item this worker handles.
		TDContentDownloader downloader = new TDContentDownloader(this);

		// Other threads may push items while this loop runs; the loop ends only when it finds the
		// queue empty.
		while (m_queue.isEmpty() == false) {
			m_runningItem = m_queue.pop();

			// 상태가 0이 아닌 항목은 건너뛴다.
			if (m_runningItem.nState != TDCONSTS.STATE_READY) {
				// Items that are stopped, failed or finished are popped and dropped here, so they
				// are not seen again unless something pushes them back.
				Thread.yield();
				continue;
			}
			// 상세조회 프로토콜을 수행하기 전에 Reset 한다.
			if (m_runningItem.bNeedDetailProt) {
				// Items with bNeedDetailProt false, such as helper apps and items re-queued behind
				// a helper, skip the reset, login, detail, purchase, grade and helper checks and
				// reuse the data fetched earlier.
				m_dataMgr.init();
			}

			// Login is done for every item that needs the detail protocol, except install-only,
			// component and cover items.
			if ((m_runningItem.nContentType != TDCONSTS.CONTENT_NORMAL_INSTALL) && (m_runningItem.nContentType != TDCONSTS.CONTENT_COMPONENT) &&
					(m_runningItem.nDSContentType != TDCONSTS.DS_CONTENT_COVER) && (m_runningItem.bNeedDetailProt)) {
				// 로그인 프로토콜 호출
				postLogin();

				// The handler's error code is read as soon as the call returns; a failure becomes
				// a notification with ERROR_INTERFACE added to the code, the code is reset to 0,
				// and the item is dropped.
				if (m_dataChangeHandler.getErrorCode() != 0) {
					m_runningItem.nState = TDCONSTS.STATE_ERROR;
					getNotiManager().notifyErrorMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, m_runningItem.nState, m_runningItem.nContentType, m_dataChangeHandler.getErrorCode() + TDCONSTS.ERROR_INTERFACE);
					m_dataChangeHandler.setErrorCode(0);
					continue;
				}
			}


			// The detail step has the same exclusions as login and also skips book-content items.
			if ((m_runningItem.nContentType != TDCONSTS.CONTENT_NORMAL_INSTALL) && (m_runningItem.nContentType != TDCONSTS.CONTENT_COMPONENT) &&
					(m_runningItem.nDSContentType != TDCONSTS.DS_CONTENT_COVER) &&
					(m_runningItem.nDSContentType != TDCONSTS.DS_CONTENT_CONTENT)
					&& (m_runningItem.bNeedDetailProt)) {
				postDetail();

				if (m_dataChangeHandler.getErrorCode() != 0) {
					m_runningItem.nState = TDCONSTS.STATE_ERROR;
					getNotiManager().notifyErrorMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, m_runningItem.nState, m_runningItem.nContentType, m_dataChangeHandler.getErrorCode() + TDCONSTS.ERROR_INTERFACE);
					m_dataChangeHandler.setErrorCode(0);
					continue;
				}

				// Bell items need an extra purchase query, which isPurchase reads for the chosen
				// quality.
				if (m_runningItem.nContentType == TDCONSTS.CONTENT_BELL) {
					// 벨 구매 정보 조회
					postBellPurchase(m_runningItem.strPid);

					if (m_dataChangeHandler.getErrorCode() != 0) {
						m_runningItem.nState = TDCONSTS.STATE_ERROR;
						getNotiManager().notifyErrorMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, m_runningItem.nState, m_runningItem.nContentType, m_dataChangeHandler.getErrorCode() + TDCONSTS.ERROR_INTERFACE);
						m_dataChangeHandler.setErrorCode(0);
						continue;
					}
				}

				// 구매 여부 확인
				if (!isPurchase()) {
					// An item that is not bought is given state 7 and error -701 in place of
					// STATE_ERROR.
					m_runningItem.nState = 7;
					getNotiManager().notifyErrorMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, m_runningItem.nState, m_runningItem.nContentType, -701);
					continue;
				}

				// Must run before isGradConfirm, which compares the product grade with
				// m_nUserAuthType.
				checkUserAuth();

				// 등급 제한 확인
				if (!isGradConfirm()) {
					m_runningItem.nState = TDCONSTS.STATE_ERROR;
					getNotiManager().notifyErrorMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, m_runningItem.nState, m_runningItem.nContentType, TDCONSTS.ERROR_GRAD_CONFIRM_FAIL);
					continue;
				}
			}

			// 컨텐츠 타입별로 필요한 시드 앱/뷰어/플레이어가 설치되어 있지 않거나
			// 업데이트가 필요할 경우 해당 다운로드를 큐 앞에 추가한다.
			if (m_runningItem.bNeedDetailProt) {
				// Picks the helper check by content type: seeds for normal apps, a viewer for
				// e-books and magazines, a viewer for comics, and the storage box for video. When
				// a helper is queued, the current item has already been put back (as a clone)
				// behind it, so it is skipped here. An e-book missing its viewer turns queue [X]
				// into [viewer, e-book clone, X].
				if ( TDUtility.isNormalContent(m_runningItem.nContentType) ? (isSeedNeedByApp()) : (
						((m_runningItem.nContentType == TDCONSTS.CONTENT_EBOOK) || (m_runningItem.nContentType == TDCONSTS.CONTENT_MAGAZINE) || (m_runningItem.nContentType == TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE)) ? isViewerNeedByEbook() : (
						(m_runningItem.nContentType == TDCONSTS.CONTENT_COMIC) ? isViewerNeedByComic() : (
								((m_runningItem.nContentType == TDCONSTS.CONTENT_VOD) || (m_runningItem.nContentType == TDCONSTS.CONTENT_BTV)) ? isVODBoxNeed() : false
								))) ) {
					continue;
				}
			}
			// A normal app that the phone cannot use is dropped here without any broadcast or
			// notification.
			if ((m_runningItem.nContentType == TDCONSTS.CONTENT_NORMAL) && (!isServiceable(m_runningItem.strPid))) {
				continue;
			}
			

			if (m_runningItem.nContentType != TDCONSTS.CONTENT_NORMAL_INSTALL)	{
				// Install-only items send no ADDED broadcast.
				reportAdd();
			}	

			// 다운로드 전에 실행
			if (m_runningItem.nContentType == TDCONSTS.CONTENT_BTV || m_runningItem.nContentType == TDCONSTS.CONTENT_VOD) {
				// Video details are sent to the storage box before the file is fetched; this reads
				// detail data, which for a re-queued clone is still what the first pass fetched.
				sendDownloadDataToVodBox();
			}

			// Apps use the installer storage area; all other content uses the content storage
			// area.
			if (TDUtility.isNormalContent(m_runningItem.nContentType)) {
				m_runningItem.nStorageArea = getInstallerStorageArea();
			} else {
				m_runningItem.nStorageArea = getContentStorageArea();
			}
			
			// If another app already holds a marker for this pid, isDownloadingAnotherApp marks
			// the item as an error and nothing is downloaded.
			if (!isDownloadingAnotherApp()) {
				// Writes the same pid.prog marker that isDownloadingAnotherApp looks for in other
				// packages; it is removed after the retry loop, whether the download succeeded or
				// not.
				TDUtility.writeStringWorldReadable(m_context, m_runningItem.strPid + ".prog", "DOWNLOADER");
				// Cleared before each download because stop() sets this static flag and it would
				// otherwise end the new download at once.
				TDContentDelivery.m_bTerminate = false;
				boolean bSuccess = false;
				m_runningItem.nTryCount = 0;
				
				// Each pass clears bNeedRetry, and the downloader sets it to ask for another try.
				// With DOWNLOAD_RETRY_COUNT of 3, two failures that ask for a retry lead to a
				// third and final try. reportError holds back error reports while a retry is still
				// possible.
				while (m_runningItem.nTryCount < TDCONSTS.DOWNLOAD_RETRY_COUNT) {
					m_runningItem.bNeedRetry = false;
					m_runningItem.nTryCount++;
					bSuccess = downloader.startDownload(m_runningItem);

					if (bSuccess || !m_runningItem.bNeedRetry) {
						break;
					}
				}
				TDUtility.removeFile(m_context, TDUtility.getAppPath(m_context) + "/files/" + m_runningItem.strPid + ".prog" );
				
				// nDSContentType이 1인 경우 다운로드 완료 noti를 띄워주지 않는다.
				if (bSuccess && (m_runningItem.nDSContentType != TDCONSTS.DS_CONTENT_COVER)) {
					getNotiManager().notifyDownMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, m_runningItem.nState, m_runningItem.nContentType);
				}

				// 다운로드 완료 시 미디어 스캐닝
				if((bSuccess) &&
				   ((m_runningItem.nContentType == TDCONSTS.CONTENT_BTV)
				    || (m_runningItem.nContentType == TDCONSTS.CONTENT_VOD)
				    || (m_runningItem.nContentType == TDCONSTS.CONTENT_MP3))) {

					// Finished video and MP3 files are passed to the media scanner so they show up
					// in media apps.
					Uri uri = Uri.parse("file://" + m_runningItem.strFilepath);
					m_context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
				}

				if (m_runningItem != null) {
					if (TDUtility.isNormalContent(m_runningItem.nContentType)) {
						// Gives back the count postDetail took for app items.
						m_normalContentCount--;
					}

					// KWAC 다운로드인 경우
					if(bSuccess && (m_runningItem.nContentType == TDCONSTS.CONTENT_KWAC)){
						// KWAC widgets are installed only on a domestic device that already has
						// the widget manager; otherwise the downloaded file is left as it is.
						if (!TDUtility.isForeignDevice()) {
							if(TDUtility.isInstallApp(m_context,"org.kwac.widgetmanager")) {
								installKWACContent(m_runningItem.strPid, m_runningItem.strFilepath, m_runningItem.strPackageName, m_runningItem.strURI, TDCONSTS.CONTENT_NORMAL_INSTALL);
							}
						}
					}else if (bSuccess && 
							((m_runningItem.nContentType == TDCONSTS.CONTENT_NORMAL) ||
							 (m_runningItem.nContentType == TDCONSTS.CONTENT_COMPONENT) ||
							 (m_runningItem.nContentType == TDCONSTS.CONTENT_NORMAL_INSTALL))) {
						if (!m_anotherBinding) {
							// On the manual install path, install() can block this worker for up
							// to 30 s when this was the last item.
							install(m_runningItem.strPid, m_runningItem.strFilepath, m_runningItem.strPackageName, m_runningItem.strURI, m_runningItem.nContentType);

							// 설치 대기중이라면 설치 완료후 다운을 시작하도록 한다.
							if (m_queue.size() > 0 && ( m_bMultiDown
									|| TDCONSTS.EBOOK_VIEWER_PACKAGE_NAME.equals(m_runningItem.strPackageName)
									|| TDCONSTS.VOD_STORAGE_BOX_PACKAGE_NAME.equals(m_runningItem.strPackageName)
									|| "org.kwac.widgetmanager".equals(m_runningItem.strPackageName)
									|| TDCONSTS.IPUB_VIEWER_PACKAGE_NAME.equals(m_runningItem.strPackageName)
									)) {
								setRequestInstall(true);
								sleepForPackageInstall();

							} else if (m_queue.size() <= 0 && m_bMultiDown) {
								// Multi-download mode lasts only until the queue runs dry.
								m_bMultiDown = false;

							}
						} else {
							// 예외 처리
							reportError(m_runningItem.strPid, TDCONSTS.ERROR_TYPE_INSTALL, 
									TDCONSTS.ERROR_ANOTHER_BINDING, "another app is binding seed");
						}

					}
				}

				// Lets other threads run before the next item is popped.
				Thread.yield();
			}
		}

		// Thread를 종료할 때 NULL하는 시점이 정확히 여기임.
		m_runningItem = null;
		// m_thread is cleared before the installer wait and the service stop, so a request
		// arriving in that window starts a new worker rather than waiting for this one.
		m_thread = null;
		// The app counter is zeroed here however many increments and decrements happened during
		// the run.
		m_normalContentCount = 0;
		// With the automatic installer, the worker polls once a second until the last queued
		// install is done, with no upper time limit.
		if ( TDUtility.isAbleToAutoInstall() && (m_packageInstaller != null)) {
			try {
				while (!m_packageInstaller.isLastItemInstalled()) {
					Thread.yield();
					Thread.sleep(1000);
				}
			} catch (Exception ex) {

			}
		}
		TDUtility.releaseWifi();
		// 서비스 종료
		Intent intent = new Intent(m_context, TDDownloader.class);
		// Stops the hosting service after the queue has drained and installs have finished.
		m_context.stopService(intent);
	}


	/*===========================================================
	 *   internal routine
	 *===========================================================*/


    /* wraps Context:sendBroadcast */
    public void sendBroadcast(Intent intent) {
        // Every broadcast from this class goes through m_context, so setContext must have been
        // called first.
        m_context.sendBroadcast(intent);
    }

    public void reportError(String pid, int errorType, int errorCode) {
        // Uses STATE_ERROR and an empty message.
        reportError(pid, TDCONSTS.STATE_ERROR, errorType, errorCode, "");
    }

    public void reportError(String pid, int errorType, int errorCode, String errorMessage) {
        // Uses STATE_ERROR as the state.
        reportError(pid, TDCONSTS.STATE_ERROR, errorType, errorCode, errorMessage);
    }

    /**
     * An empty pid, or one matching the running item's pid or original pid, counts as the running
     * item, which also gets an error notification that always shows STATE_ERROR.
     */
    public void reportError(String pid, int state, int errorType, int errorCode, String errorMessage) {
    	// 실행 중인 항목의 오류만 그 항목의 noti로 알린다. 다른 pid의 오류나 실행 중인 항목이 없을 때는 broadcast만 한다.
    	boolean bRunningItem = (m_runningItem != null) && (TDUtility.isEmpty(pid) || pid.equals(m_runningItem.strPid) || pid.equals(m_runningItem.strOriginalPid));
    	// The running item's report is held back while a retry is still possible: with bNeedRetry
    	// true and nTryCount 1 of 3 nothing is sent, while at 3 of 3 the notification and the
    	// ERROR broadcast go out. Errors for other pids are always broadcast.
    	if (!bRunningItem || !m_runningItem.bNeedRetry || m_runningItem.nTryCount >= TDCONSTS.DOWNLOAD_RETRY_COUNT) {
    		if (bRunningItem)
    			getNotiManager().notifyErrorMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, TDCONSTS.STATE_ERROR, m_runningItem.nContentType, errorCode);	
    		Intent intent = new Intent();
    		intent.setAction("com.skt.skaf.Z0000OMPDL.ERROR");
    		intent.putExtra("pid", pid);
    		intent.putExtra("state", state);
    		intent.putExtra("errorType", errorType);
    		intent.putExtra("errorCode", errorCode);
    		intent.putExtra("errorMessage", errorMessage);
    		sendBroadcast(intent);
    	}
    }

	/**
	 * An interrupt during the sleep is caught and printed, so it never ends the caller's loop
	 * early.
	 */
	public void sleep(long ms) {
		try {
			Thread.sleep(ms);
			Thread.yield();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/* 컨텐츠 타입에 따라 해당 상세조회를 불러준다. */
	private void postDetail() {
		// Chooses the detail protocol by nDSContentType. App types also add to
		// m_normalContentCount; any other type makes no request and leaves the handler's error
		// code unchanged.
		switch (m_runningItem.nDSContentType) {
			case TDCONSTS.DS_CONTENT_APP:
			case TDCONSTS.DS_CONTENT_APPS:
				postProdDetail(m_runningItem.strPid);
				m_normalContentCount += 1;
				break;

			case TDCONSTS.DS_CONTENT_EBOOK:
			case TDCONSTS.DS_CONTENT_MAGAZIE:
				postEbookDetail(m_runningItem.strPid, m_runningItem.nSeriesIndex);
				break;

			case TDCONSTS.DS_CONTENT_COMIC:
				postComicDetail(m_runningItem.strPid, m_runningItem.nSeriesType,
						m_runningItem.nSeriesIndex);
				break;

			case TDCONSTS.DS_CONTENT_VOD:
				postVodDetail(m_runningItem.strPid, m_runningItem.nSeriesIndex);
				break;

			case TDCONSTS.DS_CONTENT_MP3:
			case TDCONSTS.DS_CONTENT_BELL:	// 동일한 상세 조회를 한다
				postMusicDetail(m_runningItem.strPid);
				break;

			default:
				break;
		}
	}

	/* 로그인 프로토콜을 호출한다. */
	private void postLogin() {
		// Data is cleared first so login results from an earlier item are not read by mistake.
		m_dataMgr.initData();
		m_dataMgr.postLogin(m_dataChangeHandler, TDCONSTS.LOGIN_TYPE_MAIN);
	}

	/* Prod_Detail 프로토콜을 호출한다. */
	private void postProdDetail(final String strPid) {
		// Each of these wrappers passes the shared m_dataChangeHandler, which is where run() reads
		// the error code afterwards.
		m_dataMgr.postProdDetail(strPid, m_dataChangeHandler);
	}

	/* Ebook_Detail 프로토콜을 호출한다. */
	private void postEbookDetail(final String strPid, final int nSeriesIndex) {
		m_dataMgr.postEbookDetail(strPid, nSeriesIndex, m_dataChangeHandler);
	}

	/* Music_Detail 프로토콜을 호출한다. */
	private void postMusicDetail(final String strPid) {
		m_dataMgr.postMusicDetail(strPid, m_dataChangeHandler);
	}

	/* VOD_Detail 프로토콜을 호출한다. */
	private void postVodDetail(final String strPid, final int nSeriesIndex) {
		m_dataMgr.postVODProductDetail(strPid, nSeriesIndex, m_dataChangeHandler);
	}

	/* Comic_Detail 프로토콜을 호출한다. */
	private void postComicDetail(final String strPid, final int nComicType, final int nSeriesIndex) {
		m_dataMgr.postComicDetail(strPid, nComicType,
				nSeriesIndex, m_dataChangeHandler);
	}

	/* Bell_Purchase 프로토콜을 호출한다. */
	private void postBellPurchase(final String strSongId) {
		m_dataMgr.postBellPurchase(strSongId, m_dataChangeHandler);
	}

	/* 현재 설정된 기본 메모리 정보를 가져오기 위해 내장 메모리에 저장된 정보를 불러온다. */
	private void setStorageArea() {
		// A two-character setting gives the installer area from its first character and the
		// content area from its second, so "12" gives 1 and 2. Any other length, including the
		// empty string left when the read fails, falls back to main storage for apps and SD card,
		// then sub memory, then STORAGE_NONE for content.
		String strData = "";

		try {
			strData = readStorageArea();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// 설정 정보가 있을 경우 설정 정보를 사용한다.
		if ((strData != null) && (strData.length() == 2)) {
			String strMainSaveLocation = strData.substring(0, 1);
			m_installerStorageArea = Integer.valueOf(strMainSaveLocation);
			String strSubSaveLocation = strData.substring(1);
			m_contentStorageArea = Integer.valueOf(strSubSaveLocation);

		} else {
			// 설정 정보가 없는 경우 기본 경로를 설정한다.
			// 외부 메모리, 서브 메모리 순으로 지원 여부에 따라 설정한다.
			m_installerStorageArea = TDCONSTS.STORAGE_MAIN;
			m_contentStorageArea = TDCONSTS.STORAGE_NONE;

			boolean bSupportSubMem = TDUtility.isSupportSubMemory();
			boolean bMountSD = TDUtility.isSupportExternalMemory();
			if(bMountSD) {
				m_contentStorageArea = TDCONSTS.STORAGE_SDCARD;
			} else if(bSupportSubMem) {
				m_contentStorageArea = TDCONSTS.STORAGE_SUB;
			}
		}
	}

	/**
	 * 내장 메모리에 기본으로 설정된 저장 위치 정보를 가져오기 위한 함수.
	 */
	private String readStorageArea() throws Exception {
		// Opens the settings file from another package's private files through
		// createPackageContext with CONTEXT_IGNORE_SECURITY; if the package or the file is missing
		// this throws, and setStorageArea catches that and uses the defaults.
		String strPackageName = "com.skt.skaf.A000Z00040";
		FileInputStream fis = m_context.createPackageContext(strPackageName, Context.CONTEXT_IGNORE_SECURITY).openFileInput(SETTING_CONFIG_WORLD_FILE_PATH);
		// The buffer is sized from available() before reading, and the loop keeps reading until
		// read returns 0 or -1.
		byte[] abStorageAreaData = new byte[fis.available()];

		// 파일 읽기.
		while (fis.read(abStorageAreaData) > 0) {
		}
		fis.close();

		// Bytes are turned into text with the platform default charset.
		String strStorageAreaData = new String(abStorageAreaData);

		return strStorageAreaData;
	}

	/* 현재 다운로드 하고자 하는 앱에 필요한 시드가 있는지 체크한다. */
	private boolean isSeedNeedByApp() {
		// Looks for three helper packages among the product's seeds. For each, the first seed
		// matching this OS version is taken, and if the installed version code is lower, a helper
		// item is queued ahead of a clone of the running item. The result is true if anything was
		// queued.
		boolean bNeedSeed = false;


		String strOSVersion = TDUtility.getOSVersion();

		TDProdDetailData dtDetailData = m_dataMgr.getProdDetailData(false);

		// Without product detail data there is nothing to compare, so no seed is needed.
		if (dtDetailData == null) {
			return bNeedSeed;
		}

		Vector<TDSeed> vecSeeds = dtDetailData.getSeedVec();

		// Seed 다운로드 정보를 담기위한 변수
		boolean bDownGameCenter = false;
		String strGameCenterProdID = "";
		String strGameCenterPackageName = "";
		int nGameCenterVersionCode = 0;

		boolean bDownKApps = false;
		String strKAppsProdID = "";
		String strKAppsPackageName = "";
		int nKAppsVersionCode = 0;

		boolean bDownARM = false;
		String strARMProdID = "";
		String strARMPackageName = "";
		int nARMVersionCode = 0;

		// 해당 OSVersion에 다운로드 해야 할 Seed 판단
		Vector<TDSeed> vecGameCenters = TDUtility.getSeedsVector(vecSeeds, "com.skt.skaf.OA00273701");	
		Vector<TDSeed> vecKAppsManagers = TDUtility.getSeedsVector(vecSeeds, "org.kwac.widgetmanager");
		Vector<TDSeed> vecARMs = TDUtility.getSeedsVector(vecSeeds, "com.skt.skaf.OA00018282");
		// Each helper list is filtered first by package name and then by OS version; only element
		// 0 of each filtered list is used.
		Vector<TDSeed> vecGameCenterByOSVer = TDUtility.getSeedsVectorByOSVer(vecGameCenters, strOSVersion);
		Vector<TDSeed> vecKAppsManagerByOSVer = TDUtility.getSeedsVectorByOSVer(vecKAppsManagers, strOSVersion);
		Vector<TDSeed> vecARMsByOSVer = TDUtility.getSeedsVectorByOSVer(vecARMs, strOSVersion);
		if(vecGameCenterByOSVer.size() > 0)
		{
			bDownGameCenter = true;
			strGameCenterProdID = vecGameCenterByOSVer.elementAt(0).getProdID();
			strGameCenterPackageName = vecGameCenterByOSVer.elementAt(0).getPackageName();
			nGameCenterVersionCode = vecGameCenterByOSVer.elementAt(0).getVersionCode();
		}
		if(vecKAppsManagerByOSVer.size() > 0)
		{
			bDownKApps = true;
			strKAppsProdID = vecKAppsManagerByOSVer.elementAt(0).getProdID();
			strKAppsPackageName = vecKAppsManagerByOSVer.elementAt(0).getPackageName();
			nKAppsVersionCode = vecKAppsManagerByOSVer.elementAt(0).getVersionCode();
		}
		if(vecARMsByOSVer.size() > 0)
		{
			bDownARM = true;
			strARMProdID = vecARMsByOSVer.elementAt(0).getProdID();
			strARMPackageName = vecARMsByOSVer.elementAt(0).getPackageName();
			nARMVersionCode = vecARMsByOSVer.elementAt(0).getVersionCode();
		}


		// GameCenter 필요성 확인하고, 넣음.
		if(bDownGameCenter && !TDUtility.isEmpty(strGameCenterPackageName))
		{
			int nAppVersionCode = TDUtility.getAppVersionCode(m_context, strGameCenterPackageName);
			// 단말에 설치되지 않았거나 버전이 낮을경우
			if(nAppVersionCode < nGameCenterVersionCode)
			{
				try
				{
					if (!TDUtility.isEmpty(strGameCenterProdID))
					{
						// 다운로드 리스트에 추가되어 있는지 체크
						if (m_queue.findItem(strGameCenterProdID) == null)
						{
							String strCid = "";

							// 다른 통신사인 경우 OTHERS
							if (TDUtility.isOtherCarrier())
							{
								strCid = "OTHERS";
							}
							else
							{
								strCid = "SHOPCL";
							}

							// bNeedDetailProt is cleared before cloning, so the clone skips the
							// detail, purchase and helper checks when it comes round again, and
							// pushing the helper afterwards puts it above the clone: [X] becomes
							// [helper, clone, X].
							m_runningItem.bNeedDetailProt = false;
							m_queue.pushTop(m_runningItem.clone());
							// queue의 가장 위로 다시 push... 차후 다시 받는다!
							TDDownloadItem newItem = new TDDownloadItem();
							newItem.strPid = strGameCenterProdID;
							newItem.strClientId = strCid;
							// Helper items are built with fixed client, bill key, bill type and
							// 3G-state values, not values copied from the running item.
							newItem.strBillKey = "FREE1000000000000000";
							newItem.strBillType = "M";
							newItem.strPackageName = strGameCenterPackageName;
							newItem.n3gDownState = 1;
							newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
							newItem.nDSContentType = TDCONSTS.DS_CONTENT_APP;
							newItem.strURI = "SINGLE_DOWNLOAD/" + strGameCenterProdID;
							newItem.bNeedDetailProt = false;

							m_queue.pushTop(newItem);
							bNeedSeed = true;
						}
						else
						{
							// A helper already queued but installed, completed or stopped is
							// pushed to the top again, and the result still counts as a seed
							// needed.
							TDDownloadItem item = m_queue.findItem(strGameCenterProdID);
							// 이미 큐에 있는 항목이라면 상태(6, 4, 3)에 따라 재시도
							if (item.nState == TDCONSTS.STATE_INSTALL_COMPLETE || item.nState == TDCONSTS.STATE_COMPLETE
									|| item.nState == TDCONSTS.STATE_STOP)
							{
								m_queue.pushTop(item);
								bNeedSeed = true;
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		// KwickApps Seed 필요성 확인하고, 넣음.
		if(bDownKApps && !TDUtility.isEmpty(strKAppsPackageName))
		{
			int nAppVersionCode = TDUtility.getAppVersionCode(m_context, strKAppsPackageName);
			// 단말에 설치되지 않았거나 버전이 낮을경우
			if(nAppVersionCode < nKAppsVersionCode)
			{
				try
				{
					if (!TDUtility.isEmpty(strKAppsProdID))
					{
						// 다운로드 리스트에 추가되어 있는지 체크
						if (m_queue.findItem(strKAppsProdID) == null)
						{
							String strCid = "";

							// 다른 통신사인 경우 OTHERS
							if (TDUtility.isOtherCarrier())
							{
								strCid = "OTHERS";
							}
							else
							{
								strCid = "SHOPCL";
							}

							// 앞의 시드를 위해 이미 다시 넣었다면 한 번만 넣는다.
							if (m_queue.findItem(m_runningItem.strPid) == null)
							{
								m_runningItem.bNeedDetailProt = false;
								m_queue.pushTop(m_runningItem.clone());
							}
							// queue의 가장 위로 다시 push... 차후 다시 받는다!
							TDDownloadItem newItem = new TDDownloadItem();
							newItem.strPid = strKAppsProdID;
							newItem.strClientId = strCid;
							newItem.strBillKey = "FREE1000000000000000";
							newItem.strBillType = "M";
							newItem.strPackageName = strKAppsPackageName;
							newItem.n3gDownState = 1;
							newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
							newItem.nDSContentType = TDCONSTS.DS_CONTENT_APP;
							newItem.strURI = "SINGLE_DOWNLOAD/" + strKAppsProdID;
							newItem.bNeedDetailProt = false;

							m_queue.pushTop(newItem);
							bNeedSeed = true;
						}
						else
						{
							TDDownloadItem item = m_queue.findItem(strKAppsProdID);
							// 이미 큐에 있는 항목이라면 상태(6, 4, 3)에 따라 재시도
							if (item.nState == TDCONSTS.STATE_INSTALL_COMPLETE || item.nState == TDCONSTS.STATE_COMPLETE
									|| item.nState == TDCONSTS.STATE_STOP)
							{
								m_queue.pushTop(item);
								bNeedSeed = true;
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		// ARM Seed 필요성 확인하고, 넣음.
		if(bDownARM && !TDUtility.isEmpty(strARMPackageName))
		{
			// Same steps as the two helper checks above, for the third seed package.
			int nAppVersionCode = TDUtility.getAppVersionCode(m_context, strARMPackageName);
			// 단말에 설치되지 않았거나 버전이 낮을경우
			if(nAppVersionCode < nARMVersionCode)
			{
				try
				{
					if (!TDUtility.isEmpty(strARMProdID))
					{
						// 다운로드 리스트에 추가되어 있는지 체크
						if (m_queue.findItem(strARMProdID) == null)
						{
							String strCid = "";

							// 다른 통신사인 경우 OTHERS
							if (TDUtility.isOtherCarrier())
							{
								strCid = "OTHERS";
							}
							else
							{
								strCid = "SHOPCL";
							}

							// 앞의 시드를 위해 이미 다시 넣었다면 한 번만 넣는다.
							if (m_queue.findItem(m_runningItem.strPid) == null)
							{
								m_runningItem.bNeedDetailProt = false;
								m_queue.pushTop(m_runningItem.clone());
							}
							// queue의 가장 위로 다시 push... 차후 다시 받는다!
							TDDownloadItem newItem = new TDDownloadItem();
							newItem.strPid = strARMProdID;
							newItem.strClientId = strCid;
							newItem.strBillKey = "FREE1000000000000000";
							newItem.strBillType = "M";
							newItem.strPackageName = strARMPackageName;
							newItem.n3gDownState = 1;
							newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
							newItem.nDSContentType = TDCONSTS.DS_CONTENT_APP;
							newItem.strURI = "SINGLE_DOWNLOAD/" + strARMProdID;
							newItem.bNeedDetailProt = false;

							m_queue.pushTop(newItem);
							bNeedSeed = true;
						}
						else
						{
							TDDownloadItem item = m_queue.findItem(strARMProdID);
							// 이미 큐에 있는 항목이라면 상태(6, 4, 3)에 따라 재시도
							if (item.nState == TDCONSTS.STATE_INSTALL_COMPLETE || item.nState == TDCONSTS.STATE_COMPLETE
									|| item.nState == TDCONSTS.STATE_STOP)
							{
								m_queue.pushTop(item);
								bNeedSeed = true;
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		// True if any block queued or moved a helper; run() then skips the current item.
		return bNeedSeed;
	}

	/* 현재 다운로드 하고자 하는 E북에 필요한 뷰어가 있는지 체크한다. */
	private boolean isViewerNeedByEbook() {
		// Goes through every viewer in the e-book detail, so several viewers can be queued; each
		// is pushed to the top, so the last one queued runs first.
		boolean bNeedViewer = false;

		TDEbookDetailData dtEbookDetailData = m_dataMgr.getEbookDetailData(false);

		if (dtEbookDetailData == null)
		{
			return bNeedViewer;
		}

		Vector<TDSeed> vecViewer = dtEbookDetailData.getViewerVec();

		if (vecViewer == null)
		{
			return bNeedViewer;
		}

		final Iterator<TDSeed> iterator = vecViewer.iterator();
		while (iterator.hasNext())
		{
			final TDSeed viewer = iterator.next();

			String strViewerPackName = viewer.getPackageName();

			// Viewers without a package name or an OS version list are ignored.
			if (TDUtility.isEmpty(strViewerPackName))
			{
				continue;
			}
			
	        String strViewerOSVersion = viewer.getOSVersion();

	        if (TDUtility.isEmpty(strViewerOSVersion)) {
	            continue;
	        }

			// A plain substring test: a viewer listing "2.2,2.3" matches a device reporting "2.3".
			if (!strViewerOSVersion.contains(TDUtility.getOSVersion()))
            {
                continue;
            }
			
			// 컨텐츠 타입 16 이외에는 IPUB 뷰어를 받지 않는다.
			if(m_runningItem.nContentType != TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE &&
			   TDCONSTS.IPUB_VIEWER_PACKAGE_NAME.equals(strViewerPackName)) {
				continue;
			}


			// 해당 뷰어 버전이 업데이트 되어 있는것인지 판단
			int nViewerVersionCode = viewer.getVersionCode();
			int nAppVersionCode = 0;

			nAppVersionCode = TDUtility.getAppVersionCode(m_context, strViewerPackName);

			// A viewer is queued only when the installed version code is below the one in the
			// detail data.
			if (nAppVersionCode < nViewerVersionCode)
			{
				try {
					String strViewerId = viewer.getProdID();
					if (!TDUtility.isEmpty(strViewerId))
					{
						// 다운로드 리스트에 추가되어 있는지 체크
						if (m_queue.findItem(strViewerId) == null)
						{
							String strCid = "";

							// 다른 통신사인 경우 OTHERS
							if (TDUtility.isOtherCarrier())
							{
								strCid = "OTHERS";
							}
							else
							{
								strCid = "SHOPCL";
							}
							// Re-queues the running item only if no clone of it is queued yet, so
							// several missing viewers share one clone.
							if (m_queue.findItem(m_runningItem.strPid) == null)
							{
								m_runningItem.bNeedDetailProt = false;
								m_queue.pushTop(m_runningItem.clone());
							}

							// queue의 가장 위로 다시 push... 차후 다시 받는다!
							TDDownloadItem newItem = new TDDownloadItem();
							newItem.strPid = strViewerId;
							newItem.strClientId = strCid;
							newItem.strBillKey = "FREE1000000000000000";
							newItem.strBillType = "M";
							newItem.strPackageName = strViewerPackName;
							newItem.n3gDownState = 1;
							newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
							newItem.nDSContentType = TDCONSTS.DS_CONTENT_APP;

							// Known viewer packages get a display title; any other viewer keeps
							// the default title of a new item.
							if (TDCONSTS.EBOOK_VIEWER_PACKAGE_NAME.equals(strViewerPackName)) {
								newItem.strTitle = TDCONSTS.EBOOK_VIEWER_TITLE_NAME;
							} else if (TDCONSTS.IPUB_VIEWER_PACKAGE_NAME.equals(strViewerPackName)) {
								newItem.strTitle = TDCONSTS.IPUB_VIEWER_TITLE_NAME;
							}

							newItem.strURI = "SINGLE_DOWNLOAD/" + strViewerId;
							newItem.bNeedDetailProt = false;

							m_queue.pushTop(newItem);
							bNeedViewer = true;
						}
						else
						{
							// For a viewer already queued in an installed, completed or stopped
							// state, the queued item itself is pushed to the top again.
							TDDownloadItem item = m_queue.findItem(strViewerId);
							// 이미 큐에 있는 항목이라면 상태(6, 4, 3)에 따라 재시도
							if (item.nState == TDCONSTS.STATE_INSTALL_COMPLETE || item.nState == TDCONSTS.STATE_COMPLETE 
									|| item.nState == TDCONSTS.STATE_STOP)
							{
								String strCid = "";

								// 다른 통신사인 경우 OTHERS
								if (TDUtility.isOtherCarrier())
								{
									strCid = "OTHERS";
								}
								else
								{
									strCid = "SHOPCL";
								}
								if (m_queue.findItem(m_runningItem.strPid) == null)
								{
									m_runningItem.bNeedDetailProt = false;
									m_queue.pushTop(m_runningItem.clone());
								}
								TDDownloadItem newItem = new TDDownloadItem();
								newItem.strPid = strViewerId;
								newItem.strClientId = strCid;
								newItem.strBillKey = "FREE1000000000000000";
								newItem.strBillType = "M";
								newItem.strPackageName = strViewerPackName;
								newItem.n3gDownState = 1;
								newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
								newItem.nDSContentType = TDCONSTS.DS_CONTENT_APP;

								if (TDCONSTS.EBOOK_VIEWER_PACKAGE_NAME.equals(strViewerPackName)) {
									newItem.strTitle = TDCONSTS.EBOOK_VIEWER_TITLE_NAME;
								} else if (TDCONSTS.IPUB_VIEWER_PACKAGE_NAME.equals(strViewerPackName)) {
									newItem.strTitle = TDCONSTS.IPUB_VIEWER_TITLE_NAME;
								}

								newItem.strURI = "SINGLE_DOWNLOAD/" + strViewerId;
								newItem.bNeedDetailProt = false;

								m_queue.pushTop(item);
								bNeedViewer = true;
							}
						}
					}
				}
				catch (Exception e) {
					// Any exception ends the scan and returns false, even if a viewer was queued
					// earlier in the loop.
					bNeedViewer = false;
					break;
				}
			}
		}
		return bNeedViewer;
	}

	/* 현재 다운로드 하고자 하는 코믹에 필요한 뷰어가 있는지 체크한다. */
	private boolean isViewerNeedByComic() {
		// Comics name a single viewer in their detail data, and its OS version list must contain
		// the device's OS version for any check to be made.
		boolean bNeedViewer = false;

		TDComicDetailData dtComicDetailData = m_dataMgr.getComicDetailData(false);

		if (dtComicDetailData == null) {
			return bNeedViewer;
		}
			
        String strViewerOSVersion = dtComicDetailData.getOSVersion();
        
        if (!strViewerOSVersion.contains(TDUtility.getOSVersion()))
        {
            return bNeedViewer;
        }
        

		String strViewerPackName = dtComicDetailData.getViewerPackName();

		if (TDUtility.isEmpty(strViewerPackName)) {
			return bNeedViewer;
		}

		// The comic viewer's package overwrites the shared TDCONSTS e-book viewer name, which
		// later comparisons in run() and new helper items use.
		TDCONSTS.EBOOK_VIEWER_PACKAGE_NAME = strViewerPackName;

		// 해당 뷰어 버전이 업데이트 되어 있는것인지 판단
		int nViewerVersionCode = dtComicDetailData.getViewerVersionCode();
		int nAppVersionCode = TDUtility.getAppVersionCode(m_context, strViewerPackName);

		if (nAppVersionCode < nViewerVersionCode) {
			try {
				String strViewerId = dtComicDetailData.getViewerProdID();
				if (!TDUtility.isEmpty(strViewerId)) {
					// 다운로드 리스트에 추가되어 있는지 체크
					if (m_queue.findItem(strViewerId) == null) {
						String strCid = "";

						// 다른 통신사인 경우 OTHERS
						if (TDUtility.isOtherCarrier()) {
							strCid = "OTHERS";
						} else {
							strCid = "SHOPCL";
						}

						// Unlike the e-book check, the running item is cloned here without first
						// looking for an existing clone.
						m_runningItem.bNeedDetailProt = false;
						m_queue.pushTop(m_runningItem.clone());
						// queue의 가장 위로 다시 push... 차후 다시 받는다!
						TDDownloadItem newItem = new TDDownloadItem();
						newItem.strPid = strViewerId;
						newItem.strClientId = strCid;
						newItem.strBillKey = "FREE1000000000000000";
						newItem.strBillType = "M";
						newItem.strPackageName = TDCONSTS.EBOOK_VIEWER_PACKAGE_NAME;
						newItem.n3gDownState = 1;
						newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
						newItem.nDSContentType = TDCONSTS.DS_CONTENT_APP;
						newItem.strTitle = TDCONSTS.EBOOK_VIEWER_TITLE_NAME;

						newItem.strURI = "SINGLE_DOWNLOAD/" + strViewerId;
						newItem.bNeedDetailProt = false;

						m_queue.pushTop(newItem);
						bNeedViewer = true;
					} else {
						TDDownloadItem item = m_queue.findItem(strViewerId);
						// 이미 큐에 있는 항목이라면 상태(6, 4, 3)에 따라 재시도
						if (item.nState == TDCONSTS.STATE_INSTALL_COMPLETE || item.nState == TDCONSTS.STATE_COMPLETE
								|| item.nState == TDCONSTS.STATE_STOP) {
							String strCid = "";
							
							// 다른 통신사인 경우 OTHERS
							if (TDUtility.isOtherCarrier()) {
								strCid = "OTHERS";
							}
							else {
								strCid = "SHOPCL";
							}
							m_runningItem.bNeedDetailProt = false;
							m_queue.pushTop(m_runningItem.clone());
							TDDownloadItem newItem = new TDDownloadItem();
							newItem.strPid = strViewerId;
							newItem.strClientId = strCid;
							newItem.strBillKey = "FREE1000000000000000";
							newItem.strBillType = "M";
							newItem.strPackageName = TDCONSTS.EBOOK_VIEWER_PACKAGE_NAME;
							newItem.n3gDownState = 1;
							newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
							newItem.nDSContentType = TDCONSTS.DS_CONTENT_APP;
							newItem.strTitle = TDCONSTS.EBOOK_VIEWER_TITLE_NAME;
							
							newItem.strURI = "SINGLE_DOWNLOAD/" + strViewerId;
							newItem.bNeedDetailProt = false;
							
							m_queue.pushTop(item);
							bNeedViewer = true;
						}
					}
				}
			} catch (Exception ex) {

			}
		}
		
		return bNeedViewer;
	}

	/* 현재 다운로드 하고자 하는 동영상에 필요한 VodBox가 있는지 체크한다. */
	private boolean isVODBoxNeed() {
		// Needs VOD detail with a series list and a non-empty player list; otherwise no storage
		// box is requested.
		boolean bNeedVodBox = false;

		TDVODProductDetailData dtVODDetailData = m_dataMgr.getVODDetailData(false);
		Vector<TDVODSeries> vecSeries = (dtVODDetailData == null) ? null : dtVODDetailData.getVODSeriesVec();
		Vector<TDSeed> vecVODPlayer = (dtVODDetailData == null) ? null : dtVODDetailData.getVODPlayerVec();

		// VOD Detail
		if (dtVODDetailData == null || vecSeries == null) {
			bNeedVodBox = false;
			return bNeedVodBox;
		}

		// VOD Player
		if (vecVODPlayer.size() <= 0) {
			bNeedVodBox = false;
			return bNeedVodBox;
		}

		// 해당 OS에 맞는 Player List 추출
		vecVODPlayer = TDUtility.getSeedsVectorByOSVer(vecVODPlayer, TDUtility.getOSVersion());

		// PID 로 비교
		TDSeed seed = null;
		// The player is looked up by a fixed product id, and the staging-server feature flag
		// chooses which id.
		if(TDFEATURES.SUPPORT_USE_STAGING_SERVER)
			seed = TDUtility.getSeedByPID(vecVODPlayer, "0000045214");
		else
			seed = TDUtility.getSeedByPID(vecVODPlayer, "0000196700");

		if (seed == null) {
			bNeedVodBox = false;
			return bNeedVodBox;
		}

		String strPlayerPackName = seed.getPackageName();
		String strVodBoxTitle = TDCONSTS.VOD_STORAGE_BOX_TITLE_NAME;
		String strPlayerId = seed.getProdID();

		if (TDUtility.isEmpty(strPlayerPackName)) {
			return bNeedVodBox;
		}

		// 해당 플레이어 버전이 업데이트 되어 있는것인지 판단
		int nPlayerVersionCode = seed.getVersionCode();
		int nAppVersionCode = TDUtility.getAppVersionCode(m_context, strPlayerPackName);

		// The player is queued only when its installed version code is below the one in the detail
		// data.
		if (nAppVersionCode < nPlayerVersionCode) {
			try {
				if (!TDUtility.isEmpty(strPlayerId)) {
					if (m_queue.findItem(strPlayerId) == null) {
						String strCid = "";

						// 다른 통신사인 경우 OTHERS
						if (TDUtility.isOtherCarrier())
							strCid = "OTHERS";
						else
							strCid = "SHOPCL";

						// The running item is cloned and re-queued under the player, so the player
						// downloads first.
						m_runningItem.bNeedDetailProt = false;
						m_queue.pushTop(m_runningItem.clone());
						// queue의 가장 위로 다시 push... 차후 다시 받는다!
						TDDownloadItem newItem = new TDDownloadItem();
						newItem.strPid = strPlayerId;
						newItem.strClientId = strCid;
						newItem.strBillKey = "FREE1000000000000000";
						newItem.strBillType = "M";
						newItem.strPackageName = TDCONSTS.VOD_STORAGE_BOX_PACKAGE_NAME;
						newItem.n3gDownState = 1;
						newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
						newItem.strTitle = strVodBoxTitle;
						newItem.strURI = "SINGLE_DOWNLOAD/" + strPlayerId;
						newItem.bNeedDetailProt = false;

						m_queue.pushTop(newItem);
						bNeedVodBox = true;
					} else {
						TDDownloadItem item = m_queue.findItem(strPlayerId);

						// 이미 큐에 있는 항목이라면 상태(6, 4, 3)에 따라 재시도
						if (item.nState == TDCONSTS.STATE_INSTALL_COMPLETE || item.nState == TDCONSTS.STATE_COMPLETE
								|| item.nState == TDCONSTS.STATE_STOP) {
							String strCid = "";

							// 다른 통신사인 경우 OTHERS
							if (TDUtility.isOtherCarrier()) 
								strCid = "OTHERS";
							else
								strCid = "SHOPCL";

							m_runningItem.bNeedDetailProt = false;
							m_queue.pushTop(m_runningItem.clone());
							TDDownloadItem newItem = new TDDownloadItem();
							newItem.strPid = strPlayerId;
							newItem.strClientId = strCid;
							newItem.strBillKey = "FREE1000000000000000";
							newItem.strBillType = "M";
							newItem.strPackageName = TDCONSTS.VOD_STORAGE_BOX_PACKAGE_NAME;
							newItem.n3gDownState = 1;
							newItem.nContentType = TDCONSTS.CONTENT_COMPONENT;
							newItem.strTitle = strVodBoxTitle;
							newItem.strURI = "SINGLE_DOWNLOAD/" + strPlayerId;
							newItem.bNeedDetailProt = false;

							// For a player already queued in an installed, completed or stopped
							// state, the queued item itself is pushed to the top again.
							m_queue.pushTop(item);
							bNeedVodBox = true;
						}
					}
				}
			} catch (Exception ex) {

			}
		}
		return bNeedVodBox;
	}
	
	/*
	 * 상품 등급과 사용자 인증 타입으로 다운로드 가능 여부를 확인한다.
	 * */
    private boolean isGradConfirm()
    {
        // GRADE_12 refuses MINOR_12; GRADE_15 also refuses MINOR_14 and MINOR_15; GRADE_19 also
        // refuses ORVER_15. For example a GRADE_15 product is refused for a user aged 13
        // (MINOR_14) and allowed for one aged 16 (ORVER_15), and every other grade is allowed for
        // everyone.
        boolean bConfirmed = false;

        switch (getProductGrade())
        {
            case TDCONSTS.GRADE_12:
                switch (m_nUserAuthType)
                {
                    case DS_USER_AUTH_MINOR_12:
                        bConfirmed = false;
                        break;
                    default:
                        bConfirmed = true;
                }
                break;
                
            case TDCONSTS.GRADE_15:
            	switch (m_nUserAuthType)
                {
                    case DS_USER_AUTH_MINOR_12:
                    case DS_USER_AUTH_MINOR_14:
                    case DS_USER_AUTH_MINOR_15:
                        bConfirmed = false;
                        break;
                    default:
                        bConfirmed = true;
                }
            	break;
                
            case TDCONSTS.GRADE_19:
            	switch (m_nUserAuthType)
                {
                    case DS_USER_AUTH_MINOR_12:
                    case DS_USER_AUTH_MINOR_14:
                    case DS_USER_AUTH_MINOR_15:
                    case DS_USER_AUTH_ORVER_15:
                        bConfirmed = false;
                        break;
                    default:
                        bConfirmed = true;
                }
            	break;

            default:
                bConfirmed = true;
                break;
        }

        return bConfirmed;
    }

	/*
	 * item의 구매 여부를 알려주는 함수(상세조회 DownPurchase, NormalPurchase, HighPurchase 이용)
	 * */
	private boolean isPurchase() {
		// Reads the purchase value from the detail data class matching the item's content type:
		// product detail, the first VOD series, the first book series, the comic, book or magazine
		// series chosen by nSeriesType, or music detail. Only PURCHASE_BUY or PURCHASE_GIFT count
		// as bought; any content type not listed leaves nPurchase at 0 and returns false.
		int nPurchase = 0;

		switch (m_runningItem.nContentType) {
		case 0:
			TDProdDetailData dtDetailData = m_dataMgr.getProdDetailData(false);
			nPurchase = dtDetailData.getPurchase();
			break;

		case 1:
		case 6:
			TDVODProductDetailData dtVODDetailData = m_dataMgr.getVODDetailData(false);
			nPurchase = dtVODDetailData.getVODSeriesVec().get(0).getDownPurchase();
			break;

		case 3:
		case 10:
		case 16:
			TDEbookDetailData dtEbookDetailData = m_dataMgr.getEbookDetailData(false);
			nPurchase = ((TDComicSeries) dtEbookDetailData.getBookSeriesVec().get(0)).getPurchase();
			break;

		case 4:
			switch (m_runningItem.nSeriesType) {
			case 0: {
				TDComicDetailData dtComicDetailData = m_dataMgr.getComicDetailData(false);
				TDComicSeries comicserries = (TDComicSeries) dtComicDetailData.getComicSeriesVec().get(0);
				nPurchase = comicserries.getPurchase();
			}
				break;

			case 1:
				TDComicDetailData dtComicDetailData = m_dataMgr.getComicDetailData(false);
				nPurchase = ((TDComicSeries) dtComicDetailData.getBookSeriesVec().get(0)).getPurchase();
				break;

			case 2:
				dtComicDetailData = m_dataMgr.getComicDetailData(false);
				nPurchase = ((TDComicSeries) dtComicDetailData.getMagazineSeriesVec().get(0)).getPurchase();
				break;

			default:
				// An unknown comic series type returns false at once, since nPurchase is still 0.
				return (nPurchase == PURCHASE_BUY || nPurchase == PURCHASE_GIFT);
			}
			break;

		case 12:
			TDMusicDetailData dtMusicDetailData = m_dataMgr.getMusicDetailData(false);
			nPurchase = dtMusicDetailData.getPurchase();
			break;

		case 13:
			// Bell items are checked by quality string: "40" uses the normal purchase flag and
			// "60" the high one; any other quality returns false.
			if (m_runningItem.strQuality.equals("40")) {
				if (m_dataMgr.getBellPurchaseData(false).getNomalPurchase()) {
					return true;
				}
			} else if (m_runningItem.strQuality.equals("60")) {
				if (m_dataMgr.getBellPurchaseData(false).getHighPurchase()) {
					return true;
				}
			}
			break;
		}
		return (nPurchase == PURCHASE_BUY || nPurchase == PURCHASE_GIFT);
	}

	/* 선택한 아이템에 대한 Grade 정보를 가져오는 함수 */
	private int getProductGrade() {
		// Grades come from the detail data for the item's type; missing data or other content
		// types leave nGrade at 0.
		int nGrade = 0;

		switch (m_runningItem.nContentType) {
		case TDCONSTS.CONTENT_NORMAL: {
			TDProdDetailData dtDetailData = m_dataMgr.getProdDetailData(false);
			if (dtDetailData != null) {
				nGrade = dtDetailData.getGrade();
			}
			break;
		}
		case TDCONSTS.CONTENT_VOD:
		case TDCONSTS.CONTENT_BTV: {
			TDVODProductDetailData dtVODDetailData = m_dataMgr.getVODDetailData(false);
			if (dtVODDetailData != null) {
				nGrade = dtVODDetailData.getGrade();
			}
			break;
		}

		case TDCONSTS.CONTENT_EBOOK:
		case TDCONSTS.CONTENT_MAGAZINE:
		case TDCONSTS.CONTENT_INTERACTIVE_MAGAZINE: {
			TDEbookDetailData dtEbookDetailData = m_dataMgr.getEbookDetailData(false);
			if (dtEbookDetailData != null) {
				nGrade = dtEbookDetailData.getGrade();
				// E-books, comics and music keep GRADE_ALL as it is and treat every other grade as
				// GRADE_19, so a comic reported as GRADE_15 is checked as GRADE_19 by
				// isGradConfirm.
				if(nGrade != TDCONSTS.GRADE_ALL) nGrade = TDCONSTS.GRADE_19;	// 0이 아닌 등급은 4로 처리한다.
			}
			break;
		}

		case TDCONSTS.CONTENT_COMIC: {
			TDComicDetailData dtComicDetailData = m_dataMgr.getComicDetailData(false);
			if (dtComicDetailData != null) {
				nGrade = dtComicDetailData.getGrade();
				if(nGrade != TDCONSTS.GRADE_ALL) nGrade = TDCONSTS.GRADE_19;	// 0이 아닌 등급은 4로 처리한다.
			}
			break;
		}

		case TDCONSTS.CONTENT_MP3:
		case TDCONSTS.CONTENT_BELL: {
			TDMusicDetailData dtMusicDetailData = m_dataMgr.getMusicDetailData(false);
			if (dtMusicDetailData != null) {
				nGrade = dtMusicDetailData.getGrade();
				if(nGrade != TDCONSTS.GRADE_ALL) nGrade = TDCONSTS.GRADE_19;	// 0이 아닌 등급은 4로 처리한다.
			}
			break;
		}
		}
		return nGrade;
	}

	/* 로그인 정보의 생년월일로 사용자 인증 타입을 설정한다. */
    public void checkUserAuth()
    {
        // 로그인하지 않았거나, 실명 인증 하지 않았다면 인증 타입을 바꾸지 않는다.
        if (m_nUserAuthType == DS_USER_AUTH_NOT)
        {
            // Only a real-name login's birth date sets the type; otherwise it stays
            // DS_USER_AUTH_NOT and is tried again on the next item.
            TDLoginData dtLoginData = m_dataMgr.getLoginData(false);

            if (dtLoginData != null)
            {
                // RealNameAuth == true if real-name auth user
                if (dtLoginData.getRealNameAuth())
                {
                    String strBirth = dtLoginData.getBirthDate();                    
                    m_nUserAuthType = getUserAge(strBirth);
                }
            }
        }
    }
    
    /**
     * Maps the age from TDUtility.changeToAge to an auth type: under 12 gives MINOR_12, 12 to 13
     * gives MINOR_14, 14 gives MINOR_15, 15 to 17 gives ORVER_15, and 18 or more gives ADULT. For
     * example 13 gives MINOR_14.
     */
    public int getUserAge(String strBirth) {
        
        int nAge = TDUtility.changeToAge(strBirth);
        
        if (nAge < DS_MIN_ADULT_AGE) {
            if (nAge < DS_UNDER_AGE_15) {
                if (nAge < DS_UNDER_AGE_14) {
                    if (nAge < DS_UNDER_AGE_12) {
                        return DS_USER_AUTH_MINOR_12;
                    } else {
                        return DS_USER_AUTH_MINOR_14;
                    }
                } else {
                    return DS_USER_AUTH_MINOR_15;
                }
            } else {
                return DS_USER_AUTH_ORVER_15;
            }
        } else {
            if (nAge >= DS_MIN_ADULT_AGE) {
                return DS_USER_AUTH_ADULT;
            } else {
                return DS_USER_AUTH_NOT;
            }
        }
    }

	/**
	 * Reads the VOD detail and login data fetched for this item and its first VOD series, so the
	 * detail step must have run for the item (or for the item it was cloned from).
	 */
	public void sendDownloadDataToVodBox()
	{
		// ACTION_SKT_VOD_BOX Action으로 다운로드 정보를 VOD 보관함에 보낸다.

		TDVODProductDetailData dtVODData = m_dataMgr.getVODDetailData(false);
		Vector<TDVODSeries> vecVODSeries = dtVODData.getVODSeriesVec();
		TDVODSeries vodSeries = vecVODSeries.get(0);

		String strPid = dtVODData.getProdID();
		String strSpid = vodSeries.getProdId();
		String strPlayTime = vodSeries.getPlayTime();
		String strTitle = m_runningItem.strTitle;
		String strIconPath = "";
		Drawable dwIcon = dtVODData.getDrawable();
		String strCategoryNum = dtVODData.getCategoryNum();
		String strGrade =  String.valueOf(dtVODData.getGrade());
		String strBuyDate = vodSeries.getDownPurchaseTime();
		String strExpireDate = "99999999999999";
		String strQuality = "LD";

		// The item's three known quality labels map to LD, SD and HD; any other label keeps LD.
		if (m_runningItem.strQuality.equals("일반화질")){ 
			strQuality = "LD";
		} else if (m_runningItem.strQuality.equals("고화질HQ")) {
			strQuality = "SD";
		} else if (m_runningItem.strQuality.equals("초고화질HD")) {
			strQuality = "HD";
		}
		
		String strUID = m_dataMgr.getLoginData(false).getMemberNo();
		// The product drawable is converted to PNG bytes and sent in the intent as icon, while
		// icon_path stays empty.
		byte[] abyIcon = TDUtility.BitmapToByteArrayPng(TDUtility.DrawableToBitmap(dwIcon));

		Intent intent = new Intent();
		intent.setAction(ACTION_SKT_VOD_BOX);
		intent.putExtra("pid", strPid);
		intent.putExtra("spid", strSpid); 
		intent.putExtra("content_type", "D");               // D : downloader로 보내는 type
		intent.putExtra("total_play_time", strPlayTime);
		intent.putExtra("icon_path", strIconPath);
		intent.putExtra("icon", abyIcon);
		intent.putExtra("title", strTitle);
		intent.putExtra("mbr_no", strUID);
		intent.putExtra("grade", strGrade);
		intent.putExtra("dp_cat_no", strCategoryNum);
		intent.putExtra("quality", strQuality);
		intent.putExtra("buy_date", strBuyDate);
		intent.putExtra("expiration_date", strExpireDate);
		intent.putExtra("caller_app", "TSTORE");
		
		m_context.sendBroadcast(intent);
	}

	/* 다운로드 항목이 추가되었음을 알린다. */
	private void reportAdd() {
		// Broadcasts ADDED with STATE_READY for the item the worker is about to download.
		Intent addIntent = new Intent();
		addIntent.setAction("com.skt.skaf.Z0000OMPDL.ADDED");
		
		// For e-book content a marker file holding "prog" is written in the e-book folder, and its
		// path is added to the intent so listeners can find it.
		if (TDUtility.isEbookContent(m_runningItem.nContentType)) {
			// ebook 경로는 Ebook이 정해진 폴더 아래로 함.
			String strRootPath = TDUtility.makeEBookContentPath(m_contentStorageArea, m_runningItem.nContentType);
			String strProgPath = strRootPath + m_runningItem.strPid + ".prog";	 // .prog 파일 path
		
			TDFileManager.writeString(strProgPath, "prog"); // 구분자를 .prog 파일에 기록
			addIntent.putExtra("progFilePath", strProgPath);	// progPath를 Intent의 Extra Data에 담음
		}
		addIntent.putExtra("pid", m_runningItem.strPid);
		addIntent.putExtra("scid", m_runningItem.strScid);
		addIntent.putExtra("cid", m_runningItem.strCid);
		addIntent.putExtra("title", m_runningItem.strTitle);
		addIntent.putExtra("contentType", m_runningItem.nContentType);
		addIntent.putExtra("state", TDCONSTS.STATE_READY);
		m_context.sendBroadcast(addIntent);
	}

	/* 다른 앱이 같은 pid를 다운로드 중인지 .prog 파일로 체크한다. */
	private boolean isDownloadingAnotherApp() {
		// A successful read of pid.prog from the first package, and failing that from the second,
		// means that app is already downloading the pid. The item is then marked as an error with
		// the matching code; only when both reads throw is the result false.
		boolean bDownloading = false;

		try {
			TDUtility.readStringWorldReadable(
					m_context, m_runningItem.strPid + ".prog",
			"com.skt.skaf.A000Z00040");
			m_runningItem.nState = TDCONSTS.STATE_ERROR;
			getNotiManager().notifyErrorMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, m_runningItem.nState, m_runningItem.nContentType, TDCONSTS.ERROR_TSTORE_DOWNLOADING);
			bDownloading = true;
		} catch (Exception ex) {
			try {
				TDUtility.readStringWorldReadable(
						m_context, m_runningItem.strPid + ".prog",
				"com.skt.tgift");
				m_runningItem.nState = TDCONSTS.STATE_ERROR;
				getNotiManager().notifyErrorMessage(m_runningItem.strPid, m_runningItem.strTitle, m_runningItem.strURI, m_runningItem.strFilepath, m_runningItem.nState, m_runningItem.nContentType, TDCONSTS.ERROR_TGIFT_DOWNLOADING);
				bDownloading = true;
			} catch (Exception ex1) {
				bDownloading = false;
			}
		}

		return bDownloading;
	}

	/**
	 * Wakes the worker only while it is in a timed wait, such as the 30 s install wait in
	 * install(). Thread.sleep also reports TIMED_WAITING but is not ended by notifyAll, so the
	 * sleeps in sleepForPackageInstall run their full length.
	 */
	public void notifyCurrentThread() {
        try {
            if (m_thread != null) {
                synchronized (m_thread) {
                    if (m_thread != null && m_thread.getState() == Thread.State.TIMED_WAITING) {
                        m_thread.notifyAll();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	// singleton
	private TDIDownloaderImpl() {
		// Private so that getInstance is the only way to get the object; the data manager is
		// initialised and the handler is given this instance to report to.
		m_dataMgr = new TDDataManager();
		m_dataMgr.init();

		m_dataChangeHandler = new TDDataChangeHandler(this);
	}

	/**
	 * Created on the first call and returned unchanged afterwards.
	 */
	public static TDIDownloaderImpl getInstance() {
		if (m_instance == null) {
			m_instance = new TDIDownloaderImpl();
		}

		return m_instance;
	}
	

	/**
	 * Records the service state on every change, but updates the roaming flag only while in
	 * service, so m_bCurRoaming keeps its last in-service value when coverage is lost.
	 */
	public PhoneStateListener m_phoneStateListener = new PhoneStateListener() {
		@Override
		public void onServiceStateChanged(ServiceState serviceState) {
			m_nCurSvcState = serviceState.getState();	
			switch (m_nCurSvcState) {
				case ServiceState.STATE_IN_SERVICE:
					{
						m_bCurRoaming = serviceState.getRoaming();
						break;
					}
			}
			super.onServiceStateChanged(serviceState);
		}
	};

}
