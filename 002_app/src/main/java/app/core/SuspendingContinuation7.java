/*
 * Resumes DeviceListController.fetchDevices after a suspension: it stores the resumed value in
 * result, sets the sign bit of stateBits, and calls fetchDevices again with itself as the
 * continuation.
 */
package app.core;

public final class SuspendingContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeviceListController delegate;
    public Integer savedIndex;
    public int stateBits;
    public Object result;

    public SuspendingContinuation7(DeviceListController controller, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        Object outcome = this.delegate.fetchDevices(null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other outcome is wrapped in a new
        // ResultWrapper.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
