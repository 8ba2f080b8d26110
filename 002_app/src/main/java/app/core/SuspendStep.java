/*
 * Routes one suspension point back into StepOwner.stepFrame, keeping the last result and a step
 * label between resumes.
 */
package app.core;

/**
 * kotlin.coroutines.Continuation for one suspending step of owner; resuming re-enters stepFrame with this object.
 */
public final class SuspendStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StepOwner owner;
    public Object lastResult;
    public int label;
    public OptionHolder continuation;

    public SuspendStep(StepOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit of label while keeping its other bits, then re-enters stepFrame with
        // 0.0 and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepFrame(0.0F, this);
    }
}
