/*
 * Keeps named and unnamed AutoCloseables and closes them all on clear. Once cleared, any newly set
 * closeable is closed at once. The map's lock guards the keyed and unkeyed collections, but the
 * cleared flag is read and written outside it. Subclasses react through onCleared.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public abstract class CloseableHolder {
    public final CloseableMap closeables = new CloseableMap();

    public final void setCloseable(String key, AutoCloseable closeable) {
        CloseableMap closeables = this.closeables;
        // After clear, a new closeable is closed immediately and is never stored.
        if (closeables.cleared) {
            CloseableMap.closeIfPresent(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (closeables.lock) {
            previous = (AutoCloseable) closeables.keyedCloseables.put(key, closeable);
        }
        // Replacing a key closes the previous value, and this happens outside the lock.
        CloseableMap.closeIfPresent(previous);
    }

    public final void clear() {
        CloseableMap closeables = this.closeables;
        if (!closeables.cleared) {
            closeables.cleared = true;
            synchronized (closeables.lock) {
                for (AutoCloseable closeable : (Collection<AutoCloseable>) closeables.keyedCloseables.values()) {
                    CloseableMap.closeIfPresent(closeable);
                }
                Iterator iterator = closeables.unkeyedCloseables.iterator();
                while (iterator.hasNext()) {
                    CloseableMap.closeIfPresent((AutoCloseable) iterator.next());
                }
                // Only the unkeyed list is emptied; keyed entries stay in the map after they are
                // closed.
                closeables.unkeyedCloseables.clear();
            }
        }
        // onCleared runs on every call, even when the holder was already cleared.
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableMap closeables = this.closeables;
        AutoCloseable closeable;
        synchronized (closeables.lock) {
            closeable = (AutoCloseable) closeables.keyedCloseables.get(key);
        }
        return closeable;
    }

    public void onCleared() {}
}
