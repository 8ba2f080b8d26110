/*
 * Resumable frame for ContactApiWrapper.createPersonalInvitation. Its fields keep the values
 * carried across suspension, and resuming re-enters that method with this frame.
 */
package app.core;

public final class SuspendContinuation13 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Integer L$1;
    public String L$2;
    public long J$0;
    public Object result;
    public int suspendState;
    public final ContactApiWrapper this$0;

    public SuspendContinuation13(ContactApiWrapper contactApiWrapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.this$0 = contactApiWrapper;
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of suspendState is set before re-entry so the call sees a resume of this
        // frame; the method's arguments are passed as null.
        this.suspendState |= Integer.MIN_VALUE;
        Object createPersonalInvitation = this.this$0.createPersonalInvitation(null, null, null, this);
        // The suspended marker is returned unchanged; any other value is wrapped in Result.
        return createPersonalInvitation == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? createPersonalInvitation : new Result(createPersonalInvitation);
    }
}
