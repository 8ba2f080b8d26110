/*
 * Reapplies the window inset configuration on a PilotSessionActivity whenever its window gains
 * focus; losing focus does nothing.
 */
package app.core;

import android.view.ViewTreeObserver;

import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;

public final class PilotWindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final PilotSessionActivity activity;

    public PilotWindowFocusListener(PilotSessionActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // This runs again on every focus gain, not just the first.
            this.activity.configureWindowInsets();
        }
    }
}
