package com.skt.skaf;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: delivers the one intent that -Dintent names to the app, as its host would, and
 * prints what came back. Forms: activity:PAYLOAD, download:URI, skaf:ACTION[|DATA].
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void run()
	{
		String strSpec = System.getProperty("intent", "activity:DL_UPGRADE 0000012345 x");
		String strKind = strSpec.substring(0, strSpec.indexOf(':'));
		String strArg = strSpec.substring(strSpec.indexOf(':') + 1);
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

		Intent started;
		while ((started = shadowOf(Host.app()).getNextStartedService()) != null)
			System.out.println("service started: " + started.getComponent().getShortClassName() + " URI=" + started.getStringExtra("URI"));
		for (int[] event : SKAF.events)
			System.out.println("SKAF.HWI_Event(" + event[0] + ", " + event[1] + ", " + event[2] + ")");
		System.out.println("== done");
	}
}
