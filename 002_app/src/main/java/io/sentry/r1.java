/*
 * Executor-like contract: immediate and delayed Runnable submission plus closed-state check.
 */
package io.sentry;

import java.util.concurrent.Future;

public interface r1 {
    void a(long millis);

    Future b(Runnable runnable, long millis);

    boolean isClosed();

    Future submit(Runnable runnable);
}
