/*
 * Continuation frame for a suspend call. invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters ContinuationHelpers.resume with this frame.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ResultContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CollectorScope scope;
    public Function1 block;
    public Object result;
    public int label;

    public ResultContinuation3(kotlin.coroutines.Continuation downstreamCompletion) {
        super(downstreamCompletion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContinuationHelpers.resume(null, 0L, null, this);
    }
}
