package standin;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.skt.TStoreSeedInterface.IRemoteService;
import com.skt.TStoreSeedInterface.IServiceCallback;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the old install interface of the seed app (IRemoteService), another program,
 * which older seed versions offer. installApp accepts an APK that exists and names a package,
 * installs it through the installer the host hands in, and reports onInstallAppComplete to the
 * registered listener on the main thread; it refuses anything else. It has no core apps and
 * no update of its own.
 */
public class OldSeedService extends IRemoteService.Stub
{
	public final List<String> installed = new CopyOnWriteArrayList<String>();
	private final SeedInstallService.Installer m_installer;
	private IServiceCallback m_callback;
	private final Handler m_handler = new Handler(Looper.getMainLooper());

	public OldSeedService(SeedInstallService.Installer installer)
	{
		m_installer = installer;
	}

	@Override
	public void registerSeedEventListener(IServiceCallback callback)
	{
		m_callback = callback;
	}

	@Override
	public void unRegisterSeedEventListener(IServiceCallback callback)
	{
		if (m_callback != null && callback != null && m_callback.asBinder() == callback.asBinder())
			m_callback = null;
	}

	@Override
	public boolean checkCoreApps()
	{
		return false;
	}

	@Override
	public boolean installCoreApps()
	{
		return false;
	}

	@Override
	public boolean checkUpdate()
	{
		return false;
	}

	@Override
	public boolean update()
	{
		return true;
	}

	@Override
	public boolean installApp(String strPath)
	{
		PackageInfo info = SeedInstallService.readManifest(new File(strPath));
		if (info == null)
			return false;
		m_handler.post(() -> {
			m_installer.install(info);
			installed.add(info.packageName);
			try
			{
				if (m_callback != null)
					m_callback.onInstallAppComplete();
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		});
		return true;
	}

	@Override
	public void cancelInstall()
	{
	}
}
