/*
 * Continuation whose resume path uses an int decision field updated with Unsafe compare-and-swap,
 * so only one state change wins between racing callers. The field's memory offset is looked up
 * once in the static block by its exact name, so renaming the field breaks class loading.
 */
package app.core;

import sun.misc.Unsafe;

public final class SingleResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            decisionOffset = unnamed.UnsafeHolder.UNSAFE.objectFieldOffset(SingleResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable throwable) {
            // rethrow lets a checked exception escape the static block unchanged through an
            // unchecked generic cast.
            throw rethrow(throwable);
        }
    }

    public SingleResumeContinuation(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final void resumeWith(Object result) {
        tryResume(result);
    }

    @Override
    public final void tryResume(Object result) {
        Unsafe unsafe;
        long offset;
        // Decision 0 becomes 2; decision 1 dispatches the result to the intercepted continuation.
        do {
            unsafe = unnamed.UnsafeHolder.UNSAFE;
            offset = decisionOffset;
            int currentDecision = unsafe.getIntVolatile(this, offset);
            // Any decision other than 0 or 1 calls throwIllegalState with "Already resumed", so a
            // second resume after the 0-to-2 swap fails.
            if (currentDecision != 0) {
                if (currentDecision == 1) {
                    kotlin.coroutines.Continuation intercepted = ComposeHelpers5.getIntercepted(delegate);
                    ByteArrays.dispatchResume(ComposeHelpers4.unwrapValue(result), intercepted);
                    return;
                }
                ErrorThrower2.throwIllegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
