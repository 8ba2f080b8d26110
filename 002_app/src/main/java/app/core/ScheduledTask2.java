/*
 * Queued task with two modes chosen by the constructor: one runs a function once, and the other
 * performs one idle-connection cleanup pass over a pool. The cleanup pass evicts at most one
 * connection per run and returns how long to wait before the next pass: 0 to run again at once, a
 * positive nanosecond delay, or -1 when nothing remains to track.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

public final class ScheduledTask2 extends QueuedTask {
    public final byte kind;
    public final Object payload;

    public ScheduledTask2(String name, Function0 function) {
        super(name, true);
        this.kind = 1;
        this.payload = function;
    }

    public ScheduledTask2(IdleConnectionPool pool, String name) {
        super(name, true);
        this.kind = 0;
        this.payload = pool;
    }

    @Override
    public final long execute() {
        switch (this.kind) {
            case 0: {
                IdleConnectionPool pool = (IdleConnectionPool) this.payload;
                long nanoTime = System.nanoTime();
                // Starting the threshold at now - keepAlive + 1 makes any connection idle for at
                // least keepAlive nanoseconds count as expired. Lowering the threshold inside the
                // loop picks the longest-idle expired connection.
                long evictIdleAt = nanoTime - pool.keepAliveNanos + 1L;
                Iterator it = ((ConcurrentLinkedQueue) pool.connections).iterator();
                it.getClass();
                PooledConnection toEvict = null;
                long earliestIdleAt = Long.MAX_VALUE;
                int idleCount = 0;
                PooledConnection expired = null;
                PooledConnection earliest = null;
                int inUseCount = 0;
                while (it.hasNext()) {
                    PooledConnection connection = (PooledConnection) it.next();
                    connection.getClass();
                    synchronized (connection) {
                        if (pool.countActiveCalls(connection, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            long idleAt = connection.idleAtNanos;
                            if (idleAt < evictIdleAt) {
                                evictIdleAt = idleAt;
                                expired = connection;
                            }
                            idleCount++;
                            if (idleAt < earliestIdleAt) {
                                earliestIdleAt = idleAt;
                                earliest = connection;
                            }
                        }
                    }
                }
                if (expired != null) {
                    toEvict = expired;
                } else if (idleCount > 5) {
                    evictIdleAt = earliestIdleAt;
                    toEvict = earliest;
                } else {
                    evictIdleAt = -1L;
                }
                long delay;
                if (toEvict != null) {
                    synchronized (toEvict) {
                        delay = 0L;
                        // Rechecked under the lock: if the connection picked up a call or its idle
                        // time changed since the scan, nothing is evicted and 0 asks for an
                        // immediate rerun.
                        if (!toEvict.calls.isEmpty() || toEvict.idleAtNanos != evictIdleAt) {
                            return delay;
                        }
                        toEvict.noNewExchanges = true;
                        ((ConcurrentLinkedQueue) pool.connections).remove(toEvict);
                    }
                    StreamUtils.closeQuietly(toEvict.socket);
                    // Once the pool has no connections left, pending work on the cleanup queue is
                    // cancelled, and the queue is rescheduled with its runner if cancelAll returns
                    // true.
                    if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
                        CleanupQueue queue = (CleanupQueue) pool.cleanupQueue;
                        synchronized (queue.runner) {
                            if (queue.cancelAll()) {
                                queue.runner.reschedule(queue);
                            }
                        }
                    }
                } else {
                    // Example: with keepAlive at 300 s and the longest-idle connection idle for
                    // 100 s, the delay is 200 s. With only busy connections the wait is a full
                    // keepAlive, and with no connections the result is -1.
                    delay = earliest != null ? earliestIdleAt + pool.keepAliveNanos - nanoTime
                            : inUseCount > 0 ? pool.keepAliveNanos : -1L;
                }
                return delay;
            }
            default:
                ((Function0) this.payload).invoke();
                return -1L;
        }
    }
}
