/*
 * Resumes a suspended SuspendingTask. It stores the incoming result and re-enters owner.execute
 * with null arguments and itself as the continuation, so execute reads its saved arguments and
 * label from this object.
 */
package app.core;

public final class SuspendContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ParticipantGroups firstArg;
    public ContinuationState secondArg;
    public Object tempValue;
    public TaskArgument thirdArg;
    public DisplayHelper fourthArg;
    public int labelBits;
    public int labelIndex;
    public Object result;
    public final SuspendingTask owner;

    public SuspendContinuation12(SuspendingTask suspendingTask, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits tells execute that it is resuming from this
        // continuation rather than starting a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, this);
    }
}
