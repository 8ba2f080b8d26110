/*
 * HashCollisionIterator that adds nothing of its own and hands its key descriptor and value
 * cursors straight to the superclass.
 */
package app.core;

public final class TypedElementList extends HashCollisionIterator {
    public TypedElementList(HashTrieNode keyDescriptor, TrieNodeCursor[] values) {
        super(keyDescriptor, values);
    }
}
