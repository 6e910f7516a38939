/*
 * Feeds push-agent intents into the app through Host.sendPush and checks the results. These are
 * the agent requests the app starts, the token kept in the OMP_TOKEN preferences, the posts to the
 * token registration URL in the store server's log, the aom.sta status file, and the broadcasts
 * and notifications made from push messages. Every test begins with a fresh host and the push
 * agent installed.
 */
package com.skt.skaf.Z0000OMPDL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.skt.skaf.Host;
import com.skt.skaf.Z0000OMPDL.finals.TDUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/** J12 and J13: the push agent's registration and messages. */
@RunWith(RobolectricTestRunner.class)
public class PushTest
{
	/**
	 * Prefix of the actions the agent delivers; the app's own requests use the
	 * com.skt.aom.intent.send. prefix, which started() strips.
	 */
	private static final String RECEIVE = "com.skt.aom.intent.receive.";

	@Before
	public void setUp() throws Exception
	{
		Host.setUp(true);
		Host.installPushAgent();
	}

	/** The services the app started since the last call, as "ACTION URI". */
	private static List<String> started()
	{
		List<String> list = new ArrayList<String>();
		Intent intent;
		// Drains the queue of started services: an intent with an action is an agent request shown
		// without its send prefix, and one without an action is a downloader start shown as URI=
		// and its URI extra.
		while ((intent = shadowOf(Host.app()).getNextStartedService()) != null)
			list.add(intent.getAction() != null ? intent.getAction().replace("com.skt.aom.intent.send.", "") : "URI=" + intent.getStringExtra("URI"));
		return list;
	}

	private static String token()
	{
		// Reads the same preference file and key the app writes; null means no token is kept, or
		// it was reset.
		return Host.app().getSharedPreferences("OMP_TOKEN", Context.MODE_PRIVATE).getString("OMP_TOKEN", null);
	}

	private static File status()
	{
		return new File(Host.app().getFilesDir(), "aom.sta");
	}

	private static long tokenPosts()
	{
		// Counts only posts to exactly this URL in the request log, so the tests can tell a second
		// post from a skipped one.
		return Host.store().log.stream().filter(line -> line.equals("POST https://203.0.113.10:450/ompaom/AOM_CLIENT/aomTokenReg.omp")).count();
	}

	@Test
	public void registrationFollowsTheAgent() throws Exception
	{
		// Both a boot and a replacement of this app's own package ask the agent whether the
		// service is available.
		Host.sendPush(new Intent("android.intent.action.BOOT_COMPLETED"));
		Host.sendPush(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.skt.skaf.Z0000OMPDL")));
		assertEquals(List.of("CHECK_SERVICE_AVAILABILITY", "CHECK_SERVICE_AVAILABILITY"), started());

		// An availability reply with status 1, like a re-register request, makes the app ask the
		// agent to register.
		Host.sendPush(new Intent(RECEIVE + "SERVICE_AVAILABILITY").putExtra("status", 1));
		Host.sendPush(new Intent(RECEIVE + "RE_REGISTER"));
		assertEquals(List.of("REGISTER", "REGISTER"), started());

		// Kept so that the default factory can be compared by identity after the token post.
		SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
		// The token is stored as uppercase hex pairs, each followed by a space: bytes 0x0a and
		// 0xbc become "0A BC ".
		Host.sendPush(new Intent(RECEIVE + "REGISTRATION").putExtra("token", new byte[] { 0x0a, (byte) 0xbc }));
		assertEquals("0A BC ", token());
		// Storing a new token both asks for the service status and posts the token, exactly once.
		assertEquals(List.of("CHECK_STATUS_OF_SERVICE"), started());
		assertEquals(1, tokenPosts());
		// the post takes the platform's certificate checks and leaves the process's default alone
		assertSame(factory, HttpsURLConnection.getDefaultSSLSocketFactory());

		// Status replies chain: a service status of 1 asks for the push status, and a push status
		// of 1 is written to aom.sta as the text 1.
		Host.sendPush(new Intent(RECEIVE + "STATUS_OF_SERVICE").putExtra("status", 1));
		assertEquals(List.of("CHECK_STATUS_OF_MY_PUSH"), started());
		Host.sendPush(new Intent(RECEIVE + "STATUS_OF_MY_PUSH").putExtra("status", 1));
		assertEquals("1", Files.readString(status().toPath()));

		// While aom.sta holds 1, SERVICE_AVAILABLE only rechecks the service status;
		// SERVICE_UNAVAILABLE deletes the file, after which SERVICE_AVAILABLE registers again.
		Host.sendPush(new Intent(RECEIVE + "SERVICE_AVAILABLE"));
		assertEquals(List.of("CHECK_STATUS_OF_SERVICE"), started());
		Host.sendPush(new Intent(RECEIVE + "SERVICE_UNAVAILABLE"));
		assertFalse(status().exists());
		Host.sendPush(new Intent(RECEIVE + "SERVICE_AVAILABLE"));
		assertEquals(List.of("REGISTER"), started());

		// an empty status file reads as no status (read on a thread of its own, as a read that never ends would stop the test)
		Files.write(status().toPath(), new byte[0]);
		// The read gets ten seconds; a thread still alive after that fails the test, and the
		// daemon flag keeps a stuck thread from holding the JVM open.
		Thread reader = new Thread(() -> { try { TDUtility.readStringWorldReadable(Host.app(), "aom.sta", "com.skt.skaf.Z0000OMPDL"); } catch (Exception e) { } });
		reader.setDaemon(true);
		reader.start();
		reader.join(10000);
		assertFalse(reader.isAlive());
		// The empty file is treated like a missing one, so the app registers again.
		Host.sendPush(new Intent(RECEIVE + "SERVICE_AVAILABLE"));
		assertEquals(List.of("REGISTER"), started());

		// without a SIM the carrier is unknown: the token is still posted, and reset when refused
		shadowOf((TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("");
		Host.sendPush(new Intent(RECEIVE + "REGISTRATION").putExtra("token", new byte[] { 0x56 }));
		assertEquals(2, tokenPosts());
		assertNull(token());
	}

	@Test
	public void tokenIsPostedOnceAndResetWhenRefused() throws Exception
	{
		// The same registration is sent twice, but the token is posted only for the first, so a
		// repeat of the stored token is not posted again.
		Intent registration = new Intent(RECEIVE + "REGISTRATION").putExtra("token", new byte[] { 0x12 });
		Host.sendPush(registration);
		Host.sendPush(registration);
		assertEquals(1, tokenPosts());
		assertEquals("12 ", token());

		// with no phone number in the token message the server refuses the registration
		shadowOf((TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(null);
		Host.sendPush(new Intent(RECEIVE + "REGISTRATION").putExtra("token", new byte[] { 0x34 }));
		assertEquals(2, tokenPosts());
		assertNull(token());
		// A refused registration clears the token and also writes 0 to aom.sta.
		assertEquals("0", Files.readString(status().toPath()));
	}

	@Test
	public void messagesStartDownloadsBroadcastAndNotify() throws Exception
	{
		Host.sendPush(new Intent(RECEIVE + "MESSAGE").putExtra("message", "WEB2PHONE://EBOOK/0000012345".getBytes()));
		Host.sendPush(new Intent(RECEIVE + "MESSAGE").putExtra("message", "APPS://APP/0000054321".getBytes()));
		Host.sendPush(new Intent(RECEIVE + "MESSAGE").putExtra("message", "no scheme here".getBytes()).putExtra("needAck", true).putExtra("transactionId", 42));
		List<String> services = new ArrayList<String>();
		Intent intent;
		// Downloader starts are listed by their URI and agent requests by action, appId and
		// transactionId, in the order they were started.
		while ((intent = shadowOf(Host.app()).getNextStartedService()) != null)
			services.add(intent.getAction() == null ? intent.getStringExtra("URI") : intent.getAction() + " " + intent.getStringExtra("appId") + " " + intent.getIntExtra("transactionId", 0));
		assertEquals(List.of("EBOOK/0000012345", "APPS/0000054321", "com.skt.aom.intent.send.ACK Z0000OMPDL 42"), services);

		// a known prefix with nothing after it starts nothing and is still acknowledged
		Host.sendPush(new Intent(RECEIVE + "MESSAGE").putExtra("message", "WEB2PHONE://".getBytes()).putExtra("needAck", true));
		assertEquals(List.of("ACK"), started());

		Host.sendPush(new Intent(RECEIVE + "MESSAGE").putExtra("message", "PERIODICAL://a/b/c".getBytes()));
		assertTrue(Host.broadcasts().contains("com.skt.skaf.Z0000OMPDL.PUSHMSG {function=PERIODICAL param1=a param2=b param3=c}"));

		Host.sendPush(new Intent(RECEIVE + "MESSAGE").putExtra("message", "GIFT://G001/Present".getBytes()));
		assertEquals(1, Host.notifications().size());
		assertTrue(Host.notificationText(Host.notifications().get(0)).contains("Present"));
		// without the gift app the notice still has something to open when tapped
		Host.notifications().get(0).contentIntent.send();
	}
}
