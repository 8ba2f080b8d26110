package app.core;

import app.core.rh6;
import app.core.uh1;

public final class SuspendContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ActionModeCallback owner;

    public SuspendContinuation7(ActionModeCallback actionModeCallback, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = actionModeCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before calling awaitValue. COROUTINE_SUSPENDED is returned
        // unchanged; any other value is wrapped in rh6.
        this.label |= Integer.MIN_VALUE;
        Object value = owner.awaitValue(0, this);
        if (value == uh1.COROUTINE_SUSPENDED) return value;
        return new rh6(value);
    }

    public Object result;

    public int label;
}
