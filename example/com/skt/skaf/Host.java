package com.skt.skaf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.skt.skaf.Z0000OMPDL.Z0000OMPDL;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, under Robolectric: delivers the intents that other programs and the SKAF
 * framework host would deliver to the app's real classes.
 */
public final class Host
{
	public static Application app()
	{
		return RuntimeEnvironment.getApplication();
	}

	/** Another app starts the activity with its byte[] payload. */
	public static void startActivity(String strPayload)
	{
		Intent intent = new Intent(app(), Z0000OMPDL.class);
		intent.putExtra("com.skt.skaf.COL.URI", strPayload.getBytes());
		Robolectric.buildActivity(Z0000OMPDL.class, intent).create();
	}

	/** A download request broadcast, as another app sends it. */
	public static void sendDownload(String strURI)
	{
		app().sendBroadcast(new Intent("com.skt.skaf.Z0000OMPDL.DOWNLOAD").putExtra("URI", strURI));
		idle();
	}

	/** The SKAF host registers its receivers with their own filters, then the system broadcasts. */
	public static void sendSkaf(String strAction, String strData)
	{
		Context context = app();
		SKAF_ReceiverMMC mmc = new SKAF_ReceiverMMC();
		SKAF_ReceiverNetwork network = new SKAF_ReceiverNetwork();
		context.registerReceiver(mmc, mmc.getIntentFilter());
		context.registerReceiver(network, network.getIntentFilter());
		Intent intent = new Intent(strAction);
		if (strData != null)
			intent.setData(Uri.parse(strData));
		context.sendBroadcast(intent);
		idle();
		context.unregisterReceiver(mmc);
		context.unregisterReceiver(network);
	}

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
}
