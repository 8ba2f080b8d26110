/*
 * Exposes one boolean SharedPreferences entry as LiveData. The value is read once, in the
 * constructor, and published through the main executor.
 */
package com.ixnevan.remotecontrolviewmodellib.preferences;

import androidx.lifecycle.LiveData;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.event.EventHub;

import o.BooleanPreferenceContract;
import androidx.lifecycle.MutableLiveData;
import app.core.TaskExecutor;
import androidx.lifecycle.ViewModel;

public final class GenericBooleanPreferenceViewModel
	extends ViewModel
	implements BooleanPreferenceContract
{
	private final EventHub eventHub;
	private final SharedPreferences preferences;
	private final String preferenceKey;
	private final MutableLiveData<Boolean> value;

	public GenericBooleanPreferenceViewModel(String key,
			SharedPreferences preferences, EventHub eventHub)
	{
		super();
		preferenceKey = key;
		this.preferences = preferences;
		this.eventHub = eventHub;

		value = new MutableLiveData<Boolean>();
		// A missing key reads as false.
		publish(preferences.getBoolean(key, false));
	}

	@Override
	public LiveData<Boolean> getValueLiveData()
	{
		return value;
	}

	private final void publish(final boolean enabled)
	{
		// The value is posted rather than set directly, so observers see null until the task runs
		// on the main thread.
		TaskExecutor.MAIN.execute(new Runnable()
		{
			@Override
			public void run()
			{
				value.setValue(enabled);
			}
		});
	}

}
