/*
 * Keeps the formatted ID LiveData in step with the machine-scope registered-client-ID setting. The
 * constructor publishes the current ID and registers a listener, and onCleared unregisters it.
 */
package com.ixnevan.remotecontrolviewmodellib.preferences;

import androidx.lifecycle.LiveData;

import com.ixnevan.teamviewerlib.settings.Settings;

import o.DyngateIdContract;
import o.DyngateIdFormatter;
import androidx.lifecycle.MutableLiveData;
import o.SettingKey;
import o.SettingsListener;
import app.core.TaskExecutor;
import androidx.lifecycle.ViewModel;

/**
 * The DyngateIDPreferenceViewModel is responsible for providing and updating
 * the device's ID. The ID will be formatted using the DyngateIdFormatter.
 */
public final class DyngateIDPreferenceViewModel
	extends ViewModel
	implements DyngateIdContract
{
	public DyngateIDPreferenceViewModel(Settings settings)
	{
		m_settings = settings;
		m_dyngateId = new MutableLiveData<String>();

		registeredClientIdListener = new SettingsListener()
		{
			@Override
			public final void onSettingChanged(int intKey, int clientId)
			{
				// LiveData.setValue must run on the main thread, so the update is posted to
				// TaskExecutor.MAIN.
				TaskExecutor.MAIN.execute(new Runnable()
				{
					@Override
					public void run()
					{
						updateDyngateId(clientId);
					}
				});

			}
		};

		m_settings.registerListener(registeredClientIdListener, Settings.Scope.MACHINE, SettingKey.P_REGISTERED_CLIENT_ID);

		// This call sets the value directly, so the constructor has to run on the main thread.
		updateDyngateId(m_settings.getClientId());
	}

	@Override
	public void onCleared()
	{
		super.onCleared();
		// Unregistering stops posted updates from a cleared view model.
		m_settings.unregisterListener(registeredClientIdListener);
	}

	@Override
	public LiveData<String> getDyngateId()
	{
		return m_dyngateId;
	}

	private final void updateDyngateId(int clientId)
	{
		m_dyngateId.setValue(DyngateIdFormatter.format(clientId));
	}

	private final Settings m_settings;
	private final MutableLiveData<String> m_dyngateId;
	private final SettingsListener registeredClientIdListener;
}
