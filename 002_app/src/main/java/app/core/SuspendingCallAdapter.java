/*
 * Adapts a request call for a service method. Mode 0 returns the delegate's adapted object
 * directly; any other mode turns it into a suspend call that completes through the caller's
 * continuation.
 */
package app.core;

public final class SuspendingCallAdapter extends CallAdapterBase {
    public final byte mode;
    public final CallAdapter delegate;

    public SuspendingCallAdapter(CursorAnchorInfoBuilder cursorAnchorInfoBuilder, CallFactory callFactory, ResponseConverter responseConverter, CallAdapter callAdapter, byte b) {
        super(cursorAnchorInfoBuilder, callFactory, responseConverter);
        this.mode = b;
        this.delegate = callAdapter;
    }

    @Override // app.core.CallAdapterBase
    public final Object call(RequestCall reqCall, Object[] args) {
        byte b = this.mode;
        CallAdapter callAdapter = this.delegate;
        switch (b) {
            case 0:
                return callAdapter.adapt(reqCall);
            default:
                ApiCall apiCall = (ApiCall) callAdapter.adapt(reqCall);
                // A suspend method receives its continuation as the last argument, so args must be
                // non-empty in this mode.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) args[args.length - 1];
                try {
                    // Resume mode 1 gives a cancellable continuation. Cancellation is tied to the
                    // ApiCall, the enqueue callback resumes the continuation, and awaitResult
                    // returns either the value or the suspended marker.
                    kotlinx.coroutines.CancellableContinuationImpl continuation2 = new kotlinx.coroutines.CancellableContinuationImpl(InputMethodMapper.getIntercepted(continuation), 1);
                    continuation2.start();
                    continuation2.setCancellation(new CancellationHandler(apiCall, (byte) 2));
                    apiCall.enqueue(new ContinuationCallback(continuation2, (byte) 3));
                    return continuation2.awaitResult();
                } catch (Exception e) {
                    AlignmentMath.dispatchException(e, continuation);
                    return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
        }
    }
}
