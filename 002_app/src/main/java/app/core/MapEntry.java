/*
 * Live Map.Entry view of one slot in an ImmutableMapBuilder, addressed by index into the builder's
 * key and value arrays. It snapshots the builder's modCount when created. getKey, getValue and
 * setValue check that snapshot first and throw ConcurrentModificationException once the builder
 * has changed, so an entry is valid only until the next change. equals and hashCode follow the
 * Map.Entry rules on key and value.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntry implements Map.Entry, ExtendedListener {
    public final int index;
    public final ImmutableMapBuilder map;
    public final int expectedModCount;

    public MapEntry(ImmutableMapBuilder immutableMapBuilder, int index) {
        this.map = immutableMapBuilder;
        this.index = index;
        // The snapshot is taken once and never refreshed, so any later change to the builder makes
        // the entry unusable.
        this.expectedModCount = immutableMapBuilder.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Compares by key and value, not by index, so this entry equals any Map.Entry holding
            // the same pair. It reads through getKey and getValue, so it can also throw the
            // modification exception.
            if (ObjectUtils.areEqual(entry.getKey(), getKey()) && ObjectUtils.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.valuesArray;
        // Throws NullPointerException while the value array has not been allocated yet.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Key hash XOR value hash, with null counting as 0. For example, a key hash of 6 and a
        // value hash of 3 give 5.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        checkForComodification();
        ImmutableMapBuilder immutableMapBuilder = this.map;
        immutableMapBuilder.checkIsMutable();
        Object[] values = immutableMapBuilder.valuesArray;
        // The value array is created on the first write and sized to the key array, so every index
        // is valid and the other slots start as null.
        if (values == null) {
            int length = immutableMapBuilder.keysArray.length;
            if (length < 0) {
                IllegalStateReporter.throwIllegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            immutableMapBuilder.valuesArray = values;
        }
        int i = this.index;
        // Returns the previous value, which is null in a newly allocated array.
        Object oldValue = values[i];
        values[i] = newValue;
        return oldValue;
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
