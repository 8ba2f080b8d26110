/*
 * Exposes the entries of an IndexedMap as a live Set. Reads and removals go straight to the map,
 * so clear, remove, removeAll and retainAll through the view change the map itself, while add and
 * addAll always throw UnsupportedOperationException. Elements are the map's entries at index 0 up
 * to size minus 1, as returned by valueAt; membership tests use containsKey, containsAllKeys and
 * indexOf.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set<Object> {
    public final IndexedMap map;

    public KeySetView(IndexedMap indexedMap) {
        this.map = indexedMap;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.map.containsAllKeys(collection);
    }

    /**
     * Follows the Set contract: the sets are equal when their sizes match and every element of the
     * other set is found. A NullPointerException or ClassCastException thrown during the lookup
     * counts as unequal.
     */
    @Override
    public final boolean equals(Object o) {
        IndexedMap indexedMap = this.map;
        if (this == o) {
            return true;
        }
        if (o instanceof Set) {
            try {
                Set set = (Set) o;
                if (indexedMap.size != set.size() || !indexedMap.containsAllKeys(set)) {
                    return false;
                }
                return true;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sums the element hash codes, with null counting as 0, as Set.hashCode requires, so equal
     * sets hash alike regardless of order.
     */
    @Override
    public final int hashCode() {
        ArrayMapBase<?, ?> arrayMapBase = this.map;
        int i = 0;
        for (int i2 = arrayMapBase.size - 1; i2 >= 0; i2--) {
            Object valueAt = arrayMapBase.valueAt(i2);
            i += valueAt == null ? 0 : valueAt.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<Object> iterator() {
        return new KeyIterator(this.map, (byte) 0);
    }

    /**
     * Returns false and leaves the map unchanged when indexOf finds no entry.
     */
    @Override
    public final boolean remove(Object o) {
        ArrayMapBase<?, ?> arrayMapBase = this.map;
        int indexOf = arrayMapBase.indexOf(o);
        if (indexOf >= 0) {
            arrayMapBase.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        ArrayMapBase<?, ?> arrayMapBase = this.map;
        int i = arrayMapBase.size;
        // Walks from the end so that removeAt, which shifts later entries down, never skips an
        // unvisited index. The result is true when any entry was removed.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(arrayMapBase.valueAt(i2))) {
                arrayMapBase.removeAt(i2);
            }
        }
        return i != arrayMapBase.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapBase<?, ?> arrayMapBase = this.map;
        int i = arrayMapBase.size;
        Object[] objArr = (Object[]) new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapBase.valueAt(i2);
        }
        return objArr;
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        ArrayMapBase<?, ?> arrayMapBase = this.map;
        int i = arrayMapBase.size;
        // A too-small array is replaced by a new one of the same component type and exact size.
        if (tArr.length < i) {
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), i));
        }
        for (int i2 = 0; i2 < i; i2++) {
            tArr[i2] = (T) arrayMapBase.valueAt(i2);
        }
        // A larger array gets a null right after the last element: size 3 copied into length 5
        // sets index 3 to null and leaves index 4 untouched.
        if (tArr.length > i) {
            tArr[i] = null;
        }
        return tArr;
    }
}
