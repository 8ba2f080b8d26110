/*
 * Continuation that enters SuspendSource.process again on the source given at construction,
 * passing itself back as the continuation.
 */
package app.core;

public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendSource source;

    public SuspendWrapper(SuspendSource source, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resume before process is entered again with
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.source.process(null, null, this);
    }
}
