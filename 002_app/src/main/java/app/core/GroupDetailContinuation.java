/*
 * Continuation frame for a suspending createGroup2 call on OneApiDeviceService, holding a
 * timestamp and group detail across suspension. On resumption, invokeSuspend stores the result and
 * sets the sign bit of continuationState. It then calls createGroup2 again with this frame and
 * returns either the suspend marker or the value wrapped in a ResultWrapper.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.GroupDetailModel;

public final class GroupDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long timestamp;
    public GroupDetailModel groupDetail;
    public int continuationState;
    public final OneApiDeviceService repository;
    public Object result;

    public GroupDetailContinuation(OneApiDeviceService repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationState |= Integer.MIN_VALUE;
        Object result2 = this.repository.createGroup2(null, this);
        if (result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new ResultWrapper(result2);
    }
}
