/*
 * Holds the state of a suspended call to SuspendAdapter.invoke: each resume stores the incoming
 * value in result, sets the sign bit of label and calls invoke again with a null first argument
 * and this object as the continuation.
 */
package app.core;

import java.io.Serializable;

public final class AdapterInvokeContinuation extends SuspendContinuationBase {
    public Object result;
    public int label;
    public StateRecord spilledRecord;
    public Serializable spilledData;
    public int spilledIndex;
    public final SuspendAdapter adapter;

    public AdapterInvokeContinuation(SuspendAdapter suspendAdapter, ContinuationRef continuation) {
        super(continuation);
        this.adapter = suspendAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.adapter.invoke(null, this);
    }
}
