/*
 * Delivers a help target to registered dialog handlers when the session shuts down. The
 * constructor registers a SessionEndListener for EVENT_SESSION_SHUTDOWN, and onCleared unregisters
 * it. That listener reads the session manager through getSessionManager. Through a
 * ShowHelpRunnable posted to the main looper, it then calls showHelpTarget, which passes the
 * target string to each live handler.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import androidx.lifecycle.ViewModel;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.RemoteSessionBase;
import app.core.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import o.Logger;
import o.ShowHelpContract;

public final class ShowHelpActivityViewModel extends ViewModel implements ShowHelpContract
{
	private final RemoteSessionBase currentSession;
	/**
	 * Because this is a list, adding the same handler twice makes it receive each message twice;
	 * collected handlers are skipped but kept.
	 */
	private final List<WeakReference<ShowHelpContract.DialogHandler>> listeners;
	private final SessionEndListener sessionEndHandler;
	private final EventHub eventHub;
	private final SessionManager sessionManager;

	public ShowHelpActivityViewModel(EventHub eventHub, SessionManager sessionManager)
	{
		super();
		this.listeners = new ArrayList();
		this.sessionEndHandler = new SessionEndListener(this);

		Intrinsics.checkNotNullParameter(eventHub, "eventHub");
		Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");

		this.eventHub = eventHub;
		this.sessionManager = sessionManager;
		this.currentSession = this.sessionManager.transport;
		// A failed registration is only logged, and in that case no help message reaches the
		// handlers.
		if (!eventHub.registerEventListener(EventType.EVENT_SESSION_SHUTDOWN, this.sessionEndHandler))
		{
			Logger.error("ShowHelpActivityViewModel", "register OnSessionEnd event failed");
		}

	}

	@Override
	public void onCleared()
	{
		super.onCleared();
		if (!eventHub.unregisterEventListener(this.sessionEndHandler))
		{
			Logger.error("ShowHelpActivityViewModel", "unregister m_OnSessionEnd event failed");
		}

	}

	@Override
	public void addDialogHandler(ShowHelpContract.DialogHandler dialogHandler)
	{
		Intrinsics.checkNotNullParameter(dialogHandler, "dialogHandler");
		listeners.add(new WeakReference(dialogHandler));
	}

	private final void notifyHelpTarget(String helpTarget)
	{
		for (WeakReference<ShowHelpContract.DialogHandler> ref : listeners)
		{
			ShowHelpContract.DialogHandler handler = ref.get();
			if (handler != null)
			{
				handler.onMessage(helpTarget);
			}
		}

	}

	/**
	 * These static accessors let SessionEndListener and ShowHelpRunnable reach the private session
	 * manager and the notification method.
	 */
	public static final SessionManager getSessionManager(ShowHelpActivityViewModel model)
	{
		return model.sessionManager;
	}

	public static final void showHelpTarget(ShowHelpActivityViewModel model, String helpTarget)
	{
		model.notifyHelpTarget(helpTarget);
	}
}
