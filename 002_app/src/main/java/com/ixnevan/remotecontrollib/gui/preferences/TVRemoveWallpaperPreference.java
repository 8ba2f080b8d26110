/*
 * Keeps a checkbox in step with the "remove wallpaper" flag of the active remote session's quality
 * settings. When the preference is attached, it reads the flag and shows it without sending
 * anything back. When the box is toggled, setChecked writes the new value into the session's
 * QualitySettings object in place and asks the session settings to apply it. There must be an
 * active session, the partner must support the feature, and quality settings must exist.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import shared.CheckablePreference;
import shared.Logging;
import shared.QualitySettings;
import shared.R;
import shared.RemoteSession;
import shared.SessionManager;
import shared.SessionSettings;
import shared.ToastHelper;

/**
 * A checkbox preference that sets remote control quality "toggle wallpaper" to checked/unchecked.
 *
 */
public class TVRemoveWallpaperPreference extends CheckablePreference
{

	public TVRemoveWallpaperPreference(Context context)
	{
		super(context);
	}

	public TVRemoveWallpaperPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TVRemoveWallpaperPreference(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(21)
	public TVRemoveWallpaperPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onAttachedToActivity()
	{
		super.onAttachedToActivity();

		// With no active session the checkbox keeps whatever state it already had.
		SessionManager appSession = SessionManager.getInstance();
		RemoteSession session = appSession.getActiveSession();
		if (session != null)
		{
			QualitySettings oldQualitySettings = session.getSettings().getQualitySettings();
			// Missing quality settings fall back to false, so the box is shown unchecked.
			boolean wallpaperOff = false;
			if (oldQualitySettings != null)
				wallpaperOff = oldQualitySettings.removeWallpaper;
			else
				Logging.error("TVRemoveWallpaperPreference", "QualitySettings is null!");

			// Bypasses the override below. The value equals the stored flag, so no settings
			// are reapplied.
			super.setChecked(wallpaperOff);
		}
	}

	@Override
	public void setChecked(boolean checked)
	{
		// The visible check state changes first. The checks below decide only whether the session
		// flag is updated and applied.
		super.setChecked(checked);

		SessionManager appSession = SessionManager.getInstance();
		RemoteSession session = appSession.getActiveSession();
		if (session == null)
		{
			Logging.error("TVRemoveWallpaperPreference", "onRemoveWallpaper: Session is null");
			return;
		}

		SessionSettings sessionSettings = session.getSettings();

		// When the partner lacks support, a toast explains why and the stored flag is left
		// untouched.
		if (!session.getPartnerCapabilities().supportsRemoveWallpaper)
		{
			Logging.warning("TVRemoveWallpaperPreference", "Remove Wallpaper not supported by partner");
			ToastHelper.show(R.string.tv_supportedFeatureMessage_NoRemoveWallpaper);
			return;
		}

		Logging.info("TVRemoveWallpaperPreference", "RemoveWallpaper " + checked);

		QualitySettings oldQualitySettings = sessionSettings.getQualitySettings();
		if (oldQualitySettings == null)
		{
			Logging.error("TVRemoveWallpaperPreference", "onRemoveWallpaper: QualitySettings is null");
			return;
		}

		// The flag is written and applied only when it differs from the stored value. Setting the
		// value it already has, as the attach path does, causes no apply call.
		if (oldQualitySettings.removeWallpaper != checked)
		{
			oldQualitySettings.removeWallpaper = checked;
			sessionSettings.applyQualitySettings();
		}
	}
}
