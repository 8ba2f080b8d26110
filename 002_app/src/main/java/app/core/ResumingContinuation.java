/*
 * Continuation frame for ResumeOwner.resume: it stores the result, sets the sign bit of
 * suspendState, then calls resume again with itself.
 */
package app.core;

public final class ResumingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResumeOwner owner;
    public Object result;
    public int suspendState;

    public ResumingContinuation(ResumeOwner owner, kotlin.coroutines.Continuation frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call rather than a fresh one.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
