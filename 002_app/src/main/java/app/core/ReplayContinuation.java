/*
 * A resumable state object for CollectorScope.collect. On resume it stores the delivered result,
 * sets the sign bit of label, and calls collect again with itself as the continuation.
 */
package app.core;

public final class ReplayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorScope owner;

    public ReplayContinuation(CollectorScope owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(0L, null, this);
    }
}
