package app.core;

public final class ContinuationImpl6 extends ContinuationBase2
{
    public Object result;
    public GroupInfo groupInfo;
    public int label;
    public final ListItemHolder owner;
    
    public ContinuationImpl6(final ListItemHolder owner, final ContinuationBase2 continuationBase2) {
        this.owner = owner;
        super(continuationBase2);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
