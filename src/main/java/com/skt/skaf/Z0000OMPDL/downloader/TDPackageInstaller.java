/*
 * Queues downloaded APK files and installs them one at a time through a remote install service in
 * another package, binding to either a newer or an older AIDL interface picked by
 * TDUtility.selectBindSeedType. requestInstall adds an item and either starts a bind or, when
 * already bound and idle, calls installItem on the queue head. onServiceConnected registers a
 * result callback and then starts the head item. Each result callback, and each local failure
 * inside installItem, pops the head and then either unbinds (when this queue and the downloader
 * are both idle) or moves to the next item. The binder callbacks and the public methods share the
 * flags m_bBinded, m_bRunning, m_bLastItemInstalled and m_nUtilityType, and outcomes leave as
 * broadcasts plus notification updates.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;

import com.skt.TStoreSeedInterface.IInstallCallbackEx;
import com.skt.TStoreSeedInterface.IRemoteInstallServiceEx;
import com.skt.TStoreSeedInterface.IRemoteService;
import com.skt.TStoreSeedInterface.IServiceCallback;
import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDFEATURES;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

import java.io.File;
import java.util.ArrayList;

public class TDPackageInstaller
{
	/**
	 * Both bind paths target this component; they differ only in the intent action they set.
	 */
	public static final ComponentName m_componentName = new ComponentName("com.skt.skaf.Z0000TSEED", "com.skt.skaf.Z0000TSEED.SeedService");
	
	/**
	 * One queued install request; path is matched against the URI in new-interface callbacks, and
	 * pid is the key used to find duplicates.
	 */
	public class InstallItem
	{
		public String path = null;
		public String pid = null;
		public String strURI = null;
		public String strPackageName = null;
		public int contentType;
		/**
		 * When false, the start and completion broadcasts and the callback error reports are
		 * skipped, but installItem still reports a missing file or low memory.
		 */
		boolean reportState;
	}
	
	/**
	 * FIFO list whose head (index 0) is the item being installed or the next to install; callbacks
	 * only ever act on the head.
	 */
	private class InstallQueue
	{
		private ArrayList<InstallItem> m_queue = new ArrayList<InstallItem>();
		
		/**
		 * Calls equals on each stored pid, so every queued item needs a non-null pid.
		 */
		public final synchronized boolean hasItem(String pid)
		{
			int size = m_queue.size();
			for (int i = 0; i < size; ++i)
			{
				InstallItem tempItem = m_queue.get(i);
				if (tempItem.pid.equals(pid))
					return true;
			}
			
			return false;
		}
		
		public final boolean isEmpty()
		{
			return (m_queue.size() > 0) ? false : true;
		}
		
		// Removes the head item (if any) and reports whether the queue is now empty.
		@SuppressWarnings("unused")
		private final synchronized boolean isPopedQueueEmpty()
		{
			if (m_queue.size() > 0)
			{
				 m_queue.remove(0);
			}

			return ((m_queue.size() > 0) ? false : true);
		}
		
		@SuppressWarnings("unused")
		private final synchronized void addItem(InstallItem item)
		{
			m_queue.add(item);
		}
		
		/**
		 * Returns null on an empty queue; every caller checks for null before using the item.
		 */
		private final synchronized InstallItem getTop()
		{
			InstallItem top = null;
			if (m_queue.size() > 0)
			{
				top = m_queue.get(0);
			}
			return top;
		}
		
		private final synchronized int getSize()
		{
			return m_queue.size();
		}
		
		private final synchronized void clearQueue()
		{
			m_queue.clear();
		}
		
		@SuppressWarnings("unused")
		private final synchronized void removeItem(String pid)
		{
			int size = m_queue.size();
			// Stops at the first match; requestInstall removes before adding, so at most one entry
			// per pid is kept.
			for (int nIdx = 0; nIdx < size; ++nIdx)
			{
				InstallItem top = m_queue.get(nIdx);
				if (top.pid.equals(pid))
				{
					m_queue.remove(nIdx);
					break;
				}
			}
		}
	} // inner class InstallQueue
	
	/**
	 * Single queue shared between the public API thread and the binder callback threads.
	 */
	private InstallQueue m_queue = new InstallQueue();	
	
	private Context m_context = null;
	private IRemoteService m_iOldRemoteService = null;
	/**
	 * m_nUtilityType decides which of these two interfaces installItem and unbind use.
	 */
	private IRemoteInstallServiceEx m_iNewRemoteService = null;
	/**
	 * Kept so unbindService receives the same connection object that was passed to bindService;
	 * cleared on disconnect.
	 */
	private ServiceConnection m_connSeed = null;
	private boolean m_bBinded = false;
	/**
	 * True from the moment installItem issues a remote install until a matching result or a
	 * failure clears it; requestInstall uses it to avoid starting a second install.
	 */
	private boolean m_bRunning = false;
	/**
	 * Set when installItem finds the queue drained or on unbind, cleared by a new request or a new
	 * connection; read through isLastItemInstalled.
	 */
	private boolean m_bLastItemInstalled = false;
	private int m_nUtilityType = TDCONSTS.ID_UTILITY_TYPE_NONE;

	/**
	 * Callbacks are created once and reused across rebinds, so unregister gets the same binder
	 * that was registered.
	 */
	private IServiceCallback m_oldCallback = null;
	private IInstallCallbackEx m_newCallback = null;
	
	
	public InstallItem getCurrentInstallItem()
	{
		return m_queue.getTop();
	}
	
	public int getTotalInstallCount()
	{
		return m_queue.getSize();
	}
	
	public final void removeAll()
	{
		m_queue.clearQueue();
	}	

	/**
	 * Drops the head item and returns true when nothing is left.
	 */
	public boolean isPopedEmpty() 
	{
		boolean bRetval = false;
		if (m_queue.isPopedQueueEmpty() == true)
		{
			bRetval = true;
		}

		return bRetval;
	}

	public TDPackageInstaller(Context context)
	{
		m_context = context;
	}
	
	private ServiceConnection createNewServiceConn()
	{
		ServiceConnection srvConn = new ServiceConnection()
		{
			@Override
			public void onServiceConnected(ComponentName className, IBinder service) 
			{
				try
				{
					m_iNewRemoteService = IRemoteInstallServiceEx.Stub.asInterface(service);
					m_bBinded = true;
					
					if (m_newCallback == null)
						m_newCallback = createNewCallback();
					// The callback is registered before installItem so the first install's result
					// has a listener.
					m_iNewRemoteService.registerInstallCallback(m_newCallback);
					m_bLastItemInstalled = false;
					if (m_queue != null)
					{
						InstallItem item = m_queue.getTop();
						if (item != null)
						{
							// Starts the items that were queued while the bind was pending.
							installItem();							
						}
					}
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName className)
			{
				// The queue is left intact; because m_bBinded becomes false, the next
				// requestInstall binds again and the connection restarts the head item.
				m_iNewRemoteService = null;
				m_bRunning = false;
				m_bBinded = false;
				m_connSeed = null;
				m_nUtilityType = TDCONSTS.ID_UTILITY_TYPE_NONE;
			}	
		};
		return srvConn;
	}
	
	private ServiceConnection createOldServiceConn()
	{
		ServiceConnection srvConn = new ServiceConnection()
		{
			@Override
			public void onServiceConnected(ComponentName className, IBinder service) 
			{
				try
				{
					m_iOldRemoteService = IRemoteService.Stub.asInterface(service);
					m_bBinded = true;
					
					if (m_oldCallback == null)
						m_oldCallback = createOldCallback();
					m_iOldRemoteService.registerSeedEventListener(m_oldCallback);
					m_bLastItemInstalled = false;
					if (m_queue != null)
					{
						InstallItem item = m_queue.getTop();
						if (item != null)
							installItem();
					}
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName className)
			{
				// Same reset as the new-interface disconnect, so either path leaves m_nUtilityType
				// at NONE.
				m_iOldRemoteService = null;
				m_bRunning = false;
				m_bBinded = false;
				m_connSeed = null;
				m_nUtilityType = TDCONSTS.ID_UTILITY_TYPE_NONE;
			}	
		};
		return srvConn;
	}
	
	private IInstallCallbackEx createNewCallback()
	{
		IInstallCallbackEx callback = new IInstallCallbackEx.Stub()
		{
			@Override
			public void installSuccess(Uri apkURI, String packageName, int returnCode) throws RemoteException 
			{
				try
				{
					InstallItem item = m_queue.getTop();
					String strPath = TDUtility.UriToString(apkURI);
					
					if (strPath != null)
					{
						if (item != null)
						{
							// Results for any path other than the head's are ignored, so a stale
							// result cannot pop the wrong item.
							if (strPath.equals(item.path))
							{
								TDIDownloaderImpl.getInstance().setRequestInstall(false);
								m_bRunning = false;
								if (item.reportState)
								{
									Intent broadcastIntent = new Intent();
									broadcastIntent.setAction("com.skt.skaf.Z0000OMPDL.INSTALLED");
									broadcastIntent.putExtra("pid", item.pid);
									broadcastIntent.putExtra("contentType", item.contentType);
									broadcastIntent.putExtra("packageName", packageName);
									broadcastIntent.putExtra("state", TDCONSTS.STATE_INSTALL_COMPLETE);
									broadcastIntent.putExtra("time", System.currentTimeMillis());
									m_context.sendBroadcast(broadcastIntent);
									TDIDownloaderImpl.getInstance().getNotiManager().deleteNoti(item.strURI);
								}
								// The APK is deleted only after a successful install; error paths
								// keep the file.
								File deleteApk = new File(item.path);
								if (deleteApk.exists())
									deleteApk.delete();
								
								// Pops the head; unbinds only when the queue is now empty and
								// checkDownloadState reports no pending downloads, otherwise
								// installItem runs, which on an empty queue just sets
								// m_bLastItemInstalled and keeps the binding for installs that
								// running downloads will request.
								if (m_queue.isPopedQueueEmpty() && checkDownloadState())
									unbind();
								else
									installItem();
							}
						}
					}
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}

			@Override
			public void installError(Uri apkURI, int errorCode, String errorValue) throws RemoteException
			{
				InstallItem item = m_queue.getTop();
				String strPath = TDUtility.UriToString(apkURI);
				if (strPath != null && item != null && strPath.equals(item.path))
				{
					m_bRunning = false;
					try
					{
						if (item != null)
						{
							if (item.reportState)
							{
								// Known codes are forwarded as they are, out-of-space becomes
								// ERROR_FILE_SHORT_STORAGE_INSTALL, and any other code is passed
								// through unchanged.
								if (errorCode == TDCONSTS.APK_INSTALL_FAIL_FROM_PACKAGE_MANGER_CODE)
								{
									reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.APK_INSTALL_FAIL_FROM_PACKAGE_MANGER_CODE, "SKT Seed service exception.");
								}
								else if (errorCode == TDCONSTS.APK_INSTALL_FAIL_APK_PROBLEM)
								{
									reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.APK_INSTALL_FAIL_APK_PROBLEM, "SKT Seed service exception.");
								}
								else if (errorCode == TDCONSTS.APK_INSTALL_OUT_OF_SPACE_CODE)
								{
									reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_FILE_SHORT_STORAGE_INSTALL, "not enougch memory for install apk");
								}
								else
								{
									reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, errorCode, "SKT Seed service exception.");
								}
							}
						}
						
						if (m_queue.isPopedQueueEmpty() && checkDownloadState())
							unbind();
						else
							installItem();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}

			@Override
			public void installFail(Uri apkURI, String packageName, int returnCode) throws RemoteException
			{
				// Unlike installError, every failure here is reported with the package-manager
				// code, whatever returnCode holds.
				InstallItem item = m_queue.getTop();
				String strPath = TDUtility.UriToString(apkURI);
				if (strPath != null && item != null && strPath.equals(item.path))
				{
					m_bRunning = false;
					try
					{
						if (item != null)
						{
							if (item.reportState)
							{
								reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.APK_INSTALL_FAIL_FROM_PACKAGE_MANGER_CODE, "SKT Seed service exception.");
							}
						}
						
						if (m_queue.isPopedQueueEmpty() && checkDownloadState())
							unbind();
						else
							installItem();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}

			@Override
			public void installNotify(Uri uri, boolean isCoreApp, int notiType) throws RemoteException 
			{
				// nothing to do
			}
		};
		return callback;
	}
	
	private IServiceCallback createOldCallback() 
	{
		IServiceCallback callback = new IServiceCallback.Stub()
		{
			// The older interface's check and update events carry nothing this class uses, so
			// their bodies are empty.
			@Override
			public void onCheckCoreApps(int nCount)
			{
			}

			@Override
			public void onInstallCoreAppsComplete() throws RemoteException
			{
			}

			@Override
			public void onCheckUpdate(int updateCnt) throws RemoteException
			{
			}

			@Override
			public void onUpdateComplete() throws RemoteException
			{
				
			}
			
			// This event carries no URI, so the head item is assumed to be the one that finished,
			// and its stored package name goes into the broadcast.
			@Override
			public void onInstallAppComplete()
			{
				try
				{
					m_bRunning = false;
					
					InstallItem item = m_queue.getTop();
					if (item != null)
					{
						TDIDownloaderImpl.getInstance().setRequestInstall(false);
						if (item.reportState)
						{
							Intent broadcastIntent = new Intent();
							broadcastIntent.setAction("com.skt.skaf.Z0000OMPDL.INSTALLED");
							broadcastIntent.putExtra("pid", item.pid);
							broadcastIntent.putExtra("contentType", item.contentType);
							broadcastIntent.putExtra("packageName", item.strPackageName);
							broadcastIntent.putExtra("state", TDCONSTS.STATE_INSTALL_COMPLETE);
							broadcastIntent.putExtra("time", System.currentTimeMillis());							
							m_context.sendBroadcast(broadcastIntent);
							TDIDownloaderImpl.getInstance().getNotiManager().deleteNoti(item.strURI);
						}
						File fileApk = new File(item.path);
						if (fileApk.exists())
							fileApk.delete();
						
						if (m_queue.isPopedQueueEmpty() && checkDownloadState())
							unbind();
						else
							installItem();
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void errorNotify(int errCode, String errValue)
			{
				// Only these two codes end the current item; any other code is ignored and
				// m_bRunning stays true.
				if (errCode == TDCONSTS.APK_INSTALL_FAIL_FROM_PACKAGE_MANGER_CODE || errCode == TDCONSTS.APK_INSTALL_OUT_OF_SPACE_CODE)
				{
					m_bRunning = false;
					try
					{
						InstallItem item = m_queue.getTop();
						if (item != null)
						{
							if (item.reportState)
							{
								if (errCode == TDCONSTS.APK_INSTALL_FAIL_FROM_PACKAGE_MANGER_CODE)
								{
									reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.APK_INSTALL_FAIL_FROM_PACKAGE_MANGER_CODE, "SKT Seed service exception.");
								}
								else
								{
									reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_FILE_SHORT_STORAGE_INSTALL, "not enougch memory for install apk");
								}
							}
						}
						if (m_queue.isPopedQueueEmpty() && checkDownloadState())
							unbind();
						else
							installItem();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}

			@Override
			public void installNotify(String apkURI, boolean isCoreApp, int notiType)
					throws RemoteException
			{
				// nothing to do
			}
		};
		return callback;
	}
	
	public boolean isBinded()
	{
		// Reports true while bound or while an install is still marked in flight.
		return ((m_bBinded || m_bRunning) ? true : false);
	}
	
	public boolean isRunning()
	{
		return m_bRunning;
	}
	
	boolean isLastItemInstalled()
	{
		// True only after the queue was drained or the service unbound, and no item has been added
		// since.
		return ((m_bLastItemInstalled && m_queue.isEmpty()) ? true : false);
	}
	
	public void clearInstallItems()
	{
		m_queue.clearQueue();
	}
	
	public final boolean checkQueue(String pid)
	{
		return m_queue.hasItem(pid);
	}
	
	/**
	 * A true result from a fresh bind means the bind request was accepted; the connection arrives
	 * asynchronously. If the service package is absent, it returns false and items stay queued.
	 */
	public boolean bind()
	{
		boolean bRetval = false;
		
		if (m_bBinded == true)
			bRetval = true;
		else
		{
			if (TDUtility.isInstallApp(m_context, "com.skt.skaf.Z0000TSEED"))
			{
				m_nUtilityType = TDUtility.selectBindSeedType(m_context);
				m_bRunning = false;
				
				// 101 selects the newer install service interface
				if (m_nUtilityType == TDCONSTS.ID_UTILITY_TYPE_NEW)
					bRetval = bindNewSeed();
				else
					bRetval = bindOldSeed();
			}
		}
		
		return bRetval;
	}
	
	public void unbind()
	{
		// After a disconnect, m_nUtilityType is NONE, so the old path runs and does nothing while
		// m_iOldRemoteService is null.
		if (m_nUtilityType == TDCONSTS.ID_UTILITY_TYPE_NEW)
			unBindNewSeed();
		else
			unBindOldSeed();
	}
	
	private boolean bindNewSeed()
	{
		// Stays true when the interface is already held, which skips a second bindService call.
		boolean bRetVal = true;
		
		if (m_iNewRemoteService == null)
		{
			try
			{
				Intent intent = new Intent();
				intent.setComponent(m_componentName);
				intent.setAction("com.skt.TStoreSeedInterface.IRemoteInstallServiceEx");
				m_connSeed = createNewServiceConn();
				bRetVal = m_context.bindService(intent, m_connSeed, Context.BIND_AUTO_CREATE);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return bRetVal;
	}
	
	private boolean bindOldSeed()
	{
		boolean bRetVal = true;
		
		if (m_iOldRemoteService == null)
		{
			try
			{
				Intent intent = new Intent();
				intent.setComponent(m_componentName);
				intent.setAction("com.skt.TStoreSeedInterface.IRemoteService");
				m_connSeed = createOldServiceConn();
				bRetVal = m_context.bindService(intent, m_connSeed, Context.BIND_AUTO_CREATE);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return bRetVal;
	}
	
	private void unBindNewSeed()
	{
		if (m_iNewRemoteService != null)
		{
			try
			{
				// The callback is unregistered before unbinding so the service stops calling into
				// this object; exceptions are logged and the local state is reset regardless.
				m_iNewRemoteService.unRegisterInstallCallback(m_newCallback);
				m_context.unbindService(m_connSeed);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			m_iNewRemoteService = null;
			m_bBinded = false;
			m_bRunning = false;
			m_bLastItemInstalled = true;
			m_nUtilityType = TDCONSTS.ID_UTILITY_TYPE_NONE;
		}
	}
	
	private void unBindOldSeed()
	{
		if (m_iOldRemoteService != null)
		{
			try
			{
				m_iOldRemoteService.unRegisterSeedEventListener(m_oldCallback);
				m_context.unbindService(m_connSeed);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			m_iOldRemoteService = null;
			m_bBinded = false;
			m_bRunning = false;
			m_bLastItemInstalled = true;
			m_nUtilityType = TDCONSTS.ID_UTILITY_TYPE_NONE;
		}
	}
	
	/**
	 * True only when the download queue exists, nothing is downloading and the download queue is
	 * empty, meaning no more install requests are expected from downloads.
	 */
	private boolean checkDownloadState()
	{
		TDIDownloaderImpl owner = TDIDownloaderImpl.getInstance();
		TDDownloadItem runningItem = owner.getRunningItem();
		TDDownloadQueue dlQueue = owner.getDownloadQueue();
		
		return (dlQueue != null) && (runningItem == null) && dlQueue.isEmpty();
	}
	
	public void requestInstall(String path, String pid, String strPackageName, String strURI, int contentType)
	{
		requestInstall(path, pid, strPackageName, strURI, contentType, true);
	}
	
	public void requestInstall(String path, String pid, String strPackageName, String strURI, int contentType, boolean reportState)
	{
		// A repeated request for the same pid replaces the earlier entry and puts the new one at
		// the tail.
		if (m_queue.hasItem(pid))
			m_queue.removeItem(pid);
		
		m_bLastItemInstalled = false;
		InstallItem item = new InstallItem();
		item.path = path;
		item.pid = pid;
		item.contentType = contentType;
		item.strPackageName = strPackageName;
		item.strURI = strURI;
		item.reportState = reportState;
		
		m_queue.addItem(item);
		
		// When not bound, the connection callback starts the head later; when bound but busy, the
		// new item waits for the current result to advance the queue.
		if (!m_bBinded)
			bind();
		else
		{
			if ((m_bRunning == false) && (m_bBinded == true))
				installItem();
		}
	}
	
	public void installItem()
	{		
		// The head is read but not removed here; it stays until a result callback or a failure
		// below pops it.
		if (m_queue.isEmpty())
			m_bLastItemInstalled = true;
		else
		{
			InstallItem item = m_queue.getTop();
			File file = new File(item.path);
			if (!file.exists())
			{
				// A missing file is reported even when reportState is false, then the queue moves
				// on.
				reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_FILE_NOT_EXIST, "file not exist");
				if (m_queue.isPopedQueueEmpty() && checkDownloadState())
					unbind();
				else
					installItem();
			}
			else
			{
				if (TDFEATURES.SUPPORT_CHECK_INTALLABLE_MEMORY)
				{
					long lInternalMemSize = 0;
					try
					{
						// If the free-space query fails, the method returns without popping, so
						// the item stays at the head and is tried again on the next installItem
						// call.
						lInternalMemSize = TDFileManager.getAvailableSize(TDCONSTS.STORAGE_MAIN);
					}
					catch (TDDownloaderException e1)
					{
						e1.printStackTrace();
						reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, -209, "not enough internal memmory");
						return ;
					}
					
					// Requires four times the APK size free in main storage, e.g. a 20 MB file
					// needs 80 MB available; otherwise the item is reported and skipped.
					long lNeedMem = file.length() * 4L;
					if (lNeedMem > lInternalMemSize)
					{
						reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, -209, "not enough internal memmory");
						if (m_queue.isPopedQueueEmpty() && checkDownloadState())
							unbind();
						else
							installItem();
						return ;
					}
				}
				
				// Set before the remote call so a requestInstall arriving meanwhile does not start
				// a second install.
				m_bRunning = true;				
				try
				{
					if (item.reportState)
					{
						Intent intent = new Intent();
						intent.setAction("com.skt.skaf.Z0000OMPDL.INSTALL_START");
						intent.putExtra("pid", item.pid);
						intent.putExtra("state", TDCONSTS.STATE_INSTALL_START);
						m_context.sendBroadcast(intent);
						
						TDIDownloaderImpl.getInstance().getNotiManager().cancelNoti(item.strURI);
					}
					
					if (m_nUtilityType == TDCONSTS.ID_UTILITY_TYPE_NEW)
					{
						int contentType = item.contentType;
						Uri apkURI = Uri.fromFile(new File(item.path));
						
						// installApk3 is used only for component content when the service supports
						// it; its flag comes from TDUtility.isExcuteNotification on the package
						// name.
						if ((contentType == TDCONSTS.CONTENT_COMPONENT) && (TDUtility.isUseableInstallApk3(m_context) == true))
						{
							if (TDUtility.isExcuteNotification(item.strPackageName) == true)
								m_iNewRemoteService.installApk3(apkURI, true);
							else
								m_iNewRemoteService.installApk3(apkURI, false);
						}
						else
							m_iNewRemoteService.installApk(apkURI);
					}
					else
					{
						// The older interface answers synchronously; false means no callback will
						// follow, so the item is closed here.
						boolean bInstalled = m_iOldRemoteService.installApp(item.path);
						if (bInstalled == false)
						{
							m_bRunning = false;
							if (item.reportState)
							{
								reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_FILE_INSTALL_FAIL, "SKT Seed service API invoking fail.");
							}
										
							if (m_queue.isPopedQueueEmpty() && checkDownloadState())
								unbind();
							else
								installItem();
						}
					}
				}
				catch (RemoteException exception)
				{
					exception.printStackTrace();
					// No callback follows a call that failed to start, so the item ends here.
					m_bRunning = false;
					if (item.reportState)
					{
						reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_FILE_INSTALL_FAIL, "SKT Seed service API invoking fail.");
					}
					
					if (m_queue.isPopedQueueEmpty() && checkDownloadState())
						unbind();
					else
						installItem();
				}
				catch (Exception exception)
				{
					exception.printStackTrace();
					m_bRunning = false;
					if (item.reportState)
					{
						reportError(item.pid, item.strURI, TDCONSTS.ERROR_TYPE_INSTALL, TDCONSTS.ERROR_FILE_INSTALL_FAIL, "SKT Seed service API invoking fail.");
					}
					
					if (m_queue.isPopedQueueEmpty() && checkDownloadState())
						unbind();
					else
						installItem();
				}
			}
		}
	}
	
	/**
	 * Sends the ERROR action with pid, URI, type, code and message extras, then updates the item's
	 * notification with the error code.
	 */
	private void reportError(String pid, String strURI, int errorType, int errorCode, String errorMessageString)
	{
		Intent errorIntent = new Intent();
		errorIntent.setAction("com.skt.skaf.Z0000OMPDL.ERROR");
		errorIntent.putExtra("pid", pid);
		errorIntent.putExtra("strURI", strURI);
		errorIntent.putExtra("state", TDCONSTS.STATE_ERROR);
		errorIntent.putExtra("errorType", errorType);
		errorIntent.putExtra("errorCode", errorCode);
		errorIntent.putExtra("errorMessage", errorMessageString);
		m_context.sendBroadcast(errorIntent);
		
		TDIDownloaderImpl.getInstance().getNotiManager().notifyInstallError(strURI, errorCode);
	}
}
