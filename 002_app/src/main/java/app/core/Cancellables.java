package app.core;

import java.util.ArrayList;

/**
 * The pending work of a screen that is cancelled together before the next attempt starts
 * (ConnectFragment.onEvent: an earlier access point's work is cancelled before the newest one
 * connects). Each entry is the cancel action of one pending piece of work; cancelAll runs each
 * once and forgets it. No code in the tree registers an entry, so today it finds none.
 */
public final class Cancellables {
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public final void cancelAll() {
        ArrayList<Runnable> cancels = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable cancel : cancels) {
            cancel.run();
        }
    }
}
