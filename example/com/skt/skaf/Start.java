package com.skt.skaf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: gives the device a phone number, an SKT SIM, storage and the seed app, starts the
 * store stand-in, delivers the one intent that -Dintent names to the app as its host would, runs
 * the download service until it is done, and prints what came back. Forms: activity:PAYLOAD,
 * download:URI, skaf:ACTION|DATA. -Dwifi=off takes the mobile network (plain HTTP).
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void run() throws Exception
	{
		String strSpec = System.getProperty("intent", "activity:DL_UPGRADE 0000054321 x");
		String strKind = strSpec.substring(0, strSpec.indexOf(':'));
		String strArg = strSpec.substring(strSpec.indexOf(':') + 1);
		Host.setUp(!"off".equals(System.getProperty("wifi")));
		Host.installSeed("2.50");
		System.out.println("== delivering " + strSpec);
		if (strKind.equals("activity"))
			Host.startActivity(strArg);
		else if (strKind.equals("download"))
			Host.sendDownload(strArg);
		else if (strKind.equals("skaf"))
		{
			String[] astr = strArg.split("\\|", 2);
			Host.sendSkaf(astr[0], astr.length > 1 ? astr[1] : null);
		}
		else
			throw new IllegalArgumentException("unknown form: " + strKind);

		for (String uri : Host.runServices())
			System.out.println("service run: TDDownloader URI=" + uri);
		for (int[] event : SKAF.events)
			System.out.println("SKAF.HWI_Event(" + event[0] + ", " + event[1] + ", " + event[2] + ")");
		for (String request : Host.store().log)
			System.out.println("served: " + request);
		for (String broadcast : Host.broadcasts())
			System.out.println("broadcast: " + broadcast);
		for (Notification notification : Host.notifications())
			System.out.println("notification: " + Host.notificationText(notification));
		Intent activity;
		while ((activity = shadowOf(Host.app()).getNextStartedActivity()) != null)
			System.out.println("activity started: " + activity);
		for (String file : Host.files(Host.app().getDataDir()))
			System.out.println("file: " + file);
		for (String pkg : Host.seed.installed)
			System.out.println("installed by the seed: " + pkg);
		System.out.println("== done");
	}
}
