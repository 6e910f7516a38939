/*
 * Handles KWAC install-result broadcasts. It first deletes the notification keyed "APP/" plus the
 * PID. A success result is then rebroadcast as an INSTALLED intent, and a failure as an ERROR
 * intent with the mapped error code. Any other result code only removes the notification.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.skt.skaf.Z0000OMPDL.finals.TDCONSTS;

/**
 * KWAC 설치 결과를 전달받기 위한 Receiver
 */
public class TDKwacInstallerReceiver extends BroadcastReceiver 
{
	/**
	 * Compared as exact strings, so a result such as "0" matches neither code and sends no report.
	 */
	private final String RESULT_CODE_SUCCESS = "00";
	private final String RESULT_CODE_FAIL 	 = "01";
	
	public void onReceive(Context context, Intent intent)
	{
		// The intent must carry an action; a null action throws here.
		if(intent.getAction().equals("org.kwac.action.INSTALL_RESULT")) 
		{
			// The extras must be present, and RESULT_CODE must be non-null, or the comparison
			// below throws.
			Bundle bundle = intent.getExtras();
			String strPid 			= bundle.getString("PID");
			String strResultCode 	= bundle.getString("RESULT_CODE");
			String strFailReason = bundle.getString("FAIL_REASON");

			// 알림 삭제 요청
			TDIDownloaderImpl.getInstance().getNotiManager().deleteNoti("APP/"+strPid);
			
			if (strResultCode.equals(RESULT_CODE_SUCCESS)) 
			{
				reportResult(context, strPid);
			} 
			else if (strResultCode.equals(RESULT_CODE_FAIL)) 
			{
				// FAIL_REASON must be a decimal number; anything else throws NumberFormatException
				// out of onReceive.
				int nErrCode = convertErrorCode(strFailReason);
				reportError(context, "com.skt.skaf.Z0000OMPDL.ERROR", strPid, nErrCode);
			}
		} 
	}
	
	private void reportResult(Context context, String strPid)
	{
		Intent intent = new Intent();
		intent.setAction("com.skt.skaf.Z0000OMPDL.INSTALLED");
		intent.putExtra("pid", strPid);
		intent.putExtra("state", TDCONSTS.STATE_INSTALL_COMPLETE);
		intent.putExtra("time", System.currentTimeMillis());
		// The package name is always sent empty for KWAC content.
		intent.putExtra("packageName", "" );
		intent.putExtra("contentType", TDCONSTS.CONTENT_KWAC );
		
		context.sendBroadcast(intent);		
	}
	
	private void reportError(Context context,String strResult, String strPid, int nErrCode)
	{
		Intent intent = new Intent();
		intent.setAction("com.skt.skaf.Z0000OMPDL.ERROR");
		intent.putExtra("pid", strPid);
		intent.putExtra("state", TDCONSTS.STATE_ERROR);
		intent.putExtra("errorType", TDCONSTS.ERROR_TYPE_INSTALL);
		intent.putExtra("time", System.currentTimeMillis());
		intent.putExtra("contentType", 0 );
		intent.putExtra("errorCode", nErrCode);
		
		context.sendBroadcast(intent);		
	}
	
	/**
	 * Example: "3" maps to ERROR_INVALID_SIGN. Reasons without a case, such as "20", return 0.
	 */
	private int convertErrorCode(String strFailReason)
	{
		int nFailReason = Integer.parseInt(strFailReason);
		int nResultCode = 0;
		switch (nFailReason) 
		{
			case 1:
				nResultCode = TDCONSTS.ERROR_CANCEL_INSTALL_BY_USER;
				break;
			case 2:
				nResultCode = TDCONSTS.ERROR_EXPIRED_CERTIFICATE;
				break;
			case 3:
				nResultCode = TDCONSTS.ERROR_INVALID_SIGN;
				break;
			case 4:
				nResultCode = TDCONSTS.ERROR_DAMAGED_FILE;
				break;
			case 5:
				nResultCode = TDCONSTS.ERROR_ALREADY_INSTALL_REQUEST;
				break;
			case 6:
				nResultCode = TDCONSTS.ERROR_NOT_SUPPORT_SIDELOADING;
				break;
			case 7:
				nResultCode = TDCONSTS.ERROR_FAIL_BY_PARENTALMODE;
				break;
			case 8:
				nResultCode = TDCONSTS.ERROR_NOT_ENOUGH_MEMORY;
				break;
			case 9:
				nResultCode = TDCONSTS.ERROR_WRONG_FILE_PATH;
				break;
			case 10:
				nResultCode = TDCONSTS.ERROR_NOT_SUPPORT_FEATURE;
				break;
			case 11:
				nResultCode = TDCONSTS.ERROR_FILE_DELETE;
				break;
			case 12:
				nResultCode = TDCONSTS.ERROR_SECURITY_MODULE;
				break;
			case 13:
				nResultCode = TDCONSTS.ERROR_THREAD_KILL;
				break;
			case 14:
				nResultCode = TDCONSTS.ERROR_HANDLER_MESSAGE;
				break;
			case 15:
				nResultCode = TDCONSTS.ERROR_DEFAULT_POLICY;
				break;
			case 16:
				nResultCode = TDCONSTS.ERROR_TEST_SIGN;
				break;
			case 17:
				nResultCode = TDCONSTS.ERROR_SETTING_DEVELOPER_MODE;
				break;
			case 18:
				nResultCode = TDCONSTS.ERROR_NOT_DISTRIBUTE_APP;
				break;
			case 19:
				nResultCode = TDCONSTS.ERROR_NOT_SUPPORT_PROVIDER;
				break;
			case 99:
				nResultCode = TDCONSTS.ERROR_KWAC;
				break;
		}
		return nResultCode;
	}
}
