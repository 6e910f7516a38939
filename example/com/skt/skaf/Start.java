/*
 * Reads the intent, seed and wifi system properties, prepares the device through Host, delivers
 * one intent and lets Host.runServices act as the system until the download worker ends. It then
 * prints every record Host and the app left. setUp runs first because it resets the downloader and
 * the recorded lists. The seed, the push agent and the KWAC manager are installed after it, so
 * they exist before the intent arrives.
 */
package com.skt.skaf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: gives the device a phone number, an SKT SIM, storage, the seed app, the push agent
 * and the KWAC widget manager, starts the store stand-in, delivers the one intent that -Dintent
 * names to the app as its host would, runs the download service until it is done, and prints
 * what came back. Forms: activity:PAYLOAD, download:URI, skaf:ACTION|DATA,
 * push:ACTION;key=value;... (message and token values are sent as bytes, token in hex, data as
 * the intent's URI). -Dwifi=off takes the mobile network (plain HTTP); -Dseed=none leaves the
 * seed app out, -Dseed=2.05 gives one too old to install through.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void run() throws Exception
	{
		// The form is the text before the first colon and the argument is everything after it, so
		// an argument may itself contain colons; the default starts the activity.
		String strSpec = System.getProperty("intent", "activity:DL_UPGRADE 0000054321 x");
		String strKind = strSpec.substring(0, strSpec.indexOf(':'));
		String strArg = strSpec.substring(strSpec.indexOf(':') + 1);
		String strSeed = System.getProperty("seed", "2.50");
		// Only the exact value off turns Wi-Fi off; unset or any other value leaves it on.
		Host.setUp(!"off".equals(System.getProperty("wifi")));
		// With none, the seed package and its services are left out, so binds to them are not
		// answered.
		if (!strSeed.equals("none"))
			Host.installSeed(strSeed);
		Host.installPushAgent();
		Host.installKwacManager();
		System.out.println("== delivering " + strSpec);
		if (strKind.equals("activity"))
			Host.startActivity(strArg);
		else if (strKind.equals("download"))
			Host.sendDownload(strArg);
		else if (strKind.equals("skaf"))
		{
			// Splits at the first bar only, so the data may contain bars; with no bar the data is
			// null.
			String[] astr = strArg.split("\\|", 2);
			Host.sendSkaf(astr[0], astr.length > 1 ? astr[1] : null);
		}
		else if (strKind.equals("push"))
			Host.sendPush(pushIntent(strArg));
		else
			throw new IllegalArgumentException("unknown form: " + strKind);

		// runServices runs for every form, so services started by any kind of delivery are run.
		for (String uri : Host.runServices())
			System.out.println("service run: TDDownloader URI=" + uri);
		for (Intent service : Host.otherServices)
			System.out.println("service started: " + service.getAction() + " " + service.getExtras());
		for (int[] event : SKAF.events)
			System.out.println("SKAF.HWI_Event(" + event[0] + ", " + event[1] + ", " + event[2] + ")");
		for (String request : Host.store().log)
			System.out.println("served: " + request);
		for (String broadcast : Host.broadcasts())
			System.out.println("broadcast: " + broadcast);
		for (Notification notification : Host.notifications())
			System.out.println("notification: " + Host.notificationText(notification));
		for (Intent view : Host.installerViews)
			System.out.println("activity started: " + view);
		// Activities other than the installer views are still queued and are drained here.
		Intent activity;
		while ((activity = shadowOf(Host.app()).getNextStartedActivity()) != null)
			System.out.println("activity started: " + activity);
		// The app's data folder and external storage are both listed recursively.
		for (String file : Host.files(Host.app().getDataDir()))
			System.out.println("file: " + file);
		for (String file : Host.files(android.os.Environment.getExternalStorageDirectory()))
			System.out.println("file: " + file);
		if (Host.seed != null)
			for (String pkg : Host.seed.installed)
				System.out.println("installed by the seed: " + pkg);
		// The token line is printed only if the app stored a token.
		String strToken = Host.app().getSharedPreferences("OMP_TOKEN", Context.MODE_PRIVATE).getString("OMP_TOKEN", null);
		if (strToken != null)
			System.out.println("prefs OMP_TOKEN: " + strToken);
		System.out.println("== done");
	}

	private static Intent pushIntent(String strArg)
	{
		// The first part is the action; each later part splits at its first equals sign. Example:
		// ACT;n=3;b=true;s=x gives int 3, boolean true and String x. A part without an equals sign
		// throws.
		String[] parts = strArg.split(";");
		Intent intent = new Intent(parts[0]);
		for (int i = 1; i < parts.length; i++)
		{
			String strKey = parts[i].substring(0, parts[i].indexOf('='));
			String strValue = parts[i].substring(parts[i].indexOf('=') + 1);
			// Keys are checked before values, so message and token become bytes whatever their
			// text.
			if (strKey.equals("data"))
				intent.setData(Uri.parse(strValue));
			else if (strKey.equals("message"))
				intent.putExtra(strKey, strValue.getBytes());
			else if (strKey.equals("token"))
				intent.putExtra(strKey, hex(strValue));
			else if (strValue.equals("true") || strValue.equals("false"))
				intent.putExtra(strKey, Boolean.parseBoolean(strValue));
			else if (strValue.matches("-?[0-9]+"))
				intent.putExtra(strKey, Integer.parseInt(strValue));
			else
				intent.putExtra(strKey, strValue);
		}
		return intent;
	}

	private static byte[] hex(String strHex)
	{
		// Two hex digits make one byte, and an odd last digit is dropped. Example: 0aff gives 10
		// and -1.
		byte[] b = new byte[strHex.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(strHex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}
}
