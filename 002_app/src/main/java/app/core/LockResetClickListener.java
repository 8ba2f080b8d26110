package app.core;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;

/**
 * The lock screen's reset button (LockClickListener kind 0): turns the app lock off through the
 * view model, which also ends a running session as a user logoff and clears the connection
 * history, then closes the lock screen.
 */
public final class LockResetClickListener implements View.OnClickListener {
    public final LockScreenActivity activity;

    public LockResetClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((LockViewModel) this.activity.viewModel.getValue()).disableLock();
        this.activity.finish();
    }
}
