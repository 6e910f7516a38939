/*
 * Covers the book download kinds. Each test prepares a device with the seed app, the viewer if
 * asked for and the bought pids, sends a URI such as EBOOK/pid or COMIC/pid/x/2/1, runs the
 * started services, and checks the files stored in the store folders, the broadcasts, the store's
 * request log and the notifications.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;

import com.skt.skaf.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** J4-J8: e-books, magazines, comics, book covers and book contents. */
@RunWith(RobolectricTestRunner.class)
public class BookDownloadTest
{
	/**
	 * Package of the book viewer; when it is not installed, the e-book download installs it first
	 * through the seed.
	 */
	private static final String VIEWER = "com.skt.skaf.OA00050017";

	/** A device with the seed app and, when asked, a current book viewer. */
	private static void setUp(boolean bViewer, String... boughtPids) throws Exception
	{
		Host.setUp(false);
		Host.installSeed("2.50");
		if (bViewer)
			Host.installPackage(VIEWER, "3.0", 3);
		for (String strPid : boughtPids)
			Host.store().markBought(strPid);
	}

	private static void download(String strURI) throws Exception
	{
		Host.sendDownload(strURI);
		Host.runServices();
	}

	@Test
	public void ebookWaitsForItsViewerThenDownloads() throws Exception
	{
		// The request names 0000200000, but the book arrives as 0000200001: every file and
		// broadcast checked below uses that id.
		setUp(false, "0000200000");
		download("EBOOK/0000200000");

		assertEquals(List.of(VIEWER), Host.seed.installed);
		List<String> broadcasts = Host.broadcasts();
		// The viewer's install broadcast has to come before any broadcast for the book.
		assertTrue(broadcasts.indexOf(Host.find(broadcasts, "packageName=" + VIEWER)) < broadcasts.indexOf(Host.find(broadcasts, "pid=0000200001")));
		File book = Host.storeFile("Ebook/0000200001.epub");
		assertEquals(538, book.length());
		assertTrue(Host.storeFile("Ebook/0000200001.cov").length() > 0);
		// The COMPLETE broadcast for content type 3 carries both the meta file path and the book
		// path, and no .prog file is left behind.
		String complete = Host.find(broadcasts, ".COMPLETE {contentType=3");
		assertTrue(complete.contains("metaFilePath=" + Host.storeFile("Ebook/0000200001.xml").getPath()) && complete.contains("path=" + book.getPath()));
		assertFalse(Host.storeFile("Ebook/0000200001.prog").exists());
	}

	@Test
	public void magazineIssueIsDownloadedAndNotified() throws Exception
	{
		setUp(true, "0000300000");
		// With 3 as the issue part of the URI, the issue is stored and announced as pid
		// 0000300003.
		download("MAGAZINE/0000300000/3");

		assertEquals(772, Host.storeFile("Magazine/0000300003.tmz").length());
		// The TOTALSIZE broadcast reports the same 772 bytes as the stored tmz file.
		assertNotNull(Host.find(Host.broadcasts(), ".TOTALSIZE {contentType=10 pid=0000300003 total=772}"));
		assertNotNull(Host.find(Host.broadcasts(), ".DOWNLOADING"));
		// The issue pid and a DWLD_END_DT parameter are sent to notify.jsp once the download ends.
		assertNotNull(Host.find(Host.store().log, "/INTF/notify.jsp?P=0000300003&DWLD_END_DT="));
		assertTrue(Host.seed.installed.isEmpty());
	}

	@Test
	public void comicVolumeComesFromItsList() throws Exception
	{
		setUp(true, "0000400000");
		// The comic's list is fetched with the OMP_COMIC_PROD_DETAIL_REQ request, and the chosen
		// volume is stored as pid 0000400012.
		download("COMIC/0000400000/x/2/1");

		assertEquals(516, Host.storeFile("Comic/0000400012.tns").length());
		assertNotNull(Host.find(Host.store().log, "dlm.omp?CO=OMP_COMIC_PROD_DETAIL_REQ"));
		Notification done = Host.notifications().get(0);
		// The finished notice repeats the volume title twice before a fixed message, the parts
		// separated by " | ".
		assertEquals("Robot Days 12 | Robot Days 12 | 다운로드 완료 되었습니다.", Host.notificationText(done));
	}

	@Test
	public void bookCoverKeepsCoverAndMeta() throws Exception
	{
		setUp(false);
		// A cover needs no purchase: with nothing bought, the cover and meta file are stored under
		// Magazine and no notification is shown.
		download("BOOK_COVER/0000200001/S000200001");

		assertEquals(79, Host.storeFile("Magazine/0000200001.cov").length());
		assertTrue(Host.find(Host.broadcasts(), ".COMPLETE").contains("metaFilePath=" + Host.storeFile("Magazine/0000200001.xml").getPath()));
		assertTrue(Host.notifications().isEmpty());
	}

	@Test
	public void bookContentIsDownloaded() throws Exception
	{
		setUp(false, "0000200000");
		// The last part of the URI becomes the title in the COMPLETE broadcast.
		download("BOOK_CONTENT/0000200002/S000200002/Tale");

		File content = Host.storeFile("Magazine/0000200002.tmz");
		assertEquals(538, content.length());
		assertTrue(Host.find(Host.broadcasts(), ".COMPLETE").contains("title=Tale"));
	}

	@Test
	public void bookRefusalsBecomeErrors() throws Exception
	{
		setUp(true);
		// Without a purchase the e-book stops with -701 before any dlm.omp request.
		download("EBOOK/0000200000");
		assertTrue(Host.notificationText(Host.notifications().get(0)).endsWith("(-701)"));
		assertNull(Host.find(Host.store().log, "dlm.omp"));

		// A cover request with the second id S000200009 ends in -105, and unbought content ends in
		// -118 with the server's message and leaves no file.
		download("BOOK_COVER/0000200001/S000200009");
		assertNotNull(Host.find(Host.broadcasts(), ".ERROR {errorCode=-105 "));
		download("BOOK_CONTENT/0000200002/S000200002/Tale");
		assertNotNull(Host.find(Host.broadcasts(), ".ERROR {errorCode=-118 errorMessage=403-not purchased"));
		assertFalse(Host.storeFile("Magazine/0000200002.tmz").exists());
	}
}
