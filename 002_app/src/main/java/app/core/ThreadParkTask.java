/*
 * Coroutine whose completion wakes the thread it was created for, through LockSupport.unpark.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public final class ThreadParkTask extends CoroutineBase {
    public final Thread thread;
    public final ParkContinuation parkContinuation;

    public ThreadParkTask(kotlin.coroutines.CoroutineContext chain, Thread thread, ParkContinuation parkContinuation) {
        super(chain, true);
        this.thread = thread;
        this.parkContinuation = parkContinuation;
    }

    @Override
    public final void afterCompletion(Object state) {
        // A thread running this method is not parked, so unparking is only needed when completion
        // happens on another thread.
        Thread current = Thread.currentThread();
        Thread blocked = this.thread;
        // Wake the parked thread when completion happens elsewhere
        if (!Checks.areEqual(current, blocked)) {
            LockSupport.unpark(blocked);
        }
    }
}
