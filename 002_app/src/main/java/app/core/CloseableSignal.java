/*
 * Wraps a source with a channel created on construction; closing posts the sentinel marker into
 * the channel instead of releasing the source.
 */
package app.core;

public final class CloseableSignal implements Closeable2 {
    public final ChannelSource source;
    public final SignalChannel signal;
    public CloseableSignal(ChannelSource source) {
        this.source = source;
        this.signal = ComposeHelpers4.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        this.signal.post(SentinelMarker.INSTANCE);
    }
}
