/*
 * Holds one modifier node registered with a LayoutNodeEntryRegistry under an integer key. Entries
 * that share a key form a singly linked chain through next, and the chain's head is stored in the
 * owner's buckets map. emit builds a LayoutEvent for the node, stamped with the owner's stamp, and
 * passes it to onEmit. removeFromBucket unlinks the entry from its bucket chain or, failing that,
 * from the owner's detached list.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class LayoutNodeEntry {
    public final LayoutNodeEntryRegistry owner;
    public final int index;
    /**
     * x and y are narrowed to one byte each, so only their low eight bits are kept.
     */
    public final byte cellX;
    public final byte cellY;
    public final Modifier.Node modifierNode;
    public final Function1 onEmit;
    public long lastTime;
    public long lastPosition;
    public long startTime;
    public long endTime;
    /**
     * Links to the next entry in the same bucket chain, or in the owner's detached list.
     */
    public LayoutNodeEntry next;

    public LayoutNodeEntry(LayoutNodeEntryRegistry owner, int key, long x, long y, Modifier.Node modifierNode, Function1 fn) {
        this.owner = owner;
        this.index = key;
        this.cellX = (byte) x;
        this.cellY = (byte) y;
        this.modifierNode = modifierNode;
        this.onEmit = fn;
        this.lastTime = Long.MIN_VALUE;
        this.lastPosition = -1L;
    }

    public final void emit(long pos, long size, long startTime, long endTime, float[] transform) {
        LayoutEvent item;
        // The owner's stamp is read once, and every event built by this call carries it.
        long id = this.owner.stamp;
        Modifier.Node modifierNode = this.modifierNode;
        LayoutCoordinator node = ComposeUtils3.getCoordinatorWithFlags(modifierNode, 2);
        LayoutNode layoutNode = ComposeUtils3.requireLayoutNode(modifierNode);
        // When X() is false, no event is built and onEmit is not invoked.
        if (!layoutNode.X()) {
            item = null;
        } else if (layoutNode.getOuterCoordinator$ui() != node) {
            // Pack the integer position as two float bit patterns before mapping it.
            long xBits = Float.floatToRawIntBits((int) (pos >> 32));
            // The high half of pos is x and the low half is y. For example, (3, 4) becomes the raw
            // bits of 3.0f and 4.0f.
            long packedPos = Float.floatToRawIntBits((int) (pos & 0xFFFFFFFFL)) & 0xFFFFFFFFL | xBits << 32;
            long size1 = node.measuredSize;
            LayoutCoordinator outer = layoutNode.getOuterCoordinator$ui();
            // The position is mapped from the node's coordinator into the outer coordinator and
            // then turned back into a packed offset.
            long offsetInRoot = UiHelpers6.toPackedOffset(outer.mapPosition(node, packedPos));

            // The second value is the mapped offset plus the coordinator's measured size, added
            // separately in each 32-bit half. For example, offset (10, 20) with size (100, 50)
            // gives (110, 70).
            item = new LayoutEvent(offsetInRoot, 0xFFFFFFFFL & (int) (offsetInRoot & 0xFFFFFFFFL) + (int) (size1 & 0xFFFFFFFFL) | ((long) ((int) (offsetInRoot >> 32) + (int) (size1 >> 32)) << 32), startTime, endTime, id, transform, modifierNode);
        } else {
            // When the node's own coordinator is the outer one, pos and size pass through
            // unchanged.
            item = new LayoutEvent(pos, size, startTime, endTime, id, transform, modifierNode);
        }
        if (item == null) {
            return;
        }
        onEmit.invoke(item);
    }

    public final void removeFromBucket() {
        LayoutNodeEntryRegistry owner = this.owner;
        SparseRangeMap buckets = owner.buckets;
        LayoutNodeEntry head = (LayoutNodeEntry) buckets.get(this.index);
        if (head != null) {
            if (head != this) {
                // Stores the same key and head back into the slot, then walks the chain to unlink
                // this entry. If the walk reaches the end without finding it, control falls
                // through to the detached-list search below.
                int index = buckets.indexFor(this.index);
                Object old = buckets.values[index];
                buckets.keys[index] = this.index;
                buckets.values[index] = head;
                while (true) {
                    LayoutNodeEntry next = head.next;
                    if (next == null) {
                        break;
                    }
                    if (next == this) {
                        head.next = this.next;
                        this.next = null;
                        return;
                    }
                    head = next;
                }
            } else {
                // The successor becomes the bucket head. If there is none, the bucket slot is
                // cleared and flag bits in the node's rect record are cleared.
                LayoutNodeEntry next = this.next;
                this.next = null;
                if (next != null) {
                    int index = buckets.indexFor(this.index);
                    Object old = buckets.values[index];
                    buckets.keys[index] = this.index;
                    buckets.values[index] = next;
                    return;
                }
                int slot = buckets.indexFor(this.index);
                buckets.values[slot] = null;
                LayoutNode layoutNode = ComposeUtils3.requireLayoutNode(this.modifierNode.node);
                if (layoutNode.W()) {
                    NodeRectTracker rectManager = OwnerLookup.requireOwner(layoutNode).getRectManager();
                    if (layoutNode.s != -4) {
                        ItemTouchState gen = rectManager.rects;
                        int idx = rectManager.indexOf(layoutNode);
                        long[] arr = (long[]) gen.holder;
                        // The mask clears bits 63 and 60 of the word two slots past the node's
                        // record index and keeps all other bits.
                        arr[idx + 2] = arr[idx + 2] & 0x6FFFFFFFFFFFFFFFL;
                        return;
                    }
                }
                return;
            }
        }
        // Reached when the key has no bucket or its chain did not hold this entry. An entry found
        // in neither list is left unchanged.
        LayoutNodeEntry head2 = owner.detachedHead;
        if (head2 == this) {
            owner.detachedHead = head2.next;
            this.next = null;
            return;
        }
        LayoutNodeEntry prev = head2;
        LayoutNodeEntry first = head2 != null ? head2.next : null;
        while (first != null) {
            if (first == this) {
                if (prev != null) {
                    prev.next = first.next;
                }
                this.next = null;
                return;
            }
            prev = first;
            first = first.next;
        }
    }
}
