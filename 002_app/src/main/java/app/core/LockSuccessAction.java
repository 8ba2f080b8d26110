package app.core;

import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;

import kotlin.jvm.functions.Function0;

/**
 * A successful unlock closes the lock screen, uncovering the screen it was started over
 * (LockScreenLambda kind 0).
 */
public final class LockSuccessAction implements Function0 {
    public final LockScreenActivity activity;

    public LockSuccessAction(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
