/*
 * Deferred task that discards a number of bytes from a buffer, sends a CANCEL reset for one
 * stream, then removes that stream from the host's active set.
 */
package app.core;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class StreamResetTask implements Function0 {
    public final ViewModelHost connection;
    public final Buffer2 source;
    public final int streamId;
    public final int bytesToSkip;

    public StreamResetTask(ViewModelHost viewModelHost, int i, Buffer2 buffer2, int i2, boolean z) {
        this.connection = viewModelHost;
        this.streamId = i;
        this.source = buffer2;
        this.bytesToSkip = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelHost viewModelHost = this.connection;
        int i = this.streamId;
        Buffer2 buffer2 = this.source;
        int i2 = this.bytesToSkip;
        try {
            // never taken; lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            // These steps run in order inside one try. An IOException from skip or sendReset is
            // swallowed and also leaves the stream in activeStreams.
            viewModelHost.writer.getClass();
            buffer2.skip(i2);
            viewModelHost.frameWriter.sendReset(i, ErrorCode.CANCEL);
            // Removal holds the host's monitor while it changes activeStreams.
            synchronized (viewModelHost) {
                viewModelHost.activeStreams.remove(i);
            }
        } catch (IOException unused) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
