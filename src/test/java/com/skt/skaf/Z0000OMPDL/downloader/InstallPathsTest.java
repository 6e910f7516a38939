package com.skt.skaf.Z0000OMPDL.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.skt.skaf.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J14 and J15: installs without the seed, through a seed of a higher major version and the KWAC manager; notification taps. */
@RunWith(RobolectricTestRunner.class)
public class InstallPathsTest
{
	private static String broadcast(String strAction)
	{
		for (String broadcast : Host.broadcasts())
		{
			if (broadcast.startsWith("com.skt.skaf.Z0000OMPDL." + strAction + " "))
				return broadcast;
		}
		return null;
	}

	@Test
	public void withoutSeedTheSystemInstallerInstallsAndTheNoticeOpensTheApp() throws Exception
	{
		Host.setUp(false);
		Host.store().markBought("0000012345");
		Host.sendDownload("APP/0000012345");
		Host.runServices();

		assertEquals(1, Host.installerViews.size());
		assertTrue(Host.installerViews.get(0).getData().getPath().endsWith("/app_apps/sample.apk"));
		assertTrue(broadcast("INSTALLED").contains("packageName=com.example.sample"));

		List<Notification> notifications = Host.notifications();
		assertEquals(1, notifications.size());
		notifications.get(0).contentIntent.send();
		Intent opened = shadowOf(Host.app()).getNextStartedActivity();
		assertEquals("com.example.sample", opened.getComponent().getPackageName());
	}

	@Test
	public void newerSeedWithALowerMinorTakesTheNewInterface() throws Exception
	{
		Host.setUp(false);
		Host.installSeed("3.01");
		Host.store().markBought("0000012345");
		Host.sendDownload("APP/0000012345");
		Host.runServices();

		assertEquals(List.of("com.example.sample"), Host.seed.installed);
		assertTrue(Host.oldSeed.installed.isEmpty());
		assertTrue(broadcast("INSTALLED").contains("packageName=com.example.sample"));
	}

	@Test
	public void kwacWidgetIsInstalledByTheWidgetManager() throws Exception
	{
		Host.setUp(false);
		Host.installKwacManager();
		Host.store().markBought("0000033333");
		Host.sendDownload("APP/0000033333");
		Host.runServices();
		assertTrue(broadcast("INSTALLED").contains("contentType=8"));
		assertTrue(broadcast("INSTALLED").contains("pid=0000033333"));

		// a failure reason of the manager becomes the matching error code
		Host.app().sendBroadcast(new Intent("org.kwac.action.INSTALL_RESULT").putExtra("PID", "0000033333")
			.putExtra("RESULT_CODE", "01").putExtra("FAIL_REASON", "3"));
		Host.idle();
		assertTrue(broadcast("ERROR").contains("errorCode=-603"));
	}

	@Test
	public void tappingFailedDownloadRestartsIt() throws Exception
	{
		Host.setUp(true);
		Host.sendDownload("APP/0000012345");
		Host.runServices();

		Notification failed = Host.notifications().get(0);
		assertTrue(Host.notificationText(failed).endsWith("(-701)"));
		failed.contentIntent.send();
		Intent restart = shadowOf(Host.app()).getNextStartedService();
		assertNotNull(restart);
		assertEquals(TDDownloader.class.getName(), restart.getComponent().getClassName());
		assertEquals("APP/0000012345", restart.getStringExtra("URI"));
	}
}
