/*
 * Holds the suspended state of SlotFlow.collect between resumptions. On resume it stores the
 * result, flags the label and re-enters collect with itself.
 */
package app.core;

public final class ResultContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BoundsRect flowState;
    public Object[] slots;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final SlotFlow owner;

    public ResultContinuation6(SlotFlow slotFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = slotFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that collect treats the call as a resumption,
        // not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
