/*
 * Keeps the state of one suspended call to owner.advance: the saved step, the resumed result and
 * the label.
 */
package app.core;

public final class ResumeContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ChannelIteratorImpl step;
    public final StateOwner2 owner;
    public Object result;
    public int label;

    public ResumeContinuation6(StateOwner2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering advance with this same object, so the step,
        // result and label carry across the suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.advance(this);
    }
}
