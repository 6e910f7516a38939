/*
 * Forwards a download broadcast to the TDDownloader service, copying its URI extra across, and
 * does nothing when TDUtility reports that the combined T-Store is installed.
 */
package com.skt.skaf.Z0000OMPDL;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.skt.skaf.Z0000OMPDL.downloader.TDDownloader;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

/**
 * Starts the downloader service for a download request, unless the combined T-Store is installed.
 */
public class DownloaderReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		if(intent.getAction().equals("com.skt.skaf.Z0000OMPDL.DOWNLOAD")) {
			
			if (TDUtility.isInstalledCombinedTstore(context) == false) {
				String uri = new String(intent.getExtras().getString("URI"));

				// An explicit intent, so TDDownloader in this package gets it without needing any
				// intent filter.
				Intent it = new Intent(context, TDDownloader.class);
				it.putExtra("URI", uri);
				context.startService(it);
			}
		}
	}
}
