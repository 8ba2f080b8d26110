package app.core;

import androidx.activity.OnBackPressedCallback;

import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;

/**
 * Back on the lock screen closes the app's task rather than uncovering the locked screens. This is
 * kind 6 of the R8-merged BackPressedHandler (started enabled), written beside it with the same
 * body; BackPressedHandler keeps its case.
 */
public final class LockScreenBackCallback extends OnBackPressedCallback {
    public final LockScreenActivity activity;

    public LockScreenBackCallback(LockScreenActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finishAffinity();
    }
}
