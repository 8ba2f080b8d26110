/*
 * Holds the resume state of a suspended FileDataStore.process call: its label plus the fields kept
 * across suspension.
 */
package app.core;

public final class SuspendResumeState extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public int label;
    public FileDataStore store;
    public Object value;
    public Object result;
    public AtomicFileWriter flow;
    public Object argument;
    public final FileDataStore delegate;
    
    public SuspendResumeState(final FileDataStore delegate, final kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.delegate = delegate;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit on label marks this as a resumption, following the coroutine convention,
        // before process is re-entered with this state.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(null, this);
    }
}
