/*
 * Holds the resume state for a suspended BorderFactory.awaitClose2 call and re-enters that call
 * with itself when resumed.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class MotionScaleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Function0 function;
    public Object result;
    public int label;

    public MotionScaleContinuation(kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
    }

    @Override // app.core.ContinuationBase2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, following the Kotlin coroutine
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return BorderFactory.awaitClose2(null, null, this);
    }
}
