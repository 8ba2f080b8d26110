/*
 * Sends display and remote-session statistics for a machine-to-machine client session.
 * sendStatistics combines the local screen size with the session's remote resolution and scale,
 * then passes them to AndroidM2MStatistics.a.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import android.util.DisplayMetrics;
import android.view.Display;

import com.ixnevan.teamviewerlib.statistics.AndroidM2MStatistics;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import o.M2MClientApi;
import o.RemoteSettings;
import o.Session;
import o.bnh;
import o.y;

public final class M2MClientActivityViewModel extends y implements M2MClientApi
{
	private final Session session;
	private final Set<WeakReference<M2MClientApi.Listener>> listeners;

	public M2MClientActivityViewModel(Session session)
	{
		this.listeners = new LinkedHashSet<>();
		bnh.b(session, "session");

		this.session = session;
	}

	@Override
	public void sendStatistics(Display screen, boolean cacheState, int onlineTime)
	{
		RemoteSettings settings = this.session.getRemoteSettings();
		// The remote scale is read as a percentage and multiplied by 160: a scale of 150 gives 1.5
		// × 160 = 240, and the int cast drops any fraction, so 133 gives 212.
		int scale = (int) (((float) settings.getScale() / 100.0F) * 160.0F);

		DisplayMetrics metrics = new DisplayMetrics();
		// getMetrics fills metrics with the display size in pixels, which is sent as the local
		// width and height.
		screen.getMetrics(metrics);
		AndroidM2MStatistics.a(cacheState, metrics.widthPixels, metrics.heightPixels, onlineTime,
				settings.getResolution().width, settings.getResolution().height, scale);
	}

	@Override
	public void addListener(Listener listener)
	{
		bnh.b(listener, "listener");

		this.listeners.add(new WeakReference<>(listener));
	}
}
