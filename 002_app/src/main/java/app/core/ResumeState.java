/*
 * Continuation for a suspended CoroutineDispatcher.collect call, keeping that call's locals in the
 * L$ fields and its resume step in label.
 */
package app.core;

public final class ResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineDispatcher L$0;
    public ValueMapper3 L$1;
    public DispatchState L$2;
    public ResumeToken L$3;
    public int label;
    public Object result;
    public final CoroutineDispatcher this$0;

    public ResumeState(CoroutineDispatcher coroutineDispatchQueue, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = coroutineDispatchQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call for collect. COROUTINE_SUSPENDED is
        // returned whatever collect returns.
        this.label |= Integer.MIN_VALUE;
        CoroutineDispatcher.collect(this.this$0, null, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
