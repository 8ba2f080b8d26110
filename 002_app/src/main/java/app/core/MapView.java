/*
 * A set view over a NodeHashMap. Mode 0 presents the map as its entry set, and any other mode as
 * its key set. Lookups, removals and clear act directly on the backing map, so changes made
 * through either side show in the other. Adding through the view always throws
 * UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet2 {
    public final byte mode;
    public final NodeHashMap map;

    public MapView(NodeHashMap map, byte b) {
        super(0);
        this.mode = b;
        this.map = map;
    }

    @Override // app.core.AbstractSet2
    public final int getSize() {
        // Both modes return the same count, because the map holds one entry per key.
        byte b = this.mode;
        final NodeHashMap map = this.map;
        switch (b) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override // app.core.AbstractSet2
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // The cast runs first, so a non-null argument that is not an entry throws
                // ClassCastException and not UnsupportedOperationException.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // app.core.AbstractSet2
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
                break;
        }
    }

    @Override // app.core.AbstractSet2
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    NodeHashMap map = this.map;
                    // A non-null mapped value decides the match by comparing it, with equals,
                    // against the entry's value.
                    Object value = map.get(key);
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    // a null value only matches when the key is actually present
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                // In entry mode, an argument that is not a Map.Entry never matches.
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // app.core.AbstractSet2
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new NodeEntryIterator(this.map);
            default:
                // Key mode builds eight helper iterators, each constructed with byte 1, and gives
                // them to NodeKeyIterator together with the map.
                NodeIterator[] iterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new NodeIteratorImpl((byte) 1);
                }
                return new NodeKeyIterator(this.map, iterators);
        }
    }

    @Override // app.core.AbstractSet2
    public final boolean remove(Object obj) {
        boolean removed = false;
        switch (this.mode) {
            case 0:
                // An argument that is not an entry leaves removed false, and the map is not
                // touched.
                Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
                if (entry != null) {
                    final Object key = entry.getKey();
                    final Object value = entry.getValue();
                    removed = this.map.remove(key, value);
                }
                return removed;
            default:
                NodeHashMap map = this.map;
                // Checking containsKey first lets the key view report whether a key was really
                // removed, without relying on what map.remove returns.
                if (map.containsKey(obj)) {
                    map.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
