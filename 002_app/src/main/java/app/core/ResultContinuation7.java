/*
 * Holds the state of a suspended CertificateChainCleaner.resume call. On resumption it stores the
 * result and sets the label's sign bit, then calls resume again with itself as the continuation.
 */
package app.core;

public final class ResultContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation7(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CertificateChainCleaner.resume(null, null, this);
    }
}
