/*
 * Deferred task that writes a frame for one stream id and increment through the connection's
 * writer, closing the connection if the write fails.
 */
package app.core;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class WriteWindowUpdateTask implements Function0 {
    public final ViewModelHost connection;
    public final int streamId;
    public final int increment;

    public WriteWindowUpdateTask(ViewModelHost adapter, int i, int i2) {
        this.connection = adapter;
        this.streamId = i;
        this.increment = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelHost adapter = this.connection;
        int i = this.streamId;
        int i2 = this.increment;
        try {
            // keeps the IOException catch valid when the writer does not declare it
            if (false) {
                throw (IOException) null;
            }
            adapter.writer.writeFrame(i, i2, true);
        } catch (IOException e) {
            StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
            adapter.closeWithError(errorCode, errorCode, e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
