package app.core;

public final class SuspendingCall2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object resultValue;
    public int state;

    public SuspendingCall2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sign bit marks a resumption; compute re-enters with this continuation, and the call
        // returns whatever compute reports, a value or suspension.
        this.state |= 0x80000000;
        return MathUtils.compute(null, null, null, null, null, null, null, null, null, null, this);
    }
}
