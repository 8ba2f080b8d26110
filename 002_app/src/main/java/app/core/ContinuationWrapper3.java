/*
 * Acts as the Kotlin continuation for InvalidationTracker.execute: each resume stores the incoming
 * result, sets the sign bit of resumeFlags and calls execute again with null, 0 and this object,
 * so the public fields carry its state across suspensions.
 */
package app.core;

public final class ContinuationWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final InvalidationTracker owner;
    public ExecutionContext currentStage;
    public String[] pendingKeys;
    public String currentKey;
    public Object resultValue;
    public int resumeFlags;
    public int index;
    public int count;

    public ContinuationWrapper3(final InvalidationTracker owner, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.resultValue = resultValue;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}
