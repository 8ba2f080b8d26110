/*
 * Collection view over the values of a builder, where the type byte picks the source: 0 means an
 * ImmutableMapBuilder and any other value an ImmutableSetBuilder. Reads, clear, remove and size go
 * straight to the builder, so the view always reflects its current contents. Elements cannot be
 * added through the view. For type 0, every mutating call first runs ensureMutable on the map
 * before changing it.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapCollectionView extends AbstractCollection implements Collection, SizedCollectionMarker {
    public final byte type;
    public final Object source;

    public MapCollectionView(Object map, byte b) {
        super();
        this.type = b;
        this.source = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Type 0 rejects the call outright after a null check. Other types go through
     * AbstractCollection.addAll, which calls add for each element, so any non-empty argument also
     * throws and an empty one returns false.
     */
    @Override
    public boolean addAll(Collection collection) {
        switch (this.type) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.type) {
            case 0:
                ((ImmutableMapBuilder) this.source).clear();
                return;
            default:
                ((ImmutableSetBuilder) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.type) {
            case 0:
                return ((ImmutableMapBuilder) this.source).containsValue(obj);
            default:
                return ((ImmutableSetBuilder) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.type) {
            case 0:
                return ((ImmutableMapBuilder) this.source).isEmpty();
            default:
                // For the set builder, emptiness comes from AbstractCollection, which checks
                // size() == 0 and therefore reads the builder's size field.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                ImmutableMapBuilder map = (ImmutableMapBuilder) this.source;
                return new MultiModeIterator(map, (byte) 2);
            default:
                ImmutableSetBuilder set = (ImmutableSetBuilder) this.source;
                // The set iterator is given eight fresh cursors, each built with mode 2, as its
                // traversal stack.
                ArrayCursor[] cursorArray = new ArrayCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursorArray[i] = new ArrayCursorImpl((byte) 2);
                }
                return new TypedElementList(set, cursorArray);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.type) {
            case 0:
                ImmutableMapBuilder map = (ImmutableMapBuilder) this.source;
                // ensureMutable runs before the lookup, so the builder is in mutable state before
                // removeAt. A negative index from indexOf means no match, and nothing changes.
                map.ensureMutable();
                int indexOf = map.indexOf(obj);
                if (indexOf < 0) {
                    return false;
                }
                map.removeAt(indexOf);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.type) {
            case 0:
                collection.getClass();
                ((ImmutableMapBuilder) this.source).ensureMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.type) {
            case 0:
                collection.getClass();
                ((ImmutableMapBuilder) this.source).ensureMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int i;
        switch (this.type) {
            case 0:
                // Size is read directly from the builder's field, with no counting.
                i = ((ImmutableMapBuilder) this.source).size;
                break;
            default:
                i = ((ImmutableSetBuilder) this.source).size;
                break;
        }
        return i;
    }
}
