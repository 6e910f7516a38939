/*
 * Robolectric tests that run media downloads end to end through Host. Each test prepares the host,
 * may mark a product bought in the store, sends a download URI and runs the services. It then
 * checks the saved file's length, the broadcasts, the requests the store logged and, for bells,
 * the media rows. One test instead drives TDMediaScanner directly against a provider that records
 * each scan.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Looper;

import com.android.internal.os.BackgroundThread;
import com.skt.skaf.Host;
import com.skt.skaf.MediaProvider;
import com.skt.skaf.Z0000OMPDL.tool.TDMediaScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J9-J11: VOD (plain and BTV), MP3 and bell downloads. */
@RunWith(RobolectricTestRunner.class)
public class MediaDownloadTest
{
	/**
	 * Marks the purchase before the download is sent, so it is in place when the download runs.
	 * Callers assert as soon as runServices returns, so the files, broadcasts and logged requests
	 * must already exist by then.
	 */
	private static void download(String strURI, String strBoughtPid, boolean bWifi) throws Exception
	{
		Host.setUp(bWifi);
		if (strBoughtPid != null)
			Host.store().markBought(strBoughtPid);
		Host.sendDownload(strURI);
		Host.runServices();
	}

	@Test
	public void vodEpisodeIsDownloadedAndAnnouncedToTheBox() throws Exception
	{
		// Asks for episode 2 of series 0000088800 at quality 2; the log check below shows this
		// requested as PID 0000088802 with content id SD00088802.
		download("VOD/0000088800/2/2", "0000088800", true);

		File video = Host.storeFile("Video/Nature Series 2.고화질HQ.mp4");
		// Checks the exact length, not just that the file exists, so a partial or repeated write
		// fails the test.
		assertEquals(2072, video.length());
		// The box broadcast must name the episode (spid), its quality and the series (pid)
		// together.
		String box = Host.find(Host.broadcasts(), "android.intent.action.SKT_VODBOX");
		assertTrue(box.contains("spid=0000088802") && box.contains("quality=SD") && box.contains("pid=0000088800"));
		// The completion broadcast must carry the path of the file that was actually written.
		assertTrue(Host.find(Host.broadcasts(), ".COMPLETE").contains("path=" + video.getPath()));
		assertNotNull(Host.find(Host.broadcasts(), "android.intent.action.MEDIA_SCANNER_SCAN_FILE"));
		assertNotNull(Host.find(Host.store().log, "GET http://203.0.113.12:8101/getDD?PID=0000088802&SCID=SD00088802"));
		assertNotNull(Host.find(Host.store().log, "GET https://203.0.113.1:444/files/vod.png"));
	}

	@Test
	public void btvEpisodeComesWithOneTimePassword() throws Exception
	{
		// Asks without Wi-Fi for episode 1 of the BTV series at quality 1, which the checks below
		// map to content id LD00099901.
		download("VOD/0000099900/1/1", "0000099900", false);

		assertEquals(2072, Host.storeFile("Video/Drama Series 1.일반화질.mp4").length());
		assertTrue(Host.find(Host.broadcasts(), ".COMPLETE").contains("contentType=6"));
		// A BTV series goes through getBtvDD rather than getDD; the file request then carries a
		// token query, and a btvNotify follows.
		assertNotNull(Host.find(Host.store().log, "GET http://203.0.113.11:8204/shop_smile/getBtvDD.omp?PID=0000099901&SCID=LD00099901"));
		assertNotNull(Host.find(Host.store().log, "/btv/vod.mp4?token="));
		assertNotNull(Host.find(Host.store().log, "/shop_smile/btvNotify.omp"));
	}

	@Test
	public void mp3IsDownloadedAndScanned() throws Exception
	{
		// Asks for quality 0 of the song; the refusal test shows quality 1 of the same song ending
		// in error -122.
		download("MP3/0000066600/0", "0000066600", false);

		File song = Host.storeFile("Music/Spring Song-Band-(First Album).128k.MP3");
		assertEquals(1678, song.length());
		assertTrue(Host.find(Host.broadcasts(), "android.intent.action.MEDIA_SCANNER_SCAN_FILE") != null);
		assertNotNull(Host.find(Host.store().log, "/shop_smile/melonNotify.omp?PID=0000066600"));
	}

	/** The media provider, keeping the paths that the media scanner asks it to scan. */
	public static class ScanningProvider extends MediaProvider
	{
		/**
		 * Filled in call order, so the equality check also tests the order of the scans.
		 */
		final List<String> scanned = new ArrayList<String>();

		@Override
		public Bundle call(String method, String arg, Bundle extras)
		{
			// Keeps only the file name, so the check does not depend on where the store directory
			// lies; the method argument is ignored, so any call counts as a scan.
			scanned.add(new File(arg).getName());
			return new Bundle();
		}
	}

	@Test
	public void filesScannedOneAfterAnotherAreAllScanned() throws Exception
	{
		Host.setUp(true);
		// Registered under the media authority so that the scanner's provider calls reach this
		// recorder.
		ScanningProvider provider = Robolectric.setupContentProvider(ScanningProvider.class, "media");
		// the scanner's work waits until both files are handed over
		Looper scanning = BackgroundThread.getHandler().getLooper();
		// While the looper is paused, posted work queues instead of running, so the second file is
		// handed over while the first scan is still pending; the ordered two-name check covers
		// exactly this case.
		shadowOf(scanning).pause();
		TDMediaScanner scanner = new TDMediaScanner();
		scanner.connectScanner(Host.app(), Host.storeFile("Music/a.mp3").getPath(), "audio/mp3");
		scanner.connectScanner(Host.app(), Host.storeFile("Music/b.mp3").getPath(), "audio/mp3");
		// Runs everything queued, in order, then unpauses so that later work on this looper runs
		// normally again.
		shadowOf(scanning).idle();
		shadowOf(scanning).unPause();
		assertEquals(List.of("a.mp3", "b.mp3"), provider.scanned);
	}

	@Test
	public void bellIsSavedAsRingtone() throws Exception
	{
		download("BELL/0000066600/0", "0000066600", true);

		File bell = Host.storeFile("ringtones/Spring Song-Band-(First Album).일반음질.dcf");
		assertEquals(612, bell.length());
		// Expects exactly one media row: the saved bell, registered once with its path and marked
		// as a ringtone.
		assertEquals(1, Host.media.rows.size());
		ContentValues row = Host.media.rows.get(0);
		assertEquals(bell.getPath(), row.getAsString("_data"));
		assertEquals(Boolean.TRUE, row.getAsBoolean("is_ringtone"));
		assertNotNull(Host.find(Host.store().log, "POST https://ringtone-server.example:443/shopclient/service.jsp"));
	}

	@Test
	public void mediaRefusalsBecomeErrors() throws Exception
	{
		// Nothing is bought here, so the download must stop with a (-701) notification before any
		// descriptor request is made.
		download("VOD/0000088800/1/1", null, false);
		assertTrue(Host.find(Host.notificationTexts(), "(-701)") != null);
		assertNull(Host.find(Host.store().log, "getDD"));

		// a quality the series, the song or the bell is not offered in
		download("VOD/0000099900/1/3", "0000099900", false);
		// Each refusal has its own code: -119 for the VOD quality, -122 for the song quality and
		// -124 for the bell length.
		assertNotNull(Host.find(Host.broadcasts(), ".ERROR {errorCode=-119 "));
		download("MP3/0000066600/1", "0000066600", false);
		assertNotNull(Host.find(Host.broadcasts(), ".ERROR {errorCode=-122 "));
		download("BELL/0000066600/1", "0000066600", false);
		assertNotNull(Host.find(Host.broadcasts(), ".ERROR {errorCode=-124 "));
		// The refused bell must leave no ringtone row behind.
		assertTrue(Host.media.rows.isEmpty());
	}
}
