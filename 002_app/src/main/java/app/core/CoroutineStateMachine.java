/*
 * Continuation frame for UiHelpers.invokeWithRecovery. On resume it stores the result and
 * re-enters that function with itself.
 */
package app.core;

public final class CoroutineStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Throwable exception;
    public int label;

    public CoroutineStateMachine(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resuming, so the re-entered function
        // can tell this apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.invokeWithRecovery(null, null, null, this);
    }
}
