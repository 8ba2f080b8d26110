/*
 * Continuation that stores a resumed result and re-enters SessionScreenViewModel.execute with
 * itself.
 */
package app.core;

public final class SuspendingContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final SessionScreenViewModel owner;
    
    public SuspendingContinuation6(final SessionScreenViewModel owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit on label follows the Kotlin coroutine convention that marks this
        // continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
