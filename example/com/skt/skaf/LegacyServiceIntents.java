/*
 * Replaces ContextImpl's check of service intents under Robolectric, so the app's implicit service
 * starts by action are validated only when its target SDK is Lollipop or later.
 */
package com.skt.skaf;

import android.content.Intent;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The host's platform rule for implicit service intents: Android refuses them only for apps
 * that target Lollipop or later, and this app targets 10, so its starts of the push agent's
 * service by action go through as they do on a device.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class LegacyServiceIntents extends ShadowContextImpl
{
	@Override
	protected void validateServiceIntent(Intent service)
	{
		// The target is read from the application info on each call; a target below 21 skips the
		// check entirely.
		if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP)
			super.validateServiceIntent(service);
	}
}
