/*
 * Drives a remote-control client screen. It pauses or resumes the session, tracks a
 * pending-notification flag, shows startup help, exposes input-method state and forwards event-hub
 * events to listeners held through weak references. onActivityStart registers five event handlers
 * and hides the client module screen. onActivityStop shows the screen again, unregisters the same
 * five handlers and flushes any pending notification, so the two calls must come in pairs.
 * Low-memory events reach listeners through a post to the main looper; the other four handlers
 * call listeners directly. Layout checks are posted after a delay taken from
 * ClientActivityApi.RETRY_POLICY, which advances after each check.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import androidx.lifecycle.LiveData;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import o.ClientActivityApi;
import o.ClientModuleScreen;
import o.DeviceInfo;
import o.EventBundle;
import o.EventListener;
import o.InputMethod;
import o.InputMethodUiModel;
import o.InputMethodUtils;
import o.LocalConstraints;
import o.Logger;
import o.R;
import o.RcClientApi;
import o.RcSession;
import o.SessionState;
import o.bmx;
import o.bnh;
import o.bnm;
import o.g;
import o.x;
import o.y;

public final class RcClientActivityViewModel extends y implements RcClientApi
{
	private final String tag = "RCClientActivityVM";
	private final LocalConstraints localConstraints;
	private final EventHub eventHub;

	/**
	 * Delay before the next scheduled layout check; taken from RETRY_POLICY at construction and
	 * replaced after each check runs.
	 */
	private long retryDelayMs;
	/**
	 * Set by refreshFlags from the listeners' answers, and cleared only by flushPending after it
	 * has notified them.
	 */
	private boolean pendingNotification;
	private boolean helpOnStartup;
	/**
	 * Overwritten by each addListener call, so the most recent caller's value decides
	 * onStartupCheck.
	 */
	private boolean suppressAutoHelp;

	private final Set<WeakReference<RcClientApi.Listener>> listeners;
	private final InputMethodUiModel inputMethodUiModel;
	private final Resources resources;
	private final RcSession session;
	private final EventListener lowMemoryHandler;
	private final EventListener sessionInfoHandler;
	private final EventListener inputDisabledHandler;
	private final EventListener keyboardHiddenHandler;
	private final EventListener keyboardShownHandler;

	public RcClientActivityViewModel(RcSession session, SharedPreferences preferences, Resources resources,
			InputMethodUiModel inputMethodUiModel, LocalConstraints localConstraints, EventHub eventHub)
	{
		this.listeners = new LinkedHashSet<>();
		this.lowMemoryHandler = new EventListener()
		{
			@Override
			public final void handleEvent(EventHub.EventType event, EventBundle bundle)
			{
				RcClientActivityViewModel.this.notifyListenersDeferred();
			}
		};
		this.sessionInfoHandler = new EventListener()
		{
			@Override
			public final void handleEvent(EventHub.EventType event, EventBundle bundle)
			{
				RcClientActivityViewModel.this.notifyInputStateChanged();
			}
		};
		this.inputDisabledHandler = new EventListener()
		{
			@Override
			public final void handleEvent(EventHub.EventType event, EventBundle bundle)
			{
				RcClientActivityViewModel.this.notifyInputStateChanged();
			}
		};
		this.keyboardHiddenHandler = new EventListener()
		{
			@Override
			public final void handleEvent(EventHub.EventType event, EventBundle bundle)
			{
				RcClientActivityViewModel.this.notifySoftKeyboardHidden();
			}
		};
		this.keyboardShownHandler = new EventListener()
		{
			@Override
			public final void handleEvent(EventHub.EventType event, EventBundle bundle)
			{
				RcClientActivityViewModel.this.notifySoftKeyboardShown();
			}
		};
		bnh.b(session, "session");
		bnh.b(preferences, "preferences");
		bnh.b(resources, "resources");
		bnh.b(inputMethodUiModel, "inputMethodUiModel");
		bnh.b(localConstraints, "localConstraints");
		bnh.b(eventHub, "eventHub");
		this.session = session;
		this.resources = resources;
		this.inputMethodUiModel = inputMethodUiModel;
		this.localConstraints = localConstraints;
		this.eventHub = eventHub;
		// A missing preference counts as enabled, so help appears at startup unless the key was
		// saved as false.
		this.helpOnStartup = preferences.getBoolean("HELP_ON_STARTUP_ROCKHOPPER", true);

		this.retryDelayMs = ClientActivityApi.RETRY_POLICY.next();
	}

	public final void setClientModuleVisible(boolean visible)
	{
		// Without a client module screen, the visibility change is logged and dropped.
		ClientModuleScreen screen = session.getClientModuleScreen();
		if (screen == null)
		{
			Logger.error(tag, "clientModuleScreen is null");
			return;
		}

		screen.setVisible(visible);
	}

	@Override
	public void pauseRemote()
	{
		// Pausing is requested only while the session is running, and resuming only while it is
		// paused; in any other state these calls do nothing.
		SessionState sessionState = this.session.getState();
		if (sessionState.running)
		{
			this.session.getRemoteSettings().pause();
		}
	}

	@Override
	public void resumeRemote()
	{
		SessionState sessionState = this.session.getState();
		if (sessionState.paused)
		{
			this.session.getRemoteSettings().resume();
		}
	}

	@Override
	public boolean isIdle()
	{
		SessionState state = this.session.getState();
		// Idle means none of the four state flags is set; a session that is paused, pausing,
		// running or resuming is not idle.
		return !state.paused && !state.pausing && !state.running && !state.resuming;
	}

	@Override
	public void addListener(Listener listener, boolean suppressAutoHelp)
	{
		bnh.b(listener, "listener");

		this.listeners.add(new WeakReference<>(listener));
		this.suppressAutoHelp = suppressAutoHelp;
	}

	@Override
	public void onStartupCheck()
	{
		// Help shows only when the preference allows it and the latest addListener call did not
		// ask to suppress it.
		if (this.helpOnStartup && !this.suppressAutoHelp)
		{
			this.showStartupHelp();
		}
	}

	private void showStartupHelp()
	{
		// Pending notifications are delivered first, so listeners get onPendingFlushed before
		// onShowHelp.
		flushPending();

		for (WeakReference<RcClientApi.Listener> ref : listeners)
		{
			RcClientApi.Listener listener = ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onShowHelp();
		}
	}

	@Override
	public void onStop()
	{
		// Resets the input-method UI model; the event handlers are dealt with separately in
		// onActivityStop.
		this.inputMethodUiModel.reset();
	}

	@Override
	public void refreshFlags()
	{
		boolean pending = false;

		for (WeakReference<RcClientApi.Listener> ref : listeners)
		{
			// A fresh holder for each listener starts at false, and the callback writes that
			// listener's answer into it.
			bnm.a curValue = new bnm.a();
			curValue.a = false;

			RcClientApi.Listener listener = ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.queryInputState((bmx) new SetFlagCallback(curValue));
			// The holder is read right after queryInputState returns, so only an answer given
			// synchronously counts. One true answer makes the result true: answers false, true,
			// false give pending = true.
			pending |= curValue.a;
		}

		// With no live listeners, the flag ends up false.
		this.pendingNotification = pending;
	}

	@Override
	public void flushPending()
	{
		// Nothing is sent unless refreshFlags found something pending; the flag is cleared once
		// all live listeners have been notified.
		if (!this.pendingNotification)
		{
			return;
		}

		for (WeakReference<Listener> ref : listeners)
		{
			Listener listener = (Listener) ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onPendingFlushed();
		}

		this.pendingNotification = false;
	}

	@Override
	public boolean hasPendingNotification()
	{
		return this.pendingNotification;
	}

	@Override
	public void onLayoutChanged()
	{
		notifyLayoutChanged();
	}

	private final void notifyLayoutChanged()
	{
		// Listeners get layout updates only when DeviceInfo.isFeatureEnabled() is true; otherwise
		// the call does nothing.
		if (DeviceInfo.isFeatureEnabled())
		{
			for (WeakReference<Listener> ref : listeners)
			{
				Listener listener = (Listener) ref.get();
				if (listener == null)
				{
					continue;
				}

				// system UI visibility flags; 3846 additionally hides the navigation bar
				listener.onLayoutChanged(!this.localConstraints.isConstrained() ? 3846 : 3332);
			}
		}
	}

	@Override
	public void requestDelayedCheck()
	{
		scheduleDelayedCheck();
	}

	@Override
	public void onVisibilityChanged(boolean isActive)
	{
		// Only becoming active schedules a check; going inactive does nothing.
		if (isActive)
		{
			scheduleDelayedCheck();
		}
	}

	/**
	 * Each call posts a new delayed check on the main looper, using the delay current at posting
	 * time; several calls before the delay passes lead to several checks.
	 */
	private final void scheduleDelayedCheck()
	{
		(new Handler(Looper.getMainLooper())).postDelayed((Runnable) (new Runnable()
		{
			@Override
			public final void run()
			{
				RcClientActivityViewModel.this.onLayoutChanged();
				// The next delay is drawn after the check has run, so a check posted later waits
				// for the new value.
				RcClientActivityViewModel.this.retryDelayMs = ClientActivityApi.RETRY_POLICY.next();
			}
		}), this.retryDelayMs);
	}

	@Override
	public boolean isInputShown()
	{
		return this.inputMethodUiModel.isShown();
	}

	@Override
	public boolean isInputEnabled()
	{
		return this.inputMethodUiModel.isEnabled();
	}

	@Override
	public LiveData<Integer> getIconVisibility()
	{
		// Returns what x.a gives for the visibility data and ShowOrRemoveMapper, which turns each
		// Boolean into a Visibility value.
		LiveData<Integer> data = x.a(this.inputMethodUiModel.getVisibilityData(), (g) ShowOrRemoveMapper.INSTANCE);
		bnh.a(data, "Transformations.map(inpu\u2026()) { it.showOrRemove() }");
		return data;
	}

	@Override
	public void onInfoButtonClicked()
	{
		Boolean visibility = (Boolean) this.inputMethodUiModel.getVisibilityData().getValue();
		// Clicks are ignored unless the visibility value is true; null counts as not visible.
		if (!bnh.a(visibility, Boolean.valueOf(true)))
		{
			return;
		}

		this.inputMethodUiModel.toggleInput();
		InputMethod inputMethod;

		// The first click with help enabled shows help instead of an icon and turns help off, so
		// later clicks report the toggled icon.
		if (this.helpOnStartup)
		{
			this.showStartupHelp();
			this.helpOnStartup = false;
		}
		else
		{
			inputMethod = (InputMethod) this.inputMethodUiModel.getIconData().getValue();
			// With no current input method, listeners receive icon 0.
			notifyIconChanged(inputMethod != null ? InputMethodUtils.toggleIcon(inputMethod) : 0);
		}

	}

	private final void notifyIconChanged(int iconResource)
	{
		for (WeakReference<Listener> ref : listeners)
		{
			RcClientApi.Listener listener = (RcClientApi.Listener) ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onIconChanged(iconResource);
		}
	}

	@Override
	public LiveData<Integer> getIconResource()
	{
		// IconResourceMapper turns each InputMethod into its icon resource, or null when there is
		// none.
		LiveData<Integer> data = x.a(this.inputMethodUiModel.getIconData(), (g) IconResourceMapper.INSTANCE);
		bnh.a(data, "Transformations.map(inpu\u2026sIconResource()\n        }");
		return data;
	}

	@Override
	public String getInfoButtonText()
	{
		String text = this.resources.getString(R.string.tv_session_toolbar_info_button_input_method);
		bnh.a(text, "resources.getString(R.st\u2026info_button_input_method)");
		return text;
	}

	@Override
	public void onActivityStart()
	{
		// Registration failures are only logged; the remaining handlers are still tried and the
		// activity still starts.
		if (!eventHub.registerEventListener(sessionInfoHandler, EventHub.EventType.EVENT_REMOTE_WINDOWS_SESSION_INFO_RECEIVED))
		{
			Logger.error(this.tag, "onActivityStart(): register RemoteWindowsSessionInfoReceived event failed");
		}

		if (!eventHub.registerEventListener(inputDisabledHandler, EventHub.EventType.EVENT_INPUT_DISABLED))
		{
			Logger.error(this.tag, "onActivityStart(): register InputDisabled event failed");
		}

		if (!eventHub.registerEventListener(keyboardShownHandler, EventHub.EventType.EVENT_SOFT_KEYBOARD_SHOWN))
		{
			Logger.error(tag, "onActivityStart(): register SoftkeyboardShown event failed");
		}

		if (!eventHub.registerEventListener(keyboardHiddenHandler, EventHub.EventType.EVENT_SOFT_KEYBOARD_HIDDEN))
		{
			Logger.error(tag, "onActivityStart(): register SoftkeyboardHidden event failed");
		}

		if (!eventHub.registerEventListener(lowMemoryHandler, EventHub.EventType.EVENT_LOW_ON_MEMORY))
		{
			Logger.error(this.tag, "register OnLowMemory event failed");
		}

		// The client module screen stays hidden while the activity is started, and onActivityStop
		// shows it again.
		this.setClientModuleVisible(false);
	}

	@Override
	public void onRelease()
	{
	}

	@Override
	public void onDismissRequested()
	{
		notifyDismissed();
	}

	private final void notifyDismissed()
	{
		for (WeakReference<Listener> ref : listeners)
		{
			RcClientApi.Listener listener = (RcClientApi.Listener) ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onDismissed();
		}

	}

	@Override
	public void onActivityStop()
	{
		this.setClientModuleVisible(true);

		// Each handler registered in onActivityStart is removed here; a handler left registered
		// would keep receiving events after the activity stopped.
		if (!eventHub.unregisterEventListener(lowMemoryHandler))
		{
			Logger.error(tag, "unregister OnLowMemory event failed");
		}

		if (!eventHub.unregisterEventListener(sessionInfoHandler))
		{
			Logger.error(tag, "unregister RemoteWindowsSessionInfoReceived event failed");
		}

		if (!eventHub.unregisterEventListener(inputDisabledHandler))
		{
			Logger.error(tag, "unregister InputDisabled event failed");
		}

		if (!eventHub.unregisterEventListener(keyboardHiddenHandler))
		{
			Logger.error(tag, "unregister SoftkeyboardHidden event failed");
		}

		if (!eventHub.unregisterEventListener(keyboardShownHandler))
		{
			Logger.error(tag, "unregister SoftKeyboardShown event failed");
		}

		// Any pending notification is delivered before the activity stops.
		this.flushPending();
	}

	private final void notifyListenersDeferred()
	{
		(new Handler(Looper.getMainLooper())).post(new Runnable()
		{
			@Override
			public final void run()
			{
				for (WeakReference<RcClientApi.Listener> ref : listeners)
				{
					RcClientApi.Listener listener = ref.get();
					if (listener == null)
					{
						continue;
					}

					listener.onDeferred();
				}
			}
		});
	}

	private final void notifyInputStateChanged()
	{
		// Called straight from the event handler, so listeners run on whatever thread delivers the
		// session-info or input-disabled event.
		for (WeakReference<Listener> ref : listeners)
		{
			RcClientApi.Listener listener = (RcClientApi.Listener) ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onInputStateChanged();
		}

	}

	private final void notifySoftKeyboardHidden()
	{
		for (WeakReference<Listener> ref : listeners)
		{
			RcClientApi.Listener listener = (RcClientApi.Listener) ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onSoftKeyboardChanged();
		}

	}

	private final void notifySoftKeyboardShown()
	{
		// Shown and hidden events both end in onSoftKeyboardChanged, so the listener is not told
		// which of the two happened.
		for (WeakReference<Listener> ref : listeners)
		{
			RcClientApi.Listener listener = (RcClientApi.Listener) ref.get();
			if (listener == null)
			{
				continue;
			}

			listener.onSoftKeyboardChanged();
		}

	}
}
