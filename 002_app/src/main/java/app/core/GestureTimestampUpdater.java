/*
 * Stores a timestamp on an object reached through the Sentry recorder and passes it to that
 * object's h method, all under a private lock, so concurrent callers cannot interleave the write
 * and the call.
 */
package app.core;

public final class GestureTimestampUpdater {
    public final ReplayClock clock;
    public final Object lock;
    public final io.sentry.util.network.b recorder;

    public GestureTimestampUpdater(io.sentry.util.network.b recorder, ReplayClock clock) {
        this.recorder = recorder;
        this.clock = clock;
        this.lock = new Object();
    }

    public final void setTimestamp(long timestamp) {
        synchronized (this.lock) {
            // The object is read from the recorder again on every call rather than cached.
            io.sentry.android.replay.gestures.c gestureRecorder = (io.sentry.android.replay.gestures.c) this.recorder.d;
            gestureRecorder.n = timestamp;
            gestureRecorder.h(timestamp);
        }
    }
}
