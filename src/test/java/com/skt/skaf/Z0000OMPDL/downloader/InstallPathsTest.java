/*
 * Checks the other install routes and what notification taps start. The routes are the system
 * installer when there is no seed app, a seed whose install call throws, a seed of a newer major
 * version, and a widget installed through the KWAC manager. Each test sends requests, runs the
 * started services and inspects broadcasts, notifications and installed packages.
 */
package com.skt.skaf.Z0000OMPDL.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.skt.skaf.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.SeedInstallService;

/** J14 and J15: installs without the seed, through a seed of a higher major version and the KWAC manager; notification taps. */
@RunWith(RobolectricTestRunner.class)
public class InstallPathsTest
{
	/**
	 * Returns the first recorded broadcast with exactly this action, or null; the trailing space
	 * stops a longer action with the same start from matching.
	 */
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

		// Without the seed, the install is one started activity that shows the apk in app_apps.
		assertEquals(1, Host.installerViews.size());
		assertTrue(Host.installerViews.get(0).getData().getPath().endsWith("/app_apps/sample.apk"));
		assertTrue(broadcast("INSTALLED").contains("packageName=com.example.sample"));

		List<Notification> notifications = Host.notifications();
		assertEquals(1, notifications.size());
		// Tapping the install notice must open the installed app's own package.
		notifications.get(0).contentIntent.send();
		Intent opened = shadowOf(Host.app()).getNextStartedActivity();
		assertEquals("com.example.sample", opened.getComponent().getPackageName());
	}

	@Test
	public void installNoticeLeavesTheNextDownloadsNotice() throws Exception
	{
		Host.setUp(false);
		Host.store().markBought("0000012345");
		Host.sendDownload("APP/0000012345");
		// The e-book is not bought, so its -701 notice has to stay beside the app's install notice
		// rather than replace it.
		Host.sendDownload("EBOOK/0000200000");
		Host.runServices();

		List<String> texts = Host.notificationTexts();
		assertEquals(2, texts.size());
		assertNotNull(Host.find(texts, "Sample Game 설치 완료"));
		assertNotNull(Host.find(texts, "Mountain Tales 1 | 구매정보가 없음 (-701)"));
	}

	@Test
	public void anotherAppInstalledMeanwhileLeavesThePendingInstall() throws Exception
	{
		Host.setUp(false);
		Host.store().markBought("0000012345");
		Host.sendDownload("APP/0000012345");
		// The service is built and started by hand, so the test can act while the install is still
		// waiting.
		Robolectric.buildService(TDDownloader.class, shadowOf(Host.app()).getNextStartedService()).create().startCommand(0, 1);
		// while the system installer is asked for sample.apk, another app is installed
		for (int i = 0; i < 1500 && shadowOf(Host.app()).peekNextStartedActivity() == null; i++)
			Thread.sleep(20);
		PackageInfo other = new PackageInfo();
		other.packageName = "com.example.other";
		// The install of an unrelated package must not be taken as the result of the pending one:
		// sample is still reported and found installed afterwards.
		Host.systemInstall(other);
		Host.runServices();

		assertTrue(broadcast("INSTALLED").contains("packageName=com.example.sample"));
		assertNotNull(Host.app().getPackageManager().getPackageInfo("com.example.sample", 0));
	}

	@Test
	public void seedThatFailsToStartAnInstallLeavesTheNextOneFree() throws Exception
	{
		Host.setUp(false);
		Host.installSeed("2.50");
		// a seed that throws when asked to install the first app
		SeedInstallService seed = new SeedInstallService(Host::systemInstall)
		{
			@Override
			public void installApk(Uri apkURI)
			{
				if (apkURI.getPath().endsWith("/sample.apk"))
					throw new IllegalStateException("seed busy");
				super.installApk(apkURI);
			}
		};
		// Binding the seed's install interface at the installer's component now returns this seed.
		shadowOf(Host.app()).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.skt.TStoreSeedInterface.IRemoteInstallServiceEx")
			.setComponent(TDPackageInstaller.m_componentName), TDPackageInstaller.m_componentName, seed);
		Host.store().markBought("0000012345");
		Host.sendDownload("APP/0000012345");
		Host.runServices();
		Host.sendDownload("SINGLE_DOWNLOAD/0000054321");
		Host.runServices();

		// The thrown call ends the first download with -206, and the next download is still
		// installed by the same seed.
		assertTrue(broadcast("ERROR").contains("errorCode=-206"));
		assertEquals(List.of("com.example.upgrade"), seed.installed);
	}

	@Test
	public void newerSeedWithALowerMinorTakesTheNewInterface() throws Exception
	{
		Host.setUp(false);
		// With version 3.01 the install goes through the newer seed interface and the old one
		// installs nothing, though the minor part is lower than in 2.50.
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
		// The widget's install is reported with content type 8 and its pid.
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
		// Tapping the failed notice starts TDDownloader again with the same URI.
		failed.contentIntent.send();
		Intent restart = shadowOf(Host.app()).getNextStartedService();
		assertNotNull(restart);
		assertEquals(TDDownloader.class.getName(), restart.getComponent().getClassName());
		assertEquals("APP/0000012345", restart.getStringExtra("URI"));
	}
}
