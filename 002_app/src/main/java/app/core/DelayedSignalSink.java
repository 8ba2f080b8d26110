/*
 * Forwards start and finish signals to the holder's callback. start is forwarded unconditionally,
 * while finish is forwarded only while the holder's listenerRef still yields a listener.
 */
package app.core;

public final class DelayedSignalSink implements MarkerInterface {

    public final ListenerHolder holder;

    public DelayedSignalSink(ListenerHolder listenerHolder) {
        this.holder = listenerHolder;
    }

    public final void start() {
        this.holder.callback.notifyStarted();
    }

    public final void finish() {
        ListenerHolder listenerHolder = this.holder;
        if (((ListenerNotifier) listenerHolder.listenerRef.get()) != null) {
            listenerHolder.callback.notifyFinished();
        }
    }
}
