package app.core;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;

/** The lock screen's retry button shows the lock prompt again (LockClickListener kind 1). */
public final class LockRetryClickListener implements View.OnClickListener {
    public final LockScreenActivity activity;

    public LockRetryClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((LockViewModel) this.activity.viewModel.getValue()).authenticate(this.activity, new LockSuccessAction(this.activity));
    }
}
