/*
 * Continuation for ComposeUtils5.awaitInvoke. Each resume stores the incoming value, sets label's
 * top bit, and calls awaitInvoke again with four nulls and itself, returning its result. The
 * scope, result and arg fields are not written here.
 */
package app.core;

public final class SuspendInvoker extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object value;
    public kotlin.coroutines.CoroutineContext scope;
    public Object result;
    public Object arg;

    public SuspendInvoker(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = ComposeUtils5.awaitInvoke(null, null, null, null, this);
        return result;
    }
}
