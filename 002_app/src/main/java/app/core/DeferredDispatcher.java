/*
 * Coroutine dispatcher that wraps another dispatcher and decides on every call whether to use it.
 * Each overridden operation asks resolveDispatcher which dispatcher applies and forwards to it.
 * While the volatile field p is 1 that is the unconfined dispatcher. For any other value it is the
 * wrapped delegate. The constructor starts p at 1, so new instances run work unconfined until p
 * changes.
 */
package app.core;

import unnamed.UnsafeHolder;

public final class DeferredDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final long stateOffset;
    public final kotlinx.coroutines.CoroutineDispatcher delegate;
    // Read through Unsafe by its name; while it is 1 the delegate is not used.
    public volatile int p;

    static {
        try {
            // The field offset is found once by reflection so later reads can go straight through
            // Unsafe. If lookup fails, the throwable is rethrown unchecked and class loading
            // fails.
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("p"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public DeferredDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        this.delegate = delegate;
        p = 1;
    }

    public final kotlinx.coroutines.CoroutineDispatcher resolveDispatcher() {
        // A volatile read means a change to p made on another thread is seen by the next dispatch,
        // isDispatchNeeded or limitedParallelism call.
        return UnsafeHolder.UNSAFE.getIntVolatile(this, stateOffset) == 1 ? CoroutineDispatchers2.UNCONFINED : delegate;
    }


    @Override
    public final boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return this.resolveDispatcher().isDispatchNeeded(context);
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int i) {
        return this.resolveDispatcher().limitedParallelism(i);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        this.resolveDispatcher().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        this.resolveDispatcher().dispatchYield(context, runnable);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + delegate + ")";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
