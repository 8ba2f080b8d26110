/*
 * A TimerTask that, when its timer fires, does not run the touch action itself but hands a
 * TouchTimerAction for the stored listener to MainDispatcher.MAIN to execute.
 */
package app.core;

import java.util.TimerTask;

public final class DelayedActionTask extends TimerTask {
    public final byte kind;
    public final RemoteDirectTouchListener target;

    public DelayedActionTask(final RemoteDirectTouchListener target, final byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 forwards action code 0 to TouchTimerAction; every other kind value, not just 1,
        // forwards code 1.
        switch (this.kind) {
            case 0: {
                MainDispatcher.MAIN.execute(new TouchTimerAction(this.target, (byte)0));
                return;
            }
            default: {
                MainDispatcher.MAIN.execute(new TouchTimerAction(this.target, (byte)1));
                return;
            }
        }
    }
}
