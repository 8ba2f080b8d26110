/*
 * Continuation that resumes PublishLogFilesZipWorker.doWork: invokeSuspend stores the value it is
 * resumed with and calls doWork again with this same object, whose label carries where the earlier
 * pass left off.
 */
package app.core;

import com.ixnevan.teamviewerlib.logging.PublishLogFilesZipWorker;

public final class LogZipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PublishLogFilesZipWorker worker;
    public int label;
    /**
     * The value last passed to invokeSuspend, read by doWork when it runs again.
     */
    public Object result;

    public LogZipContinuation(PublishLogFilesZipWorker publishLogFilesZipWorker, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.worker = publishLogFilesZipWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
