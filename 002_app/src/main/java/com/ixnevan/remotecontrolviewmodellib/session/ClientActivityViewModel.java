/*
 * Connects a client activity's lifecycle calls to the session manager and the event hub, and
 * forwards the results to listeners held through weak references. onActivityCreated registers
 * inputChangedHandler for settings changes and onDestroy unregisters it, so the two calls must be
 * paired. onCheck reads the current session's commercial warning and alerts listeners on suspected
 * or detected use, also marking the dialog on the optional tracker. onResume tells listeners to
 * finish when no session is running. onPause and onResume raise the session pause and resume
 * events.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import android.view.Window;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import o.ClientActivityApi;
import o.ClientHelper;
import o.ClientSession;
import o.CommercialDialogTracker;
import o.CommercialWarning;
import o.EventBundle;
import o.EventKeys;
import o.EventListener;
import o.Logger;
import o.Session;
import o.SessionManager;
import o.bnh;
import o.y;

public final class ClientActivityViewModel extends y implements ClientActivityApi
{
	private final String tag = "ClientActivityViewModel";
	private final EventListener inputChangedHandler;
	private final EventHub eventHub;
	/**
	 * Listeners are kept in insertion order; references whose listener was collected are skipped
	 * during notification but stay in the set.
	 */
	private final Set<WeakReference<ClientActivityApi.Listener>> listeners = new LinkedHashSet<>();
	private final SessionManager sessionManager;
	/**
	 * May be null: the constructor does not pass it to bnh.b, and every use checks for null first.
	 */
	private final CommercialDialogTracker commercialUseCallback;

	public ClientActivityViewModel(SessionManager sessionManager, EventHub eventHub, CommercialDialogTracker commercialUseCallback)
	{
		bnh.b(sessionManager, "sessionManager");
		bnh.b(eventHub, "eventHub");

		this.sessionManager = sessionManager;
		this.eventHub = eventHub;
		this.commercialUseCallback = commercialUseCallback;
		this.inputChangedHandler = new EventListener()
		{
			@Override
			public final void handleEvent(EventHub.EventType event, EventBundle events)
			{
				// Only events whose EP_SETTINGS_KEY value passes the bnh.a check against
				// "INPUT_METHOD_INT" lead to notifySessionAvailable.
				if (bnh.a((Object) events.getString(EventKeys.EP_SETTINGS_KEY), (Object) "INPUT_METHOD_INT"))
				{
					notifySessionAvailable();
				}
			}
		};
	}

	@Override
	public void addListener(Listener listener)
	{
		bnh.b(listener, "listener");

		listeners.add(new WeakReference<>(listener));
	}

	@Override
	public void onCheck()
	{
		checkCommercialUse();
	}

	private void checkCommercialUse()
	{
		// Without a current session there is nothing to check; a session that has no warning is
		// logged as an error.
		Session session = sessionManager.getCurrentSession();
		if (session == null)
		{
			return;
		}

		CommercialWarning warning = session.getCommercialWarning();
		if (warning == null)
		{
			Logger.error(tag, "invalid commercial message");
			return;
		}

		// Only CommercialUseSuspected and CommercialUseDetected notify listeners; every other
		// warning leaves them untouched.
		switch (warning)
		{
			case NoWarning:
			case HighCommercialRating:
			case TimeoutBlock:
			case Phase1Ended:
				break;
			case CommercialUseSuspected:
			{
				notifyCommercialUseSuspected();
				break;
			}
			case CommercialUseDetected:
				notifyCommercialUseDetected();
			case Undefined:
				break;
			default:
				break;
		}
	}

	private void notifyCommercialUseSuspected()
	{
		for (WeakReference<ClientActivityApi.Listener> ref : listeners)
		{
			// markShown is called inside the loop, once for each stored reference, before the
			// listener is looked up.
			if (commercialUseCallback != null)
			{
				commercialUseCallback.markShown(CommercialDialogTracker.CommercialDialogType.CommercialUseSuspected);
			}

			ClientActivityApi.Listener listener = ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onSuspected();
		}
	}

	private void notifyCommercialUseDetected()
	{
		for (WeakReference<ClientActivityApi.Listener> ref : listeners)
		{
			if (commercialUseCallback != null)
			{
				commercialUseCallback.markShown(CommercialDialogTracker.CommercialDialogType.CommercialUseDetected);
			}

			ClientActivityApi.Listener listener = ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onDetected();
		}
	}

	@Override
	public void onResume(Window window)
	{
		bnh.b(window, "window");

		Logger.info(tag, "onResume");

		// Listeners are told to finish when no session runs, but the window flag and the resume
		// event below are still applied.
		if (!sessionManager.isSessionRunning())
		{
			Logger.error(tag, "onResume(): no session running");

			finishListeners();
		}

		window.addFlags(128);

		eventHub.triggerEvent(EventHub.EventType.EVENT_SESSION_RESUME);
	}

	@Override
	public void onPause()
	{
		Logger.info(tag, "onPause");

		EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_SESSION_PAUSE);
	}

	private void finishListeners()
	{
		for (WeakReference<ClientActivityApi.Listener> ref : listeners)
		{
			ClientActivityApi.Listener listener = ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.finish();
		}
	}

	@Override
	public void onCommercialUse()
	{
		// Records the detected-use dialog on the tracker when one was supplied; without one the
		// call does nothing.
		if (commercialUseCallback != null)
		{
			commercialUseCallback.record(CommercialDialogTracker.CommercialDialogType.CommercialUseDetected);
		}
	}

	@Override
	public void onClientStopped()
	{
		ClientHelper.HELPER.release();
	}

	@Override
	public void onActivityCreated()
	{
		// A failed registration is only logged, and the activity goes on without input-method
		// updates.
		if (!eventHub.registerEventListener(inputChangedHandler, EventHub.EventType.EVENT_SETTINGS_CHANGED))
		{
			Logger.error(tag, "onActivityCreated(): register InputChanged event failed");
		}
	}

	@Override
	public void onDestroy()
	{
		if (!eventHub.unregisterEventListener(inputChangedHandler))
		{
			Logger.error(tag, "onDestroy(): could not unregister inputchanged listener");
		}
	}

	private void notifySessionAvailable()
	{
		Session session = sessionManager.getCurrentSession();

		// Listeners hear of the change only when the current session is a ClientSession; any other
		// session type, or no session, is ignored.
		if (session instanceof ClientSession)
		{
			for (WeakReference<ClientActivityApi.Listener> ref : listeners)
			{
				ClientActivityApi.Listener listener = ref.get();
				if (listener == null)
				{
					continue;
				}

				listener.onSessionChanged((ClientSession) session);
			}
		}
	}
}
