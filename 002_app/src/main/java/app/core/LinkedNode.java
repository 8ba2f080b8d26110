/*
 * Node of a concurrent doubly linked list. Its next and prev links are volatile fields, read and
 * written through Unsafe at offsets resolved once in the static initializer. Subclasses decide
 * through isLive which nodes resolve skips. getNext reports a next link that holds the
 * CLOSED_STATE marker as null, so a closed node counts as the end of the list.
 */
package app.core;

import unnamed.UnsafeAccess;

public abstract class LinkedNode {
    public static final int FLAGS;
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    
    public LinkedNode(final SegmentNode prev) {
        this._prev$volatile = prev;
    }
    
    static {
        // A missing field throws here, and rethrow passes the checked exception on unchanged, so
        // class initialization fails.
        try {
            FLAGS = 0;
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LinkedNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LinkedNode.class.getDeclaredField("_prev$volatile"));
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Casting to the generic type lets a checked Throwable be thrown without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
    
    /**
     * Once prev is null, resolve never links a new predecessor into this node, because it keeps a
     * null prev as null.
     */
    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, LinkedNode.PREV_OFFSET, null);
    }
    
    public final LinkedNode getNext() {
        final Object object = UnsafeAccess.UNSAFE.getObjectVolatile(this, LinkedNode.NEXT_OFFSET);
        LinkedNode linkedNode;
        if (object == ComposeScreenA.CLOSED_STATE) {
            linkedNode = null;
        }
        else {
            linkedNode = (LinkedNode)object;
        }
        return linkedNode;
    }
    
    public abstract boolean isLive();
    
    // Bypasses neighbouring nodes for which isLive() holds, retrying while they change concurrently.
    public final void resolve() {
        if (this.getNext() == null) {
            return;
        }
        retry:
        while (true) {
            LinkedNode linkedNode = (LinkedNode)UnsafeAccess.UNSAFE.getObjectVolatile(this, LinkedNode.PREV_OFFSET);
            while (linkedNode != null && linkedNode.isLive()) {
                linkedNode = (LinkedNode)UnsafeAccess.UNSAFE.getObjectVolatile(linkedNode, LinkedNode.PREV_OFFSET);
            }
            LinkedNode next = this.getNext();
            // The forward walk stops at the first neighbour that fails isLive or whose own next is
            // null, so the last node is kept even when isLive holds for it.
            while (true) {
                final LinkedNode linkedNode2 = next;
                if (linkedNode2.isLive()) {
                    next = linkedNode2.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    final Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(linkedNode2, LinkedNode.PREV_OFFSET);
                    final LinkedNode newPrev = (objectVolatile == null) ? null : linkedNode;
                    do {
                        // On success, the predecessor that was found is pointed forward to
                        // linkedNode2, joining the two ends; if either end has meanwhile become
                        // one to bypass, the whole walk restarts.
                        if (UnsafeAccess.UNSAFE.compareAndSwapObject(linkedNode2, LinkedNode.PREV_OFFSET, objectVolatile, newPrev)) {
                            if (linkedNode != null) {
                                UnsafeAccess.UNSAFE.putObjectVolatile(linkedNode, LinkedNode.NEXT_OFFSET, linkedNode2);
                            }
                            if (linkedNode2.isLive() && linkedNode2.getNext() != null || linkedNode != null && linkedNode.isLive()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (UnsafeAccess.UNSAFE.getObjectVolatile(linkedNode2, LinkedNode.PREV_OFFSET) == objectVolatile);
                }
            }
        }
    }
}
