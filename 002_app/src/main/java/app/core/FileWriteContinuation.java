/*
 * Carries AtomicFileWriter.writeTo's state across a suspension, holding the two output streams,
 * the last resumed value and the label. invokeSuspend stores the value and re-enters writeTo with
 * this object.
 */
package app.core;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AtomicFileWriter writer;
    public FileOutputStream firstStream;
    public FileOutputStream secondStream;
    public Object result;
    public int label;

    public FileWriteContinuation(AtomicFileWriter writer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the streams and label saved in this object carry the state
        // that writeTo needs on resumption.
        return this.writer.writeTo(null, this);
    }
}
