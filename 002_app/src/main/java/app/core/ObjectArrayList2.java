/*
 * Keeps a growable list of objects in an array whose length may exceed the live count held in
 * size. Inserts first let grow make room, then shift the tail right with System.arraycopy.
 * Removals shift the tail left and null out the freed slots, so no references are kept past size.
 * Index arguments are used as given, so callers keep 0 <= index <= size for inserts and index <
 * size for removals. asList hands out one cached view backed by this list.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList2 implements RandomAccess {
    /**
     * Backing store. Slots from size up to its length are spare capacity, and the removal methods
     * keep them null.
     */
    public Object elements[];
    public ObjectArrayListView listView;
    public int size;

    /**
     * Adopts the given array as the backing store without copying it; size must not exceed its
     * length.
     */
    public ObjectArrayList2(int size, Object[] objectArray){
        this.elements = objectArray;
        this.size = size;
    }

    /**
     * Example: with elements [a,b,c], insert(1, x) copies two elements one place right to give
     * [a,b,b,c]. It then writes x at index 1 for [a,x,b,c] and size 4.
     */
    public final void insert(final int index, final Object item) {
        int index2 = this.size + 1;
        if (this.elements.length < index2) {
            this.grow(index2);
        }
        Object[] objectArray = this.elements;
        int currentSize = this.size;
        if (index != currentSize) {
            System.arraycopy(objectArray, index, objectArray, index + 1, currentSize - index);
        }

        objectArray[index] = item;
        this.size++;
    }

    public final void add(Object item) {
        int currentSize = this.size + 1;
        if (this.elements.length < currentSize) {
            this.grow(currentSize);
        }

        Object[] objectArray = this.elements;
        int index = this.size;
        objectArray[index] = item;
        this.size = index + 1;
    }

    public final void insertAllList(int index, List list) {
        if (list.isEmpty()) {
            return;
        }
        int addSize = list.size();
        int nextSize = this.size + addSize;
        if (this.elements.length < nextSize) {
            grow(nextSize);
        }
        Object objects[] = this.elements;
        int currentSize = this.size;
        if (index != currentSize) {
            System.arraycopy(objects, index, objects, index + addSize, currentSize - index);
        }
        int i = 0;
        // Uses indexed get, which suits random-access lists; a linked list would make this loop
        // quadratic.
        for (int count = list.size(); i < count; ++i) {
            objects[index + i] = (Object)list.get(i);
        }
        size += addSize;
    }

    public final void insertFromList(int index, ObjectArrayList2 list) {
        int addSize = list.size;
        if (addSize == 0) {
            return;
        }
        int index2 = this.size + addSize;
        if (this.elements.length < index2) {
            this.grow(index2);
        }

        Object[] myObjects = this.elements;
        Object[] listObjects = list.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(myObjects, index, myObjects, index + addSize, oldSize - index);
        }

        // Copies straight from the other list's backing array, reading only its first addSize live
        // slots.
        System.arraycopy(listObjects, 0, myObjects, index, addSize);
        this.size += addSize;
    }

    public final boolean insertAllCollection(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        } else {
            // The size is taken before iterating, so the collection has to yield exactly that many
            // elements while this runs.
            int size = collection.size();
            int newSize = this.size + size;
            if (this.elements.length < newSize) {
                this.grow(newSize);
            }

            Object[] objectArray = this.elements;
            int currentSize = this.size;
            if (i != currentSize) {
                System.arraycopy(objectArray, i, objectArray, i + size, currentSize - i);
            }

            int offset = 0;
            for (Object element : collection) {
                int nextOffset = offset + 1;
                // offset turns negative only if the counter overflows int, and that case is
                // reported as an index overflow.
                if (offset < 0) {
                    ContactActionsSection.throwIndexOverflow();
                    throw null;
                }

                objectArray[offset + i] = element;
                offset = nextOffset;
            }

            this.size += size;
            return true;
        }
    }

    /**
     * Creates the view on the first call and returns the same instance afterwards.
     */
    public final List asList() {
        ObjectArrayListView objectArrayListInterface = this.listView;
        if (objectArrayListInterface == null) {
            objectArrayListInterface = new ObjectArrayListView(this, (byte) 1);
            this.listView = objectArrayListInterface;
        }

        return objectArrayListInterface;
    }

    public final void clear() {
        Object[] objectArray = this.elements;
        int elementCount = this.size;

        for(int currentIndex = 0; currentIndex < elementCount; ++currentIndex) {
            objectArray[currentIndex] = null;
        }

        this.size = 0;
    }

    public final boolean contains(Object element) {
        int lastElementIndex = this.size - 1;
        if (lastElementIndex >= 0) {
            int i = 0;

            while (true) {
                if (ObjectUtils.equal(this.elements[i], element)) {
                    return true;
                }
                if (i == lastElementIndex) {
                    return false;
                }
                i++;
            }
        }
        return false;
    }

    public final int indexOf(Object element) {
        Object[] objectArray = this.elements;
        int currentSize = this.size;

        for(int index = 0; index < currentSize; ++index) {
            if (ObjectUtils.equal(element, objectArray[index])) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Removes only the first element that matches.
     */
    public final boolean remove(Object element) {
        int indexOf = indexOf(element);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        } else {
            return false;
        }
    }

    public final Object removeAt(int index) {
        Object[] objectArray = this.elements;
        Object removed = objectArray[index];
        int currentSize = this.size;
        if (index != currentSize - 1) {
            System.arraycopy(objectArray, index + 1, objectArray, index, currentSize - index - 1);
        }

        this.size--;
        // Clears the vacated last slot so the removed reference is not retained.
        this.elements[this.size] = null;

        return removed;
    }

    /**
     * Removes the half-open range [from, to). With size 5, removeRange(1, 3) copies elements 3 and
     * 4 down to 1 and 2, sets size to 3 and nulls slots 3 and 4. When to <= from, nothing changes.
     */
    public final void removeRange(int from, int to) {
        if (to > from) {
            final int currentSize = this.size;
            if (to < currentSize) {
                Object[] objectArray = this.elements;
                System.arraycopy(objectArray, to, objectArray, from, currentSize - to);
            }

            final int newSize = this.size - (to - from);
            int lastIndex = this.size - 1;
            if (newSize <= lastIndex) {
                int i = newSize;
                while (true) {
                    this.elements[i] = null;
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }

            this.size = newSize;
        }
    }

    public final void grow(int minCapacity) {
        // The new length is the larger of the request and double the old length. Length 4 with
        // minCapacity 5 gives 8, and length 0 with minCapacity 1 gives 1 because doubling zero
        // stays zero.
        Object[] newObjectArr = (Object[]) new Object[Math.max(minCapacity, elements.length * 2)];
        System.arraycopy(this.elements, 0, newObjectArr, 0, elements.length);
        this.elements = newObjectArr;
    }
}
