/*
 * Continuation frame for SettingsItemView.animateProgress, with fields for the state it keeps
 * across suspension. On resumption it stores the result, sets the sign bit of label and re-enters
 * animateProgress with this frame.
 */
package app.core;

public final class ProgressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public float value;
    public ProgressTarget owner;
    public OptionHolder spec;
    public Object result;
    public int label;

    public ProgressContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SettingsItemView.animateProgress(null, 0.0f, null, null, null, this);
    }
}
