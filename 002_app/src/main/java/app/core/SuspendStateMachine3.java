/*
 * Continuation for OneApiDeviceService.deleteGroup2: each time the suspended call resumes,
 * invokeSuspend calls deleteGroup2 again with this object. The label, sessionId, result and offset
 * fields belong to that call's state machine.
 */
package app.core;

import java.util.UUID;

public final class SuspendStateMachine3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OneApiDeviceService service;
    public int label;
    public UUID sessionId;
    public Object result;
    public long offset;

    public SuspendStateMachine3(OneApiDeviceService oneApiDeviceService, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        service = oneApiDeviceService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, so deleteGroup2 reuses it
        // instead of allocating a new one.
        label |= Integer.MIN_VALUE;
        Object outcome = service.deleteGroup2(null, this);
        // A suspend marker is passed through as is. Any other outcome is wrapped in Result.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
