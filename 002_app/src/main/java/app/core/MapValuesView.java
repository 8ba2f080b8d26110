/*
 * Exposes the values of an IndexedMap as a live Collection. Reads, removals and clear go straight
 * to the backing map, so changes show on both sides. add and addAll throw
 * UnsupportedOperationException, since a value cannot be inserted without a key. Lookups go
 * through indexOfValue, and positional access goes through valueAt and removeAt.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView implements Collection {
    public final IndexedMap map;

    public MapValuesView(IndexedMap map) {
        this.map = map;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Membership is decided by the value's index, where a negative index means the value is
        // absent.
        return this.map.indexOfValue(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new KeyIterator(this.map, (byte) 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMapBase arrayMapBase = this.map;
        // Only the single index that indexOfValue returns is removed, so other entries holding an
        // equal value stay in the map.
        int iA = arrayMapBase.indexOfValue(obj);
        if (iA < 0) {
            return false;
        }
        arrayMapBase.removeAt(iA);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        ArrayMapBase arrayMapBase = this.map;
        int i = arrayMapBase.count;
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            if (collection.contains(arrayMapBase.valueAt(i2))) {
                // After removeAt the later entries shift down one place, so both the index and the
                // bound step back to recheck the same slot. For values [a, b, c] and collection
                // {a, b}, index 0 removes a, then index 0 again removes b, leaving [c].
                arrayMapBase.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayMapBase arrayMapBase = this.map;
        int i = arrayMapBase.count;
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            // Uses the same shift handling as removeAll, but here the entries whose value is not
            // in the collection are the ones removed.
            if (!collection.contains(arrayMapBase.valueAt(i2))) {
                arrayMapBase.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.count;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        int i = this.map.count;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = this.map.valueAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        int i = this.map.count;
        // Follows the Collection contract. A too-small array is replaced by a new one of the same
        // component type and exact size, and a larger array gets null right after the last value.
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = this.map.valueAt(i2);
        }
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }
}
