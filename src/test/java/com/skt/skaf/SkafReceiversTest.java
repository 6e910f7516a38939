/*
 * Checks that a media-mounted intent and an RSSI status action sent through Host.sendSkaf each add
 * one three-int event to SKAF.events, in arrival order and with the expected values.
 */
package com.skt.skaf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: media and network actions reach the SKAF host as HWI events. */
@RunWith(RobolectricTestRunner.class)
public class SkafReceiversTest
{
	@Before
	public void clear()
	{
		// SKAF.events is a static list shared by all tests, so it is emptied first or earlier
		// events would shift the indexes checked below.
		SKAF.events.clear();
	}

	@Test
	public void mediaAndRssiActionsBecomeEvents()
	{
		Host.sendSkaf(Intent.ACTION_MEDIA_MOUNTED, "file:///sdcard");
		Host.sendSkaf("com.android.server.status.rssi0", null);
		assertEquals(2, SKAF.events.size());
		assertArrayEquals(new int[] { 16385, 0, 0 }, SKAF.events.get(0));
		assertArrayEquals(new int[] { 16481, 4, 0 }, SKAF.events.get(1));
	}
}
