/*
 * Continuation for EventTypeFilter.map. On each resume it stores the result, sets label's top bit,
 * and calls map again with a null first argument and itself.
 */
package app.core;

public final class ResultContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final EventTypeFilter owner;

    public ResultContinuation4(EventTypeFilter owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, this);
    }
}
