/*
 * A continuation for a suspending call in Modifier3. On resume it saves the result, sets the sign
 * bit of label and calls runSuspending again with itself as the continuation.
 */
package app.core;

public final class SuspendingContinuation4 extends SuspendContinuation
{
    public Object result;
    public int label;
    public final Modifier3 owner;
    
    public SuspendingContinuation4(final Modifier3 owner, final CompletionContinuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, null, null, this);
    }
}
