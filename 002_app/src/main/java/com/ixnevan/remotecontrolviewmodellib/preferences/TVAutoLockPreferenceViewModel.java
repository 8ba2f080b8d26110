/*
 * Stores the auto-lock choice under ENABLE_AUTO_LOCKING and shows the list dialog for picking it.
 * setAutoLockValue writes the value, then raises EVENT_SETTINGS_CHANGED carrying the key.
 * showDialog builds the dialog from the option title and values resources and gives it the same
 * key.
 */
package com.ixnevan.remotecontrolviewmodellib.preferences;

import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;

import o.AutoLockContract;
import o.DialogFactory;
import o.Dialog;
import o.EventBundle;
import o.EventKeys;
import kotlin.jvm.functions.Function2;
import o.ResourceIds;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class TVAutoLockPreferenceViewModel
	extends ViewModel
	implements AutoLockContract
{
	private final EventHub eventHub;
	private final SharedPreferences preferences;
	private final DialogFactory dialogFactory;
	private final int titleResId;
	private final int valuesResId;
	private final String autoLockKey;

	public TVAutoLockPreferenceViewModel(EventHub eventHub,
			SharedPreferences preferences,
			DialogFactory dialogFactory)
	{
		super();
		this.eventHub = eventHub;
		this.preferences = preferences;
		this.dialogFactory = dialogFactory;

		autoLockKey = "ENABLE_AUTO_LOCKING";
		titleResId = ResourceIds.Options.tv_options_AutoLock;
		valuesResId = ResourceIds.Options.tv_options_AutoLock_values;
	}

	@Override
	public void setAutoLockValue(String newValue)
	{
		// commit() is synchronous, so the new value is stored before the event fires and listeners
		// read it.
		preferences.edit().putString(autoLockKey, newValue).commit();
		EventBundle bundle = new EventBundle();
		bundle.putString(EventKeys.EP_SETTINGS_KEY, autoLockKey);
		eventHub.triggerEvent(EventHub.EventType.EVENT_SETTINGS_CHANGED, bundle);
	}

	@Override
	public void showDialog(Function2<? super DialogFactory, ? super Dialog, Unit> dialogBlock)
	{
		Dialog dialog = dialogFactory.createListDialog(titleResId, valuesResId, autoLockKey);
		dialog.setPositiveButtonText(ResourceIds.Strings.tv_ok);
		dialog.setNegativeButtonText(ResourceIds.Strings.tv_cancel);
		// The optional block runs after the default buttons are set, so it can override them, and
		// before show.
		if (dialogBlock != null)
		{
			dialogBlock.invoke(this.dialogFactory, dialog);
		}
		dialog.show();
	}
}
