/*
 * Connects native code to Android phone services: network profile connect, disconnect and status
 * checks, SMS sending with results delivered later, call placement, vibration and the telephony
 * network type. The constructor registers two Handlers with a SKAF_NetworkConnectivityListener,
 * MobileProfile_onCreate starts listening and _finalize stops it, so those calls must come in that
 * order. When jvm_ConnectNetwork starts a DUN or HIPRI request it sets isNetworkConnectCB and
 * mNetworkType; a later connectivity event then makes one of the Handlers post a message to the
 * SKAF_Handler and clear both fields. jvm_SMS_Send queues each caller id in a static array, and
 * the sent-result receiver takes the ids back in send order and passes each outcome to
 * native_Listener.
 */
package com.skt.skaf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.util.Arrays;

 /**
  * Each instance needs the Activity, which it uses for system services and for starting the call
  * intent, and the SKAF_Handler that receives the connect-complete messages.
  */
 class SKAF_MobileProfile {
    private static final String TAG = "SKAF_MobileProfile";

    /**
     * These are the only ids jvm_GetNetworkStatus recognises; any other id gives
     * NETWORK_STATUS_NULL.
     */
    static final int NETWORK_MODE_WCDMA = 1;
    static final int NETWORK_MODE_WIFI = 4;

    /**
     * SMS_SEND is both the action of the PendingIntent and the action the receiver filters on, so
     * the two must stay equal; SMS_SENT_RESULT is the tag handed to native_Listener.
     */
    private static final String SMS_SEND_ID = "SKAF_SMS_SEND_ID";
    private static final String SMS_SEND = "SKAF_SMS_SEND";
    private static final String SMS_SENT_RESULT = "SKAF_SMS_RESULT";

    /**
     * jvm_GetNetworkStatus produces only NULL, DOWN and UP from this set.
     */
    static final int NETWORK_STATUS_NULL = 0;
    static final int NETWORK_STATUS_NOPERMISSION = 1;
    static final int NETWORK_STATUS_DOWN = 2;
    static final int NETWORK_STATUS_UP = 3;
    static final int NETWORK_STATUS_WORKING = 4;
    static final int NETWORK_STATUS_BUSY = 5;

    /**
     * Values kept in mWifiEventState and passed as the third argument of the WiFi HWI_Event.
     */
    static final int NETWORK_STATE_NULL = 0;
    static final int NETWORK_STATE_CONNECTED = 6;
    static final int NETWORK_STATE_DISCONNECTED = 7;

    /**
     * Profile names are matched with equals; an unknown name makes jvm_ConnectNetwork return -1
     * and jvm_DisconnectNetwork return -9.
     */
    static final String NETWORK_SERVICE_DEFAULT_ROUTE = "PROFILE_DEFAULT_ROUTE";
    static final String NETWORK_SERVICE_USBEEM = "PROFILE_USBEEM";
    static final String NETWORK_SERVICE_AIR = "PROFILE_KR_SKT";
    static final String NETWORK_SERVICE_WIFI = "PROFILE_WIFI";
    static final String NETWORK_SERVICE_AIR_FREE = "PROFILE_KR_SKT_FREE";

    /**
     * These are compared with the int returned by startUsingNetworkFeature and
     * stopUsingNetworkFeature.
     */
    private static final int APN_ALREADY_ACTIVE = 0;
    private static final int APN_REQUEST_STARTED = 1;
    private static final int APN_TYPE_NOT_AVAILABLE = 2;
    private static final int APN_REQUEST_FAILED = 3;



    private static final int SPEAKER_OFF = 0x0;
    /**
     * Only the top bit of callType is tested, in jvm_TAPI_CallPlace.
     */
    private static final int SPEAKER_ON = 0x80000000;

    
    private static final int VOICE_CALL = 0x01;
    private static final int VIDEO_CALL = 0x02;
    private static final int VOIP_CALL = 0x04;

    
    /**
     * Used as both the Message.what codes registered with the listener and the case labels in the
     * two Handlers.
     */
    public static final int CONNECTIVITY_MSG = 0;
	public static final int DATANETWORKSTATE_MSG = 1;
    
    /**
     * FIFO of SMS ids waiting for a sent result: smsPushIdx is the next free slot and smsPopIdx
     * the next result expected. It starts with 50 slots, is doubled when full, and both indexes go
     * back to zero once every pending result has arrived. The array is static, so every instance
     * shares it.
     */
    private static int smsIdArray[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    										  , 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Receives SMS_SENT_RESULT, the caller's send id and the mapped error code.
     */
    static native void native_Listener(String str, int i, int j);

    private static int smsPushIdx = 0;
    private static int smsPopIdx = 0;

    /**
     * Static, so the receiver is registered at most once until _finalize clears the flag.
     */
    private static boolean isSetSmsListener = false;
    private static BroadcastReceiver smsListener = null;

    /**
     * Names in the same order as the APN_ codes 0 to 3.
     */
    private static final String APN_STATE[] =   { "APN_ALREADY_ACTIVE"
    	                                           , "APN_REQUEST_STARTED"
    	                                           , "APN_TYPE_NOT_AVAILABLE"
    	                                           , "APN_REQUEST_FAILED"};

    private static final String WIFI_STATE[] =   { "WIFI_STATE_DISABLING"
    											,"WIFI_STATE_DISABLED" 
    											,"WIFI_STATE_ENABLING"
    											, "WIFI_STATE_ENABLED"
    											, "WIFI_STATE_UNKNOWN"};
    
    
    private Activity curActivity = null;


    String tag = SKAF.SKAF_LOG+getClass().getName();

 SKAF_Handler handler;

    /**
     * True only between a started DUN or HIPRI request and the Handler message that reports it;
     * mNetworkType holds which request is pending, or -1 when none is.
     */
    private boolean				isNetworkConnectCB = false;
    private Vibrator				vibrator         = null;
 
    private int 						mNetworkType    = -1;
    
    private Context 				mContext = null;
    /**
     * Last WiFi state reported through HWI_Event, so that the Handler reports only changes.
     * jvm_ConnectNetwork also presets it.
     */
    private int                       mWifiEventState = 0;
    
    /**
     * Listening does not start here; MobileProfile_onCreate must be called before any connectivity
     * event is delivered.
     */
    SKAF_MobileProfile(Activity skaf, SKAF_Handler h) {
        curActivity = skaf;
        handler = h;
        
        
        mConnectivityListener = new SKAF_NetworkConnectivityListener();
        mConnectivityListener.registerHandler(mHandler, CONNECTIVITY_MSG);
        mConnectivityListener.registerHandler(mHandlerData, DATANETWORKSTATE_MSG);

    }

    /**
     * The application context is stored so that later lookups do not hold the Activity.
     */
    public void MobileProfile_onCreate() {
    	   if ( mContext == null )
    	   {
    		   mContext = curActivity.getApplicationContext();
    	   }
        mConnectivityListener.startListening(mContext);
    }
    
 
 

    /**
     * Builds the sent-result receiver on the first send only. It reads the whole id array from the
     * broadcast and accepts it only if the id at smsPopIdx matches the queued one, so results are
     * matched in send order. For example, after sends with ids 7 and 9, push is 2. The first
     * result yields 7 and pop becomes 1; the second yields 9, pop becomes 2, which equals push, so
     * both reset to 0.
     */
    private void SetSmsListener() {
        if( !isSetSmsListener ) {
            smsListener = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int[] sendIds = intent.getIntArrayExtra(SMS_SEND_ID);

                    // Ignores broadcasts with no ids, with nothing pending, or whose slot does not
                    // hold the expected id; such a broadcast does not move smsPopIdx.
                    if( sendIds == null || smsPopIdx >= smsPushIdx || smsPopIdx >= sendIds.length
                            || smsPopIdx >= smsIdArray.length || sendIds[smsPopIdx] != smsIdArray[smsPopIdx] ) {
                        return;
                    }

                    int sendId = sendIds[smsPopIdx];

                    smsPopIdx++;

                    // Resetting when the queue drains lets later sends reuse slot 0 instead of
                    // growing the array.
                    if( smsPushIdx == smsPopIdx ) { smsPushIdx = 0; smsPopIdx = 0; }

                    int errCode;
                    int sendResult = getResultCode();

                    // Result mapping: RESULT_OK gives 1, generic failure -1, no service -2, null
                    // PDU -3, radio off -4, and any other code 0. Only success shows a toast.
                    switch(sendResult) {
                    case android.app.Activity.RESULT_OK :
                        errCode =  1;
                        Toast.makeText(curActivity.getBaseContext(), "SMS Sent", Toast.LENGTH_SHORT).show();
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE :
                        errCode = -1;
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF :
                        errCode = -4;
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU :
                        errCode = -3;
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE :
                        errCode = -2;
                        break;
                    default :
                        errCode = 0;
                        break;
                    }

                    native_Listener(SMS_SENT_RESULT, sendId, errCode);
                }
            };

            // This is registered on the application, so results are delivered while the activity
            // is recreated; _finalize unregisters it and the next send registers it again.
            curActivity.getApplicationContext().registerReceiver(smsListener, new IntentFilter(SMS_SEND));

            isSetSmsListener = true;
        }
    }
    
    /**
     * Asks ConnectivityManager to start the mobile feature named enableDUN or enableHIPRI and
     * returns its code unchanged for the APN_ switches. Any other type makes no call and returns
     * APN_REQUEST_FAILED.
     */
    private int beginConnectivity(int connType)
    {
    	int	     			beginStats = APN_REQUEST_FAILED;
		ConnectivityManager conn	 = null;
		
		conn = (ConnectivityManager) curActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		if ( connType ==  ConnectivityManager.TYPE_MOBILE_DUN )
		{
			beginStats = conn.startUsingNetworkFeature( ConnectivityManager.TYPE_MOBILE, "enableDUN" );
		}
        else if ( connType == ConnectivityManager.TYPE_MOBILE_HIPRI   )
        {
        	beginStats = conn.startUsingNetworkFeature( ConnectivityManager.TYPE_MOBILE, "enableHIPRI" );
        }
		
		return beginStats;
    }

    /**
     * Mirror of beginConnectivity that releases the same feature; other types return
     * APN_REQUEST_FAILED without a call.
     */
    private int endConnectivity(int connType)
    {
    	int	               endStatus = APN_REQUEST_FAILED;
		ConnectivityManager conn	 = null;
		
		conn = (ConnectivityManager) curActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		if ( connType ==  ConnectivityManager.TYPE_MOBILE_DUN )
		{
			endStatus = conn.stopUsingNetworkFeature( ConnectivityManager.TYPE_MOBILE, "enableDUN" );
		}
        else if ( connType == ConnectivityManager.TYPE_MOBILE_HIPRI   )
        {
        	endStatus = conn.stopUsingNetworkFeature( ConnectivityManager.TYPE_MOBILE, "enableHIPRI" );
        }
		
		return endStatus;
    }
    
    /**
     * True only if the TYPE_MOBILE network info exists and reports connected. DEFAULT_ROUTE uses
     * it when WiFi is not up.
     */
    private boolean isConnected3G()
    {
		ConnectivityManager connectivity;
	    boolean is3G = false;
	    if (  mContext == null )
	    {
	    	mContext = curActivity.getApplicationContext();
	    }
	    connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null)
		{
		    Log.e( TAG, "connectivity == null" );
			is3G = false;
		}
		else
		{

			NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			is3G = info != null && info.isConnected();
		}
	    return is3G;
    }
    
    /**
     * The HIPRI network is asked for by its type, as getAllNetworkInfo lists only the networks the
     * device supports.
     */
    private boolean isConnectedHIPRI()
    {
		ConnectivityManager connectivity;
	    boolean isHIPRI = false;
	    if (  mContext == null )
	    {
	    	mContext = curActivity.getApplicationContext();
	    }
	    connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null)
		{
		    Log.e( TAG, "connectivity == null" );
			isHIPRI = false;
		}
		else
		{
	       NetworkInfo  info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
		   if ( info != null )
		   {
		 	  // Only CONNECTED counts; CONNECTING or SUSPENDED gives false.
		 	  isHIPRI = (info.getState()==NetworkInfo.State.CONNECTED);
		   }
		   else
		   {
		       Log.e( TAG, "HIPRI ERROR!!!!!!!" );
		 	  isHIPRI = false;
		   }
		}
	    return isHIPRI;
    }
    
    /**
     * Same check as isConnectedHIPRI for the DUN type; used by the NETWORK_SERVICE_AIR branch and
     * by jvm_GetNetworkStatus for NETWORK_MODE_WCDMA.
     */
    private boolean isConnectedDUN()
    {
		ConnectivityManager connectivity;
	    boolean isDUN =false;
	    if (  mContext == null )
	    {
	    	mContext = curActivity.getApplicationContext();
	    }
	    
	    connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null)
		{
		    Log.e( TAG, "connectivity == null" );
			isDUN = false;
		}
		else
		{
	       NetworkInfo  info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_DUN);
		   if ( info != null )
		   {
			   isDUN = (info.getState()==NetworkInfo.State.CONNECTED);
		   }
		   else
		   {
		       Log.e( TAG, "DUN ERROR!!!!!!!" );
		      isDUN = false;
		   }
		}
	    return isDUN;
    }
    
    /**
     * Return codes: -89 in airplane mode, -10 when the network is already usable and no callback
     * will follow, 1 when a request has started and a Handler will post completion later, and -1
     * otherwise, including for unknown profiles. For example, with NETWORK_SERVICE_AIR and a
     * return of APN_REQUEST_STARTED, query3G becomes true, rc 0 becomes 1, and mNetworkType is set
     * to DUN.
     */
    private int jvm_ConnectNetwork(String pProfileName)
    {
    	int	rc = 0;
    	
        if ( mContext == null )
        {
        	mContext = curActivity.getApplicationContext();
        }
    
    	// The proxy's setting is compared as the exact string "On".
    	if (  SKAF_SystemSettingProxy.getAirPlainMode(curActivity).equals("On") )
    	{
    		rc =  -89;
    	}
    	else
    	{
        	TelephonyManager tm;
        	WifiManager  wifi;
        	// set once a connection request has been started
        	boolean            query3G = false;
        	
        	tm = (TelephonyManager) curActivity.getSystemService(Context.TELEPHONY_SERVICE);
        	wifi  = (WifiManager) curActivity.getSystemService(Context.WIFI_SERVICE);
        	wifi.getWifiState();
        	
    	    if ( pProfileName.equals(NETWORK_SERVICE_AIR))
    	    {
    	    	// The DUN request is issued whatever isConnectedDUN returns; only an
    	    	// APN_ALREADY_ACTIVE reply gives -10.
    	    	if ( isConnectedDUN() )
    	    	{
        	    	switch ( beginConnectivity( ConnectivityManager.TYPE_MOBILE_DUN) )
        	    	{
        	    	case APN_ALREADY_ACTIVE :
        	        	isNetworkConnectCB = false;
        	        	rc = -10;
        	    		break;
        	    	case APN_REQUEST_STARTED :
        	    	  {
        	    		rc = 0;
        	    		query3G = true;
        	        	isNetworkConnectCB = true;        	     
        	        	mNetworkType = ConnectivityManager.TYPE_MOBILE_DUN;
        	    	  }
        	    	   break;
        	    	case APN_REQUEST_FAILED :
        	    		rc = 0;
        	    	   break;
        	    	case APN_TYPE_NOT_AVAILABLE:
        	    		rc = 0;
        	    	   break;
        	        default:
        	        	rc = 0;
        	    	   break;
        	    	}
    	    	}
    	    	else
    	    	{
        	    	switch ( beginConnectivity( ConnectivityManager.TYPE_MOBILE_DUN) )
        	    	{
        	    	case APN_ALREADY_ACTIVE :
        	        	isNetworkConnectCB = false;
        	        	rc = -10;
        	    		break;
        	    	case APN_REQUEST_STARTED :
        	    	  {
        	    		rc = 0;
        	    		query3G = true;
        	        	isNetworkConnectCB = true;        	     
        	        	mNetworkType = ConnectivityManager.TYPE_MOBILE_DUN;
        	    	  }
        	    	   break;
        	    	case APN_REQUEST_FAILED :
        	    		rc = 0;
        	    	   break;
        	    	case APN_TYPE_NOT_AVAILABLE:
        	    		rc = 0;
        	    	   break;
        	        default:
        	        	rc = 0;
        	    	   break;
        	    	}
    	    	}
    	    }
    	    else   if ( pProfileName.equals(NETWORK_SERVICE_AIR_FREE))
    	    {
    	    	// The HIPRI request is likewise issued in both branches, and APN_ALREADY_ACTIVE
    	    	// alone gives -10.
    	    	if ( isConnectedHIPRI() )
    	    	{
        	    	switch ( beginConnectivity( ConnectivityManager.TYPE_MOBILE_HIPRI) )
        	    	{
        	    	case APN_ALREADY_ACTIVE :
        	        	isNetworkConnectCB = false;
        	        	rc = -10;
        	    		break;
        	    	case APN_REQUEST_STARTED :
        	    	  {
        	    		rc = 0;
        	    		query3G = true;
        	        	isNetworkConnectCB = true;        	     
        	        	mNetworkType = ConnectivityManager.TYPE_MOBILE_HIPRI;
        	    	  }
        	    	   break;
        	    	case APN_REQUEST_FAILED :
        	    		rc = 0;
        	    	   break;
        	    	case APN_TYPE_NOT_AVAILABLE:
        	    		rc = 0;
        	    	   break;
        	        default:
        	        	rc = 0;
        	    	   break;
        	    	}
    	    	}
    	    	else
    	    	{
        	    	switch ( beginConnectivity( ConnectivityManager.TYPE_MOBILE_HIPRI) )
        	    	{
        	    	case APN_ALREADY_ACTIVE :
        	        	isNetworkConnectCB = false;
        	        	rc = -10;
        	    		break;
        	    	case APN_REQUEST_STARTED :
        	    	  {
        	    		rc = 0;
        	    		query3G = true;
        	        	isNetworkConnectCB = true;        	     
        	        	mNetworkType = ConnectivityManager.TYPE_MOBILE_HIPRI;
        	    	  }
        	    	   break;
        	    	case APN_REQUEST_FAILED :
        	    		rc = 0;
        	    	   break;
        	    	case APN_TYPE_NOT_AVAILABLE:
        	    		rc = 0;
        	    	   break;
        	        default:
        	        	rc = 0;
        	    	   break;
        	    	}
    	    	}
    	    }
    	    else if ( pProfileName.equals(NETWORK_SERVICE_WIFI))
    	    {
    	    	// Nothing here switches WiFi on, so a WiFi that is not connected ends as -1.
    	    	// Presetting mWifiEventState keeps the Handler from reporting a state the caller
    	    	// already knows.
    	    	if ( isEnabledWifi() )
    	    	{
    	    		isNetworkConnectCB = false;
    	            
    	            mWifiEventState = NETWORK_STATE_CONNECTED;
    	    		
    	            rc = -10;
    	    	}
    	    	else
    	    	{
    	    	   mWifiEventState = NETWORK_STATE_DISCONNECTED;
    	    	}
    	    }
    	    else if ( pProfileName.equals(NETWORK_SERVICE_DEFAULT_ROUTE))
    	    {
    	    	if ( isEnabledWifi() )
    	    	{
    	    		isNetworkConnectCB = false;
                     rc = -10;
    	    	}
    	    	else if ( isConnected3G() )
    	    	{
    	        	isNetworkConnectCB = false;
                    rc = -10;
    	    	}
    	    }
    	    else if ( pProfileName.equals(NETWORK_SERVICE_USBEEM))
    	    {
	        	rc =-10;
    	    }

            // -10 is kept as it is; any other outcome becomes 1 only if a request actually
            // started.
            if ( rc != -10 )
            {
            	if ( query3G )
            	{
                   rc = 1;
            	}
            	else
            	{
            		rc = -1;
            	}
            }
    	}

    	return rc;
    }
    
    /**
     * Returns 1 when the feature was released or, for WiFi, DEFAULT_ROUTE and USBEEM, without any
     * action; -1 when stopUsingNetworkFeature reports failure or an unavailable type; and -9 for
     * an unknown profile.
     */
    private int  jvm_DisconnectNetwork(String pProfileName)
    {
    	WifiManager  wifi;
        int rc= -9; 
    	wifi  = (WifiManager) curActivity.getSystemService(Context.WIFI_SERVICE);

    	if ( pProfileName.equals(NETWORK_SERVICE_AIR) 
    		 || pProfileName.equals(NETWORK_SERVICE_AIR_FREE)
    		 || pProfileName.equals(NETWORK_SERVICE_WIFI)
    		 || pProfileName.equals(NETWORK_SERVICE_DEFAULT_ROUTE)
    		  || pProfileName.equals(NETWORK_SERVICE_USBEEM))
    	{
            boolean isDisconnect = false;

    	    if ( pProfileName.equals(NETWORK_SERVICE_AIR))
    	    {
           	    switch ( endConnectivity( ConnectivityManager.TYPE_MOBILE_DUN) )
        	    {
        	    // Stop codes 0 and 1 both count as released.
        	    case APN_ALREADY_ACTIVE :
        	    case APN_REQUEST_STARTED :
        	        isDisconnect = true;
        	    	   break;
        	    case APN_REQUEST_FAILED :
        	    case APN_TYPE_NOT_AVAILABLE:
        	    	   break;
        	    default:
        	    	   break;
        	    }
    	    }
    	    else   if ( pProfileName.equals(NETWORK_SERVICE_AIR_FREE))
    	    {
 
    	    	switch ( endConnectivity( ConnectivityManager.TYPE_MOBILE_HIPRI) )
        	    {
        	    case APN_ALREADY_ACTIVE :
        	    case APN_REQUEST_STARTED :
        	        isDisconnect = true;
        	    	   break;
        	    case APN_REQUEST_FAILED :
        	    case APN_TYPE_NOT_AVAILABLE:
        	    	   break;
        	    default:
        	    	   break;
        	    }
        	        	
    	    }
    	    else if ( pProfileName.equals(NETWORK_SERVICE_WIFI))
    	    {
        	       isDisconnect = true;
    	    }
    	    else if ( pProfileName.equals(NETWORK_SERVICE_DEFAULT_ROUTE))
    	    {
        	          isDisconnect = true;
    	    }
    	    else if ( pProfileName.equals(NETWORK_SERVICE_USBEEM))
    	    {
        	          isDisconnect = true;
    	    }

    	    
            if( isDisconnect) {
                rc = 1;
            }
            else {
                rc = -1;
            }
    	}
        else {
            rc = -9;
        }
        
        return rc;
    }
    
    /**
     * Used by jvm_ConnectNetwork and by jvm_GetNetworkStatus for NETWORK_MODE_WIFI. The
     * WifiManager state must be WIFI_STATE_ENABLED; ENABLING gives false.
     */
    private boolean isEnabledWifi()
    {
    	WifiManager  wifi;
    	boolean      isEnabled = false;
    	WifiInfo     cur = null;
    	wifi  = (WifiManager) curActivity.getSystemService(Context.WIFI_SERVICE);
    	cur = wifi.getConnectionInfo();
    	String ssid = null;
    	ssid = cur.getSSID();
    	int  wifiState;
    	wifiState = wifi.getWifiState();
    	
    	boolean  isEnabledWifi = wifi.isWifiEnabled();
    	// connected only when an SSID is known and WiFi is fully enabled
    	if (ssid != null && wifiState == WifiManager.WIFI_STATE_ENABLED && isEnabledWifi )
    	{
    		isEnabled = true;
    	}
    	else
    	{
    		isEnabled = false;
    	}
    	return isEnabled;
    }
    
   
    
    /**
     * WCDMA reflects the DUN connection and WIFI reflects isEnabledWifi. For example, id 4 with
     * WiFi up returns 3 (UP), while id 2 returns 0 (NULL).
     */
    private int  jvm_GetNetworkStatus(int pNetworkId)
    {
 	   int    hRet = NETWORK_STATUS_NULL;

 	   if ( NETWORK_MODE_WCDMA == pNetworkId )
 	   {
        	if ( isConnectedDUN() ) 
        	{
        		hRet = NETWORK_STATUS_UP;
        	}
        	else
        	{
     		    hRet = NETWORK_STATUS_DOWN;
        	}
 	   }
 	   else if ( NETWORK_MODE_WIFI == pNetworkId ) 
 	   {
        	if ( isEnabledWifi() ) 
        	{
        		hRet = NETWORK_STATUS_UP;
        	}
        	else
        	{
     		    hRet = NETWORK_STATUS_DOWN;
        	}
 	   }
 	   else
 	   {
           hRet = NETWORK_STATUS_NULL;
 	   }

 	   return hRet;
    }
    
    /**
     * Always returns 1; the delivery outcome reaches native code later through native_Listener
     * with the same sendId.
     */
    @SuppressWarnings("deprecation")
    private int jvm_SMS_Send(String destAddress, String sendMessage, int sendId){
    
        SetSmsListener();
        Intent it = new Intent(SMS_SEND);

        // The id is queued before sending, so the sent-result receiver can find it at smsPopIdx.
        // A full array is doubled, so more sends can wait for their results.
        if( smsPushIdx == smsIdArray.length ) { smsIdArray = Arrays.copyOf(smsIdArray, smsIdArray.length * 2); }
        smsIdArray[smsPushIdx] = sendId;

        smsPushIdx++;

        // The whole array is attached so the receiver can index it with its own smsPopIdx.
        it.putExtra(SMS_SEND_ID, smsIdArray);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the newest array. Earlier slots keep their ids, so pending results still match.
        PendingIntent sentIntent = PendingIntent.getBroadcast(curActivity, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);
        
        SmsManager smsManager = SmsManager.getDefault();
        smsManager.sendTextMessage(destAddress, null, sendMessage, sentIntent, null);
        
        return 1;
    }
    
    /**
     * Starts ACTION_CALL at once and returns 1 regardless. Speakerphone is requested only when the
     * SPEAKER_ON bit is set and no Bluetooth or wired headset is active.
     */
    private int jvm_TAPI_CallPlace(String number, int callType)
    {
        boolean isDeviceOn = false;
        boolean isSpeakerOn = false;
        AudioManager audioMgr = (AudioManager) curActivity.getSystemService(android.content.Context.AUDIO_SERVICE);
        if(audioMgr.isBluetoothA2dpOn() || audioMgr.isBluetoothScoOn() || audioMgr.isWiredHeadsetOn()) {
            isDeviceOn = true;
        }
        
        // For example, callType 0x80000001 keeps the top bit and turns the speaker on, while
        // 0x00000001 leaves it off.
        if( ((callType & 0xFFFFFFFF) & SPEAKER_ON) == SPEAKER_ON )
            isSpeakerOn = true;

        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+number));
        callIntent.putExtra("SKT_CALL_HISTORY_SHOW", false);
        callIntent.putExtra("SET_SPEAKERPHONE_ON", !isDeviceOn && isSpeakerOn );
        curActivity.startActivity(callIntent);
        
        return 1;
    }
    
    /**
     * The Vibrator is fetched once and cached; repeat is the pattern index to loop from, or -1 to
     * play the pattern once.
     */
    private void jvm_Vibrate(long[] vibratePattern, int repeat) {
    	if (vibrator == null){
    		vibrator = (Vibrator) curActivity.getSystemService(android.content.Context.VIBRATOR_SERVICE);
    	}
    	
    	vibrator.vibrate(vibratePattern, repeat);
    }     
    
    private void jvm_CancelVibrate() {
		if (vibrator == null){
			vibrator = (Vibrator) curActivity.getSystemService(android.content.Context.VIBRATOR_SERVICE);
    	}
    	vibrator.cancel();
    }
    
    /**
     * Returns the TelephonyManager network type constant unchanged.
     */
    private int jvm_GetNetworkType() {
    	TelephonyManager tm;
       	tm = (TelephonyManager) curActivity.getSystemService(Context.TELEPHONY_SERVICE);
    	return tm.getNetworkType();
    }
	
	
	  	/**
	  	 * On CONNECTIVITY_MSG it reads the listener's latest NetworkInfo. If a DUN request is
	  	 * pending and DUN is now CONNECTED, it posts message 15 to handler; for HIPRI it posts 11.
	  	 * Either case clears the pending state, so each request is reported once.
	  	 */
	  	private Handler mHandler = new Handler()
	    {		
	  		@Override
	        public void handleMessage(Message msg)
	        {
	            switch (msg.what)
	            {
	            
	               case CONNECTIVITY_MSG:
	            	   
	            	    NetworkInfo networkInfo = mConnectivityListener.getNetworkInfo();

	         
	                   if (networkInfo == null) {
	                       Log.w( TAG, "networkInfo is null : " );
	                       break;
	                   }
	                   

	                  if ( isNetworkConnectCB)
	                  {
	                  }

     	              if ( isNetworkConnectCB)
     	              {
        	    	        if ( mNetworkType == ConnectivityManager.TYPE_MOBILE_DUN)
        	    	        {
        	                    if ( ( networkInfo.getState() == NetworkInfo.State.CONNECTED ) && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE_DUN )
        	                    {
        	        	            Message requestMessage = handler.obtainMessage(15);
        	        	            handler.sendMessage(requestMessage);
          	        	           
   	        		                isNetworkConnectCB = false;
        				            mNetworkType = -1;
        				            
        	        	            
        	                    }
        	    	        }
        	    	        else    if ( mNetworkType == ConnectivityManager.TYPE_MOBILE_HIPRI)
        	    	        {
        	                    if ( ( networkInfo.getState() == NetworkInfo.State.CONNECTED ) && networkInfo.getType() ==  ConnectivityManager.TYPE_MOBILE_HIPRI )
        	                    {
                    	        	 Message requestMessage = handler.obtainMessage(11);
            	        	         handler.sendMessage(requestMessage);
           	        		             isNetworkConnectCB = false;
        				                  mNetworkType = -1;
        	                    }
        	    	        }
     	              	
     	              }
     	              
     	              // report each WiFi connect/disconnect transition only once
		              if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
		                  if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
		                      if( mWifiEventState != NETWORK_STATE_CONNECTED ) {
		                          // The second argument is always WIFI_STATE_UNKNOWN; only the
		                          // third carries the new state.
		                          SKAF.HWI_Event(524288, WifiManager.WIFI_STATE_UNKNOWN, NETWORK_STATE_CONNECTED);
		                          mWifiEventState = NETWORK_STATE_CONNECTED;
 		                      }
					      }     
		                  else if ( networkInfo.getState() == NetworkInfo.State.DISCONNECTED ) {
		                      if( mWifiEventState != NETWORK_STATE_DISCONNECTED ) {
		                          SKAF.HWI_Event(524288, WifiManager.WIFI_STATE_UNKNOWN, NETWORK_STATE_DISCONNECTED);
		                          mWifiEventState = NETWORK_STATE_DISCONNECTED;
                              }
		                  }
	                }
					break;
				default:
	                break;
	            }
	         }
	            
                       	    
	      };
	      
	  	/**
	  	 * On DATANETWORKSTATE_MSG, a pending DUN request is reported with message 17 and cleared
	  	 * without checking the NetworkInfo. A pending HIPRI request is left for mHandler.
	  	 */
	  	private Handler mHandlerData = new Handler()
	    {		
	  		@Override
	        public void handleMessage(Message msg)
	        {
	            switch (msg.what)
	            {
	            
	               case DATANETWORKSTATE_MSG :
	            	   
                       mConnectivityListener.getNetworkInfo();
	            	   
	     	              if ( isNetworkConnectCB)
	     	              {
	        	    	        if ( mNetworkType == ConnectivityManager.TYPE_MOBILE_DUN)
	        	    	        {
                                Message requestMessage = handler.obtainMessage(17);
        	                    handler.sendMessage(requestMessage);
                                  isNetworkConnectCB = false;
        				          mNetworkType = -1;
	        	    	        }
	     	             }
					break;
				default:
	                break;
	            }
	         }
	            
                       	    
	      };

        /**
         * Unregistering resets the flag so the next jvm_SMS_Send registers a fresh receiver. After
         * this call mConnectivityListener is null, so MobileProfile_onCreate must not be called
         * again on this instance.
         */
        public void _finalize() {
            if( isSetSmsListener ) {
                curActivity.getApplicationContext().unregisterReceiver(smsListener);
                smsListener = null;
                isSetSmsListener = false;
            }
            mConnectivityListener.stopListening();
            mConnectivityListener.unregisterHandler(mHandler);
            mConnectivityListener = null;
            mContext = null;
        }
	    /**
	     * Created in the constructor and set to null by _finalize.
	     */
	    SKAF_NetworkConnectivityListener mConnectivityListener;
}
