/*
 * Bundles a channel handler with a snapshot state map and a flag holder.
 */
package app.core;

public final class StreamState {
    public final ChannelHandler config;
    public final SnapshotStateMap queue;
    public final FlagHolder2 store;

    public StreamState(ChannelHandler eventHandler) {
        this.config = eventHandler;
        this.queue = new SnapshotStateMap();
        FlagHolder2 flagHolder2 = new FlagHolder2();
        // Seeds the holder with a TimestampedValue stamped with the id of the snapshot current at
        // construction.
        flagHolder2.state = new TimestampedValue(16, Clock2.currentSnapshot().getId());
        this.store = flagHolder2;
    }
}
