/*
 * Reacts to the session-shutdown event that ShowHelpActivityViewModel registers it for. onEvent
 * reads the current session's destination client id, turns it into a string and posts a
 * ShowHelpRunnable to the main looper. helpPosted is read and written through the static
 * accessors, and it lets only the first runnable that runs notify the view model's dialog
 * handlers.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import android.os.Handler;
import android.os.Looper;

import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import app.core.EventProperties;
import app.core.EventTypeListener;
import app.core.SessionInfo;
import kotlin.jvm.internal.Intrinsics;

public final class SessionEndListener implements EventTypeListener
{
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
	public void onEvent(EventType eventCode, EventProperties eventBundle)
	{
		SessionInfo properties = ShowHelpActivityViewModel.getSessionManager(viewModel).transport.getSessionInfo();
		Intrinsics.checkNotNullExpressionValue(properties, "sessionManager.currentSessionProperties");
		// String.valueOf never returns null, so the check after it cannot fail.
		String targetString = String.valueOf(properties.destClientId);
		Intrinsics.checkNotNullExpressionValue(targetString, "sessionManager.currentSe\u2026onProperties.targetString");
		(new Handler(Looper.getMainLooper())).post(new ShowHelpRunnable(this, targetString));
	}
}
