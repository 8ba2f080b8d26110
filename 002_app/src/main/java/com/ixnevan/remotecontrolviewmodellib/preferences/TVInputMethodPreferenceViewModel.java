/*
 * Stores the input method as an int, together with a preferred-resolution string, and tells
 * settings listeners about both. It also shows the input method dialog with a title, OK and
 * Cancel, and an optional caller block.
 */
package com.ixnevan.remotecontrolviewmodellib.preferences;

import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;

import o.Dialog;
import o.DialogFactory;
import o.EventBundle;
import o.EventKeys;
import kotlin.jvm.functions.Function2;
import o.InputMethod;
import o.InputMethodContract;
import o.StringRes;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class TVInputMethodPreferenceViewModel
	extends ViewModel
	implements InputMethodContract
{
	private final EventHub eventHub;
	private final SharedPreferences preferences;
	private final DialogFactory dialogFactory;

	public TVInputMethodPreferenceViewModel(EventHub eventHub,
			SharedPreferences preferences,
			DialogFactory dialogFactory)
	{
		super();
		this.eventHub = eventHub;
		this.preferences = preferences;
		this.dialogFactory = dialogFactory;
	}
	
	@Override
	public void setInputMethod(InputMethod newInputMethod, String preferredResolution)
	{
		// A single editor commits both values synchronously, so both are stored before either
		// event fires.
		preferences.edit()
				   .putInt(KeyInputMethodInt, newInputMethod.toInt())
				   .putString(KeyPreferredResolution, preferredResolution)
				   .commit();
		EventBundle bundle = new EventBundle();
		bundle.putString(EventKeys.EP_SETTINGS_KEY, KeyInputMethodInt);
		// Listeners receive one event per key, the input method first and the preferred resolution
		// second.
		eventHub.triggerEvent(EventHub.EventType.EVENT_SETTINGS_CHANGED, bundle);
		
		// A fresh bundle keeps the first event's bundle unchanged.
		bundle = new EventBundle();
		bundle.putString(EventKeys.EP_SETTINGS_KEY, KeyPreferredResolution);
		eventHub.triggerEvent(EventHub.EventType.EVENT_SETTINGS_CHANGED, bundle);
	}

	@Override
	public void showDialog(Function2<? super DialogFactory, ? super Dialog, Unit> dialogConstraints)
	{
		Dialog dialog = dialogFactory.createInputMethodDialog();
		// Unlike the list dialogs in the other preference view models, this dialog gets its title
		// set here.
		dialog.setTitle(StringRes.Strings.tv_options_InputMethod);
		dialog.setPositiveButtonText(StringRes.Strings.tv_ok);
		dialog.setNegativeButtonText(StringRes.Strings.tv_cancel);
		// The optional block runs after the defaults, so it can override them, and before show.
		if (dialogConstraints != null)
		{
			dialogConstraints.invoke(dialogFactory, dialog);
		}
		dialog.show();
	}

	private static final String KeyInputMethodInt = "INPUT_METHOD_INT";
	private static final String KeyPreferredResolution = "PREFERRED_RESOLUTION";
}
