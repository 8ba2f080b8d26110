/*
 * Timeout that can be placed on a shared schedule. enter marks it scheduled and hands it to
 * TimeoutScheduler; exit returns it to idle and reports whether the timeout already fired. Every
 * state change happens under one static ReentrantLock shared by all instances, and a second enter
 * without an exit in between throws.
 */
package app.core;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PoolableObject extends Timeout {
    public static PoolableObject head;
    public static final AlertDialogBuilder poolHolder;
    public static final ReentrantLock lock;
    public static final Condition idleCondition;
    /**
     * The char literal holds 60000 (0xEA60), the millisecond form of the 60000000000 nanosecond
     * constant below.
     */
    public static final char ANDROID_IDLE_TIMEOUT_MS;
    public static final long ANDROID_IDLE_TIMEOUT_NANOS;
    // 0 idle, 1 scheduled, 2 timed out
    public byte state;
    public long timeoutAt;
    public int heapIndex = -1;

    static {
        AlertDialogBuilder queue = new AlertDialogBuilder((byte) 11, false);
        queue.items = new PoolableObject[8];
        poolHolder = queue;
        lock = new ReentrantLock();
        idleCondition = lock.newCondition();
        ANDROID_IDLE_TIMEOUT_MS = '\uea60';
        ANDROID_IDLE_TIMEOUT_NANOS = 60000000000L;
    }

    public final void enter() {
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline, nothing is scheduled and the state stays idle, so
        // a later exit returns false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return;
        }
        final ReentrantLock lock = PoolableObject.lock;
        lock.lock();
        try {
            if (state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            state = 1;
            TimeoutScheduler.schedule(this);
        }
        finally {
            lock.unlock();
        }
    }

    public final boolean exit() {
        final ReentrantLock lock = PoolableObject.lock;
        lock.lock();
        try {
            final byte oldState = this.state;
            this.state = 0;
            // A still-scheduled object is removed from the queue and gives false. An idle object
            // gives false and a timed-out one gives true, and every case resets the state to 0.
            if (oldState == 1) {
                poolHolder.remove(this);
                return false;
            }
            return oldState == 2;
        }
        finally {
            lock.unlock();
        }
    }

    public void timedOut() {
    }
}
