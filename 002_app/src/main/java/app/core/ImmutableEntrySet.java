/*
 * Entry-set view of a CompactImmutableMap backed by a prebuilt entry list. Iteration, array
 * copying and asList go through the list, while size and contains go through the map, so the two
 * must hold the same entries.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends BaseImmutableSet {
    /**
     * Transient fields are skipped by default Java serialization.
     */
    public final transient CompactImmutableMap map;
    public final transient BaseImmutableList list;

    public ImmutableEntrySet(CompactImmutableMap map, BaseImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        CompactImmutableMap map = this.map;
        // Membership is a map lookup of the entry's key, matched against its value. A null result counts as absent.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object value = map.get(entry.getKey());
        // Values are compared with the map value's equals, so entry ("a", 1) is contained only if
        // map.get("a") equals 1.
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public final BaseImmutableCollection asList() {
        return this.list;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
