package com.ixnevan.remotecontrolviewmodellib.session;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import o.EventListener;
import o.Logger;
import o.Session;
import o.SessionManager;
import o.ShowHelpContract;
import o.bnh;
import o.y;

/**
 * Shows help for the session's target once that session shuts down.
 */
public final class ShowHelpActivityViewModel extends y implements ShowHelpContract
{
	private final Session currentSession;
	/**
	 * An ArrayList of weak references: duplicates are kept, and cleared entries are skipped but
	 * not removed.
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

		bnh.b(eventHub, "eventHub");
		bnh.b(sessionManager, "sessionManager");

		this.eventHub = eventHub;
		this.sessionManager = sessionManager;
		this.currentSession = this.sessionManager.getCurrentSession();
		// Registration happens at construction, so the model hears a shutdown from its creation
		// on; failure is only logged.
		if (!eventHub.registerEventListener((EventListener) this.sessionEndHandler, EventHub.EventType.EVENT_SESSION_SHUTDOWN))
		{
			Logger.error("ShowHelpActivityViewModel", "register OnSessionEnd event failed");
		}

	}

	@Override
	public void J_()
	{
		super.J_();
		// Unregisters here so shutdown events stop reaching this model.
		if (!eventHub.unregisterEventListener((EventListener) this.sessionEndHandler))
		{
			Logger.error("ShowHelpActivityViewModel", "unregister m_OnSessionEnd event failed");
		}

	}

	@Override
	public void addDialogHandler(ShowHelpContract.DialogHandler dialogHandler)
	{
		bnh.b(dialogHandler, "dialogHandler");
		listeners.add(new WeakReference(dialogHandler));
	}

	private final void notifyHelpTarget(String helpTarget)
	{
		for (WeakReference<ShowHelpContract.DialogHandler> ref : listeners)
		{
			ShowHelpContract.DialogHandler handler = ref.get();
			if (handler != null)
			{
				handler.showHelp(helpTarget);
			}
		}

	}

	/**
	 * Static accessors give SessionEndListener and ShowHelpRunnable access to private members.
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
