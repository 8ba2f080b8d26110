/*
 * Records where each item of a list sits when the items are laid end to end by size. The
 * constructor gives each item an IndexRange of list position, offset and size, stored under the
 * item's key in an IntKeyCache. updateRange later resizes one range and moves every other range
 * that starts at or after it by the size difference, walking the cache's slot metadata directly.
 */
package app.core;

import java.util.ArrayList;

public final class IndexRangeTracker {

    public final ArrayList items;
    public final int startIndex;
    public final ArrayList rangeOffsets;
    public final IntKeyCache rangeIndex;
    public final LazyValue2 lazyRanges;
    public int pendingCount;

    /**
     * Looks up the range by the key passed in, since the constructor stores ranges under item.key,
     * and returns false only when that key is absent.
     */
    public final boolean updateRange(int itemIndex, int newSize) {
        IndexRange range = (IndexRange) this.rangeIndex.get(itemIndex);
        if (range == null) {
            return false;
        }

        int offset = range.offset;
        int delta = newSize - range.size;
        range.size = newSize;
        if (delta == 0) {
            return true;
        }

        // Shift the ranges that start at or after the updated range.
        Object[] values = this.rangeIndex.values;
        long[] metadata = this.rangeIndex.metadata;

        int groupIndex = 0;
        int localIndex = 0;

        if (metadata.length - 2 >= 0) {
            while (true) {
                long group = metadata[groupIndex];
                // A group is skipped when every metadata byte has its high bit set and its low bit
                // clear, because then no slot in it passes the occupied test below.
                if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // The last group holds only 7 slots.
                    int numAllocated = 8 - (~(groupIndex - (metadata.length - 2)) >>> 31);

                    for (int j = 0; j < numAllocated; ++j) {
                        // A metadata byte below 128 marks an occupied slot, whose value sits at
                        // groupIndex * 8 + localIndex.
                        if ((group & 0xFF) < 128) {
                            int slotIdx = (groupIndex << 3) + localIndex;
                            IndexRange otherRange = (IndexRange) values[slotIdx];
                            int otherOffset = otherRange.offset;
                            // Only ranges at or after the resized one move; for example, with
                            // offsets 0, 3 and 5, growing the range at 3 from size 2 to 5 gives a
                            // delta of 3, so 5 becomes 8 and 0 stays.
                            if (otherOffset >= offset && otherRange != range) {
                                int newOffset = otherOffset + delta;
                                // A shift that would make an offset negative is not applied, and
                                // that range keeps its old offset.
                                if (newOffset >= 0) {
                                    otherRange.offset = newOffset;
                                }
                            }
                        }

                        group >>= 8;
                        ++localIndex;
                    }

                    if (numAllocated != 8) {
                        break;
                    }
                }

                if (groupIndex == metadata.length - 2) {
                    break;
                }

                ++groupIndex;
                localIndex = 0;
            }
        }

        return true;
    }

    public IndexRangeTracker(int startIndex, ArrayList items) {
        int i;
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is only reported; construction continues.
        if (startIndex < 0) {
            Logger3.reportError("Invalid start index");
        }

        this.rangeOffsets = new ArrayList();
        IntKeyCache rangeIndex = new IntKeyCache();

        int numItems = items.size();
        int totalPosition = 0;
        i = 0;

        // Offsets are running totals of the earlier sizes, so sizes 2, 3 and 1 give offsets 0, 2
        // and 5.
        while (i < numItems) {
            SizedItem item = (SizedItem) this.items.get(i);
            int id = item.key;
            int size = item.size;
            rangeIndex.set(id, new IndexRange(i, totalPosition, size));
            totalPosition += size;
            ++i;
        }
        this.rangeIndex = rangeIndex;
        DispatchingFunction computation = new DispatchingFunction(this, (byte) 14);
        this.lazyRanges = new LazyValue2(computation);
    }
}
