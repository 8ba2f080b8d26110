/*
 * Suspension frame for ResultHandler2.process. invokeSuspend stores the resumed value in
 * stateLabel, sets the top bit of result while keeping its other bits, and calls process again
 * with this same frame.
 */
package app.core;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineScopeHolder primaryRef;
    public int result;
    public final ResultHandler2 owner;
    public CoroutineScopeHolder secondaryRef;
    public Object stateLabel;

    public StateMachineContinuation(ResultHandler2 resultHandler2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = resultHandler2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.stateLabel = obj;
        this.result = this.result | Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
