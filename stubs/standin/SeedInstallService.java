package standin;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.skt.TStoreSeedInterface.IInstallCallbackEx;
import com.skt.TStoreSeedInterface.IRemoteInstallServiceEx;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

/**
 * Stand-in for the seed app's install service (com.skt.skaf.Z0000TSEED), another program. It
 * keeps the registered callback and answers each install, on the main thread as a service would:
 * installSuccess with the package name read from the APK's manifest for a file that exists, and
 * installFail otherwise. An installed package is handed to the installer (Robolectric's package
 * manager) so that the device then has it.
 */
public class SeedInstallService extends IRemoteInstallServiceEx.Stub
{
	/** Installs a package on the device; the host hands it in. */
	public interface Installer
	{
		void install(PackageInfo info);
	}

	public final List<String> installed = new CopyOnWriteArrayList<String>();
	private final Installer m_installer;
	private IInstallCallbackEx m_callback;
	private final Handler m_handler = new Handler(Looper.getMainLooper());

	public SeedInstallService(Installer installer)
	{
		m_installer = installer;
	}

	@Override
	public void registerInstallCallback(IInstallCallbackEx callback)
	{
		m_callback = callback;
	}

	@Override
	public void unRegisterInstallCallback(IInstallCallbackEx callback)
	{
		if (m_callback != null && callback != null && m_callback.asBinder() == callback.asBinder())
			m_callback = null;
	}

	@Override
	public void installApk(Uri apkURI)
	{
		m_handler.post(() -> install(apkURI));
	}

	@Override
	public void installApk3(Uri apkURI, boolean isNotification)
	{
		installApk(apkURI);
	}

	private void install(Uri apkURI)
	{
		IInstallCallbackEx callback = m_callback;
		if (callback == null)
			return;
		try
		{
			PackageInfo info = readManifest(new File(apkURI.getPath()));
			if (info == null)
			{
				callback.installFail(apkURI, null, -1);
				return;
			}
			m_installer.install(info);
			installed.add(info.packageName);
			callback.installSuccess(apkURI, info.packageName, 1);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}

	/** The package name and version of an APK, or null when it is missing or not one. */
	public static PackageInfo readManifest(File apk)
	{
		if (!apk.isFile())
			return null;
		try (ZipFile zip = new ZipFile(apk))
		{
			String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
			Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
			Matcher ver = Pattern.compile("versionName=\"([^\"]+)\"").matcher(manifest);
			Matcher code = Pattern.compile("versionCode=\"([0-9]+)\"").matcher(manifest);
			if (!pkg.find())
				return null;
			PackageInfo info = new PackageInfo();
			info.packageName = pkg.group(1);
			info.versionName = ver.find() ? ver.group(1) : null;
			info.versionCode = code.find() ? Integer.parseInt(code.group(1)) : 0;
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = info.packageName;
			return info;
		}
		catch (IOException | NullPointerException e)
		{
			return null;
		}
	}
}
