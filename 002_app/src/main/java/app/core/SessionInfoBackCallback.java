package app.core;

import androidx.activity.OnBackPressedCallback;

import com.ixnevan.remotecontrolviewlib.activity.SessionInfoActivity;

/**
 * Back on the session information screen closes it.
 */
public final class SessionInfoBackCallback extends OnBackPressedCallback {
    public final SessionInfoActivity activity;

    public SessionInfoBackCallback(SessionInfoActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
