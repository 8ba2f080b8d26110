/*
 * Set view over an ImmutableMapBuilder: variant 0 exposes its entries as Map.Entry objects, any
 * other variant exposes its keys. Reads and removals go straight to the builder, so the view
 * reflects its current contents, while adding through the view is refused with
 * UnsupportedOperationException. Removal paths that may change the builder call its checkMutable
 * first.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.core.mq4;

public final class MapViewCollection extends AbstractSet2 {
    public final byte variant;
    /**
     * Only a reference is stored, so changes made through the builder or through this view are
     * seen by both.
     */
    public final ImmutableMapBuilder backingMap;

    public MapViewCollection(ImmutableMapBuilder immutableMapBuilder, byte b) {
        super(0);
        this.variant = b;
        this.backingMap = immutableMapBuilder;
    }

    @Override
    public final int getSize() {
        // Both views report the builder's size, since each key has exactly one entry.
        int i = this.variant;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        switch (i) {
            case 0:
                return immutableMapBuilder.size;
            default:
                return immutableMapBuilder.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int i = this.variant;
        // A null collection fails with NullPointerException before the unsupported-operation
        // error.
        collection.getClass();
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int i = this.variant;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        switch (i) {
            case 0:
                immutableMapBuilder.clear();
                return;
            default:
                immutableMapBuilder.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.variant;
        boolean z = false;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        switch (i) {
            case 0:
                // Entry membership needs both the key and an equal value: with {a=1},
                // contains(a=1) is true but contains(a=2) is false; objects that are not Map.Entry
                // are never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int iIndexOf = immutableMapBuilder.indexOf(entry.getKey());
                    if (iIndexOf >= 0) {
                        Object[] objArr = immutableMapBuilder.values;
                        objArr.getClass();
                        z = ObjectUtils.areEqual(objArr[iIndexOf], entry.getValue());
                    }
                }
                return z;
            default:
                return immutableMapBuilder.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        int i = this.variant;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        switch (i) {
            case 0:
                collection.getClass();
                // Entries use the builder's own bulk check; keys fall back to the superclass
                // implementation.
                return immutableMapBuilder.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        int i = this.variant;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        switch (i) {
            case 0:
                return immutableMapBuilder.isEmpty();
            default:
                return immutableMapBuilder.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.variant;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        switch (i) {
            case 0:
                // Passes this view's variant on to the mq4 iterator as 0 or 1.
                return new mq4(immutableMapBuilder, (byte) 0);
            default:
                return new mq4(immutableMapBuilder, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.variant;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        boolean z = true;
        switch (i) {
            case 0:
                // Objects that are not Map.Entry return false without calling checkMutable. For an
                // entry, mutability is checked before the lookup, and removal happens only when
                // the stored value equals the entry's value: with {a=1}, remove(a=2) leaves the
                // map unchanged and returns false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    immutableMapBuilder.checkMutable();
                    int iIndexOf = immutableMapBuilder.indexOf(entry.getKey());
                    if (iIndexOf >= 0) {
                        Object[] objArr = immutableMapBuilder.values;
                        objArr.getClass();
                        if (ObjectUtils.areEqual(objArr[iIndexOf], entry.getValue())) {
                            immutableMapBuilder.removeAt(iIndexOf);
                            return z;
                        }
                    }
                }
                return false;
            default:
                // Key removal checks mutability even when the key is absent, then removes by
                // index; it returns false only when the key was not found.
                immutableMapBuilder.checkMutable();
                int iIndexOf2 = immutableMapBuilder.indexOf(obj);
                if (iIndexOf2 < 0) {
                    z = false;
                } else {
                    immutableMapBuilder.removeAt(iIndexOf2);
                }
                return z;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = this.variant;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        collection.getClass();
        switch (i) {
            case 0:
                // Mutability is checked once up front, before the superclass performs the bulk
                // removal.
                immutableMapBuilder.checkMutable();
                return super.removeAll(collection);
            default:
                immutableMapBuilder.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = this.variant;
        ImmutableMapBuilder immutableMapBuilder = this.backingMap;
        collection.getClass();
        switch (i) {
            case 0:
                // Same up-front check as removeAll, before the superclass keeps only the given
                // elements.
                immutableMapBuilder.checkMutable();
                return super.retainAll(collection);
            default:
                immutableMapBuilder.checkMutable();
                return super.retainAll(collection);
        }
    }
}
