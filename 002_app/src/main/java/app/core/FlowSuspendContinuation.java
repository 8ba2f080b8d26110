/*
 * Holds the suspended locals of runCollectionLoop between resumptions; invokeSuspend stores the
 * resumed result and re-enters that function with this object as its frame.
 */
package app.core;

public final class FlowSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CollectorScope scope;
    public FlowState state;
    public CollectorSink collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, as Kotlin coroutine frames do, so the
        // callee reads its state from here.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils2.runCollectionLoop(null, null, null, null, this);
    }

    public FlowSuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
