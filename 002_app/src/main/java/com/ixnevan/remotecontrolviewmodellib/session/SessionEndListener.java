package com.ixnevan.remotecontrolviewmodellib.session;

import android.os.Handler;
import android.os.Looper;

import com.ixnevan.teamviewerlib.event.EventHub;

import o.EventBundle;
import o.EventListener;
import o.SessionProperties;
import o.bnh;

public final class SessionEndListener implements EventListener
{
	/**
	 * Read and written only on the main thread, inside ShowHelpRunnable.
	 */
	private boolean helpPosted;
	final ShowHelpActivityViewModel viewModel;

	SessionEndListener(ShowHelpActivityViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	public static final void setHelpPosted(SessionEndListener listener, boolean helpPosted)
	{
		listener.helpPosted = helpPosted;
	}

	public static final boolean isHelpPosted(SessionEndListener listener)
	{
		return listener.helpPosted;
	}

	@Override
	public void handleEvent(EventHub.EventType eventCode, EventBundle eventBundle)
	{
		// The target is read when the event arrives, from whichever session is current then.
		SessionProperties properties = ShowHelpActivityViewModel.getSessionManager(viewModel).getCurrentSessionProperties();
		bnh.a(properties, "sessionManager.currentSessionProperties");
		String targetString = properties.getTargetString();
		bnh.a(targetString, "sessionManager.currentSe\u2026onProperties.targetString");
		(new Handler(Looper.getMainLooper())).post((Runnable) (new ShowHelpRunnable(this, targetString)));
	}
}
