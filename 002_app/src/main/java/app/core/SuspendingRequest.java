/*
 * Resumption frame for a suspending call to UiUtils4.runAnimationLoop; it keeps the result and
 * saved fields between suspensions.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SuspendingRequest extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public RequestSession session;
    public int suspendState;
    public TimeRange2 request;
    public CoroutineScopeHolder callback;
    public Function1 transform;

    public SuspendingRequest(kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the frame as resuming before the loop is re-entered with this
        // object.
        this.suspendState |= Integer.MIN_VALUE;
        return UiUtils4.runAnimationLoop(null, null, 0L, null, this);
    }
}
