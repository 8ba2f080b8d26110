/*
 * Exposes the help overlay state for a remote session screen: a visibility flag mapped to a view
 * visibility value, the show-on-startup preference and an input mode taken from the current
 * session or, with no session, from a stored preference. Dialogs register through addDialog and
 * are held weakly, and closeAllDialogs and notifyTargetChanged walk that set. A session shutdown
 * listener on the event hub forwards the current target string to the dialogs on the main thread.
 * The listener is unregistered on dismiss, on key or back closing, after the shutdown notice and
 * in onCleared, so unregistering can happen more than once and a failure is only logged.
 */
package com.ixnevan.remotecontrolviewmodellib.session;

import androidx.lifecycle.LiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import common.EventBundle;
import common.EventListener;
import common.InputMethod;
import common.Intrinsics;
import common.Logger;
import common.LocalConstraints;
import common.MutableLiveData;
import common.ResourceIds;
import common.RemoteInfo;
import common.RemoteSettings;
import common.Session;
import common.SessionManager;
import common.SessionProperties;
import common.ShowHelpContract;
import common.UrlOpener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

public final class ShowHelpFragmentViewModel extends ViewModel implements ShowHelpContract {

    private final Context appContext;
    private final LocalConstraints localConstraints;
    private final SessionManager sessionManager;
    private final EventHub eventHub;
    private final SharedPreferences sharedPreferences;
    // Local size from which isLocalSizeExceeded() reports true
    private final int maxSizeThreshold;
    private final String logTag;
    /**
     * Read once in the constructor; null means no session, and getInputMode then falls back to
     * shared preferences.
     */
    private final Session currentSession;
    /**
     * Holds the checkbox value; it starts as false and onDismiss stores its negation.
     */
    private final MutableLiveData<Boolean> helpOnStartupState;
    private final MutableLiveData<Boolean> helpVisibilityState;
    /**
     * Weak references keep the view model from holding dialogs alive, and cleared entries are
     * skipped. Each addDialog makes a new reference, and references compare by identity, so adding
     * the same dialog twice notifies it twice.
     */
    private final Set<WeakReference<Dialog>> dialogListeners;
    private final EventListener sessionEndHandler;
    /**
     * Set only by setHelpState and read by updateDialog to choose active or inactive help.
     */
    private boolean hasActiveHelp;

    public ShowHelpFragmentViewModel(
            final Context applicationContext,
            final LocalConstraints localConstraints,
            final SessionManager sessionManager,
            final EventHub eventHub,
            final SharedPreferences sharedPreferences) {
        super();
        this.appContext = applicationContext;
        this.localConstraints = localConstraints;
        this.sessionManager = sessionManager;
        this.eventHub = eventHub;
        this.sharedPreferences = sharedPreferences;
        this.maxSizeThreshold = 1024;
        logTag = "ShowHelpFragmentViewModel";
        currentSession = this.sessionManager.getCurrentSession();
        helpOnStartupState = new MutableLiveData<Boolean>();
        helpVisibilityState = new MutableLiveData<Boolean>();
        dialogListeners = new LinkedHashSet<WeakReference<Dialog>>();
        sessionEndHandler = new EventListener() {
            private boolean eventHandled;
            @Override
            public void handleEvent(final EventHub.EventType event, final EventBundle bundle) {
                // The target string is read on every shutdown event, before the flag check, but
                // only the first one reaches the dialogs.
                final SessionProperties sessionProperties = sessionManager.getCurrentSessionProperties();
                final String targetString = sessionProperties.getTargetString();
                // Notify the dialogs only once
                if (!eventHandled) {
                    eventHandled = true;
                    ShowHelpFragmentViewModel.this.notifyTargetChanged(targetString);
                }
            }
        };
        // The dialog set is still empty here, so this call only reaches unregisterSessionEnd, and
        // the listener is still registered below.
        if (currentSession == null) {
            Logger.warning(logTag, "onResume - no session in onresume, finish activity");
            this.closeAllDialogs();
        }
        if (!this.eventHub.registerEventListener(sessionEndHandler, EventHub.EventType.EVENT_SESSION_SHUTDOWN)) {
            Logger.debug(logTag, "onResume - register OnSessionEnd event failed");
        }
        // With the default false, a dismiss without a checkbox change stores true.
        helpOnStartupState.setValue(false);
    }

    @Override
    public void setHelpState(final boolean hasActiveHelp, final boolean helpVisibility) {
        this.hasActiveHelp = hasActiveHelp;
        helpVisibilityState.setValue(helpVisibility);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.unregisterSessionEnd();
    }

    private void unregisterSessionEnd() {
        if (!this.eventHub.unregisterEventListener(this.sessionEndHandler)) {
            Logger.debug(this.logTag, "onPause - unregister m_OnSessionEnd event failed");
        }
    }

    @Override
    public void addDialog(final Dialog dialog) {
        this.dialogListeners.add(new WeakReference<Dialog>(dialog));
    }

    @Override
    public LiveData<Integer> getVisibility() {
        // Each call builds a new mapped LiveData over the same flag.
        final LiveData<Integer> map = Transformations.map(this.helpVisibilityState, ShowHelpVisibilityMapper.INSTANCE);
        return map;
    }

    @Override
    public boolean isLocalSizeExceeded() {
        // The check is inclusive, e.g. width 800 with height 1024 gives true, while 1023 by 1023
        // gives false.
        return this.localConstraints.getWidth() >= this.maxSizeThreshold || this.localConstraints.getHeight() >= this.maxSizeThreshold;
    }

    @Override
    public InputMode getInputMode() {
        InputMode inputMode = InputMode.Mouse;
        if (this.currentSession == null) {
            // With no session, a missing stored value counts as Mouse, and only a stored Touch
            // value gives Touch.
            if (InputMethod.fromValue(this.sharedPreferences.getInt("INPUT_METHOD_INT", InputMethod.Mouse.getValue())) == InputMethod.Touch) {
                inputMode = InputMode.Touch;
            }
            return inputMode;
        }
        final RemoteSettings remoteSettings = this.currentSession.getRemoteSettings();
        final RemoteInfo remoteInfo = this.currentSession.getRemoteInfo();
        // Touch needs both the Touch setting and remote touch support, e.g. a Touch setting with
        // touchSupported false stays Mouse; Touch2Touch refines Touch.
        if (remoteSettings.getInputMethod() == InputMethod.Touch && remoteInfo.touchSupported) {
            inputMode = InputMode.Touch;
            if (remoteInfo.isTouch2Touch()) {
                inputMode = InputMode.Touch2Touch;
            }
        }
        return inputMode;
    }

    // Enter is passed on, Escape closes the dialogs, any other key is consumed.
    @Override
    public boolean onKey(final View view, final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case 66: {
                // Returning false leaves the key unconsumed, so other handlers still receive it.
                return false;
            }
            case 111: {
                this.closeAllDialogs();
                return true;
            }
            default: {
                return true;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        this.closeAllDialogs();
        // Returning true reports the back press as handled.
        return true;
    }

    private void closeAllDialogs() {
        new Handler(Looper.getMainLooper());
        // Each live dialog is switched to active or inactive help according to hasActiveHelp, then
        // the shutdown listener is removed.
        for (final WeakReference<Dialog> weakReference : this.dialogListeners) {
            final Dialog dialog = weakReference.get();
            if (dialog != null) {
                this.updateDialog(dialog);
            }
        }
        this.unregisterSessionEnd();
    }

    private void notifyTargetChanged(final String targetName) {
        // Sends the target string read at shutdown to every dialog still alive, on the main
        // thread, and stops listening.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (final WeakReference<Dialog> weakReference : dialogListeners) {
                    final Dialog dialog = weakReference.get();
                    if (dialog != null) {
                        dialog.updateTarget(targetName);
                    }
                }
            }
        });
        // Unregistering happens right after posting, before the posted loop runs.
        this.unregisterSessionEnd();
    }

    private void updateDialog(final Dialog dialog) {
        if (hasActiveHelp) {
            dialog.showActiveHelp();
        } else {
            dialog.showInactiveHelp();
        }
    }

    @Override
    public void openTouchVideo() {
        // The video address comes from a string resource and is opened through the application
        // context.
        new UrlOpener().open(this.appContext, Uri.parse(this.appContext.getString(ResourceIds.string.tv_url_touchvideo)));
    }

    @Override
    public void onDismiss() {
        // The startup setting is only stored when the help was visible; it is the negated checkbox state.
        if (Intrinsics.areEqual(helpVisibilityState.getValue(), true)) {
            // A null value counts as false, e.g. true saves false and null saves true.
            Boolean value = helpOnStartupState.getValue();
            if (value == null) {
                value = false;
            }
            this.saveHelpOnStartup(!value);
        }
        this.closeAllDialogs();
    }

    private void saveHelpOnStartup(final boolean helpOnStartupSetting) {
        // commit writes synchronously on the calling thread, and its result is ignored.
        this.sharedPreferences.edit().putBoolean("HELP_ON_STARTUP_ROCKHOPPER", helpOnStartupSetting).commit();
    }

    @Override
    public void setHelpOnStartup(final boolean isOnStartup) {
        helpOnStartupState.setValue(isOnStartup);
    }
}
