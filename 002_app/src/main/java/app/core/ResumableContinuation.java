package app.core;

/**
 * kotlin.coroutines.Continuation for owner.map. On resume it stores the value and calls map again with itself.
 */
public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EventTypeFilter owner;
    public Object result;
    public int label;
    public ResumableContinuation(EventTypeFilter ciphertext, kotlin.coroutines.Continuation encoded) {
        super(encoded);
        this.owner = ciphertext;
    }
    @Override
    public final Object invokeSuspend(Object bitmap) {
        this.result = bitmap;
        // Sign bit marks the continuation as resumed.
        this.label |= 0x80000000;
        return this.owner.map(null, this);
    }
}
