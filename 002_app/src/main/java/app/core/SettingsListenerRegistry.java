package app.core;

import android.util.SparseArray;

/**
 * The settings store's listener registry: listeners under int keys in a SparseArray (target). The
 * role of OneApiDeviceRepository's tag 11, written beside the R8-merged class with the same bodies
 * (that class keeps them).
 */
public final class SettingsListenerRegistry {
    /** Shared by all registries, so keys are handed out in rising order. */
    public static int nextKey;

    public final SparseArray target = new SparseArray();

    /**
     * Keys come from the shared counter, so across all registries they are handed out in rising
     * order, which suits SparseArray.append. The nested lock is the same reentrant monitor.
     */
    public final int addListener(Object listener) {
        synchronized (this) {
            int key;
            synchronized (this) {
                key = nextKey;
                nextKey = key + 1;
            }
            this.target.append(key, listener);
            return key;
        }
    }

    public final synchronized Object getListener(int key) {
        return this.target.get(key);
    }

    /**
     * Returns the key under which listener is registered, or -1 when it is not registered.
     */
    public final int removeListener2(Object listener) {
        synchronized (this) {
            SparseArray listeners = this.target;
            // SparseArray.indexOfValue matches by reference. The listener stays in the array.
            int index = listeners.indexOfValue(listener);
            if (index >= 0) {
                return listeners.keyAt(index);
            }
            Logger3.warn("ListenerRegistry", "removeListener(): Listener not registered");
        }
        return -1;
    }
}
