/*
 * Resumes its owner's dispatch after a suspension. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls owner.dispatch with a null first argument and itself as the
 * continuation.
 */
package app.core;

public final class DispatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final StateMachineWrapper owner;

    public DispatchContinuation(StateMachineWrapper stateMachineWrapper, SuspendContinuation continuation) {
        super(continuation);
        this.owner = stateMachineWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
