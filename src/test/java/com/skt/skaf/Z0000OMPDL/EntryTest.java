/*
 * Drives the two entry points, an activity launch carrying a DL_UPGRADE payload and a download
 * broadcast. It then reads the services the app started to check that each request reaches
 * TDDownloader with the expected URI extra, or starts nothing.
 */
package com.skt.skaf.Z0000OMPDL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.skt.skaf.Host;
import com.skt.skaf.Z0000OMPDL.downloader.TDDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1 and J2: the two ways another app asks for a download. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest
{
	private static Intent nextService()
	{
		// Each call takes one started service off the queue and returns null once none is left, so
		// a null means nothing further was started.
		return shadowOf(Host.app()).getNextStartedService();
	}

	@Test
	public void upgradePayloadStartsSingleDownload()
	{
		// The payload's pid is turned into the URI SINGLE_DOWNLOAD/0000012345, and the launch only
		// starts a service when a third token follows the pid.
		Host.startActivity("DL_UPGRADE 0000012345 x");
		Intent started = nextService();
		assertEquals(TDDownloader.class.getName(), started.getComponent().getClassName());
		assertEquals("SINGLE_DOWNLOAD/0000012345", started.getStringExtra("URI"));

		Host.startActivity("DL_UPGRADE 0000012345");
		assertNull(nextService());
	}

	@Test
	public void downloadBroadcastStartsDownloader()
	{
		// The broadcast's URI is passed to the downloader unchanged.
		Host.sendDownload("APP/0000012345");
		Intent started = nextService();
		assertEquals(TDDownloader.class.getName(), started.getComponent().getClassName());
		assertEquals("APP/0000012345", started.getStringExtra("URI"));

		// the combined store app (2.90 and later) takes the requests itself; an older one does not
		Host.installPackage("com.skt.skaf.A000Z00040", "2.89.00");
		// With version 2.89.00 installed the request still reaches the downloader; with 2.90.00 it
		// does not.
		Host.sendDownload("APP/0000012345");
		assertEquals("APP/0000012345", nextService().getStringExtra("URI"));
		Host.installPackage("com.skt.skaf.A000Z00040", "2.90.00");
		Host.sendDownload("APP/0000012345");
		assertNull(nextService());
	}
}
