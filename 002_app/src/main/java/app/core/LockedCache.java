/*
 * Hands out one ReentrantLock per name, shared by every LockedCache created with the same string.
 * The static map of locks is read and filled only while synchronized on LOCK. When the boolean is
 * true, a TaggedHolder for the name is also attached.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedCache {
    public static final CapabilitiesHelper LOCK = new CapabilitiesHelper((byte) 16);
    public static final LinkedHashMap cache = new LinkedHashMap();

    public final ReentrantLock lock;
    public final TaggedHolder handler;

    public LockedCache(String str, boolean z) {
        ReentrantLock reentrantLock;
        synchronized (LOCK) {
            LinkedHashMap map = cache;
            Object obj = map.get(str);
            // A name seen before reuses its stored lock, so instances for the same name exclude
            // each other.
            if (obj == null) {
                ReentrantLock reentrantLock2 = new ReentrantLock();
                map.put(str, reentrantLock2);
                obj = reentrantLock2;
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        this.handler = z ? new TaggedHolder(str) : null;
    }
}
