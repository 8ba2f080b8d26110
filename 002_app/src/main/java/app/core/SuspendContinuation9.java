/*
 * Coroutine frame for a suspending method of SuspendOwner. It keeps that method's intermediate
 * values and step label between suspensions.
 */
package app.core;

public final class SuspendContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public TimeMillisValue firstStep;
    public r82 secondStep;
    public Object result;
    public final SuspendOwner owner;
    public int label;

    public SuspendContinuation9(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        // Setting the top bit of label marks this frame as being resumed, so owner.resume
        // continues from the saved step with result instead of starting a fresh call.
        label = label | 0x80000000;
        return owner.resume(null, this);
    }
}
