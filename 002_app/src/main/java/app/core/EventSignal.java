package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A one-way event a view model raises for its screen (e.g. "the member was deleted"): screens
 * register a listener, the view model fires it. The event role (kind 6) of the R8-merged
 * io.sentry.android.core.u0, written as its own class.
 */
public final class EventSignal {
    public final CopyOnWriteArrayList<Function0> listeners = new CopyOnWriteArrayList<>();

    public final void register(Function0 listener) {
        this.listeners.add(listener);
    }

    /** Runs every registered listener, in registration order. */
    public final void fire() {
        for (Function0 listener : this.listeners) {
            listener.invoke();
        }
    }
}
