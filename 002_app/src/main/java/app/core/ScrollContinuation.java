/*
 * Continuation frame for ScrollingNode.awaitScroll. Resuming stores the value in result, sets the
 * sign bit of label, and re-enters awaitScroll with this object.
 */
package app.core;

public final class ScrollContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ScrollingNode owner;
    public Object result;

    public ScrollContinuation(ScrollingNode scrollingNode, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollingNode;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitScroll(this);
    }
}
