/*
 * Holds the suspended state of CoroutineRunner.resume across suspension points; its fields keep
 * values that resume needs again after it continues.
 */
package app.core;

public final class CoroutineContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineRunner owner;
    public CoroutineScopeHolder firstArg;
    public OptionHolder secondArg;
    public Dispatcher thirdArg;
    public CoroutineScopeHolder fourthArg;
    public Object result;
    public int resumeFlags;

    public CoroutineContinuation4(kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed before resume is re-entered. The
        // null arguments are placeholders; the real state comes from this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return CoroutineRunner.resume(null, null, null, null, null, 0L, this);
    }
}
