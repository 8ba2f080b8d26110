/*
 * Zero-argument function bound to an ExtraToolbarController. It either refreshes the activity's
 * toolbar, or it toggles the session panel and publishes the panel's new visibility to shiftState.
 * invoke always returns SentinelMarker.INSTANCE, and each step tolerates a missing activity, panel
 * or bottom toolbar.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.remotecontrolviewlib.view.session.RcSessionBottomToolbarView;

import kotlin.jvm.functions.Function0;

// Runs one of two actions on the session activity, chosen by caseIndex.
public final class SessionActionFunction implements Function0 {
    public final byte caseIndex;
    public final ExtraToolbarController owner;

    public SessionActionFunction(ExtraToolbarController owner, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        ExtraToolbarController owner = this.owner;
        switch (caseIndex) {
            // Case 0 only asks the activity to update its toolbar. Nothing happens when no
            // activity is attached.
            case 0:
                RCClientActivity activity = owner.activity;
                if (activity != null) {
                    activity.updateToolbar();
                }
                return unit;
            // Any caseIndex other than 0 takes this branch.
            default:
                LiveData liveData = owner.shiftState;
                RCClientActivity activity2 = owner.activity;
                Boolean valueOf;
                if (activity2 != null) {
                    SessionPanel panel = activity2.sessionPanel;
                    // A null panel counts as hidden, so control goes to the show branch, which
                    // then does nothing.
                    if (panel != null && panel.isVisible()) {
                        SessionPanel panel2 = activity2.sessionPanel;
                        if (panel2 != null) {
                            panel2.hide();
                        }
                    } else {
                        SessionPanel panel2 = activity2.sessionPanel;
                        if (panel2 != null) {
                            panel2.show();
                        }
                    }
                    RcSessionBottomToolbarView toolbarView = activity2.bottomToolbar;
                    if (toolbarView != null) {
                        toolbarView.refresh();
                    }
                    // Visibility is read again after the toggle, so shiftState gets the new state:
                    // false when there is no panel, and null when there is no activity.
                    SessionPanel panel3 = activity2.sessionPanel;
                    valueOf = panel3 != null ? panel3.isVisible() : false;
                } else {
                    valueOf = null;
                }
                // LiveData.setValue must run on the main thread, so invoke has to be called there.
                liveData.setValue(valueOf);
                return unit;
        }
    }
}
