/*
 * Continuation frame for FinderPatternDetector.waitForIdle. When it resumes, it stores the
 * incoming value in result, sets the sign bit of label, and calls waitForIdle again with itself as
 * the continuation.
 */
package app.core;

public final class ApContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final FinderPatternDetector owner;
    public Object result;

    public ApContinuation(FinderPatternDetector finderPatternDetector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = finderPatternDetector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForIdle(this);
    }
}
