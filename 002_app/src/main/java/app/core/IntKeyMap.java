/*
 * Maps int keys to objects using two parallel arrays, with keys kept in ascending order up to
 * size. Lookups and inserts use a binary search over that sorted prefix, and inserts shift later
 * entries up by one. Slots marked with MathUtils.DELETED can be reused in place. Growth rounds the
 * slot count up to values derived from powers of two.
 */
package app.core;

import java.util.Arrays;

public final class IntKeyMap implements Cloneable {
    /**
     * Only the first size entries are meaningful and they stay sorted; values[i] belongs to
     * keys[i].
     */
    public int[] keys;
    public int size;
    public Object[] values;

    public IntKeyMap(int initialCapacity) {
        int shift = 4;

        int byteSize;
        // This finds the smallest (1 << shift) - 12 that is at least 40. Shift 6 gives 52, so the
        // map always starts with 52 / 4 = 13 slots.
        while(true) {
            if (shift >= 32) {
                byteSize = 40;
                break;
            }

            byteSize = (1 << shift) - 12;
            if (40 <= byteSize) {
                break;
            }

            ++shift;
        }

        byteSize /= 4;
        this.keys = new int[byteSize];
        this.values = new Object[byteSize];
    }

    /**
     * Indexes are positions in sorted order, not keys, so keyAt(0) is the smallest key.
     */
    public final int keyAt(int index) {
        if (index < this.size && index >= 0) {
            return this.keys[index];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public final void put(int key, Object value) {
        int index = ComposeUtils5.binarySearchIntArray(this.size, key, this.keys);
        // A negative search result is treated as the bitwise complement of the position where the
        // key would be inserted.
        if (index >= 0) {
            this.values[index] = value;
        } else {
            int insertIndex = ~index;
            int currentSize = this.size;
            if (insertIndex < currentSize) {
                Object[] currentValues = this.values;
                // If the insertion point holds a deleted marker, it is overwritten directly. Order
                // is kept and size is unchanged because that slot is already counted.
                if (currentValues[insertIndex] == MathUtils.DELETED) {
                    this.keys[insertIndex] = key;
                    currentValues[insertIndex] = value;
                    return;
                }
            }

            if (currentSize >= this.keys.length) {
                // For example, with 13 entries this gives 56. Since 64 - 12 = 52 is too small, 128
                // - 12 = 116 is chosen, which means 29 slots.
                int newByteSize = (currentSize + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (newByteSize <= candidate) {
                        newByteSize = candidate;
                        break;
                    }
                }

                int newCapacity = newByteSize / 4;
                this.keys = Arrays.copyOf(this.keys, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
            }

            int sizeNow = this.size;
            // Entries from insertIndex onward move up one slot so the new pair can go in without
            // breaking the sort order. When appending at the end, nothing moves.
            if (sizeNow - insertIndex != 0) {
                int shiftedStart = insertIndex + 1;
                int[] keyArray = this.keys;
                ArrayUtils.copyIntRange(shiftedStart, insertIndex, sizeNow, keyArray, keyArray);
                Object[] valueArray = this.values;
                ArrayUtils.copyObjectRange(shiftedStart, insertIndex, this.size, valueArray, valueArray);
            }

            this.keys[insertIndex] = key;
            this.values[insertIndex] = value;
            this.size++;
        }
    }

    public final Object valueAt(int index) {
        if (index < this.size && index >= 0) {
            return this.values[index];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public final IntKeyMap clone() {
        try {
            IntKeyMap copy = (IntKeyMap) super.clone();
            // The arrays are cloned so later puts on either map do not affect the other. The
            // stored values themselves are still shared.
            copy.keys = (int[]) this.keys.clone();
            copy.values = (Object[]) this.values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        } else {
            // The estimate of 28 characters per entry only sizes the buffer, and it grows if
            // needed.
            StringBuilder builder = new StringBuilder(this.size * 28);
            builder.append('{');
            int i = 0;

            int count;
            for(count = this.size; i < count; ++i) {
                if (i > 0) {
                    builder.append(", ");
                }

                builder.append(this.keyAt(i));
                builder.append('=');
                Object value = this.valueAt(i);
                // A map stored as its own value is printed as a placeholder to avoid endless
                // recursion.
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }

            builder.append('}');
            String result = builder.toString();
            return result;
        }
    }
}
