/*
 * Continuation that carries the suspended state of ListItemHolder.execute and re-enters that
 * method on resume.
 */
package app.core;

public final class ContinuationImpl6 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public GroupInfo groupInfo;
    public int label;
    public final ListItemHolder owner;
    
    public ContinuationImpl6(final ListItemHolder owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so execute continues from its
        // saved state instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
