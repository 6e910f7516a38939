/*
 * Registers with the AOM push service and turns its push messages into downloads, broadcasts or
 * gift notifications, all skipped when the combined T-Store is installed. Boot, or a change to one
 * of two watched packages, asks AOM whether service is available. A status of 1 triggers a
 * register request, whose reply carries a token. The token is hex-formatted and stored in the
 * OMP_TOKEN preferences; if it is new, it is encrypted with the phone number and carrier and
 * posted to a server on a background thread. The world-readable aom.sta file and the static
 * m_isError flag carry registration state across broadcasts and decide whether a later
 * SERVICE_AVAILABLE only checks status or registers again.
 */
package com.skt.skaf.Z0000OMPDL;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.telephony.TelephonyManager;

import com.skt.skaf.Z0000OMPDL.downloader.TDDownloader;
import com.skt.skaf.Z0000OMPDL.finals.TDFEATURES;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;
import com.skt.skaf.Z0000OMPDL.manager.TDNotiManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.AllowAllHostnameVerifier;

public class OMPDLReceiver extends BroadcastReceiver{
	// for Action related AOM-A Constants.
	private final String ACTION_AOM_SEND_CHECK_SERVICE_AVAILABILITY = "com.skt.aom.intent.send.CHECK_SERVICE_AVAILABILITY";
	private final String ACTION_AOM_SEND_CHECK_STATUS_OF_SERVICE = "com.skt.aom.intent.send.CHECK_STATUS_OF_SERVICE";
	private final String ACTION_AOM_SEND_REGISTER = "com.skt.aom.intent.send.REGISTER";
	private final String ACTION_AOM_SEND_CHECK_STATUS_OF_MY_PUSH = "com.skt.aom.intent.send.CHECK_STATUS_OF_MY_PUSH";
	private final String ACTION_AOM_SEND_ACK = "com.skt.aom.intent.send.ACK";
	private final String ACTION_AOM_RECEIVE_REGISTRATION = "com.skt.aom.intent.receive.REGISTRATION";
	private final String ACTION_AOM_RECEIVE_MESSAGE = "com.skt.aom.intent.receive.MESSAGE";
	private final String ACTION_AOM_RECEIVE_SERVICE_AVAILABLE = "com.skt.aom.intent.receive.SERVICE_AVAILABLE";
	private final String ACTION_AOM_RECEIVE_SERVICE_AVAILABILITY = "com.skt.aom.intent.receive.SERVICE_AVAILABILITY";
	private final String ACTION_AOM_RECEIVE_RE_REGISTER = "com.skt.aom.intent.receive.RE_REGISTER";
	private final String ACTION_AOM_RECEIVE_STATUS_OF_SERVICE = "com.skt.aom.intent.receive.STATUS_OF_SERVICE";
	private final String ACTION_AOM_RECEIVE_STATUS_OF_MY_PUSH = "com.skt.aom.intent.receive.STATUS_OF_MY_PUSH";
	private final String ACTION_AOM_RECEIVE_SERVICE_UNAVAILABLE = "com.skt.aom.intent.receive.SERVICE_UNAVAILABLE";
	
	// for AOM-A message extra's tag.
	private final String EXTRA_TYPE_URI = "URI";
	private final String EXTRA_TYPE_PACKAGE = "package";
	private final String EXTRA_TYPE_NEEDSAEVENT = "needSAEvent";
	private final String EXTRA_TYPE_APPID = "appId";
	private final String EXTRA_TYPE_TRAN_ID = "transactionId";
	private final String EXTRA_TYPE_TOKEN = "token";
	private final String EXTRA_TYPE_UNREGISTER = "unregister";
	private final String EXTRA_TYPE_ERROR = "error";
	private final String EXTRA_TYPE_STATUS = "status";
	private final String EXTRA_TYPE_REASON = "reason";
	private final String EXTRA_TYPE_TYPE = "type";
	private final String EXTRA_TYPE_MESSAGE = "message";
	private final String EXTRA_TYPE_NEEDACK = "needAck";
	
	/**
	 * Identify this app in every request sent to AOM; the package name also names the owner when
	 * aom.sta is read back.
	 */
	private final String EXTRA_STRING_OMPDL_APPID = "Z0000OMPDL";
	private final String EXTRA_STRING_OMPDL_PACKAGE= "com.skt.skaf.Z0000OMPDL";
	
	/**
	 * Token registration endpoints; TDFEATURES.SUPPORT_USE_STAGING_SERVER selects the second one
	 * in SendTokenThread.
	 */
	private final String SERVER_AOM_REL = "https://203.0.113.10:450/ompaom/AOM_CLIENT/aomTokenReg.omp";
	private final String SERVER_AOM_STG = "https://203.0.113.20:450/ompaom/AOM_CLIENT/aomTokenReg.omp";
	
	/**
	 * Used both as the preferences file name and as the key that holds the last hex token saved
	 * for registration.
	 */
	private static final String OMP_TOKEN = "OMP_TOKEN";
	
	/**
	 * Set at the start of each onReceive; every helper and the token thread read it instead of
	 * taking a context parameter.
	 */
	private Context m_context = null;
	
	private String m_token = null;
	private String m_encryptTokenMsg = null;
	/**
	 * Static so it outlives the receiver instance that set it. It is set on a registration error
	 * or a failed token post, and SERVICE_AVAILABLE reads it and then clears it.
	 */
	private static boolean m_isError = false;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Must come first, because the helpers called below dereference m_context.
		m_context = context;
		
		String action = intent.getAction();

		// If onReceive occurred actions.
		// 1. BOOT_COMPLETED 			: BOOT_COMPLETED Receiver
		// 2. ACTION_REGISTRATION 		: [AOM-A]Registration Done
		// 3. ACTION_MESSAGE 			: [AOM-A]Push msg received
		// 4. PACKAGE_CHANGED 			: when the package is changed.(added or upadted)
		// 5. STATUS_OF_SERVICE 		: Check push service.
		// 6. STATUS_OF_MY_PUSH 		: Get push service.
		// 7. SERVICE_AVAILABLE			: When push service re started.
		// 8. SERVICE_AVAILABILITY		: Check push service is available.
		// 9. RE_REGISTER : AOM-A is unregisterd.
		// 10. SERVICE_UNAVAILABLE, 11. SHUTDOWN : remove the stored push status.
		
		// Only if the combined T-Store is not installed.
		if (TDUtility.isInstalledCombinedTstore(context) == false) {
			
			// 1. BOOT_COMPLETED 
			if (action.equals("android.intent.action.BOOT_COMPLETED")) {
				
				// Starts the chain: an availability check, then a SERVICE_AVAILABILITY reply with
				// status 1, then a register request.
				prepareDownloadService();
			}
			// 2. ACTION_REGISTRATION 
			else if (action.equals(ACTION_AOM_RECEIVE_REGISTRATION)) {
				
				// The register reply carries either a token, which is saved and posted, or an
				// error, which sets m_isError.
				registOMPDL(intent);
			}
			// 3. ACTION_MESSAGE 	
			else if (action.equals(ACTION_AOM_RECEIVE_MESSAGE)) {
				
				parseMessage(intent);
			}
			// 5. STATUS_OF_SERVICE 
			else if (action.equals(ACTION_AOM_RECEIVE_STATUS_OF_SERVICE)) {
				
				intent.getIntExtra(EXTRA_TYPE_STATUS, 0);
				
				// Whatever status arrived, ask for this app's own push status; the
				// STATUS_OF_MY_PUSH reply is what gets written to aom.sta.
				checkStatusOfMyPush(); 
			}
			// 6. STATUS_OF_MY_PUSH 	
			else if (action.equals(ACTION_AOM_RECEIVE_STATUS_OF_MY_PUSH)) {
				
				int iStatus = intent.getIntExtra(EXTRA_TYPE_STATUS, 0);
				
				// Saved as text, so status 1 becomes "1", the exact value SERVICE_AVAILABLE
				// compares against.
				TDUtility.writeStringWorldReadable(m_context, "aom.sta", String.valueOf(iStatus));
			} 
			// 7. SERVICE_AVAILABLE	
			else if (action.equals(ACTION_AOM_RECEIVE_SERVICE_AVAILABLE)) {
				String rel_sta = null;   
				try {
					// A read failure leaves rel_sta null, which is treated the same as not
					// registered.
					rel_sta = TDUtility.readStringWorldReadable(m_context, "aom.sta", EXTRA_STRING_OMPDL_PACKAGE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// A stored "1" with no pending error only re-checks AOM. Anything else registers
				// again: a missing file, a "0" written after a failed post, or an error flag. The
				// flag is cleared on both paths, so one error causes one re-registration.
				if (m_isError == false && rel_sta != null && rel_sta.equals("1")) {
					m_isError = false;
					CheckAOMC();
				}
				else {
					m_isError = false;
					RegistAOM();
				}
			}
			// 8. SERVICE_AVAILABILITY 
			else if(action.equals(ACTION_AOM_RECEIVE_SERVICE_AVAILABILITY)){
				
				int iResult = -1;
				iResult = intent.getIntExtra(EXTRA_TYPE_STATUS, 0);
				
				// Only status 1 leads to registration; a missing extra defaults to 0 and is
				// ignored.
				if(iResult == 1){
					RegistAOM();
				}
			}
			// 9. RE_REGISTER
			else if(action.equals(ACTION_AOM_RECEIVE_RE_REGISTER)){
				RegistAOM();
			}
			// 10. SERVICE_UNAVAILABLE 
			// 11. SHUTDOWN
			else if(action.equals(ACTION_AOM_RECEIVE_SERVICE_UNAVAILABLE) || action.equals("android.intent.action.ACTION_SHUTDOWN")){
				// Deleting the stored status makes the next SERVICE_AVAILABLE register afresh
				// instead of only checking.
				TDUtility.removeFile(m_context, "files/aom.sta");
			}
			// 4. PACKAGE_CHANGED 
			else if (action.equals("android.intent.action.PACKAGE_ADDED") || action.equals("android.intent.action.PACKAGE_REPLACED")) {
				// Package broadcasts carry a package:<name> data URI, so the scheme-specific part
				// is the package name itself.
				String strTarget = intent.getData().getSchemeSpecificPart();
				// Only an install or update of one of these two packages restarts the availability
				// check.
				if(strTarget.equals("com.skt.skaf.OA00199800") || strTarget.equals("com.skt.skaf.Z0000OMPDL")) {

					prepareDownloadService();
				}
			}
		}		
	}
	
	/**
	 * Call AOMC for check T-Store Downloader service.
	 */
	private void prepareDownloadService() {
		
		Intent it = new Intent(ACTION_AOM_SEND_CHECK_SERVICE_AVAILABILITY);
		it.putExtra(EXTRA_TYPE_PACKAGE, EXTRA_STRING_OMPDL_PACKAGE);
		
		startAOMService(it);
	}
	
	/**
	 * 
	 * @param uri
	 * 
	 * Start the downloader service (TDDownloader) with the given uri.
	 */
	private void startDownloadService(String uri) {
		
		// Same hand-off as DownloaderReceiver: TDDownloader receives the path under the URI extra.
		Intent it = new Intent(m_context, TDDownloader.class);
		it.putExtra(EXTRA_TYPE_URI, uri);
		
		if (m_context != null) {
			m_context.startService(it);
		}
	}
	
	/**
	 * Params to send to AOMC
	 * 
	 * ACTION_AOM_SEND_CHECK_STATUS_OF_SERVICE : action for Check AOMC.
	 * EXTRA_TYPE_APPID : AppId for AOMA.
	 * EXTRA_TYPE_PACKAGE : Package name.
	 * EXTRA_TYPE_NEEDSAEVENT : true.
	 */
	private void CheckAOMC() { 
		Intent it = new Intent(ACTION_AOM_SEND_CHECK_STATUS_OF_SERVICE);
		it.putExtra(EXTRA_TYPE_APPID, EXTRA_STRING_OMPDL_APPID);
		it.putExtra(EXTRA_TYPE_PACKAGE, EXTRA_STRING_OMPDL_PACKAGE);
		it.putExtra(EXTRA_TYPE_NEEDSAEVENT, true);
		
		startAOMService(it);
	}
	
	/**
	 * @param String : strToken OMP token
	 * requirement : phone number, carrier and OMP token are mixed and encrypted for push message. 
	 */
	private String MixTokenMessage(String strToken) throws Exception {
		String strTokenMessage = "";
		
		// Get MDN.
		TelephonyManager telephonyMgr = (TelephonyManager)m_context.getSystemService(Context.TELEPHONY_SERVICE);
		String strMDN = telephonyMgr.getLine1Number();
		// Example with carrier KTF and token "0A FF ": the plain text is <number>|TS|K|0A FF
		// before encryption. With no recognised carrier, the letter segment is left out, giving
		// <number>|TS|0A FF .
		strTokenMessage = strMDN + "|TS|";
		
		// Get Carrier.
		String strCarrier = getCarrier();
		
		if("SKT".equals(strCarrier)) {
			strTokenMessage += "S|";
		}
		else if("KTF".equals(strCarrier)) {
			strTokenMessage += "K|";
		}
		else if("LGT".equals(strCarrier)) {
			strTokenMessage += "L|";
		}
		
		// Encrypt token message.
		return TDUtility.aomEncrypt(strTokenMessage + strToken);
	}
	
	/**
	 * @return String
	 * 
	 * Check carrier (SKT, KTF, LGT) from the SIM operator code, or null if unknown.
	 */
	private String getCarrier(){
		TelephonyManager telephonyMgr = (TelephonyManager) m_context.getSystemService(Context.TELEPHONY_SERVICE);
		
		if (telephonyMgr != null) {
			String strSimOperator = telephonyMgr.getSimOperator();
			
			if (strSimOperator != null) {
				// The tests run in this order and match anywhere in the string, so an operator
				// string containing both 05 and 02 is reported as SKT. A null manager, a null
				// operator, or none of the codes gives null.
				if (strSimOperator.indexOf("05") != -1) {
					return "SKT";
				}
				else if (strSimOperator.indexOf("02") != -1 || strSimOperator.indexOf("04") != -1 || strSimOperator.indexOf("08") != -1) {
					return "KTF";
				}
				else if (strSimOperator.indexOf("06") != -1) {
					return "LGT";
				}
			}
		}
		
		return null;
	}
	
	
	/**
	 * @param String strTokenMsg : encryped OMP token message.
	 */
	private void SendTokenByPost(String strTokenMsg) {
		
		// The post runs off the broadcast thread because it does network I/O. onReceive returns
		// without waiting, and the outcome shows up only through m_isError, aom.sta and the stored
		// token.
		SendTokenThread sendTokenThread = new SendTokenThread();
		sendTokenThread.setToken(strTokenMsg);
		sendTokenThread.start();
	}
	
	/**
	 * Request AOM registration.
	 */
	private void RegistAOM() { 
		// The reply comes back as a REGISTRATION broadcast and is handled by registOMPDL.
		Intent it = new Intent(ACTION_AOM_SEND_REGISTER);
		it.putExtra(EXTRA_TYPE_APPID, EXTRA_STRING_OMPDL_APPID);
		it.putExtra(EXTRA_TYPE_PACKAGE, EXTRA_STRING_OMPDL_PACKAGE);
		it.putExtra(EXTRA_TYPE_NEEDSAEVENT, true);
		
		startAOMService(it);
	}
	
	private void startAOMService(Intent it){
		
		if (m_context != null) {
		
			// A request is started only when some service resolves the intent, so an absent AOM
			// client is silently skipped. A SecurityException from startService is printed and
			// dropped, so callers never learn whether the request went out.
			List <ResolveInfo> services = m_context.getPackageManager().queryIntentServices(it, 0);	 
			 
			if (services.size() > 0) {
				 
				try {
					 m_context.startService(it);				 
				}
				catch (SecurityException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private class SendTokenThread extends Thread {
		private String m_strTokenMsg = null;
		
		/**
		 * Must be called before start(); start() makes the value visible to run() on the new
		 * thread.
		 */
		public synchronized void setToken(String strMsg) {
			m_strTokenMsg = strMsg;
		}
		
		@Override
		public void run() {
			super.run();
			
			// A null message means nothing is posted and no state changes.
			if (m_strTokenMsg != null) {
				
				try {
				    // The body is one form field, aomTokenReg=<URL-encoded message>. Encoding
				    // keeps characters such as &, + or = in the encrypted text from splitting the
				    // form.
				    String strTokenData = URLEncoder.encode("aomTokenReg", "UTF-8") + "=" + URLEncoder.encode(m_strTokenMsg, "UTF-8");

				    URL clsUrl = null;
				    if (TDFEATURES.SUPPORT_USE_STAGING_SERVER) {
				    	clsUrl = new URL(SERVER_AOM_STG);
					} else {
						clsUrl = new URL(SERVER_AOM_REL);
					}
				    
				    URLConnection clsConn = clsUrl.openConnection();
					// Enabling output makes this HTTP(S) connection send the body as a POST.
					clsConn.setDoOutput(true);
					// Both limits are 10 seconds; when one expires an exception is thrown and the
					// catch block below runs.
					clsConn.setConnectTimeout(10000);
					clsConn.setReadTimeout(10000);
				    OutputStreamWriter clsOutput = new OutputStreamWriter(clsConn.getOutputStream());
				    clsOutput.write(strTokenData);
				    clsOutput.flush();

				    // Get the response
				    BufferedReader clsInput = new BufferedReader(new InputStreamReader(clsConn.getInputStream(), "UTF-8"));
				    String strOutPut = null;
				    
				    // Failure is assumed until a line equal to "0" is read. An empty response
				    // therefore leaves the flag set but keeps aom.sta and the stored token as they
				    // were.
				    m_isError = true;
				    
					// Every line is judged on its own. Any "0" clears the flag, and every other
					// line resets aom.sta to "0" and removes the stored token. So a reply of "0"
					// then "9" ends with no error flag but with the token cleared.
					while ((strOutPut = clsInput.readLine()) != null) {

						// if out put value's is '0' then success.
						if(strOutPut.equals("0")) {
							// if token sending is success, set error flag is false.
							m_isError = false;
						}
						else {
							
							// If Token send is not success, set rel_sta value 0 in storage and remove OMP_TOKEN's value.
							
							// 0 or "" for run AOMC. ( If rel_sta's value is "", AOMC is run. )
							TDUtility.writeStringWorldReadable(m_context, "aom.sta", "0");
							
							// intiailze OMP_TOKEN's value.
							SharedPreferences settings = m_context.getSharedPreferences(OMP_TOKEN, Context.MODE_PRIVATE);
							// Removing the saved token makes the next REGISTRATION carrying the
							// same token look new, so that token gets posted again.
							String savedToken = settings.getString(OMP_TOKEN, null);
							
							if(savedToken != null) {
								SharedPreferences.Editor editor = settings.edit();
								editor.remove(OMP_TOKEN);
								editor.commit();
							}
						}
					}
				    
				    clsOutput.close();
				    clsInput.close();
				}
				catch(Exception e) {

					e.printStackTrace();
					
					// Any failure here, from URL, encoding, connection, timeout or reading, marks
					// an error and forgets the token, so the next SERVICE_AVAILABLE registers
					// again.
					m_isError = true;
					
					// If exception occured in send token. set rel_sta value 0 and remove OMP_TOKEN's value in storage.
					
					// 0 or "" for run AOMC. ( If rel_sta's value is "", AOMC is run. )
					TDUtility.writeStringWorldReadable(m_context, "aom.sta", "0");
					
					// intiailze OMP_TOKEN's value.
					SharedPreferences settings = m_context.getSharedPreferences(OMP_TOKEN, Context.MODE_PRIVATE);
					String savedToken = settings.getString(OMP_TOKEN, null);
					
					if(savedToken != null) {
						SharedPreferences.Editor editor = settings.edit();
						editor.remove(OMP_TOKEN);
						editor.commit();
					}
				}
			}
		}
	}
	
	/**
	 * Check T-Store Downloader status
	 */
	private void checkStatusOfMyPush() { 
		// The STATUS_OF_MY_PUSH reply is the value that onReceive writes to aom.sta.
		Intent it = new Intent(ACTION_AOM_SEND_CHECK_STATUS_OF_MY_PUSH);
		it.putExtra(EXTRA_TYPE_APPID, EXTRA_STRING_OMPDL_APPID);
		it.putExtra(EXTRA_TYPE_PACKAGE, EXTRA_STRING_OMPDL_PACKAGE);
		it.putExtra(EXTRA_TYPE_NEEDSAEVENT, true);
		
		startAOMService(it);
	}
	
	/**
	 * @param it : intent
	 * From message, get URI. if uri is not null, start download service. 
	 */
	private void parseMessage(Intent it) {
		
		it.getCharExtra(EXTRA_TYPE_TYPE, '\0');
		byte[] abyMessage = it.getByteArrayExtra(EXTRA_TYPE_MESSAGE);
		boolean bNeedAck = it.getBooleanExtra(EXTRA_TYPE_NEEDACK, false);
		int nTran_id = it.getIntExtra(EXTRA_TYPE_TRAN_ID, 0);
		
		// new String(byte[]) decodes with the platform default charset.
		String strMessage = new String(abyMessage);
		
		if(strMessage.contains("://")){
			
			// A limit of -1 keeps trailing empty strings, and the text is known to contain "://",
			// so arr has at least two entries and arr[1] exists. Only the text up to any second
			// "://" reaches arr[1].
			String[] arr = strMessage.split("://", -1); 
			
			if(arr != null && arr.length > 0 ){
				if(arr[0].equals("WEB2PHONE")) {
					
					if(arr[1] != null && arr[1].length() > 0){
						
						String uri = arr[1];					
					
						if(uri.contains("/")) {
							startDownloadService(uri);
						}
					}
				} else if(arr[0].equals("APPS")) {
					
					if(arr[1] != null && arr[1].length() > 0){
						
						String uri = arr[1];					
					
						if(uri.contains("/")) {
							uri = uri.replace("APP/", "APPS/");
							startDownloadService(uri);
						}
					}
				} else if(arr[0].equals("PERIODICAL")) {
					
					Intent intent = new Intent();
					intent.setAction("com.skt.skaf.Z0000OMPDL.PUSHMSG");
					intent.putExtra("function", arr[0]);
					
					String[] arr2 = arr[1].split("/");
					if(arr2 != null && arr2.length == 3){
						intent.putExtra("param1", arr2[0]);
						intent.putExtra("param2", arr2[1]);
						intent.putExtra("param3", arr2[2]);
						m_context.sendBroadcast(intent);
					}
				} else if(arr[0].equals("GIFT")) {
					
					if(arr[1] != null && arr[1].length() > 0){
						String[] arr2 = arr[1].split("/");
						
						if(arr2 != null && arr2.length == 2){
													
							TDNotiManager nManager = new TDNotiManager(m_context);

							String[] info = arr[1].split("/");
							if(info[0] != null && info[1] != null){
								nManager.notifyGiftMassage(info[0], info[1]);
							}
						}
					}	
				}
			}
		}
		
		
		// Ack is necessary.
        if(bNeedAck == true){
			// The ack echoes the AOM transaction id and is sent whenever requested, even for an
			// unrecognised message. It calls startService directly, without the resolve check in
			// startAOMService.
			Intent it2 = new Intent(ACTION_AOM_SEND_ACK);
			it2.putExtra(EXTRA_TYPE_APPID, EXTRA_STRING_OMPDL_APPID);
			it2.putExtra(EXTRA_TYPE_TRAN_ID, nTran_id);
			
			if(m_context != null){
				m_context.startService(it2);
			}
        }
	}
	
	/**
	 * @param it
	 * 1. if token data is add in intent, set token data in member variable.
	 * 2. if error data is not null, set the error flag so that registration
	 *    is requested again when the service becomes available.
	 */
	private void registOMPDL(Intent it) { 
		byte[] abyToken = it.getByteArrayExtra(EXTRA_TYPE_TOKEN);
		it.getStringExtra(EXTRA_TYPE_UNREGISTER);
		String strError = it.getStringExtra(EXTRA_TYPE_ERROR);
		
		if(abyToken != null){
			m_token = "";			

			for(int i = 0; i < abyToken.length; i++){
				
				// Each byte becomes two uppercase hex digits plus a space, so bytes 0x0A, 0xFF
				// give "0A FF " with a trailing space. Masking with 0xFF keeps each value in
				// 0..255.
				m_token = m_token + String.format("%02X", abyToken[i] & 0xFF ) + " ";
			}
			
			// if OMP token is recieved, check aom status.
			CheckAOMC();
			
			// CheckAOMC has already been sent for every token, before this comparison. An
			// unchanged token returns here without posting; a new or first token is saved before
			// the post is attempted.
			SharedPreferences settings = m_context.getSharedPreferences(OMP_TOKEN, Context.MODE_PRIVATE);
			String savedToken = settings.getString(OMP_TOKEN, null);
			
			if(savedToken != null) {
				if(m_token.equals(savedToken)) {
					// OMP token is same.
					return;
				}
				else {
					SharedPreferences.Editor editor = settings.edit();
					editor.putString(OMP_TOKEN, m_token);
					editor.commit();
				}
			}
			else {
				SharedPreferences.Editor editor = settings.edit();
				editor.putString(OMP_TOKEN, m_token);
				editor.commit();
			}
			
			try {
				m_encryptTokenMsg = MixTokenMessage(m_token);
			} catch (Exception e) {
				e.printStackTrace();
				
				// The token is not sent, so it is not kept as registered.
				m_isError = true;
				TDUtility.writeStringWorldReadable(m_context, "aom.sta", "0");
				settings.edit().remove(OMP_TOKEN).commit();
				return;
			}
			
			// Send token information to push server.
			SendTokenByPost(m_encryptTokenMsg);
		}
		
		// An error extra only sets the flag, so the next SERVICE_AVAILABLE registers again. This
		// line is not reached when an unchanged token returned early or encryption failed.
		if(strError != null){
			m_isError = true;
		}
	}

	/**
	 * Builds the filter for AOM-A status actions.
	 */
	public void registerAomStatusReceiver() {
		
		// AOM-A status receive recever action register.
		IntentFilter it = new IntentFilter();
				
		// It is recevie action of the AOM service status.
		it.addAction(ACTION_AOM_RECEIVE_SERVICE_AVAILABLE);
		it.addAction(ACTION_AOM_RECEIVE_SERVICE_UNAVAILABLE);
		it.addCategory("com.skt.skaf.Z0000OMPDL");
	}
	
	private void trustAllHosts() {
        // Create a trust manager that does not validate certificate chains
        TrustManager[] trustAllCerts = new TrustManager[] {
        		new X509TrustManager() {
        			@Override
        			public X509Certificate[] getAcceptedIssuers() {
        				return new X509Certificate[]{};
        			}

        			@Override
        			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        			}

        			@Override
        			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        			}
        		}};

        // Install the all-trusting trust manager
        try {
        	SSLContext sc = SSLContext.getInstance("TLS");
        	sc.init(null, trustAllCerts, new SecureRandom());
        	HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
}
