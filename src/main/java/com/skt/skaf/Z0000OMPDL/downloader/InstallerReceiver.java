/*
 * Finishes a pending content install when the system reports that a package was added or replaced.
 * Before the broadcast arrives, other code records the pending install through the static setters:
 * file path, pid, URI, content type and package name. onReceive reads these values, deletes the
 * downloaded APK, sends an INSTALLED broadcast and posts a notification, then resets every field
 * in its finally block. As a result each recorded install is acted on once. For
 * ACTION_PACKAGE_ADDED it also calls notifyCurrentThread on the downloader.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;
import com.skt.skaf.Z0000OMPDL.finals.TDTrace;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

import java.io.File;

/**
 * PackageInstaller 감지 리시버
 *
 */
public class InstallerReceiver extends BroadcastReceiver
{
	/**
	 * Pending-install state is static, so values set through the static setters reach whichever
	 * receiver instance handles the broadcast.
	 */
	private static String m_strContentFilePath = "";
	private static String m_strPid = "";
	private static String m_strURI = "";
	private static int m_nContentType = 0;
	private static String m_strPackageName = "";
	
	public static void setContentFilePath(String contentFilePath)
	{
		m_strContentFilePath = contentFilePath;
	}
	
	public static void setPid(String pid)
	{
		m_strPid = pid;
	}
	
	public static void setURI(String strURI)
	{
		m_strURI = strURI;
	}
	
	public static void setContentType(int nType)
	{
		m_nContentType = nType;
	}
	
	public static void setPackageName(String strPackageName)
	{
		m_strPackageName = strPackageName;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		// Package broadcasts carry a data URI of the form package:<name>, so the scheme-specific
		// part is the bare package name.
		String strPackageName = intent.getData().getSchemeSpecificPart();
		
		if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action))
		{
			// This runs for every added or replaced package, before the content-type check, so
			// even an unrelated package clears the downloader's install-request flag.
			TDIDownloaderImpl.getInstance().setRequestInstall(false);
		}
		
		// Cleanup runs only for content type 5, or when auto install is unavailable and the type
		// is not 8. Otherwise the broadcast is only logged. When the pending package's name is
		// known, another package's broadcast leaves the pending install alone.
		if (m_nContentType == TDCONSTS.CONTENT_NORMAL_INSTALL || (!TDUtility.isAbleToAutoInstall() && m_nContentType != TDCONSTS.CONTENT_KWAC))
		{
			if ((Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action))
					&& (TDUtility.isEmpty(m_strPackageName) || m_strPackageName.equals(strPackageName)))
			{
				try
				{
					// When the package name contains this fixed id and the type is not the
					// normal-install type, a helper APK is deleted instead of the recorded file,
					// and no INSTALLED broadcast or notification follows.
					if (strPackageName.indexOf("OA00018158") != -1 && m_nContentType != TDCONSTS.CONTENT_NORMAL_INSTALL)
					{
						String strFilePath = null;
						PackageManager pm = context.getPackageManager();
						
						try
						{
							ApplicationInfo appInfo = pm.getApplicationInfo("com.skt.skaf.A000Z00040", 0);
							strFilePath = appInfo.dataDir;
						}
						catch (PackageManager.NameNotFoundException e)
						{
							e.printStackTrace();
						}
						
						// If the lookup above failed, strFilePath is still null and this becomes
						// "null/app_apps/widgetPlayer.apk". That path does not exist, so the
						// external-memory path below is used.
						strFilePath = strFilePath + "/app_apps/" + "widgetPlayer.apk";
						
						File deleteFile = new File(strFilePath);
						
						if (!deleteFile.exists())
						{
							strFilePath = TDUtility.getExternalMemoryPath() + "/" + "widgetPlayer.apk";
							deleteFile = new File(strFilePath);
						}
						
						// The result of delete is ignored, so a file that is already gone causes
						// no error.
						deleteFile.delete();
						TDTrace.Info(">> InstallerReceiver::onReceive - content player apk file is removed.");
					}
					else if (m_strContentFilePath != null && m_strContentFilePath.length() > 0)
					{
						File deleteFile = new File(m_strContentFilePath);
						deleteFile.delete();
						TDTrace.Info(">> InstallerReceiver::onReceive - content apk file is removed.");
						m_strContentFilePath = null;
						
						// Listeners receive the pid, completion state, a timestamp, the installed
						// package name and the content type.
						Intent broadcastIntent = new Intent();
						broadcastIntent.setAction("com.skt.skaf.Z0000OMPDL.INSTALLED");
						broadcastIntent.putExtra("pid", m_strPid);
						broadcastIntent.putExtra("state", TDCONSTS.STATE_INSTALL_COMPLETE);
						broadcastIntent.putExtra("time", System.currentTimeMillis());
						broadcastIntent.putExtra("packageName", strPackageName);
						broadcastIntent.putExtra("contentType", m_nContentType);
						context.sendBroadcast(broadcastIntent);
						
						TDIDownloaderImpl.getInstance().getNotiManager().notifyInstallMassage(m_strPid, strPackageName,
								m_strURI, m_nContentType, TDCONSTS.STATE_INSTALL_COMPLETE);
						
						TDTrace.Info(">> InstallerReceiver::onReceive() - content install complete.");
						m_strPid = "";
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					// The reset also runs after an exception, so a later broadcast cannot reuse
					// stale pid, URI or type values.
					m_strContentFilePath = "";
					m_strPid = "";
					m_strURI = "";
					m_nContentType = 0;
					m_strPackageName = "";
					
					// Only ACTION_PACKAGE_ADDED wakes the waiting thread; a replace does not.
					if (Intent.ACTION_PACKAGE_ADDED.equals(action))
					{
						TDIDownloaderImpl.getInstance().notifyCurrentThread();
					}
				}
			}
		}
		else
		{
			TDTrace.Info(">> InstallerReceiver - No operation. seed service is running now");
		}
	}
}
