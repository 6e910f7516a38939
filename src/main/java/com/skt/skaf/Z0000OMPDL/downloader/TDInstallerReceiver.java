/*
 * A broadcast receiver whose onReceive ignores every intent it is given.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 수신한 Intent를 처리하지 않는 Receiver
 */
public class TDInstallerReceiver extends BroadcastReceiver 
{
	public void onReceive(Context context, Intent intent)
	{
	}
}
