/*
 * When resumed, stores the value in outcome, sets the sign bit of the int field result, and calls
 * owner.dispatch again with itself as the continuation.
 */
package app.core;

public final class SuspendingResult extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateMachineWrapper owner;
    public int result;
    public Object outcome;

    public SuspendingResult(StateMachineWrapper owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        this.result |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
