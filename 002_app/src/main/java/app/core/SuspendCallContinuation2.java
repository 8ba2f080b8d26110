/*
 * Continuation that resumes a StateMachineWrapper: invokeSuspend stores the result, sets label's
 * sign bit to mark a resumed call, and re-enters owner.dispatch with this object.
 */
package app.core;

public final class SuspendCallContinuation2
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineWrapper owner;

    public SuspendCallContinuation2(StateMachineWrapper stateMachine, kotlin.coroutines.Continuation completion) {
        super(completion);
        owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.dispatch(null, this);
    }
}
