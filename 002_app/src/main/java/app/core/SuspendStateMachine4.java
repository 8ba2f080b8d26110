/*
 * Continuation holding the resume state of SuspendableWorker.execute, which re-enters execute each
 * time it resumes.
 */
package app.core;

public final class SuspendStateMachine4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendableWorker worker;

    public SuspendStateMachine4(SuspendableWorker suspendableWorker, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.worker = suspendableWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells execute that this continuation is resuming rather than new,
        // following the Kotlin coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.worker.execute(this);
    }
}
