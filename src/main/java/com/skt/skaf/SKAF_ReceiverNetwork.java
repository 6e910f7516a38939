/*
 * Listens for the action in NET_RSS0 and reports it as SKAF.HWI_Event with NETWORK_RSSI0;
 * getIntentFilter supplies a filter for that one action.
 */
package com.skt.skaf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class SKAF_ReceiverNetwork extends BroadcastReceiver {
    private final String tag = this.getClass().getName();
    String NET_RSS0 = "com.android.server.status.rssi0";

    /**
     * BroadcastReceiver
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other action is ignored.
        if(intent.getAction().equals(NET_RSS0)) {
            SKAF.HWI_Event(16481, SKAF_PhoneStateInterface.NETWORK_RSSI0, 0);
        }
    }
    
    IntentFilter getIntentFilter() {
        IntentFilter iFilter = new IntentFilter();

        iFilter.addAction(NET_RSS0);

        return iFilter;
    }
}
