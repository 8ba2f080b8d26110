package io.sentry.android.core.internal.util;

import app.core.MainActivityViewModel;
import app.core.SessionSender;
import app.core.TaskExecutor;
import app.core.UiTask2;

/**
 * The app's (not Sentry's) three-argument runnable; kind selects the job and the types the
 * arguments are cast to. Kind 14: a comment was asked for an ended session (first the session GUID,
 * then the buddy ID, then the main view model); the comment dialog is shown from the main thread.
 */
public final class l implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public l(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                SessionSender sender = new SessionSender((String) this.first, (String) this.second);
                TaskExecutor.MAIN.execute(new UiTask2((MainActivityViewModel) this.third, sender, (byte) 3));
                return;
            }
            default:
                throw new IllegalStateException("unknown runnable kind " + this.kind);
        }
    }
}
