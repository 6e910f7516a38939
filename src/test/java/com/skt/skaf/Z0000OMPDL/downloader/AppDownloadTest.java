/*
 * Exercises app downloads end to end: a request is sent in, Host.runServices runs the started
 * downloader services, and the test checks the app's broadcasts, notifications, the store server's
 * request log, the files left in app_apps and what the seed install service installed. Further
 * tests drive the HTTP and HTTPS connectors directly, cover store refusals and service restarts,
 * and parse download descriptors.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;


import com.skt.skaf.Host;
import com.skt.skaf.Z0000OMPDL.interfaces.IConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StoreServer;

/** J1 and J3: app downloads through the store stand-in and installs through the seed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest
{
	/**
	 * Builds the ordered actions of this app's broadcasts for one pid, dropping an action equal to
	 * the one just before it, so a run of PROGRESS broadcasts counts once.
	 */
	private static List<String> actions(String strPid)
	{
		List<String> list = new ArrayList<String>();
		for (String broadcast : Host.broadcasts())
		{
			if (!broadcast.startsWith("com.skt.skaf.Z0000OMPDL."))
				continue;
			// A recorded broadcast reads as the action, a space and its extras, so the action is
			// the text between the app prefix and the first space.
			String strAction = broadcast.substring("com.skt.skaf.Z0000OMPDL.".length(), broadcast.indexOf(' '));
			// PROGRESS comes at most once a second, and once more at the end
			if (broadcast.contains("pid=" + strPid) && !(list.size() > 0 && list.get(list.size() - 1).equals(strAction)))
				list.add(strAction);
		}
		return list;
	}

	@Test
	public void boughtAppIsDownloadedAndInstalledOverMobileHttp() throws Exception
	{
		Host.setUp(false);
		Host.installSeed("2.50");
		// Marking the pid bought is what lets the download reach buy.jsp; without it, as in the
		// next test, the download stops with -701.
		Host.store().markBought("0000012345");
		Host.sendDownload("APP/0000012345");
		Host.runServices();

		// The expected order for one pid runs from the serviceability check through queueing,
		// start, file path, progress and completion to the install start and the install.
		assertEquals(List.of("SERVICEABLE", "ADDED", "STARTED", "FILEPATH", "PROGRESS", "COMPLETE", "INSTALL_START", "INSTALLED"),
			actions("0000012345"));
		assertTrue(Host.find(Host.broadcasts(), ".INSTALLED").contains("packageName=com.example.sample"));
		assertEquals(List.of("com.example.sample"), Host.seed.installed);
		// The package manager then holds the package itself, at version 1.0.
		assertEquals("1.0", Host.app().getPackageManager().getPackageInfo("com.example.sample", 0).versionName);
		// In this setup buy.jsp is requested over plain HTTP with the PAID bill key and TYPE=M.
		assertTrue(Host.find(Host.store().log, "buy.jsp").startsWith("GET http://203.0.113.14:7004/INTF/buy.jsp?P=0000012345&ID=SHOPCL&RM=01012345678&B=PAID0000000000012345&TYPE=M"));
	}

	@Test
	public void unpaidAppEndsInNoticeWithNothingDownloaded() throws Exception
	{
		Host.setUp(true);
		Host.installSeed("2.50");
		Host.sendDownload("APP/0000012345");
		Host.runServices();

		// An unbought pid leaves only a notification ending in (-701): buy.jsp is never requested,
		// app_apps stays empty and nothing is installed.
		assertTrue(Host.find(Host.notificationTexts(), "Sample Game").endsWith("(-701)"));
		assertNull(Host.find(Host.store().log, "buy.jsp"));
		assertEquals(List.of(), Host.files(new File(Host.app().getDataDir(), "app_apps")));
		assertTrue(Host.seed.installed.isEmpty());
	}

	@Test
	public void upgradePayloadInstallsFreeAppOverWifiHttps() throws Exception
	{
		Host.setUp(true);
		Host.installSeed("2.50");
		// the store app keeps an empty storage setting
		PackageInfo store = new PackageInfo();
		store.packageName = "com.skt.skaf.A000Z00040";
		store.applicationInfo = new ApplicationInfo();
		store.applicationInfo.packageName = store.packageName;
		// The store app's data directory is placed beside this app's, so that its file can be
		// created through its package context.
		store.applicationInfo.dataDir = new File(Host.app().getDataDir().getParentFile(), store.packageName).getPath();
		shadowOf(Host.app().getPackageManager()).installPackage(store);
		// Even with the empty DOWN_CONFIG_WORLD.txt the upgrade goes through, over HTTPS and with
		// the FREE bill key.
		Host.app().createPackageContext(store.packageName, 0).openFileOutput("DOWN_CONFIG_WORLD.txt", 0).close();
		Host.startActivity("DL_UPGRADE 0000054321 x");
		Host.runServices();

		assertTrue(Host.find(Host.broadcasts(), ".INSTALLED").contains("packageName=com.example.upgrade"));
		assertTrue(Host.find(Host.store().log, "buy.jsp").startsWith("GET https://203.0.113.14:9104/INTF/buy.jsp?P=0000054321&ID=SHOPCL&RM=01012345678&B=FREE1000000000000000"));
		// After a successful install the downloaded apk is gone from app_apps.
		assertFalse(new File(Host.app().getDataDir(), "app_apps/upgrade.apk").exists());
	}

	@Test
	public void brokenHttpsDownloadResumesAndInstallNoticesArrive() throws Exception
	{
		Host.setUp(true);
		Host.installSeed("2.50");
		// the first 100 bytes of the file, left by an earlier download that broke off
		File apps = new File(Host.app().getDataDir(), "app_apps");
		apps.mkdirs();
		try (InputStream in = StoreServer.class.getResourceAsStream("files/upgrade.apk"); FileOutputStream out = new FileOutputStream(new File(apps, "upgrade.apk")))
		{
			out.write(in.readNBytes(100));
		}
		Host.startActivity("DL_UPGRADE 0000054321 x");
		Host.runServices();
		assertTrue(Host.find(Host.broadcasts(), ".INSTALLED").contains("packageName=com.example.upgrade"));

		// two more notices sent close together, each to its own URL
		TDInstallNotification.complete("http://203.0.113.14:7004/INTF/notify.jsp?P=0000012345", "", "01012345678");
		TDInstallNotification.complete("http://203.0.113.14:7004/INTF/notify.jsp?P=0000033333", "", "01012345678");
		for (Thread t : Thread.getAllStackTraces().keySet())
		{
			if (t instanceof TDInstallNotification)
				t.join(20000);
		}
		// The notice for the install above and both notices sent by hand must each appear in the
		// request log under its own URL.
		for (String strURL : new String[] { "https://203.0.113.14:9104/INTF/notify.jsp?P=0000054321",
			"http://203.0.113.14:7004/INTF/notify.jsp?P=0000012345", "http://203.0.113.14:7004/INTF/notify.jsp?P=0000033333" })
			assertNotNull(strURL, Host.find(Host.store().log, strURL));
	}

	@Test
	public void connectorsReadEachResponseAfterReconnecting() throws Exception
	{
		Host.setUp(true);
		// Each connector fetches two files in turn, connecting again on the same object, and must
		// read each file whole: 368 bytes for upgrade.apk and 358 for sample.apk.
		for (IConnector conn : new IConnector[] { new TDHttpConnector(Host.app()), new TDHttpsConnector(Host.app()) })
		{
			String strBase = conn instanceof TDHttpsConnector ? "https://203.0.113.14:9104/files/" : "http://203.0.113.14:7004/files/";
			for (String strFile : new String[] { "upgrade.apk", "sample.apk" })
			{
				assertTrue(conn.connect(strBase + strFile, -1, -1));
				int nTotal = 0, nRead;
				// read returns -1 at the end of the body; every count before that is added to the
				// total.
				while ((nRead = conn.read(new byte[1024])) != -1)
					nTotal += nRead;
				conn.disconnect();
				assertEquals(strBase + strFile, strFile.equals("upgrade.apk") ? 368 : 358, nTotal);
			}
		}
	}

	@Test
	public void storeRefusalsBecomeErrors() throws Exception
	{
		Host.setUp(false);
		Host.installSeed("2.50");
		Host.store().markBought("0000077777");
		// a free bill key for a paid product (buy.jsp code 2), a product above the device's OS
		// (buy.jsp code 111), and provisioning that refuses the OS version (code 111)
		Host.sendDownload("SINGLE_DOWNLOAD/0000012345");
		// Each request is run to its end before the next is sent, so every error below belongs to
		// one request.
		Host.runServices();
		Host.sendDownload("SINGLE_DOWNLOAD/0000077777");
		Host.runServices();
		Host.sendDownload("APP/0000077777");
		Host.runServices();

		List<String> broadcasts = Host.broadcasts();
		// The refusals map to -301 for the free key on a paid product, -302 for the product above
		// the OS, and -511 in SERVICEABLE_ERROR for the provisioning refusal.
		assertTrue(Host.find(broadcasts, "ERROR {errorCode=-301").contains("pid=0000012345"));
		assertTrue(Host.find(broadcasts, "ERROR {errorCode=-302").contains("pid=0000077777"));
		assertTrue(Host.find(broadcasts, "SERVICEABLE_ERROR").contains("errorCode=-511"));
		assertTrue(Host.seed.installed.isEmpty());

		// a restart of the service with no intent, as after the process was killed, asks for nothing
		Robolectric.buildService(TDDownloader.class, null).create().startCommand(0, 9);
		// A null m_thread shows that no worker thread was created for the restart.
		assertNull(TDIDownloaderImpl.m_thread);

		// with nothing running, an install of a missing file is an error, and pids not queued have no state
		TDIDownloaderImpl downloader = TDIDownloaderImpl.getInstance();
		downloader.install("0000012345", "/missing/sample.apk", "com.example.sample", "APP/0000012345", 0);
		// The missing apk is reported as ERROR -203 for that pid.
		assertTrue(Host.find(Host.broadcasts(), "ERROR {errorCode=-203").contains("pid=0000012345"));
		// checkState takes the pids as one comma-separated string, spaces allowed after the
		// commas, and returns one state per pid, -1 for each pid not queued.
		assertEquals(List.of(-1, -1), downloader.checkState("0000077777, 0000099999"));
	}

	@Test
	public void descriptorRules() throws Exception
	{
		TDDDParser parser = new TDDDParser();
		parser.parse("<product><vendor><name>V</name></vendor>"
			+ "<mediaObject><objectID>OA00018158</objectID><type>application/x-widget-app</type><objectURI><server>http://h:1/player.apk</server></objectURI></mediaObject>"
			+ "<mediaObject><objectID>0000012345</objectID><size>12</size><objectURI><server>http://h:1/app.apk?x=1</server></objectURI></mediaObject></product>");
		// Of the two mediaObjects, the one returned is the second, which has no type and a size of
		// 12.
		TDDDParser.MediaObject object = parser.getMediaObject();
		assertEquals("0000012345", object.m_objectID);
		assertNull(object.m_type);
		assertEquals(12, object.m_size);
		assertEquals("app.apk?x=1", parser.getFilenameFromURL(object.m_objectURI));

		try
		{
			// objectURI must hold a server element; bare text in it is rejected with
			// TDDownloaderException code -301.
			parser.parse("<product><mediaObject><objectURI>http://h:1/app.apk</objectURI></mediaObject></product>");
			throw new AssertionError("a plain objectURI was accepted");
		}
		catch (TDDownloaderException e)
		{
			assertEquals(-301, e.getErrorCode());
		}
	}
}
