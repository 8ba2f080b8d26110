/*
 * Continuation for a suspending executeAction call on StateTransitionRunner. On resume it stores
 * the result, flags the label and re-enters executeAction with itself.
 */
package app.core;

public final class SuspendContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateTransitionRunner callee;
    public Object result;
    public int label;
    public FrameScope frame = null;
    public StateTransitionRunner state = null;

    public SuspendContinuation8(StateTransitionRunner toggleableNode, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.callee = toggleableNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so executeAction continues with this object instead of
        // creating a new continuation.
        this.label |= 0x80000000;
        return this.callee.executeAction(null, null, this);
    }
}
