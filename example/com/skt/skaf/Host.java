/*
 * Builds the device around the app and drives it from outside. setUp resets the downloader's
 * static state and the recorded lists. The install methods put packages, the seed's install
 * services and the push agent's service where the app's package manager and binds will find them.
 * The send and start methods deliver intents and idle the main looper so they are handled.
 * runServices then plays the system's part for every service and package-installer activity the
 * app asks for, until the downloader's worker thread is gone. The notification, broadcast and file
 * helpers turn what is left into text lines. setUp must come first in a test, since it clears what
 * the later calls record.
 */
package com.skt.skaf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.skt.skaf.Z0000OMPDL.OMPDLReceiver;
import com.skt.skaf.Z0000OMPDL.R;
import com.skt.skaf.Z0000OMPDL.Z0000OMPDL;
import com.skt.skaf.Z0000OMPDL.downloader.TDDownloader;
import com.skt.skaf.Z0000OMPDL.downloader.TDIDownloaderImpl;
import com.skt.skaf.Z0000OMPDL.downloader.TDPackageInstaller;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.OldSeedService;
import standin.SeedInstallService;
import standin.StoreServer;

/**
 * The host's part, under Robolectric: a device with a phone number, a SIM and storage, the
 * store's servers and the seed app as stand-ins, and the intents that other programs and the
 * SKAF framework host deliver to the app's real classes. Each Robolectric test is a fresh
 * process for the app, so setUp also drops the downloader's process-wide instance.
 */
public final class Host
{
	/**
	 * Package that installSeed registers with the given version name.
	 */
	public static final String SEED_PACKAGE = "com.skt.skaf.Z0000TSEED";

	/**
	 * Created on the first store() call and then kept for the whole JVM; setUp only resets it
	 * between tests.
	 */
	private static StoreServer s_store;
	/**
	 * Newer-interface seed service from the latest installSeed, or null if installSeed was never
	 * called; Start prints its installed list.
	 */
	public static SeedInstallService seed;
	/** The system's media provider. */
	public static MediaProvider media;
	/**
	 * Old-interface seed service from the latest installSeed, replaced on each call.
	 */
	public static OldSeedService oldSeed;
	/** Services of other programs that the app started, such as the push agent's. */
	public static final List<Intent> otherServices = new ArrayList<Intent>();
	/** The ACTION_VIEW installs that the system installer was asked for. */
	public static final List<Intent> installerViews = new ArrayList<Intent>();

	/**
	 * The current test's Robolectric application; every helper goes through this one context, so
	 * registrations, broadcasts and started components all land in the same shadow.
	 */
	public static Application app()
	{
		return RuntimeEnvironment.getApplication();
	}

	/** The store stand-in, started once for the JVM on the proxy port. */
	public static StoreServer store()
	{
		// Lazy creation: the port comes from the http.proxyPort system property and the keystore
		// path from standin.keystore. A failing start is rethrown unchecked, so callers need not
		// declare it.
		if (s_store == null)
		{
			try
			{
				s_store = new StoreServer(Integer.getInteger("http.proxyPort"), System.getProperty("standin.keystore"), "changeit".toCharArray());
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		}
		return s_store;
	}

	/** A device on an SKT SIM with a phone number and storage; Wi-Fi on or off. */
	public static void setUp(boolean bWifi) throws Exception
	{
		// m_instance is private, so it is cleared by reflection. Clearing it and m_thread makes
		// the app build a new downloader, and lets runServices treat a null m_thread as finished.
		Field instance = TDIDownloaderImpl.class.getDeclaredField("m_instance");
		instance.setAccessible(true);
		instance.set(null, null);
		TDIDownloaderImpl.m_thread = null;
		// Store requests, the recorded lists and kwacResult belong to one test, so they go back to
		// empty or default before anything is delivered.
		store().reset();
		installerViews.clear();
		otherServices.clear();
		kwacResult = new String[] { "00", null };
		// Robolectric registers a manifest receiver with its actions only, so the system's
		// delivery of package broadcasts to OMPDLReceiver's second filter is done here.
		IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		packages.addAction(Intent.ACTION_PACKAGE_REPLACED);
		// Without a data scheme the filter would match only intents with no data, and package
		// broadcasts carry a package: URI, as systemInstall's does.
		packages.addDataScheme("package");
		app().registerReceiver(new OMPDLReceiver(), packages);

		// The telephony shadow gets a line number and a SIM operator, so the device appears to
		// have both.
		TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setLine1Number("01012345678");
		shadowOf(tm).setSimOperator("45005");
		((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(bWifi);
		// The internal data directory and external storage both report 100000 blocks, 90000 of
		// them free and available, and external storage is marked mounted, so free-space queries
		// on either find room.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 90000, 90000);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 90000, 90000);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers MediaProvider under the media authority and keeps the instance, so callers can
		// look at the rows the app inserted.
		media = Robolectric.setupContentProvider(MediaProvider.class, "media");
	}

	/** Installs a package on the device with a version name. */
	public static void installPackage(String strPackage, String strVersionName)
	{
		// Version code 0 when none is given.
		installPackage(strPackage, strVersionName, 0);
	}

	/**
	 * Registers the package with the package manager only: no launcher activity and no broadcast,
	 * unlike systemInstall.
	 */
	public static void installPackage(String strPackage, String strVersionName, int nVersionCode)
	{
		PackageInfo info = new PackageInfo();
		info.packageName = strPackage;
		info.versionName = strVersionName;
		info.versionCode = nVersionCode;
		shadowOf(app().getPackageManager()).installPackage(info);
	}

	/** Installs a package as the system does, with a launcher activity, and tells the apps. */
	public static void systemInstall(PackageInfo info)
	{
		// Serves as the seed services' install action and is also run by runServices after an
		// installer view, so both paths end the same way.
		shadowOf(app().getPackageManager()).installPackage(info);
		// The launcher class is the package name plus .Main; the MAIN/LAUNCHER filter makes
		// launch-intent lookups for the package resolve to it.
		ComponentName launcher = new ComponentName(info.packageName, info.packageName + ".Main");
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(launcher, filter);
		// The broadcast reaches OMPDLReceiver through the filter that setUp registered, so setUp
		// must have run first.
		app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
	}

	/**
	 * Installs the seed app and hands its install services to the app's bind: the newer one
	 * (IRemoteInstallServiceEx) and the old one (IRemoteService), which the app picks by the
	 * seed's version.
	 */
	public static void installSeed(String strVersionName)
	{
		// Each call replaces both seed services, so seed and oldSeed always refer to the latest
		// install.
		installPackage(SEED_PACKAGE, strVersionName);
		seed = new SeedInstallService(Host::systemInstall);
		oldSeed = new OldSeedService(Host::systemInstall);
		// Both binds name the same component and differ only by action, so which service the app
		// gets depends on the action of the intent it binds with.
		shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.skt.TStoreSeedInterface.IRemoteInstallServiceEx")
			.setComponent(TDPackageInstaller.m_componentName), TDPackageInstaller.m_componentName, seed);
		shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.skt.TStoreSeedInterface.IRemoteService")
			.setComponent(TDPackageInstaller.m_componentName), TDPackageInstaller.m_componentName, oldSeed);
	}

	/** The push agent's service, made resolvable for the actions the app sends it. */
	public static void installPushAgent()
	{
		// The service gets an intent filter covering every listed action, so the app's implicit
		// starts by action resolve; LegacyServiceIntents lets such starts through.
		ComponentName agent = new ComponentName("com.skt.aom", "com.skt.aom.AomService");
		shadowOf(app().getPackageManager()).addServiceIfNotPresent(agent);
		IntentFilter filter = new IntentFilter();
		for (String strAction : new String[] { "CHECK_SERVICE_AVAILABILITY", "CHECK_STATUS_OF_SERVICE", "REGISTER", "CHECK_STATUS_OF_MY_PUSH", "ACK" })
			filter.addAction("com.skt.aom.intent.send." + strAction);
		shadowOf(app().getPackageManager()).addIntentFilterForService(agent, filter);
	}

	/** The push agent (or the system) broadcasts to the app; waits for a token post it starts. */
	public static void sendPush(Intent intent) throws InterruptedException
	{
		// idle delivers the broadcast on the main looper, and the receiver may start a token
		// thread. Threads are then found by class name and joined for up to 20 seconds each; a
		// thread started after getAllStackTraces takes its snapshot is not waited for.
		app().sendBroadcast(intent);
		idle();
		for (Thread t : Thread.getAllStackTraces().keySet())
		{
			if (t.getClass().getName().endsWith("$SendTokenThread"))
				t.join(20000);
		}
	}

	/** The KWAC widget manager: installed, it answers each widget install with this result. */
	public static String[] kwacResult = { "00", null };

	public static void installKwacManager()
	{
		// The receiver answers each INSTALL_WIDGET at once with INSTALL_RESULT and echoes its PID.
		// It reads kwacResult at delivery time, so later changes still apply.
		installPackage("org.kwac.widgetmanager", "1.0");
		app().registerReceiver(new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				context.sendBroadcast(new Intent("org.kwac.action.INSTALL_RESULT").putExtra("PID", intent.getStringExtra("PID"))
					.putExtra("RESULT_CODE", kwacResult[0]).putExtra("FAIL_REASON", kwacResult[1]));
			}
		}, new IntentFilter("org.kwac.action.INSTALL_WIDGET"));
	}

	/** Another app starts the activity with its byte[] payload. */
	public static void startActivity(String strPayload)
	{
		// The payload goes in as bytes in the platform default charset. Only onCreate runs, so
		// later life-cycle steps of the activity are not driven.
		Intent intent = new Intent(app(), Z0000OMPDL.class);
		intent.putExtra("com.skt.skaf.COL.URI", strPayload.getBytes());
		Robolectric.buildActivity(Z0000OMPDL.class, intent).create();
	}

	/** A download request broadcast, as another app sends it. */
	public static void sendDownload(String strURI)
	{
		// The broadcast only sits queued on the main looper until idle runs it.
		app().sendBroadcast(new Intent("com.skt.skaf.Z0000OMPDL.DOWNLOAD").putExtra("URI", strURI));
		idle();
	}

	/** The SKAF host registers its receivers with their own filters, then the system broadcasts. */
	public static void sendSkaf(String strAction, String strData)
	{
		// The receivers are new for each call and are unregistered after idle has delivered the
		// broadcast, so repeated calls don't stack receivers.
		Context context = app();
		SKAF_ReceiverMMC mmc = new SKAF_ReceiverMMC();
		SKAF_ReceiverNetwork network = new SKAF_ReceiverNetwork();
		context.registerReceiver(mmc, mmc.getIntentFilter());
		context.registerReceiver(network, network.getIntentFilter());
		Intent intent = new Intent(strAction);
		// When strData is null the action is sent with no URI.
		if (strData != null)
			intent.setData(Uri.parse(strData));
		context.sendBroadcast(intent);
		idle();
		context.unregisterReceiver(mmc);
		context.unregisterReceiver(network);
	}

	public static void idle()
	{
		// Runs everything queued on the main looper now, broadcasts and posted messages included;
		// background threads are not waited for.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Runs the life cycle of every TDDownloader start that the app asked for, as the system
	 * would, and waits until its worker has finished, idling the main looper meanwhile. Returns
	 * the URIs of the services run.
	 */
	public static List<String> runServices() throws InterruptedException
	{
		// Gives up after 60 seconds even if the worker is still running.
		List<String> uris = new ArrayList<String>();
		long deadline = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < deadline)
		{
			// Each pass idles first, so services and activities started from main-looper work are
			// seen in the same pass.
			idle();
			Intent started = shadowOf(app()).getNextStartedService();
			if (started != null)
			{
				// A TDDownloader start is run in-process with flags 0 and a start id equal to the
				// number of downloader starts so far: the first gets 1, the second 2. Any other
				// start is only recorded.
				if (started.getComponent() != null && started.getComponent().getClassName().equals(TDDownloader.class.getName()))
				{
					uris.add(started.getStringExtra("URI"));
					Robolectric.buildService(TDDownloader.class, started).create().startCommand(0, uris.size());
				}
				else
					otherServices.add(started);
				// continue skips the sleep, so queued starts are drained without delay.
				continue;
			}
			// Peeked rather than taken, so other activities stay queued for the caller.
			Intent activity = shadowOf(app()).peekNextStartedActivity();
			if (activity != null && Intent.ACTION_VIEW.equals(activity.getAction())
				&& "application/vnd.android.package-archive".equals(activity.getType()))
			{
				// the system's package installer, asked to install an APK, answers once the
				// downloader waits for it, as a person confirming the install would
				Thread worker = TDIDownloaderImpl.m_thread;
				// Waits up to 150 × 20 ms, 3 seconds, for the worker to reach TIMED_WAITING, a
				// sleep or timed wait; a null worker skips the wait.
				for (int i = 0; i < 150 && worker != null && worker.getState() != Thread.State.TIMED_WAITING; i++)
					Thread.sleep(20);
				// The view is taken off the queue now so the next pass does not handle it again.
				shadowOf(app()).getNextStartedActivity();
				installerViews.add(activity);
				// The APK path comes from the view's data URI; if no manifest can be read from it,
				// nothing is installed.
				PackageInfo info = SeedInstallService.readManifest(new File(activity.getData().getPath()));
				if (info != null)
					systemInstall(info);
				continue;
			}
			// With no start pending and no worker, the downloader's work is over; if no download
			// was ever started, the loop ends on its first empty pass.
			if (TDIDownloaderImpl.m_thread == null)
				break;
			Thread.sleep(20);
		}
		// A last idle delivers whatever the worker posted just before it ended.
		idle();
		return uris;
	}

	/** The texts of a notification: its ticker, then the title and message of layout_noti. */
	public static String notificationText(Notification notification)
	{
		// String.valueOf turns a null ticker into the text null. Example: ticker T with a visible
		// title A and message B gives "T | A | B".
		StringBuilder text = new StringBuilder(String.valueOf(notification.tickerText));
		if (notification.contentView != null)
		{
			// Applying the RemoteViews inflates the layout into a real view tree, so the text
			// views can be read.
			View view = notification.contentView.apply(app(), new FrameLayout(app()));
			for (int id : new int[] { R.id.NT_TV_TITLE, R.id.NT_TV_MSG, R.id.NT_TV_PERCENT })
			{
				TextView tv = (TextView) view.findViewById(id);
				// A text counts only when it and its parent are both visible and it is not empty,
				// so hidden rows of the layout add nothing.
				if (tv.getVisibility() == View.VISIBLE && ((View) tv.getParent()).getVisibility() == View.VISIBLE && tv.getText().length() > 0)
					text.append(" | ").append(tv.getText());
			}
		}
		return text.toString();
	}

	/** The texts of every notification shown. */
	public static List<String> notificationTexts()
	{
		List<String> list = new ArrayList<String>();
		// Order follows the notification shadow's list.
		for (Notification notification : notifications())
			list.add(notificationText(notification));
		return list;
	}

	/** The first line of a list that contains the part, or null. */
	public static String find(List<String> list, String strPart)
	{
		// Matches by substring; the first hit wins.
		for (String item : list)
		{
			if (item.contains(strPart))
				return item;
		}
		return null;
	}

	public static List<Notification> notifications()
	{
		// Read from the notification manager's shadow.
		return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	/** Every broadcast the app sent, as "ACTION {extras}". */
	public static List<String> broadcasts()
	{
		List<String> list = new ArrayList<String>();
		// Every broadcast sent through the application context is recorded, including those Host
		// itself sends.
		for (Intent intent : shadowOf(app()).getBroadcastIntents())
		{
			StringBuilder line = new StringBuilder(intent.getAction());
			Bundle extras = intent.getExtras();
			if (extras != null)
			{
				line.append(" {");
				// Keys are sorted so lines come out the same on every run, and byte arrays are
				// shown by their length. Example: extras URI=a and PID=7 give "ACTION {PID=7
				// URI=a}".
				for (String key : new java.util.TreeSet<String>(extras.keySet()))
				{
					Object value = extras.get(key);
					line.append(key).append('=').append(value instanceof byte[] ? ((byte[]) value).length + " bytes" : value).append(' ');
				}
				// Replaces the space after the last value with the closing brace.
				line.setCharAt(line.length() - 1, '}');
			}
			list.add(line.toString());
		}
		return list;
	}

	/** A file under the store's folder on external storage. */
	public static File storeFile(String strPath)
	{
		// Paths are taken relative to the Tstore folder on external storage.
		return new File(Environment.getExternalStorageDirectory(), "Tstore/" + strPath);
	}

	/** Files under a folder, with their sizes. */
	public static List<String> files(File dir)
	{
		List<String> list = new ArrayList<String>();
		// listFiles gives null for a missing folder or a plain file, which yields an empty list.
		File[] children = dir.listFiles();
		if (children != null)
		{
			for (File f : children)
			{
				// Recurses depth first and lists files only, each as its path and size, e.g.
				// "/x/a.apk (1024 bytes)".
				if (f.isDirectory())
					list.addAll(files(f));
				else
					list.add(f.getPath() + " (" + f.length() + " bytes)");
			}
		}
		return list;
	}
}
