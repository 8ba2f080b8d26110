/*
 * Carries DelayedTimeSource.awaitTime's state across a suspension, holding the saved time, the
 * last resumed value and the label. invokeSuspend stores the value and re-enters awaitTime with
 * this object.
 */
package app.core;

public final class WaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DelayedTimeSource source;
    public Object result;
    public int label;
    public long time;

    public WaitContinuation(DelayedTimeSource delayedTimeSource, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = delayedTimeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Both long arguments are 0; the saved time and label in this object carry the state that
        // awaitTime needs on resumption.
        return this.source.awaitTime(0L, 0L, this);
    }
}
