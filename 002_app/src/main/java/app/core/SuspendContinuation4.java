/*
 * Continuation for HiddenSet.update: on resume it stores the result and sets the top bit of label.
 * It then calls owner.update again with null, 0.0f and itself, returning whatever that call
 * returns.
 */
package app.core;

public final class SuspendContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final HiddenSet owner;
    public OptionHolder state;
    public int label;

    public SuspendContinuation4(HiddenSet owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, 0.0f, this);
    }
}
