/*
 * Connects a Choreographer frame to a suspended coroutine. On the frame, it runs the block with
 * the frame time in nanoseconds and resumes the continuation with the outcome.
 */
package app.core;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;
    public final Function1 block;

    public FrameCallbackContinuation(final kotlinx.coroutines.CancellableContinuationImpl continuation, final ResultSink source, final Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    public final void doFrame(long nanos) {
        Object result;
        Function1 frameBlock = block;
        try {
            result = frameBlock.invoke(Long.valueOf(nanos));
        } catch (Throwable e) {
            result = new Failure2(e);
        }
        continuation.resumeWith(result);
    }
}
