/*
 * Resumption state for dl1.i. invokeSuspend keeps the delivered value in result, sets the sign bit
 * of labelState, and re-enters owner.i(null, false, this), returning whatever that call returns.
 */
package app.core;

import app.core.dl1;

public final class SuspendDataHolder extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineRefHolder flow;
    public Object result;
    public int labelState;
    public final dl1 owner;

    public SuspendDataHolder(dl1 dataStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.i(null, false, this);
    }
}
