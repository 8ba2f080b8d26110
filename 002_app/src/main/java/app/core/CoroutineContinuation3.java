/*
 * Continuation for a suspend call inside ListItemHolder.resume: on resumption it stores the
 * result, sets the sign bit of label and calls resume again, passing itself.
 */
package app.core;

public final class CoroutineContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ListItemHolder owner;

    public CoroutineContinuation3(ListItemHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
