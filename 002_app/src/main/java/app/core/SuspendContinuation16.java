/*
 * Continuation frame for SessionContext.awaitResult. On resumption it saves the result, sets the
 * sign bit of label to mark the call as resumed, and re-enters awaitResult with itself.
 */
package app.core;

public final class SuspendContinuation16 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SessionContext owner;

    public SuspendContinuation16(SessionContext owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(0, this);
    }
}
