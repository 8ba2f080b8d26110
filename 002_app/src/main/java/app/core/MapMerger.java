/*
 * Merges the second map's entries into the first and returns the first map when it is mutable, or
 * a mutable copy of it when it is not.
 */
package app.core;

import java.util.AbstractMap;

public final class MapMerger {
    public static MergeableMap merge(Object obj, Object obj2) {
        MergeableMap target = (MergeableMap) obj;
        AbstractMap source = (MergeableMap) obj2;
        // An empty source returns the target unchanged, even a read-only one, without copying.
        if (source.isEmpty()) {
            return target;
        }
        // A read-only target is copied before the entries are added.
        if (!target.mutable) {
            target = target.mutableCopy();
        }
        target.checkMutable();
        if (!source.isEmpty()) {
            target.putAll(source);
        }
        return target;
    }
}
