/*
 * Walks the keys of a TrieMapBuilder using the stack of TrieNodeCursor entries held by
 * TrieIteratorBase, one cursor per trie level. next checks the map's modCount against
 * expectedModCount before it records the key it is about to return. remove deletes that key
 * through the map. If more items remain, remove then rebuilds the cursor path from the new root
 * down to the key that was due next, so iteration resumes there. expectedModCount is reset after
 * each removal, so the iterator's own edits do not trip the concurrent-modification check.
 */
package app.core;

public class HashCollisionIterator extends TrieIteratorBase
{
    public final TrieMapBuilder map;
    public Object lastKey;
    public boolean canRemove;
    public int expectedModCount;
    
    public HashCollisionIterator(final TrieMapBuilder map, final TrieNodeCursor[] array) {
        super(map.root, array);
        this.map = map;
        this.expectedModCount = map.modCount;
    }
    
    // Rebuilds the iteration path down to the given key after a removal.
    public final void insertCollision(final int n, final TrieNode node, final Object o, int i) {
        // Each level takes 5 hash bits starting at bit i*5, so levels 0 to 6 (shifts 0 to 30)
        // index by hash; at level 7 the shift is 35 and the else branch scans the node instead.
        final int n2 = i * 5;
        final TrieNodeCursor[] path = this.path;
        if (n2 <= 30) {
            final int segment = SettingsItemView.indexSegment(n, n2);
            final int n3 = 1 << segment;
            if (node.hasEntryAt(n3)) {
                final int keyIndex = node.entryKeyIndex(n3);
                final TrieNodeCursor cursor = path[i];
                final Object[] buffer = node.buffer;
                // The data area holds bitCount(dataMap) key/value pairs, two slots each. The key
                // is found at this level, so i becomes the deepest active cursor.
                cursor.reset(buffer, Integer.bitCount(node.dataMap) * 2, keyIndex);
                this.pathLastIndex = i;
            }
            else {
                final int nodeIndex = node.nodeIndex(n3);
                final TrieNode child = node.nodeAtIndex(nodeIndex);
                // Points this level at the child slot, then descends one level with i + 1.
                path[i].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
                this.insertCollision(n, child, o, i + 1);
            }
        }
        else {
            final TrieNodeCursor cursor = path[i];
            final Object[] buffer = node.buffer;
            // The cursor covers the whole buffer from slot 0; the scan steps by 2, one key/value
            // pair at a time. The key o must be present, because the loop has no other exit.
            cursor.reset(buffer, buffer.length, 0);
            while (true) {
                final TrieNodeCursor current = path[i];
                if (ObjectUtils.areEqual(current.buffer[current.index], o)) {
                    break;
                }
                path[i].index += 2;
            }
            this.pathLastIndex = i;
        }
    }
    
    @Override
    public final Object next() {
        if (this.map.modCount == this.expectedModCount) {
            if (!this.hasNextItem) {
                ErrorThrower.throwNoSuchElement();
                return null;
            }
            final TrieNodeCursor cursor = this.path[this.pathLastIndex];
            // Captured before super.next() moves the cursor, so remove knows which key was last
            // returned.
            this.lastKey = cursor.buffer[cursor.index];
            this.canRemove = true;
            return super.next();
        }
        else {
            PlatformAdapter.throwConcurrentModification();
            return null;
        }
    }
    
    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        final boolean hasNext = this.hasNextItem;
        final TrieMapBuilder map = this.map;
        if (hasNext) {
            if (!hasNext) {
                ErrorThrower.throwNoSuchElement();
                return;
            }
            final TrieNodeCursor cursor = this.path[this.pathLastIndex];
            // The key at the current cursor is the one due next. It is read before removal because
            // removing can reshape the trie and invalidate the path.
            final Object currentKey = cursor.buffer[cursor.index];
            final Object lastKey = this.lastKey;
            ActionBarController.asMutableMap(map).remove(lastKey);
            // A null key hashes to 0 here, which keeps the hash in step with how the path is
            // indexed.
            this.insertCollision(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
        }
        else {
            // No item is left to resume at, so no path is rebuilt.
            final Object lastKey = this.lastKey;
            ActionBarController.asMutableMap(map).remove(lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resynced so this iterator's own removal does not look like an outside change.
        this.expectedModCount = map.modCount;
    }
}
