/*
 * Carries the suspended state of FileCacheReader.readContent: the stream and result fields survive
 * suspension. invokeSuspend stores the resumed value and re-enters readContent with this same
 * continuation.
 */
package app.core;

import java.io.FileInputStream;

public final class ReadFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelState;
    public Object resultData;
    public final FileCacheReader owner;
    public Object result;
    public FileInputStream inputStream;

    public ReadFileContinuation(FileCacheReader fileCacheReader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = fileCacheReader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultData = value;
        // The sign bit marks the call as a resumption, while the lower bits keep the state index
        // that readContent switches on.
        this.labelState |= Integer.MIN_VALUE;
        return FileCacheReader.readContent(this.owner, this);
    }
}
