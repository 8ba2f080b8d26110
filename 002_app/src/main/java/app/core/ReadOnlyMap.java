/*
 * Immutable map whose entries live in a TrieNode root, addressed by key hash starting at shift 0,
 * with a null key hashed as 0. plus produces a new map and leaves this one untouched, while every
 * java.util.Map mutator throws UnsupportedOperationException. The key, entry and value views are
 * MapView and MapValues objects bound to this map.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Immutable map backed by a hash trie; all mutating operations throw. */
public class ReadOnlyMap implements Map, ReadOnlyMarker {
    public static final ReadOnlyMap EMPTY;
    public final TrieNode root;
    /**
     * Stored entry count that plus keeps in step with the trie. isEmpty, size and equals rely on
     * it without walking the root.
     */
    public final int size;

    static {
        final TrieNode emptyNode = TrieNode.EMPTY;
        EMPTY = new ReadOnlyMap(emptyNode, 0);
    }

    public ReadOnlyMap(final TrieNode root, final int size) {
        super();
        this.root = root;
        this.size = size;
    }

    public MapBuilder newBuilder() {
        return new MapBuilder(this);
    }

    public MapBuilder toBuilder() {
        return this.newBuilder();
    }

    /**
     * When root.put returns null, this same map is returned. Otherwise a new map wraps the node
     * carried in the result and adds one to the size only when the result's boolean flag is true.
     */
    public final ReadOnlyMap plus(final Object o, final ValueTransform function) {
        final int hashCode = o != null ? o.hashCode() : 0;
        final TrieNode root = this.root;
        final io.sentry.android.core.u0 u = root.put(hashCode, 0, o, function);
        if (u == null) {
            return this;
        }
        return new ReadOnlyMap((TrieNode)u.o_3, this.size + (u.n ? 1 : 0));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(final Object o) {
        final int hashCode = o != null ? o.hashCode() : 0;
        return this.root.containsKey(hashCode, 0, o);
    }

    @Override
    public boolean containsValue(final Object o) {
        // Scans every entry in turn, since values are not indexed by the trie.
        final Set entries = this.entrySet();
        if (entries.isEmpty()) {
            return false;
        }
        final Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            if (ObjectUtils.areEqual(((Map.Entry)iterator.next()).getValue(), o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, (byte)0);
    }

    @Override
    public final boolean equals(Object entry) {
        if (entry == this) {
            return true;
        }
        if (!(entry instanceof Map)) {
            return false;
        }
        final Map map = (Map)entry;
        if (this.size != map.size()) {
            return false;
        }
        final Iterable entries = (Iterable)map.entrySet();
        // Sizes already match here, so an empty entry collection means both maps are empty.
        if (entries instanceof Collection && ((Collection)entries).isEmpty()) {
            return true;
        }
        for (final Object element : entries) {
            if (element != null) {
                final Object key = ((Map.Entry)element).getKey();
                final Object value = ((Map.Entry)element).getValue();
                final Object value2 = this.get(key);
                // get returns null both for a missing key and for a key mapped to null, so a null
                // match also needs containsKey. For example, {k=null} compared with a map that
                // lacks k fails here.
                if (ObjectUtils.areEqual(value, value2) && (value2 != null || this.containsKey(key))) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public Object get(final Object o) {
        final int hashCode = o != null ? o.hashCode() : 0;
        return this.root.get(hashCode, 0, o);
    }

    @Override
    public final int hashCode() {
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapView(this, (byte)1);
    }

    @Override
    public final Object put(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(final Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " between braces, and each one is rendered by a
        // DispatchLambda3 built over this map.
        return CollectionUtils.joinToString(this.entrySet(), ", ", "{", "}", new DispatchLambda3(this, (byte)2), 24);
    }

    @Override
    public final Collection values() {
        return new MapValues(this, (byte)1);
    }
}
