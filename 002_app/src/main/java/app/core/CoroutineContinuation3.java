package app.core;

public final class CoroutineContinuation3 extends ContinuationBase2 {
    public Object result;
    public int label;
    public final ListItemHolder owner;

    public CoroutineContinuation3(ListItemHolder owner, ContinuationBase2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then hands this continuation back
        // to owner.resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
