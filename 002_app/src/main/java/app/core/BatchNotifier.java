/*
 * Keeps a tree of HitNode entries, one per attached modifier node on a pointer's path, and routes
 * pointer events through it. dispatch merges a root-to-leaf path for one pointer id into the tree
 * under roots. notifyNode sends an event to every top-level child in a main pass and then a final
 * pass. flush and remove cancel nodes. While notifyNode is dispatching, flush and remove only
 * record their request in the pending flags and pendingRemovals, and notifyNode replays them after
 * both passes and cleanUp.
 */
package app.core;

import androidx.compose.ui.Modifier;

import java.util.List;

import app.core.p44;

public final class BatchNotifier {
    /**
     * Set only from the start of the two passes in notifyNode until after cleanUp. While it is
     * true, flush and remove defer their work.
     */
    public boolean dispatching;
    public boolean flushPending;
    public boolean removeAllPending;
    public boolean removePending;
    /**
     * Nodes whose removal was requested during dispatch, replayed in insertion order by
     * notifyNode.
     */
    public final InteractionBuffer pendingRemovals = new InteractionBuffer();
    public final HitNodeParent roots = new HitNodeParent();
    /**
     * Per-pointer lists of nodes touched in a bottomToTop dispatch. They are filled and emptied
     * within a single dispatch call.
     */
    public final PointerNodeMap listeners = new PointerNodeMap(10);
    public final p44 owner;

    public BatchNotifier(p44 owner) {
        this.owner = owner;
    }

    /**
     * Walks changes from the top level downward, skipping detached nodes. Example: with the tree
     * root→A→X and changes [A, B, C], A matches and gains the pointer id. B finds no match, so
     * merging stops, and B and C are created as a new chain under A while X stays in place.
     */
    public final void dispatch(long pointerId, List changes, boolean bottomToTop) {
        int size = changes.size();
        boolean merging = true;
        HitNodeParent root = this.roots;
        HitNodeParent parent = root;
        for (int i = 0; i < size; i++) {
            Modifier.Node modifierNode = (Modifier.Node) changes.get(i);
            if (modifierNode.attached) {
                // Every attached node gets a fresh detach listener tied to this notifier, whether
                // or not a tree entry already exists for it.
                modifierNode.detachListener = new DispatchTask3(this, modifierNode, (byte) 14);
                HitNode node = null;
                // reuse a matching child only while every earlier level matched too
                if (merging) {
                    Object[] objArr = parent.children.elements;
                    int size2 = parent.children.size;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= size2) {
                            break;
                        }
                        if (((HitNode) objArr[i2]).modifierNode.equals(modifierNode)) {
                            node = (HitNode) objArr[i2];
                            break;
                        }
                        i2++;
                    }
                    // After one level misses, the rest of the path is always built from new nodes,
                    // even if an equal node exists deeper in the tree.
                    if (node == null) {
                        merging = false;
                    }
                }
                if (node != null) {
                    node.matched = true;
                    node.pointerIds.add(pointerId);
                    if (bottomToTop) {
                        PointerNodeMap listenerMap = this.listeners;
                        InteractionBuffer hits = (InteractionBuffer) listenerMap.get(pointerId);
                        if (hits == null) {
                            hits = new InteractionBuffer();
                            listenerMap.put(pointerId, hits);
                        }
                        hits.add(node);
                    }
                } else {
                    HitNode newNode = new HitNode(modifierNode);
                    newNode.pointerIds.add(pointerId);
                    if (bottomToTop) {
                        PointerNodeMap listenerMap2 = this.listeners;
                        InteractionBuffer hits2 = (InteractionBuffer) listenerMap2.get(pointerId);
                        if (hits2 == null) {
                            hits2 = new InteractionBuffer();
                            listenerMap2.put(pointerId, hits2);
                        }
                        hits2.add(newNode);
                    }
                    NodeVector children = parent.children;
                    children.add(newNode);
                    node = newNode;
                }
                // The next entry in changes is matched or attached under this node, so list order
                // sets depth.
                parent = node;
            }
        }
        // Once the path is built, each pointer's collected nodes are passed, with its id, to
        // removeInvalid on every top-level child.
        if (bottomToTop) {
            PointerNodeMap listenerMap3 = this.listeners;
            long[] keys = listenerMap3.keys;
            Object[] values = listenerMap3.values;
            long[] metadata = listenerMap3.metadata;
            int length = metadata.length - 2;
            // walk the occupied slots of the map's hash table, eight per metadata word
            if (length >= 0) {
                int i3 = 0;
                while (true) {
                    long group = metadata[i3];
                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                        // i4 is 8 for each group before the last. At i3 == length, ~0 >>> 31 is 1,
                        // so only 7 slots are read there, and a short group ends the walk.
                        int i4 = 8 - (~(i3 - length) >>> 31);
                        for (int i5 = 0; i5 < i4; i5++) {
                            if ((255 & group) < 128) {
                                int i6 = (i3 << 3) + i5;
                                long key = keys[i6];
                                InteractionBuffer hits3 = (InteractionBuffer) values[i6];
                                NodeVector rootChildren = root.children;
                                Object[] objArr3 = rootChildren.elements;
                                int size3 = rootChildren.size;
                                for (int i7 = 0; i7 < size3; i7++) {
                                    ((HitNode) objArr3[i7]).removeInvalid(key, hits3);
                                }
                            }
                            group >>= 8;
                        }
                        if (i4 != 8) {
                            break;
                        }
                    }
                    if (i3 == length) {
                        break;
                    } else {
                        i3++;
                    }
                }
            }
        }
        // Cleared on every call, so no entries carry over from one dispatch to the next.
        this.listeners.clear();
    }

    /**
     * Returns false without dispatching when root.buildCache rejects the event's changes.
     * Otherwise every top-level child gets dispatchMain and then dispatchFinal, with no early
     * exit. The result is true if any call in either pass reported handled.
     */
    public final boolean notifyNode(io.sentry.android.core.n1 event, boolean isMainPointer) {
        HitNodeParent root = this.roots;
        NodeVector children = root.children;
        if (!root.buildCache((PointerChanges) event.o_3, this.owner, event, isMainPointer)) {
            return false;
        }
        this.dispatching = true;
        Object[] objArr = children.elements;
        int size = children.size;
        boolean mainHandled = false;
        for (int i = 0; i < size; i++) {
            boolean handled = ((HitNode) objArr[i]).dispatchMain(event, isMainPointer);
            // The nested branches reduce to mainHandled = mainHandled || handled. The final pass
            // below follows the same pattern.
            if (!handled && !mainHandled) {
                mainHandled = false;
                if (!handled && !mainHandled) {
                    mainHandled = false;
                } else {
                    mainHandled = true;
                }
            } else {
                mainHandled = true;
            }
        }
        Object[] objArr2 = children.elements;
        int size2 = children.size;
        boolean finalHandled = false;
        for (int i2 = 0; i2 < size2; i2++) {
            boolean handled = ((HitNode) objArr2[i2]).dispatchFinal(event);
            if (!handled && !finalHandled) {
                finalHandled = false;
                if (!handled && !finalHandled) {
                    finalHandled = false;
                } else {
                    finalHandled = true;
                }
            } else {
                finalHandled = true;
            }
        }
        // Deferred work runs only after cleanUp and after dispatching is reset, so the replayed
        // remove and flush calls act at once instead of queueing again.
        root.cleanUp(event);
        this.dispatching = false;
        // Queued nodes are removed in the order they were queued, then the queue is emptied.
        if (this.removeAllPending) {
            this.removeAllPending = false;
            InteractionBuffer interactionBuffer = this.pendingRemovals;
            int i3 = interactionBuffer.size;
            for (int i4 = 0; i4 < i3; i4++) {
                remove((Modifier.Node) interactionBuffer.get(i4));
            }
            interactionBuffer.clear();
        }
        if (this.flushPending) {
            this.flushPending = false;
            flush();
        }
        if (this.removePending) {
            this.removePending = false;
            root.children.clear();
        }
        if (!finalHandled && !mainHandled) {
            return false;
        }
        return true;
    }

    /**
     * During dispatch this only sets flushPending. Otherwise it cancels every top-level child and
     * clears the root's children. If removePending is set, the children are kept for notifyNode to
     * clear.
     */
    public final void flush() {
        if (this.dispatching) {
            this.flushPending = true;
            return;
        }
        HitNodeParent root = this.roots;
        NodeVector children = root.children;
        Object[] objArr = children.elements;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            ((HitNode) objArr[i]).cancel();
        }
        if (this.removePending) {
            this.removePending = true;
        } else {
            root.children.clear();
        }
    }

    /**
     * Searches the whole tree depth-first, using root.stack as an explicit stack. Each child whose
     * modifierNode equals node is taken out of its parent and cancelled, and its subtree is not
     * searched. Other children are pushed for later search.
     */
    public final void remove(Modifier.Node node) {
        if (this.dispatching) {
            this.removeAllPending = true;
            this.pendingRemovals.add(node);
            return;
        }
        HitNodeParent root = this.roots;
        InteractionBuffer stack = root.stack;
        stack.clear();
        stack.add(root);
        while (stack.isNotEmpty()) {
            HitNodeParent parent = (HitNodeParent) stack.removeAt(stack.size - 1);
            int i = 0;
            while (true) {
                NodeVector children = parent.children;
                if (i >= children.size) {
                    break;
                }
                HitNode child = (HitNode) children.elements[i];
                if (child.modifierNode.equals(node)) {
                    // i is not advanced after a removal, so the same index is read again on the
                    // next pass.
                    parent.children.remove(child);
                    child.cancel();
                } else {
                    stack.add(child);
                    i++;
                }
            }
        }
    }
}
