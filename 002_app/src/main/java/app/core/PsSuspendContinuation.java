/*
 * Saved state for a suspended loadCompositionFromSources call: invokeSuspend stores the resumed
 * result, sets the top bit of resultState, and re-enters that method with null arguments and this
 * object.
 */
package app.core;

public final class PsSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String nameValue;
    public Object stateValue;
    public Object pendingValue;
    public Object resultValue;
    public String secondNameValue;
    public int resultState;
    
    public PsSuspendContinuation(ResumeTarget completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resultState |= Integer.MIN_VALUE;
        return UiUtils3.loadCompositionFromSources(null, null, null, null, null, null, this);
    }
}
