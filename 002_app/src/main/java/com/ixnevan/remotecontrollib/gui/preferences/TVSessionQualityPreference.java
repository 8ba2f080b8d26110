/*
 * Lets the user change the quality level of the active remote session through a single-choice
 * dialog. A click reads the current quality name and opens a dialog listing the names from a
 * string array, with the current one preselected. It then registers the public
 * onPreferenceDialogPositive listener, by name, for the OK button. On OK, the listener fetches the
 * session again, parses the chosen text into a Quality and, if it changed, installs a new
 * QualitySettings object. That object keeps the old wallpaper and additional-option values, so
 * only the quality level changes.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.preference.Preference;
import android.util.AttributeSet;

import java.util.Arrays;

import shared.AppContext;
import shared.DialogBase;
import shared.DialogCallbackReference;
import shared.DialogClickListener;
import shared.DialogFactory;
import shared.Dialogs;
import shared.Logging;
import shared.QualitySettings;
import shared.R;
import shared.RemoteSession;
import shared.SessionManager;
import shared.SessionSettings;
import shared.SingleChoiceDialog;

/**
 * Preference which shows and allows to change the quality settings of a connected session
 *
 */
public class TVSessionQualityPreference extends Preference
{

	public TVSessionQualityPreference(Context context)
	{
		super(context);
	}

	public TVSessionQualityPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TVSessionQualityPreference(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(21)
	public TVSessionQualityPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onClick()
	{
		super.onClick();

		SessionManager appSession = SessionManager.getInstance();
		RemoteSession session = appSession.getActiveSession();
		if (session == null)
		{
			Logging.error("TVSessionQualityPreference", "onQualitySettings: Session is null");
			return;
		}

		// Without a session or quality settings no dialog opens, so the OK listener never runs in
		// that state.
		QualitySettings qualitySettings = session.getSettings().getQualitySettings();
		if (qualitySettings == null)
		{
			Logging.error("TVSessionQualityPreference", "QualitySettings is null!");
			return;
		}
		// The current quality name is passed to the dialog to mark the selected row. It needs to
		// match an entry in the string array for a row to be preselected.
		String currentSetting = qualitySettings.getQualityName();

		DialogFactory manager = Dialogs.getFactory();
		Resources resources = AppContext.getResources();
		// The dialog rows are the display strings. The chosen row's text is later parsed by
		// QualitySettings.parseQuality, so those strings must be ones it understands.
		DialogBase dialog = manager.createSingleChoiceDialog(Arrays.asList(resources.getStringArray(R.array.tv_options_QualitySettings)), currentSetting);
		dialog.setTitle(getTitle().toString());
		dialog.setPositiveButtonText(R.string.tv_ok);
		dialog.setNegativeButtonText(R.string.tv_cancel);
		// set the click listener for ok button and pass the dialog
		manager.registerCallback(this, new DialogCallbackReference("onPreferenceDialogPositive", dialog.getDialogId(), DialogCallbackReference.ButtonType.Positive));
		// The string registered above, "onPreferenceDialogPositive", names the public listener
		// field below. Keep the two identical when renaming either.
		manager.attachCallbacks(dialog.getDialogId());
		dialog.show();
	}

	public DialogClickListener onPreferenceDialogPositive = new DialogClickListener()
	{
		@Override
		public void onClick(DialogBase dialogFragment)
		{
			// Any dialog that is not a SingleChoiceDialog is ignored and left open.
			if (dialogFragment instanceof SingleChoiceDialog)
			{
				SingleChoiceDialog qualityDialog = (SingleChoiceDialog)dialogFragment;

				SessionManager appSession = SessionManager.getInstance();
				// The session is looked up again rather than captured, because it can end while
				// the dialog is showing.
				RemoteSession session = appSession.getActiveSession();
				if (session == null)
				{
					Logging.error("TVSessionQualityPreference", "onQualitySettings: Session is null");
					return;
				}
				SessionSettings sessionSettings = session.getSettings();
				String title = qualityDialog.getSelectedItem().toString();
				QualitySettings.Quality qualitySetting = QualitySettings.parseQuality(title);

				QualitySettings oldQualitySettings = sessionSettings.getQualitySettings();
				if (oldQualitySettings == null)
				{
					Logging.error("TVSessionQualityPreference", "QualitySettings is null!");
					return;
				}

				// Picking the quality already in use changes nothing but still dismisses the
				// dialog.
				if (oldQualitySettings.quality != qualitySetting)
				{
					Logging.info("TVSessionQualityPreference", "change quality: " + qualitySetting);

					// A new object replaces the old one instead of being mutated, so the two other
					// fields are copied over explicitly. Any field added to QualitySettings would
					// need copying here too.
					QualitySettings newQualitySettings = new QualitySettings(qualitySetting);
					newQualitySettings.removeWallpaper = oldQualitySettings.removeWallpaper;
					newQualitySettings.additionalOption = oldQualitySettings.additionalOption;
					sessionSettings.setQualitySettings(newQualitySettings);
				}

				dialogFragment.dismiss();
			}
		}
	};
}
