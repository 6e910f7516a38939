/*
 * Turns storage-media broadcasts into SKAF.HWI_Event calls, with one code for each handled action
 * and an id for the mount path. getIntentFilter builds the filter the receiver is meant to be
 * registered with. The filter also admits unmountable, no-filesystem and scanner actions, which
 * match none of the branches in onReceive and so produce no event.
 */
package com.skt.skaf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

public class SKAF_ReceiverMMC extends BroadcastReceiver {
	private final String TAG = SKAF.SKAF_LOG + this.getClass().getName();

	/**
	 * BroadcastReceiver
	 * 
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context,
	 *      android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		int mmcPathId = -1;
		String action = intent.getAction();

		if (action != null) {
			Uri path = intent.getData();
			if (path.toString().equals("file:///sdcard")) {
				mmcPathId = 0;
			} else if (path.toString().equals("file:///sdcard/sd")) {
				mmcPathId = 1;
			}

			if (action.equals(Intent.ACTION_MEDIA_REMOVED)) {
				SKAF.HWI_Event(16386, mmcPathId, 0);
			} else if (action.equals(Intent.ACTION_MEDIA_MOUNTED)) {
				SKAF.HWI_Event(16385, mmcPathId, 0);
			} else if (action.equals(Intent.ACTION_MEDIA_BAD_REMOVAL)) {
				SKAF.HWI_Event(16393, mmcPathId, 0);
			} else if (action.equals(Intent.ACTION_MEDIA_SHARED)) {
				SKAF.HWI_Event(16400, mmcPathId, 0);
			} else if (action.equals(Intent.ACTION_MEDIA_CHECKING)) {
				SKAF.HWI_Event(16384, mmcPathId, 0);
			} else if (action.equals(Intent.ACTION_MEDIA_UNMOUNTED)) {
				SKAF.HWI_Event(16416, mmcPathId, 0);
			}
		}
	}

	/**
	 * addDataScheme("file") is required because media broadcasts carry a file URI, and a filter
	 * without a data scheme would not match intents that have data.
	 */
	IntentFilter getIntentFilter() {
		IntentFilter iFilter = new IntentFilter(Intent.ACTION_MEDIA_REMOVED);
		iFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		iFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		iFilter.addAction(Intent.ACTION_MEDIA_SHARED);
		iFilter.addAction(Intent.ACTION_MEDIA_CHECKING);
		iFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		iFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
		iFilter.addAction(Intent.ACTION_MEDIA_NOFS);
		iFilter.addAction(Intent.ACTION_MEDIA_SCANNER_STARTED);
		iFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
		iFilter.addDataScheme("file");

		return iFilter;
	}
}
