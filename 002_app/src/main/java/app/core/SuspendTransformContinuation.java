/*
 * Continuation object for Transformation2.transform, keeping a Transformation2 and an int array
 * between steps. invokeSuspend stores the resumed result, sets the high bit of label, and
 * re-enters transform with a null first argument and this object.
 */
package app.core;

public final class SuspendTransformContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public Transformation2 savedTransformation;
    public final Transformation2 this$0;
    public int label;
    public int[] savedIndices;

    public SuspendTransformContinuation(Transformation2 transformation2, kotlin.coroutines.Continuation continuation3) {
        super(continuation3);
        this.this$0 = transformation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.transform(null, this);
    }
}
