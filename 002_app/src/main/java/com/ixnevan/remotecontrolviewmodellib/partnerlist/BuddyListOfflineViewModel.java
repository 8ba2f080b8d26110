/*
 * Mirrors ConnectionManager's state as two LiveData flags, connecting and offline, and provides
 * the texts for the buddy list's offline screen. The constructor registers a signal callback and
 * publishes the current state. Each signal re-reads the state and updates both flags together.
 * onCleared disconnects the callback, which ends updates.
 */
package com.ixnevan.remotecontrolviewmodellib.partnerlist;

import androidx.lifecycle.LiveData;
import android.content.res.Resources;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import o.BuddyListOfflineContract;
import o.ConnectionManager;
import o.ConnectionManager.ConnectionState;
import androidx.lifecycle.MutableLiveData;
import o.ResourceIds;
import androidx.lifecycle.ViewModel;

public class BuddyListOfflineViewModel
	extends ViewModel
	implements BuddyListOfflineContract
{
	private final ConnectionManager m_connectionManager;
	private final Resources m_resources;
	/**
	 * Each signal calls updateState. LiveData.setValue must run on the main thread, so the signal
	 * has to arrive there.
	 */
	private IGenericSignalCallback m_signalCallback =
		new GenericSignalCallback()
		{
			@Override
			public void OnCallback()
			{
				updateState();
			}
		};
	private final MutableLiveData<Boolean> m_isConnecting = new MutableLiveData<>();
	private final MutableLiveData<Boolean> m_isOffline = new MutableLiveData<>();

	public BuddyListOfflineViewModel(ConnectionManager connection, Resources resources)
	{
		m_resources = resources;
		m_connectionManager = connection;
		// Registering before the first read means a change that happens right after the read still
		// triggers an update.
		m_connectionManager.registerStateCallback(m_signalCallback);

		updateState();
	}

	@Override
	protected void onCleared()
	{
		super.onCleared();
		// Disconnecting stops ConnectionManager from calling into a cleared view model.
		m_signalCallback.disconnect();
	}

	private void updateState()
	{
		// Both flags come from a single read, so they never disagree. Any other state, null
		// included, sets both to false.
		ConnectionState state = m_connectionManager.getState();
		m_isConnecting.setValue(isConnectingState(state));
		m_isOffline.setValue(isOfflineState(state));
	}

	private boolean isConnectingState(ConnectionState state)
	{
		// equals is called on the constant, so a null state gives false rather than throwing.
		return ConnectionState.Connecting.equals(state);
	}
	
	private boolean isOfflineState(ConnectionState state)
	{
		return ConnectionState.Offline.equals(state);
	}

	@Override
	public LiveData<Boolean> getConnectingData()
	{
		return m_isConnecting;
	}

	@Override
	public LiveData<Boolean> getOfflineData()
	{
		return m_isOffline;
	}

	@Override
	public String getStartText()
	{
		// @formatter:off
		String text = m_resources.getString(ResourceIds.Strings.buddy_list_offline_start_header) +
					  "\n" +
					  m_resources.getString(ResourceIds.Strings.buddy_list_offline_start_action_needed);
		// @formatter:on
		return text;
	}

	@Override
	public String getHeaderText()
	{
		return m_resources.getString(ResourceIds.Strings.buddy_list_offline_header);
	}

	@Override
	public String getProgressExplanation()
	{
		return m_resources.getString(ResourceIds.Strings.buddy_list_offline_progress_explanation);
	}
}
