/*
 * Walks a persistent list in both directions, taking positions below the leaf iterator's size from
 * the trie and the rest from tailArray. index is kept in step across both parts.
 */
package app.core;

/**
 * An iterator over the elements of a persistent list: the trie first, then the tail.
 */
public final class VectorListIterator extends PersistentIterator {
    public final Object[] tailArray;
    public final TrieLeafIterator leafIterator;


    public VectorListIterator(int index, int size, int height, Object[] rootArray, Object[] tailArray) {
        super(index, size);
        this.tailArray = tailArray;
        // the trie holds every element except the last block of up to 32
        int trieSize = (size - 1) & ~0x1f;
        // For size 70, trieSize is 69 & ~31 = 64, so the tail holds 6; a start index past 64 is
        // clamped, so the leaf iterator starts at its end.
        int trieIndex = index > trieSize ? trieSize : index;
        this.leafIterator = new TrieLeafIterator(rootArray, trieIndex, trieSize, height);
    }

    @Override
    public final Object next()
    {
        if (hasNext()) {
            if (leafIterator.hasNext()) {
                index++;
                return leafIterator.next();
            } else {
                // Past the trie, positions map into the tail by subtracting the leaf size: index
                // 66 over a 64-element trie reads tailArray[2].
                return tailArray[this.index++ - leafIterator.size];
            }
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous()
    {
        if (hasPrevious())
        {
            int i = this.index;
            TrieLeafIterator leafIterator = this.leafIterator;
            // Only positions above the leaf size step back within the tail: index 65 returns
            // tailArray[0], while index 64 moves the leaf iterator back.
            if (i > leafIterator.size) {
                this.index = i - 1;
                return this.tailArray[this.index - leafIterator.size];
            } else {
                this.index = i - 1;
                return leafIterator.previous();
            }
        }

        ErrorThrower.throwNoSuchElement();
        return null;
    }

}
