/*
 * Continuation for EventTypeFilter.emit: on resume it stores the result, sets the sign bit of
 * label and calls emit again with null and itself.
 */
package app.core;

public final class SuspendStateMachine2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EventTypeFilter this$0;

    public SuspendStateMachine2(EventTypeFilter eventTypeFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = eventTypeFilter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the top bit and keeps the other label bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
