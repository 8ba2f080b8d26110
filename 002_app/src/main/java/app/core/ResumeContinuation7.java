/*
 * Resumes SuspendStep3.execute. invokeSuspend stores the value it is resumed with, marks label,
 * and calls execute again with null as the first argument and itself as the continuation, so
 * execute can read result and label.
 */
package app.core;

public final class ResumeContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public SuspendStep3 savedStep;
    public final SuspendStep3 owner;

    public ResumeContinuation7(SuspendStep3 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
