/*
 * Shared atomic counter with a singleton closer; closing it resets the count to zero, whatever the
 * count held.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCounterGuard implements AutoCloseable {
    public static final ReferenceCounterGuard INSTANCE = new ReferenceCounterGuard();
    public static final AtomicInteger activeCount = new AtomicInteger(0);

    @Override // java.lang.AutoCloseable
    public final void close() {
        activeCount.set(0);
    }
}
