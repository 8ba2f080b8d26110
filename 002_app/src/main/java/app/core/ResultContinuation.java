/*
 * Resumption state for SessionHolder.updateSessionWithValue. invokeSuspend stores the delivered
 * value, sets the sign bit of labelState and calls that method again with itself. A
 * COROUTINE_SUSPENDED return is passed through unchanged, and any other value is wrapped in rh6.
 */
package app.core;

import app.core.rh6;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SessionHolder owner;
    public int labelState;

    public ResultContinuation(SessionHolder sessionHolder, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.owner = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object updateSessionWithValue = this.owner.updateSessionWithValue(0, 0, this);
        return updateSessionWithValue == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateSessionWithValue : new rh6(updateSessionWithValue);
    }
}
