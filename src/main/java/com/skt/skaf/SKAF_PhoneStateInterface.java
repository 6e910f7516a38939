/*
 * Integer codes for phone and network states, shared by the reporting classes;
 * SKAF_ReceiverNetwork sends NETWORK_RSSI0 as an HWI_Event argument.
 */
package com.skt.skaf;

public  interface SKAF_PhoneStateInterface
{
    /**
     * The first three phone states are separate bits (16, 32, 64); the rest are plain numbers.
     */
    int PHONE_STATE_NO_SERVICE = (1 << 4); 
    int PHONE_STATE_STANDBY = (1 << 5);
    int PHONE_STATE_CONVERSATION = (1 << 6);
    int PHONE_STATE_ROAMING = 47;
    int PHONE_STATE_WAITING_OUTGOING_CALL = 49;
    int PHONE_STATE_WAITING_INCOMING_CALL = 50;
    
    
    int NETWORK_STATE_UNKNOWN = 0;
    int NETWORK_STATE_NO_SERVICE = 1;
    int NETWORK_STATE_READY = 2;
    int NETWORK_HANDOVER_FAIL = 3;
    int NETWORK_RSSI0 = 4;
}
