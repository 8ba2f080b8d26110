/*
 * Completes a cancellable continuation with a failure built from the current job. First it updates
 * a waiter slot atomically: a waiting marker is swapped for the failure and the method returns at
 * once, an existing Throwable also ends the method, and any other value is cleared to null. After
 * clearing, the continuation is resumed with the failure, and cancelAll runs when no waiters
 * remain.
 */
package app.core;

import sun.misc.Unsafe;
import unnamed.UnsafeAccess;

public final class ExceptionCompleter extends ResumeHandler {
    public final kotlinx.coroutines.CancellableContinuationImpl target;

    public ExceptionCompleter(kotlinx.coroutines.CancellableContinuationImpl target) {
        this.target = target;
    }

    @Override
    public final void completeExceptionally(Throwable cause) {
        kotlinx.coroutines.Job jobHandle = getJobHandle();
        kotlinx.coroutines.CancellableContinuationImpl continuation2 = this.target;
        Throwable th = continuation2.wrapException(jobHandle);
        if (continuation2.hasWaiters()) {
            WaiterList waiterList = (WaiterList) continuation2.waiters;
            long offset = WaiterList.waitersOffset;
            // Swap the waiting marker for the failure, or clear any other pending value
            swap:
            while (true) {
                // A volatile read, so each retry sees the latest slot value written by other
                // threads.
                Object objectVolatile = UnsafeAccess.unsafe.getObjectVolatile(waiterList, offset);
                PlayLogger playLogger = ByteArrays.waitingMarker;
                if (ObjectUtils.equals(objectVolatile, playLogger)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.unsafe;
                        if (unsafe.compareAndSwapObject(waiterList, WaiterList.waitersOffset, playLogger, th)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(waiterList, offset) == playLogger);
                    continue;
                }
                // A Throwable already in the slot means a failure was recorded first. This call
                // then neither resumes nor cancels.
                if (objectVolatile instanceof Throwable) {
                    return;
                }
                Unsafe unsafe2;
                do {
                    unsafe2 = UnsafeAccess.unsafe;
                    if (unsafe2.compareAndSwapObject(waiterList, WaiterList.waitersOffset, objectVolatile, null)) {
                        break swap;
                    }
                } while (unsafe2.getObjectVolatile(waiterList, offset) == objectVolatile);
            }
        }
        continuation2.resumeWith(th);
        if (!continuation2.hasWaiters()) {
            continuation2.cancelAll();
        }
    }
}
