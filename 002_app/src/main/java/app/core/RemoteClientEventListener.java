/*
 * Routes remote-control client events to a RcClientActivityViewModel, and the constructor's
 * variant byte picks the reaction. Variant 0 clears keepAwake and posts a LowMemoryWarningTask.
 * Variant 1 refreshes the activity UI, and variant 2 forwards a session event. Any other value
 * reacts only to settings changes for INPUT_METHOD_INT. Each path that needs the RCClientActivity
 * reaches it through the view model's reference and drops the event when that reference is unset
 * or cleared.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.ref.Reference;

public final class RemoteClientEventListener implements EventTypeListener {
    public final byte variant;
    public final RcClientActivityViewModel viewModel;

    public RemoteClientEventListener(RcClientActivityViewModel rcClientActivityViewModel, byte variant) {
        this.variant = variant;
        this.viewModel = rcClientActivityViewModel;
    }

    @Override
    public final void onEvent(EventType eventType, EventProperties eventProperties) {
        RCClientActivity rCClientActivity;
        RCClientActivity rCClientActivity2;
        RCClientActivity rCClientActivity3;
        byte i = this.variant;
        RcClientActivityViewModel rcClientActivityViewModel = this.viewModel;
        switch (i) {
            case 0:
                rcClientActivityViewModel.keepAwake.set(false);
                // Posting to the main looper makes the task run on the main thread, whatever
                // thread delivered the event.
                new Handler(Looper.getMainLooper()).post(new LowMemoryWarningTask(rcClientActivityViewModel, (byte) 3));
                return;
            case 1:
                Reference weakReference = rcClientActivityViewModel.activityRef;
                if (weakReference == null || (rCClientActivity = (RCClientActivity) weakReference.get()) == null) {
                    return;
                }
                // The flag swallows exactly one event and then resets itself.
                if (rCClientActivity.ignoreNextEvent) {
                    rCClientActivity.ignoreNextEvent = false;
                    return;
                }
                ActivityPanel activityPanel2 = rCClientActivity.activityPanel;
                // No refresh happens while the activity panel is showing.
                if (activityPanel2 == null || !activityPanel2.isShowing()) {
                    rCClientActivity.refreshUi();
                    return;
                }
                return;
            case 2:
                Reference weakReference2 = rcClientActivityViewModel.activityRef;
                if (weakReference2 == null || (rCClientActivity2 = (RCClientActivity) weakReference2.get()) == null) {
                    return;
                }
                rCClientActivity2.handleSessionEvent();
                return;
            default:
                String string = eventProperties.getString(EventParam.EP_SETTINGS_KEY);
                // Events for any other settings key are ignored.
                if (string.equals("INPUT_METHOD_INT")) {
                    Reference weakReference3 = rcClientActivityViewModel.activityRef;
                    if (weakReference3 == null || (rCClientActivity3 = (RCClientActivity) weakReference3.get()) == null) {
                        return;
                    }
                    rCClientActivity3.onInputMethodChanged();
                    return;
                }
                return;
        }
    }
}
