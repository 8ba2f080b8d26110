/*
 * Holds an insertion-ordered map, which starts either empty or as a copy of another holder's map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderedMapHolder {
    public final LinkedHashMap map;

    public OrderedMapHolder() {
        this.map = new LinkedHashMap();
    }

    /**
     * The source map's entries are copied into a new LinkedHashMap, so later puts or removals on
     * either map do not affect the other; a null source map throws.
     */
    public OrderedMapHolder(MapHolderSource mapHolderSource) {
        Map map = mapHolderSource.map;
        map.getClass();
        this.map = new LinkedHashMap(map);
    }
}
