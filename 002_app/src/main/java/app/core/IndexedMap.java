/*
 * Map built on ArrayMapBase that exposes the standard entry, key and value views. Each view is
 * created on first request and cached in a field, so later calls return the same object. The bulk
 * key helpers delegate single-key checks and removals to the base class.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class IndexedMap extends ArrayMapBase implements Map {
    public EntrySetView entries;
    public KeySetView keys;
    public MapValuesView values;

    public IndexedMap(int capacity) {
        super(capacity);
    }

    public IndexedMap(ArrayMapBase source) {
        super(source);
    }

    @Override
    public final Set entrySet() {
        EntrySetView entriesSetView = this.entries;
        if (entriesSetView == null) {
            entriesSetView = new EntrySetView(this, (byte) 0);
            this.entries = entriesSetView;
        }
        return entriesSetView;
    }

    public final boolean containsAllKeys(Collection collection) {
        // An empty collection gives true; the loop stops at the first key that is missing.
        for (Object item : collection) {
            boolean acc = super.containsKey(item);
            if (!acc) return false;
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        // The result is true only if the size changed, so an empty collection, or one with none of
        // the keys, gives false.
        int initialSize = this.size;
        for (Object item : collection) {
            super.remove(item);
        }
        return initialSize != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView keysSetView = this.keys;
        if (keysSetView == null) {
            keysSetView = new KeySetView(this);
            this.keys = keysSetView;
        }
        return keysSetView;
    }

    @Override
    public final void putAll(Map from) {
        int neededSize = this.size + from.size();
        // Reserves space once for the case where no keys overlap; for example, size 5 plus 3
        // incoming entries reserves 8 before any put runs.
        this.ensureCapacity(neededSize);
        for (Object entry : from.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            this.put(e.getKey(), e.getValue());
        }
    }

    @Override
    public final Collection values() {
        MapValuesView valuesCollection = this.values;
        if (valuesCollection == null) {
            valuesCollection = new MapValuesView(this);
            this.values = valuesCollection;
        }
        return valuesCollection;
    }
}
