/*
 * Immutable wrapper around a map from lowercase header names to lists of values. Equality and
 * hashing follow the map, and a shared EMPTY instance is built from an empty map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;

    public final Map data;

    static {
        Map m = new LinkedHashMap();
        EMPTY = new NetworkHeaders(MapUtilsKt.toSingletonMap(m));
    }

    public NetworkHeaders(Map map) {
        this.data = map;
    }

    public final String getContentType() {
        // The lookup uses the name lowercased under Locale.ROOT, so map keys must already be
        // lowercase. It returns the first value, or null when the header is absent;
        // CollectionsKt.first throws NoSuchElementException if the list is empty.
        List values = (List) this.data.get("Content-Type".toLowerCase(Locale.ROOT));
        if (values != null) {
            return (String) kotlin.collections.CollectionsKt.first(values);
        }
        return null;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof NetworkHeaders)) {
            return false;
        } else {
            return this.data.equals(((NetworkHeaders) object).data);
        }
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "NetworkHeaders(data=" + this.data + ")";
    }
}
