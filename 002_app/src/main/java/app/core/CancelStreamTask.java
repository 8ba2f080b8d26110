/*
 * Deferred action that cancels one stream on a connection. Invoking it sends a reset frame with
 * the CANCEL code for the stored stream id, then removes that id from the connection's stream map.
 * Each constructor fixes the mode, but both branches of invoke run the same steps and return
 * SentinelMarker.INSTANCE.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CancelStreamTask implements Function0 {
    public final byte mode;
    public final ViewModelHost connection;
    public final List headers;
    public final int streamId;

    public CancelStreamTask(ViewModelHost viewModelHost, int streamId, List headers, boolean z) {
        this.mode = 1;
        this.connection = viewModelHost;
        this.streamId = streamId;
        this.headers = headers;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException if the connection has no writer, and does so before
                // any frame is written.
                this.connection.writer.getClass();
                try {
                    // keeps the IOException catch valid when rstStream does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    ViewModelHost viewModelHost = this.connection;
                    // The reset is sent before the map entry is removed. If rstStream throws
                    // IOException, the catch returns early and the stream stays in the map.
                    viewModelHost.frameWriter.rstStream(this.streamId, Http2ErrorCode.CANCEL);
                    // Removal synchronizes on the connection object, so it runs one at a time with
                    // any other code that locks the same instance around streams.
                    synchronized (viewModelHost) {
                        viewModelHost.streams.remove(this.streamId);
                    }
                    return SentinelMarker.INSTANCE;
                } catch (IOException unused) {
                    return SentinelMarker.INSTANCE;
                }
            default:
                this.connection.writer.getClass();
                try {
                    // keeps the IOException catch valid when rstStream does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    ViewModelHost host = this.connection;
                    host.frameWriter.rstStream(this.streamId, Http2ErrorCode.CANCEL);
                    synchronized (host) {
                        host.streams.remove(this.streamId);
                    }
                    return SentinelMarker.INSTANCE;
                } catch (IOException ignored) {
                    return SentinelMarker.INSTANCE;
                }
        }
    }

    public CancelStreamTask(ViewModelHost viewModelHost, int streamId, List headers) {
        this.mode = 0;
        this.connection = viewModelHost;
        this.streamId = streamId;
        this.headers = headers;
    }
}
