package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The closeables of one CloseableHolder: keyed and unkeyed, guarded by lock, and the flag that
 * tells whether the holder has been cleared.
 */
public final class CloseableMap {
    public final Object lock = new Object();
    public final Map keyedCloseables = new HashMap();
    public final Set unkeyedCloseables = new LinkedHashSet();
    public volatile boolean cleared;

    /**
     * Closes a closeable that may be null; a failure to close is rethrown unchecked.
     */
    public static void closeIfPresent(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
