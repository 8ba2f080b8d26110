/*
 * Base for immutable hash sets. create removes duplicates from an element array by linear probing
 * into an open-addressing table sized by chooseTableSize, and returns an empty, singleton or
 * table-backed set. asList builds its list view once and caches it. equals first rejects two
 * table-backed sets whose cached hashes differ, then compares size and containment. hashCode is
 * the sum of element hashes that the Set contract requires.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int INITIAL_HASH = 0;
    /**
     * Holds the list built by the first asList call. It is transient, so it is not serialized with
     * the set.
     */
    public transient ImmutableList2 cachedAsList;

    /**
     * Returns the smallest power of two whose 70% load still holds n, never below 4. For example,
     * n = 3 starts from highestOneBit(2) = 2; 4*0.7 = 2.8 is too small, so it returns 8.
     */
    public static int chooseTableSize(int n) {
        int n2 = Math.max((int) n, (int) 2);
        if (n2 < 751619276) {
            int n3 = Integer.highestOneBit(n2 - 1);
            do {
                if ((double) (n3 += n3) * 0.7 >= (double) n2) {
                    return n3;
                }
            } while (true);
        }
        // Past the loop's range the size is capped at 2^30, and anything from 2^30 up is reported
        // as too large.
        if (n2 < 1073741824) {
            return 1073741824;
        }
        IllegalStateReporter.throwIllegalArgument("collection too large");
        return 0;
    }

    /**
     * Reads only the first count entries of elements and rewrites that array in place. Its prefix
     * ends up holding the distinct elements in first-seen order, and the rest of the range is
     * nulled.
     */
    public static ImmutableSet create(int count, Object... elements) {
        if (count == 0) {
            return ImmutableObjectSet.EMPTY;
        }
        if (count == 1) {
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        }
        int tableSize = ImmutableSet.chooseTableSize(count);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniqueCount = 0;
        for (int i = 0; i < count; ++i) {
            Object element = elements[i];
            // A null element is reported with its index and stops the build with a null result.
            if (element == null) {
                ErrorReporter.reportError(BuilderUtils.concatWithInt(i, "at index "));
                return null;
            }
            int elementHash = element.hashCode();
            // The mixed hash is the probe start, and the mask keeps each probe step inside the
            // table.
            int index = SupportUtils.murmurMix(elementHash);
            // Linear probing; duplicates are skipped.
            while (true) {
                int slot = index & mask;
                Object existing = table[slot];
                if (existing == null) {
                    // uniqueCount never exceeds i, so compacting into elements only overwrites
                    // entries that were already read.
                    elements[uniqueCount] = element;
                    table[slot] = element;
                    // Sums the raw element hashes, which equals the Set hash of the distinct
                    // elements and feeds the equals shortcut.
                    hashCode += elementHash;
                    ++uniqueCount;
                    break;
                }
                if (existing.equals(element)) {
                    break;
                }
                index++;
            }
        }
        // Clears the slots vacated by duplicates so the array tail holds no stale references.
        Arrays.fill(elements, uniqueCount, count, null);
        // Duplicates can leave a single distinct value, for example {a, a}, which becomes a
        // singleton set.
        if (uniqueCount == 1) {
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        }
        // If duplicates shrank the set enough, the table is rebuilt from the compacted prefix. For
        // example, 8 inputs get a table of 16, but 2 distinct values need only 4, and 16/2 = 8 > 4
        // triggers a rebuild.
        if (tableSize / 2 > ImmutableSet.chooseTableSize(uniqueCount)) {
            return ImmutableSet.create(uniqueCount, elements);
        }
        int length = elements.length;
        // Trims the array only when the distinct elements fill less than three quarters of it.
        // Otherwise the caller's array, with its nulled tail, is kept as the backing array.
        Object[] uniqueElements = uniqueCount < (length >> 1) + (length >> 2)
                ? Arrays.copyOf(elements, uniqueCount)
                : elements;
        return new ImmutableObjectSet(hashCode, mask, uniqueCount, uniqueElements, table);
    }

    @Override
    public ImmutableList2 asList() {
        // Built on the first call and stored in cachedAsList, so later calls return the same list
        // instance.
        ImmutableList2 immutableList2 = this.cachedAsList;
        if (immutableList2 == null) {
            ImmutableList2 immutableList22;
            this.cachedAsList = immutableList22 = this.createAsList();
            return immutableList22;
        }
        return immutableList2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            // Hashed sets with different cached hash codes cannot be equal.
            if (!(object instanceof ImmutableSet) || !(this instanceof ImmutableObjectSet)
                    || !(object instanceof ImmutableObjectSet)
                    || ((ImmutableObjectSet) this).hash == object.hashCode()) {
                if (object == this) {
                    return true;
                }
                if (object instanceof Set) {
                    Set set = (Set) object;
                    try {
                        // Equal when both sets have the same size and this set contains every
                        // element of the other set.
                        if (this.size() == set.size() && this.containsAll(set)) {
                            return true;
                        }
                    } catch (NullPointerException | ClassCastException e) {
                        // treated as not equal
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds element hashes with int overflow wrapping and counts a null as 0, giving the value
        // the Set contract defines.
        int n = 0;
        Iterator iterator2 = this.iterator();
        while (iterator2.hasNext()) {
            Object object2 = iterator2.next();
            int n2 = object2 != null ? object2.hashCode() : 0;
            n += n2;
        }
        return n;
    }

    public ImmutableList2 createAsList() {
        // Copies the elements in iteration order into a fresh array and builds the list from that
        // array and its length.
        Object[] array = this.toArray(EMPTY_ARRAY);
        ImmutableListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
        return ImmutableList2.fromArray(array.length, array);
    }
}
