/*
 * Immutable list kept as a trie of 32-slot arrays plus a tail array that holds the last 1 to 32
 * elements. shift is the bit offset of the root level, and leaves sit at shift 0. Elements before
 * tailOffset() live in the tree and the rest live in the tail. Every change copies only the arrays
 * on the path it touches and returns a new vector that shares all other arrays with this one.
 * Appends mostly copy just the tail, and pushTail moves a full tail into the tree. Removals that
 * empty the tail pull the last leaf back out through rebuildWithTail.
 */
package app.core;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends ImmutableList {

    /**
     * Inserts element at index inside the subtree rooted at node and returns the copied subtree.
     * holder receives the element pushed out of the last leaf that was shifted, and the caller
     * must place it after this subtree.
     */
    public static Object[] insertIntoTree(Object[] node, int shift, int index, Object element, ResultHolder holder) {
        int idx = FocusAndPlanUtils.extractBits(index, shift);
        if (shift == 0) {
            Object[] copyOf;
            // An insert at slot 0 uses a fresh array, because every old slot is copied over,
            // shifted, anyway.
            if (idx == 0) {
                copyOf = new Object[32];
            } else {
                copyOf = Arrays.copyOf(node, 32);
            }
            // Shift the leaf right by one; the element pushed out of the last slot is carried on
            ArrayUtils.copyRange(idx + 1, idx, 31, node, copyOf);
            // Read from the original node, not the copy, so this is the value displaced by the
            // shift.
            holder.value = node[31];
            copyOf[idx] = element;
            return copyOf;
        }
        Object[] objArr = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        objArr[idx] = insertIntoTree((Object[]) node[idx], childShift, index, element, holder);
        // Insert the carried element at the front of each following child
        while (++idx < 32 && objArr[idx] != null) {
            objArr[idx] = insertIntoTree((Object[]) node[idx], childShift, 0, holder.value, holder);
        }
        return objArr;
    }

    @Override
    public final int size() {
        return this.size;
    }
    public final Object[] root;
    public final int shift;
    public final int size;
    public final Object[] tail;
    /**
     * Despite the name, an index below size inserts obj there and shifts every later element right
     * by one. An index equal to size appends.
     */
    @Override
    public final ImmutableList replaceAt(int i, Object obj) {
        int i2;
        ImmutableList objArr1;
        int i3 = this.size;
        // The position check allows i == size, unlike the check in get.
        UiHelpers.checkPositionIndex(i, i3);
        if (i == i3) {
            objArr1 = this.appendItem(obj);
        }
        else {
            int offset = tailOffset();
            // The insert lands inside the tail, so the tree is untouched and passed on as the
            // root.
            if (i >= offset) {
                i2 = i - offset;
                Object[] a = this.root;
                objArr1 = this.appendWithTail(i2, obj, a);
            }
            else {
                // The insert lands inside the tree. The element pushed out of the tree's last leaf
                // becomes tail slot 0, and the old tail moves right by one.
                ResultHolder holder = new ResultHolder((Object) null);
                Object[] a = this.root;
                i2 = this.shift;
                Object[] out2 = insertIntoTree(a, i2, i, obj, holder);
                Object val3 = holder.value;
                objArr1 = this.appendWithTail(0, val3, out2);
            }
        }
        return objArr1;
    }
    @Override
    public final ImmutableList appendItem(Object obj) {
        // Example: at size 70, tailOffset is 64, so i is 6 and the tail has room. At size 96, i is
        // 32, so the full tail moves into the tree and obj starts a new tail.
        int tailOffset = tailOffset();
        int curr = size;
        Object[] obj2 = root;
        Object[] tail2 = this.tail;
        int i = curr - tailOffset;
        if (i < 32) {
            Object[] objArr = Arrays.copyOf(tail2, 32);
            objArr[i] = obj;
            return new PersistentVector(obj2, objArr, curr + 1, this.shift);
        } else {
            Object[] objArr = new Object[32];
            objArr[0] = obj;
            return pushTail(obj2, tail2, objArr);
        }
    }
    @Override
    public final ListBuilder toBuilder() {
        return new ListBuilder(this, root, tail, shift);
    }
    @Override
    public final ImmutableList filterBy(ListPredicate predicate) {
        // Runs the predicate through a builder seeded with this vector's arrays and returns what
        // the builder builds.
        ListBuilder obj = new ListBuilder(this, root, tail, shift);
        obj.filter(predicate);
        return (ImmutableList) obj.build();
    }
    @Override
    public final Object get(int i) {
        UiHelpers.checkIndex(i, size());
        Object[] node;
        // Example: size 70 and i 66. tailOffset 64 is at most 66, so the result is tail[66 & 31],
        // which is tail[2].
        if (tailOffset() <= i) {
            node = tail;
        } else {
            node = root;
            // Descends one level for each 5 of shift until it reaches a leaf. There, the low 5
            // bits of i pick the slot.
            for (int level = shift; level > 0; level -= 5) {
                node = (Object[]) node[FocusAndPlanUtils.extractBits(i, level)];
            }
        }
        return node[i & 31];
    }
    @Override
    public final ImmutableList removeAt(int i) {
        UiHelpers.checkIndex(i, size());
        int i2 = tailOffset();
        int i3 = shift;
        Object[] root2 = this.root;
        if (i >= i2) {
            return rebuildWithTail(root2, i2, i3, i - i2);
        } else {
            // Removing inside the tree shifts every later tree element left. tail[0] enters the
            // tree's last slot, and rebuildWithTail then drops it from the tail at index 0.
            ResultHolder resultHolder = new ResultHolder(tail[0]);
            return rebuildWithTail(removeLastFrom(root2, i3, i, resultHolder), i2, i3, 0);
        }
    }
    /**
     * Despite the name, this replaces the element at i without changing size.
     */
    @Override
    public final ImmutableList insertAt(int i, Object obj) {
        int maxSize = this.size;
        UiHelpers.checkIndex(i, maxSize);
        int offset = tailOffset();
        Object[] treeRoot = this.root;
        Object[] treeTail = this.tail;
        int levelShift = this.shift;
        // When i lies in the tail, only the tail is copied. Otherwise setInTree copies one path
        // and the tail is shared.
        if (offset <= i) {
            Object[] objArr = Arrays.copyOf(treeTail, 32);
            objArr[i & 31] = obj;
            return new PersistentVector(treeRoot, objArr, maxSize, levelShift);
        } else {
            Object[] objArr = setInTree(levelShift, i, obj, treeRoot);
            return new PersistentVector(objArr, treeTail, maxSize, levelShift);
        }
    }
    /**
     * Inserts value at position in the tail and builds a vector of size + 1 with freshTail as its
     * root.
     */
    public final PersistentVector appendWithTail(int position, Object value, Object[] freshTail) {
        Object[] copyTail;
        int size;
        Object[] tailArray;
        int tailCount;
        Object lastRemoved;
        int tailOffset = tailOffset();
        size = this.size;
        tailCount = size - tailOffset;
        tailArray = this.tail;

        // With room left, the shifted tail keeps every element.
        if (tailCount < 32) {
            copyTail = Arrays.copyOf(tailArray, 32);
            // Shift elements after position right by one
            ArrayUtils.copyRange(position + 1, position, tailCount, tailArray, copyTail);
            // Insert the new item at the given position
            copyTail[position] = value;
            return new PersistentVector(freshTail, copyTail, size + 1, shift);
        } else {
            // Save the tail's last element; it starts the new tail
            lastRemoved = tailArray[31];

            // Prepare a new tail array
            copyTail = Arrays.copyOf(tailArray, 32);

            // Shift elements after 'position' right by one (excluding the last slot)
            int a = position + 1;
            int b = position;
            int c = tailCount - 1;
            ArrayUtils.copyRange(a, b, c, tailArray, copyTail);

            // Insert the new value at 'position'
            copyTail[position] = value;

            // Array for the new tail (only one entry: value moved from previous tail's last slot)
            Object[] stitchedTail = new Object[32];
            stitchedTail[0] = lastRemoved;

            // Push the full tail into the tree and create a new PersistentVector
            PersistentVector result = this.pushTail(freshTail, copyTail, stitchedTail);
            return result;
        }
    }

    @Override
    public final ListIterator listIterator(int start) {
        UiHelpers.checkPositionIndex(start, this.size);
        int index = start;
        // Tree depth counted in levels: shift 5 gives 2, and shift 10 gives 3.
        int levels = (shift / 5) + 1;
        int treeSize = this.size;
        Object[] treeRoot = this.root;
        Object[] currentTail = this.tail;
        return new PersistentVectorIterator(index, treeSize, levels, treeRoot, currentTail);
    }


    public PersistentVector(Object[] objArr, Object[] objArr2, int i, int i2) {
        this.root = objArr;
        this.tail = objArr2;
        this.size = i;
        this.shift = i2;
        // Vectors of 32 or fewer elements are only logged, not rejected.
        if ((this.size() > 32 ? 1 : 0) == 0) {
            Logger3.warn("Trie-based persistent vector should have at least 33 elements, got " + this.size());
        }
        int i3 = this.tail.length;

    }

    public final PersistentVector pushTail(Object[] objArr, Object[] objArr2, Object[] objArr3) {
        int count = size;
        int curShift = shift;
        // Checks whether the root still has a free leaf slot. At shift 5 the root holds 32 leaves.
        // Size 1024 (31 leaves plus a full tail) gives 32 ≤ 32 and fits. Size 1056 gives 33 and
        // needs a new level.
        if (count >> 5 <= (1 << curShift)) {
            // Fits in current depth
            Object[] newRoot = newPath(curShift, objArr, objArr2);
            return new PersistentVector(newRoot, objArr3, count + 1, curShift);
        } else {
            // Need to increase the depth.
            Object[] newTop = new Object[32];
            newTop[0] = objArr;
            int newShift = curShift + 5;
            Object[] newRoot = newPath(newShift, newTop, objArr2);
            return new PersistentVector(newRoot, objArr3, count + 1, newShift);
        }
    }



    public final int tailOffset() {
        // Index of the first tail element: size - 1 rounded down to a multiple of 32. For example,
        // size 64 gives 32, and size 65 gives 64.
        return size - 1 & -32;
    }
    /**
     * Copies or creates each node on the path to the slot of index size() - 1 and hangs the leaf
     * there at shift 5. It is called while size still counts the pushed tail's elements, so that
     * index falls inside the leaf being pushed.
     */
    public final Object[] newPath(int shift2, Object[] objArr, Object[] objArr2) {
        int bits = FocusAndPlanUtils.extractBits(size() - 1, shift2);
        Object[] copy = objArr != null ? Arrays.copyOf(objArr, 32) : new Object[32];
        if (shift2 == 5) {
            copy[bits] = objArr2;
            return copy;
        } else {
            int next = bits;
            copy[next] = newPath(shift2 - 5, (Object[])copy[next], objArr2);
            return copy;
        }
    }
    /**
     * Removes the element at index from this subtree and shifts later elements left. holder enters
     * with the element that fills the last occupied slot and leaves with the element taken out.
     */
    public final Object[] removeLastFrom(Object[] node, int levelShift, int index, ResultHolder resultHolder) {
        int idx = FocusAndPlanUtils.extractBits(index, levelShift);
        if (levelShift == 0) {
            Object[] newArray;
            if (idx == 0) {
                newArray = new Object[32];
            } else {
                newArray = Arrays.copyOf(node, 32);
            }
            // Shift the leaf left by one; the carried element fills the last slot
            ArrayUtils.copyRange(idx, idx + 1, 32, node, newArray);
            newArray[31] = resultHolder.value;
            resultHolder.value = node[idx];
            return newArray;
        }
        int lastIndex = 31;
        // A full node uses all 32 children. Otherwise the last child in use is the one holding
        // tailOffset() - 1, the final tree index.
        if (node[31] == null) {
            lastIndex = FocusAndPlanUtils.extractBits(tailOffset() - 1, levelShift);
        }
        Object[] newArray = Arrays.copyOf(node, 32);
        int childShift = levelShift - 5;
        int check = idx + 1;
        // Later children are processed from the right, so each one passes its first element left
        // to the sibling before it.
        if (check <= lastIndex) {
            while (true) {
                newArray[lastIndex] = this.removeLastFrom((Object[]) newArray[lastIndex], childShift, 0, resultHolder);
                if (lastIndex == check) {
                    break;
                }
                lastIndex--;
            }
        }
        newArray[idx] = this.removeLastFrom((Object[]) newArray[idx], childShift, index, resultHolder);
        return newArray;
    }
    /**
     * Returns a vector of size - 1 whose tree is objArr with rootSize elements, with tail slot
     * tailIndex removed.
     */
    public final ImmutableList rebuildWithTail(Object[] objArr, int rootSize, int levelShift, int tailIndex) {
        Object[] newTail;
        int tailSize = size - rootSize;
        // When the tail's only element goes, the tree's last leaf becomes the new tail.
        if (tailSize == 1) {
            if (levelShift == 0) {
                // At shift 0, objArr itself is wrapped as a LeafVector, trimmed to 32 slots when
                // it is 33 long.
                newTail = objArr.length == 33 ? Arrays.copyOf(objArr, 32) : objArr;
                return new LeafVector(newTail);
            }
            ResultHolder holder = new ResultHolder(null);
            Object[] node = pullLastLeaf(objArr, levelShift, rootSize - 1, holder);
            newTail = (Object[]) holder.value;
            // A root left with a single child is replaced by that child, lowering shift by 5.
            if (node[1] == null) {
                return new PersistentVector((Object[]) node[0], newTail, rootSize, levelShift - 5);
            }
            return new PersistentVector(node, newTail, rootSize, levelShift);
        }

        Object[] copyOldTail = tail;
        newTail = Arrays.copyOf(copyOldTail, 32);
        // n is the new tail length. Slots after tailIndex shift left, and slot n is cleared.
        int n = tailSize - 1;
        if (tailIndex < n) {
            ArrayUtils.copyRange(tailIndex, tailIndex + 1, tailSize, copyOldTail, newTail);
        }

        newTail[n] = null;
        return new PersistentVector(objArr, newTail, rootSize + tailSize - 1, levelShift);
    }
    /**
     * Replaces the element at index i2 in the subtree at shift i, copying each node on the path.
     */
    public static Object[] setInTree(int i, int i2, Object obj, Object[] objArr) {

        int idx = FocusAndPlanUtils.extractBits(i2, i);


        Object[] newArr = Arrays.copyOf(objArr, 32);
        if (i == 0) {
            newArr[idx] = obj;
        } else {
            int i3 = i - 5;
            newArr[idx] = setInTree(i3, i2, obj, (Object[]) objArr[idx]);

        }
        return newArr;
    }
    /**
     * Detaches the leaf holding index i2 into holder and returns the copied subtree without it. It
     * returns null when the removed leaf was this node's only child, at slot 0.
     */
    public static Object[] pullLastLeaf(Object[] objArr, int i, int i2, ResultHolder resultHolder) {
        Object[] newArr;

        int bits = FocusAndPlanUtils.extractBits(i2, i);

        if (i == 5) {
            // The children of this node are leaves; take the addressed one.
            Object leaf = objArr[bits];
            resultHolder.value = leaf;
            newArr = null;
        } else {
            // Recurse deeper in the tree.
            Object child = objArr[bits];
            Object[] childArr = (Object[]) child;
            newArr = pullLastLeaf(childArr, i - 5, i2, resultHolder);

        }

        // An emptied subtree at slot 0 collapses to null, so its parent drops it as well.
        if (newArr == null && bits == 0) {
            return newArr;
        } else {
            // Copy current node and replace child.
            Object[] newArray = Arrays.copyOf(objArr, 32);
            newArray[bits] = newArr;
            return newArray;
        }
    }
}
