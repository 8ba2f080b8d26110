package app.core;

import java.util.UUID;

public final class SuspendStateMachine3 extends Continuation2 {
    public final OneApiDeviceService service;
    public int label;
    public UUID sessionId;
    public Object result;
    public long offset;

    public SuspendStateMachine3(OneApiDeviceService oneApiDeviceService, Continuation2 completion) {
        super(completion);
        service = oneApiDeviceService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits, the resume state, unchanged.
        label |= Integer.MIN_VALUE;
        Object outcome = service.deleteGroup2(null, this);
        // The suspension marker passes through unchanged. Any other outcome is wrapped in a
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
