/*
 * Wraps a suspending block as a job whose coroutine is created in the constructor but not started
 * there. T starts it by handing SentinelMarker.INSTANCE and the intercepted continuation to rb0.C.
 * If that throws, the cause inside a CoroutineDispatchException is unwrapped. That throwable is
 * recorded on this job as a Failure2 through resumeWith, then rethrown unchecked.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import app.core.pd7;
import app.core.rb0;

public final class DeferredJob extends pd7 {
    public final kotlin.coroutines.Continuation deferred;

    public DeferredJob(JobContext jobContext, Function2 block) {
        super(jobContext, false);
        this.deferred = InputMethodMapper.createCoroutine(this, this, block);
    }

    @Override
    public final void T() {
        try {
            kotlin.coroutines.Continuation continuation3 = this.deferred;
            try {
                rb0.C(SentinelMarker.INSTANCE, InputMethodMapper.getIntercepted(continuation3));
            } catch (Throwable th) {
                Throwable th2 = th;
                if (th2 instanceof CoroutineDispatchException) {
                    th2 = ((CoroutineDispatchException) th2).cause;
                }
                resumeWith(new Failure2(th2));
                throw th2;
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
