/*
 * Continuation state object for a suspending call to BottomSheetFlingBehavior.sample, holding the
 * resume result and the state label.
 */
package app.core;

public final class ResumableCall2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BottomSheetFlingBehavior behavior;

    public ResumableCall2(BottomSheetFlingBehavior bottomSheetFlingBehavior,
                   kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.behavior = bottomSheetFlingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, so sample can tell it is re-entered with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.behavior.sample(null, 0.0f, this);
    }
}
