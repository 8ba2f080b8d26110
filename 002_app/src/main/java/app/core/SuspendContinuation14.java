/*
 * Continuation for TableChangeTracker.suspendEntry. Its fields keep the tracker, state, tag, name
 * array and three indices between suspension points.
 */
package app.core;

public final class SuspendContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TableChangeTracker tracker;
    public TrackerState state;
    public String tag;
    public String[] names;
    public int indexA;
    public int indexB;
    public int indexC;
    public Object result;
    public int label;
    public final TableChangeTracker this$0;

    public SuspendContinuation14(TableChangeTracker tableChangeTracker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tableChangeTracker;
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label lets suspendEntry recognise this continuation when it is
        // re-entered with null and 0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.suspendEntry(null, 0, this);
    }
}
