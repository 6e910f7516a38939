/*
 * Sends downloader trace messages to the Android log at info or debug level, all under one fixed
 * tag.
 */
package com.skt.skaf.Z0000OMPDL.finals;

import android.util.Log;

/**
 * Trace output of the downloader, written to the platform log under one tag.
 */
public class TDTrace
{
	private static final String TAG = "Z0000OMPDL";

	public static void Info(String strMsg)
	{
		Log.i(TAG, strMsg);
	}

	public static void Debug(String strMsg)
	{
		Log.d(TAG, strMsg);
	}
}
