/*
 * Read-only map entry holding a lifecycle-aware key and an entry value, plus previous and next
 * links and a marked flag that allow entries to be chained in both directions.
 */
package app.core;

import java.util.Map;

public final class LinkedEntry implements Map.Entry, MappedMarker {
    public final LifecycleAware key;
    public final EntryValue value;
    /**
     * Both links start as null and are never assigned inside this class.
     */
    public LinkedEntry previous;
    public LinkedEntry next;
    public boolean marked;

    public LinkedEntry(LifecycleAware lifecycleAware, EntryValue entryValue) {
        this.key = lifecycleAware;
        this.value = entryValue;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry linkedEntry = (LinkedEntry) obj;
            // Keys compare with equals but values by identity, so two entries whose values are
            // equal but distinct objects are unequal; only other LinkedEntry instances can match.
            return this.key.equals(linkedEntry.key) && this.value == linkedEntry.value;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // Adds the value hash to the key hash times 31; a null key or value throws here.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The value is fixed at construction, so any attempt to replace it throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
