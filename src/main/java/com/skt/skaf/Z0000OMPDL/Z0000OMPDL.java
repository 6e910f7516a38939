/*
 * Reads a byte-array extra from the launching intent and splits it on spaces. When exactly three
 * tokens arrive and the first is DL_UPGRADE, it starts the TDDownloader service with a URI built
 * from the second token. On each path the activity finishes without showing any screen.
 */
package com.skt.skaf.Z0000OMPDL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.skt.skaf.Z0000OMPDL.downloader.TDDownloader;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

public class Z0000OMPDL extends Activity {
	private final String DL_UPGRADE 	= "DL_UPGRADE";
	
	private final String PREFIX 		= "SINGLE_DOWNLOAD";
	
	private final int INDEX_REQUEST_TYPE	= 0;
	private final int INDEX_PRODUCT_ID		= 1;
	private final int INDEX_PID_LEN			= 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String[] astrBundle = parsingBundle();

		// Any other token count ends the activity with no service started. This includes the empty
		// array parsingBundle returns when the intent, extras or byte array is missing.
		if ( astrBundle.length != 3 ) {
			finish();
			return;
		}

		String strRequestType 	= astrBundle[INDEX_REQUEST_TYPE];
		String strPid 			= astrBundle[INDEX_PRODUCT_ID];
		
		if ( strRequestType.equals(DL_UPGRADE) ) {
			if ( TDUtility.isOtherCarrier() ) {
			}

			// For example, the payload "DL_UPGRADE 12345 7" yields the URI
			// "SINGLE_DOWNLOAD/12345".
			String strURI = PREFIX + "/" + strPid;
			
			Intent serviceIntent = new Intent(getApplicationContext(), TDDownloader.class);
			serviceIntent.putExtra("URI", strURI);
			getApplicationContext().startService(serviceIntent);
		}

		finish();
	}
	
	private String[] parsingBundle () {
		Intent intent = getIntent();
		if ( intent == null ) {
			return new String[0];
		}
		Bundle extras = intent.getExtras();
		if ( extras == null ) {
			return new String[0];
		}
		byte[] abyBundle = extras.getByteArray("com.skt.skaf.COL.URI");
		if ( abyBundle == null ) {
			return new String[0];
		}
		// Bytes are decoded with the platform default charset and split on single spaces. Two
		// adjacent spaces therefore produce an empty token, which counts toward the three.
		return (new String(abyBundle)).split(" ");
	}
}
