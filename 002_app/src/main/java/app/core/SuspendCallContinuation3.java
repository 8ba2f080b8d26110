/*
 * Holds the locals of one suspended owner.resume call between suspensions. On resumption
 * invokeSuspend records the result, sets the sign bit of suspendFlags and calls owner.resume again
 * with six nulls and itself, so this object is the only non-null input it gets.
 */
package app.core;

public final class SuspendCallContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ParticipantGroups participantGroups;
    public ViewState viewState;
    public ContentState contentState;
    public DisplayHelper displayHelper;
    public ContinuationState continuationState;
    public Object pendingValue;
    public int savedIndex;
    public final SuspendOwner owner;
    public Object suspendResult;
    public int suspendFlags;

    public SuspendCallContinuation3(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.suspendFlags = suspendFlags | Integer.MIN_VALUE;
        return owner.resume(null, null, null, null, null, null, this);
    }
}
