/*
 * Executor that dispatches each Runnable according to kind. Kind 0 wraps it in a PriorityRunnable
 * and hands it to the target Executor, kind 1 posts it to the Handler held by a ConnectState
 * target, and any other value posts it to a LooperHandler. The no-argument constructor selects
 * that last path with a handler built on the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final byte kind;
    public final Object target;

    /**
     * The target's type must match kind; a mismatch surfaces as a ClassCastException only when
     * execute is called.
     */
    public HandlerExecutor(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public HandlerExecutor() {
        this.kind = (byte) 2;
        LooperHandler looperHandler = new LooperHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = looperHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((Executor) obj).execute(new PriorityRunnable(runnable, (byte) 0));
                break;
            case 1:
                ((Handler) ((ConnectState) obj).handler).post(runnable);
                break;
            default:
                ((LooperHandler) obj).post(runnable);
                break;
        }
    }
}
