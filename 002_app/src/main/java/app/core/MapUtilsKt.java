/*
 * Map helpers that build maps from pairs or copy them. mapCapacity turns an entry count into a
 * hash-map capacity. Results with several entries are insertion-ordered LinkedHashMaps, while zero
 * or one entry collapses to the shared empty map or a singleton map.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtilsKt extends CollectionUtils4 {
    public static Object getValueOrThrow(Object key, Map map) {
        map.getClass();
        Object orDefault = map.get(key);
        // A null from get is checked against containsKey, so a key mapped to null returns null.
        // Only an absent key raises NoSuchElementException.
        if (orDefault == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return orDefault;
    }

    public static int mapCapacity(int expectedSize) {
        // Keeps the load factor under 0.75. Negatives pass through and 0..2 get one extra slot.
        // Sizes below 2^30 use size/0.75+1, so 12 gives 17; larger sizes cap at Integer.MAX_VALUE.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(kotlin.Pair... pairArr) {
        // A later pair with the same key overwrites the earlier value, but the key keeps its first
        // position.
        if (pairArr.length > 0) {
            LinkedHashMap m = new LinkedHashMap(mapCapacity(pairArr.length));
            putAllPairs(m, pairArr);
            return m;
        }
        return kotlin.collections.MapsKt.emptyMap();
    }

    public static LinkedHashMap plusMap(Map map, Map other) {
        map.getClass();
        other.getClass();
        // Entries of other replace those of map for shared keys; both inputs are left unchanged.
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    public static final void putAllPairs(HashMap map, kotlin.Pair[] pairs) {
        for (kotlin.Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static Map toMapFromPairs(ArrayList list) {
        int size = list.size();
        if (size == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        // Two or more pairs go into an ordered map, and for duplicate keys the last value wins.
        if (size != 1) {
            Map m = new LinkedHashMap(mapCapacity(list.size()));
            for (kotlin.Pair pair2 : (ArrayList<kotlin.Pair>) list) {
                m.put(pair2.getFirst(), pair2.getSecond());
            }
            return m;
        }
        // A single pair becomes an immutable singleton map.
        kotlin.Pair pair = (kotlin.Pair) list.get(0);
        pair.getClass();
        Map singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        singletonMap.getClass();
        return singletonMap;
    }

    /**
     * A one-entry map becomes an immutable singleton and a larger one an ordered copy. An empty
     * map yields the shared empty map.
     */
    public static Map toSingletonMap(Map map) {
        map.getClass();
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            }
            Map.Entry onlyEntry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(onlyEntry.getKey(), onlyEntry.getValue());
            singletonMap.getClass();
            return singletonMap;
        }
        return kotlin.collections.MapsKt.emptyMap();
    }
}
