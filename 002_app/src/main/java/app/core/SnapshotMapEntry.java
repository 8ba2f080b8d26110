/*
 * Snapshots a map entry's key and value when it is built and writes value changes back to the
 * owning snapshot map.
 */
package app.core;

import java.util.Map;

public final class SnapshotMapEntry implements Map.Entry, ExtendedListener {
    public final Object key;
    public final EntryHolder owner;
    public Object value;

    public SnapshotMapEntry(EntryHolder entryHolder) {
        this.owner = entryHolder;
        Map.Entry entry = entryHolder.entry;
        entry.getClass();
        this.key = entry.getKey();
        Map.Entry entry2 = entryHolder.entry;
        entry2.getClass();
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        EntryHolder entryHolder = this.owner;
        SnapshotStateMap map = entryHolder.map;
        // The write goes through only if the map's current record epoch still equals the owner's
        // epoch; otherwise the map changed after this entry was made, and a
        // concurrent-modification error is thrown. On success the previously cached value is
        // returned.
        if (map.currentRecord().epoch == entryHolder.epoch) {
            Object obj2 = this.value;
            map.put(this.key, obj);
            this.value = obj;
            return obj2;
        }
        PlatformAdapter.throwConcurrentModification();
        return null;
    }
}
