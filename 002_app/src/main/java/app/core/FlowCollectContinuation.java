/*
 * Continuation for FlowHelper.collect: on resume it stores the result, sets the sign bit of state
 * and calls collect again with null and false arguments, passing itself.
 */
package app.core;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public CollectorScope scope;
    public LoadPhase phase;
    public boolean flag;

    public FlowCollectContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return FlowHelper.collect(null, false, null, this);
    }
}
