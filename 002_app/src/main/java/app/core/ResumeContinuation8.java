/*
 * Continuation for DataStoreImpl.updateWithTransform. Its fields hold the suspended call's state
 * between resumptions. Each resumption stores the result and calls updateWithTransform again with
 * this continuation.
 */
package app.core;

public final class ResumeContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DataStoreImpl lambda;
    public Object result;
    public int label;
    public DataStoreImpl owner;
    public RemoteDialogRunner frame;
    public Object resultValue;

    public ResumeContinuation8(final DataStoreImpl dataStore, final kotlin.coroutines.jvm.internal.ContinuationImpl superContinuation) {
        super(superContinuation);
        lambda = dataStore;
    }

    public final Object invokeSuspend(final Object obj) {
        result = obj;
        // Setting the sign bit of label marks the next call as a resumption through this
        // continuation rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return lambda.updateWithTransform(null, this);
    }
}
