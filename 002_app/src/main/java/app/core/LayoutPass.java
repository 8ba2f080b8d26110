/*
 * Tracks per-key placement animations for a keyed list across successive measure passes.
 * performMeasure compares each pass's results and key index map with those kept from the previous
 * call in owner and firstIndex. It then queues reordered, newly added and vanished items into four
 * buffers, places them with a running offset, and reinserts tracked items missing from the pass
 * that still need placing. Tracked NodeState entries live in nodeMap, and activeNodes holds the
 * animations still running; every change to activeNodes here is paired with handing job to
 * RemoteSessionLauncher.cancel. applyTo launches springs from recorded offsets, and computeSize
 * bounds the running animations.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LayoutPass {
    // flat map: key -> node visual state tracking
    public final ObjectMap nodeMap;

    // tracked keys not (yet) seen in the current pass
    public final ObjectSet pendingKeys;

    // reordering buffers
    public final ArrayList frontMoves;

    /**
     * Moved items whose previous index was at or after the previous first index; they are placed
     * starting at containerHeight.
     */
    public final ArrayList backMoves;

    /**
     * Tracked items missing from this pass whose index lies before the first index; they are
     * prepended to results.
     */
    public final ArrayList frontAdds;

    /**
     * Tracked items missing from this pass whose index is at or after the first index; they are
     * appended to results.
     */
    public final ArrayList backAdds;

    // animations currently running
    public final ArrayList activeNodes;

    // index of the reference item of the latest positioned list
    public int firstIndex;

    // node invalidated whenever the set of running animations changes
    public DisappearingItemsNode job;

    // key index map of the latest pass, compared against the next pass to detect moves
    public ItemTouchState owner;

    public LayoutPass() {
        long[] emptyLongs = EmptyLongArrays.EMPTY;
        this.nodeMap = new ObjectMap();
        ObjectSet emptySet = EmptyObjectSet.EMPTY;
        this.pendingKeys = new ObjectSet();
        this.frontMoves = new ArrayList();
        this.backMoves = new ArrayList();
        this.frontAdds = new ArrayList();
        this.backAdds = new ArrayList();
        this.activeNodes = new ArrayList();
    }

    /**
     * Moves a node's animations to the given y while keeping placeable 0's x. The constant masks
     * take x from the item's first offset and y from the offset argument, so an item at x 10, y 40
     * moved to 100 gets x 10, y 100. Each non-null animation then records that offset shifted by
     * its own placeable's difference from placeable 0, so the placeables keep their layout
     * relative to each other. The animations array is indexed in step with item.getOffset.
     */
    public static void applyPlacement(LayoutItem item, int offset, NodeState node) {
        long packedOffset = item.getOffset(0);
        int x = (1 & 1) != 0 ? (int) (packedOffset >> 32) : 0;
        int y = (1 & 2) != 0 ? (int) (packedOffset & 0xffffffffL) : offset;
        long newOffset = (((long) x << 32) | ((long) y & 0xffffffffL));
        int index = 0;
        for (AnimatedOffsetState animation : node.animations) {
            int idx = index++;
            if (animation != null) {
                animation.lastOffset = OffsetUtils.add(newOffset, OffsetUtils.subtract(item.getOffset(idx), packedOffset));
            }
        }
    }

    /**
     * Adds the item's size plus padding to the running total in offsetHolder[0] and returns that
     * total, clamped to at least 0; the stored total itself is not clamped. The total persists
     * until the caller resets it, so sizes 30+5 and then 20+0 return 35 and then 55.
     */
    public static int accumulateOffset(int[] offsetHolder, LayoutItem item) {
        item.getClass();
        return Math.max(0, offsetHolder[0] += item.size + item.padding);
    }

    /**
     * Compute bounding box across all active animations.
     */
    public final long computeSize() {
        ArrayList active = this.activeNodes;
        int count = active.size();
        // Packs the largest right edge into the high 32 bits and the largest bottom edge into the
        // low 32 bits, starting from 0, 0 so that negative extents never reduce the result.
        long maxX = 0; // packed
        for (int i = 0; i < count; i++) {
            AnimatedOffsetState anim = (AnimatedOffsetState) active.get(i);
            PlaceableSize scope = anim.scope;
            // Animations without a scope are skipped. An offset of x 0, y 50 with a size of 100 by
            // 30 yields 100, 80 unless another animation reaches further.
            if (scope != null) {
                long offset = anim.lastOffset;
                long size = scope.packedSize;
                int right = (int) (offset >> 32) + (int) (size >> 32);
                int rightMax = (int) (maxX >> 32);
                int x = Math.max(rightMax, right);
                int bottom = (int) (offset & 0xffffffffL) + (int) (size & 0xffffffffL);
                int bottomMax = (int) (maxX & 0xffffffffL);
                int y = Math.max(bottomMax, bottom);
                maxX = ((long) x << 32) | ((long) y & 0xffffffffL);
            }
        }
        return maxX;
    }

    /**
     * Main measure algorithm: diff keyed items against the previous pass, classify moves,
     * additions and disappearing items, place them and start their animations.
     */
    public final void performMeasure(int windowWidth, int dockStart, int dockEnd, ArrayList results, ItemTouchState refOld, TextLineFactory lineFactory, boolean ownerChanged, boolean isAdditive, int containerWidth, int containerHeight, kotlinx.coroutines.CoroutineScope scopeHolder, LayerContext measureScope) {
        // owner still holds the key index map from the previous call, so it is kept as oldRef for
        // move detection. refOld becomes the reference for the next call, even when this call
        // returns early below.
        ItemTouchState oldRef = this.owner;
        this.owner = refOld;

        // --- Guard: release everything when no item carries an animation spec and nothing is tracked ---
        int count = results.size();
        // The scan stops at the first placeable whose debug info is a ValueNode, the marker this
        // code treats as an animation spec.
        boolean hasAnimations = false;
        for (int i = 0; i < count && !hasAnimations; i++) {
            LayoutItem item = (LayoutItem) results.get(i);
            int placeableCount = item.placeables.size();
            for (int p = 0; p < placeableCount; p++) {
                AbstractLayoutNode layoutNode = (AbstractLayoutNode) item.placeables.get(p);
                if (layoutNode.getDebugInfo() instanceof ValueNode) {
                    hasAnimations = true;
                    break;
                }
            }
        }
        ObjectMap map = this.nodeMap;
        // With no spec in this pass and nothing tracked there is nothing to animate or finish, so
        // the pass returns without touching results.
        if (!hasAnimations && map.isEmpty()) {
            this.cancelAll();
            return;
        }

        // The old first index is saved before it is overwritten, because moves are classified
        // against the old value and adds against the new one. An empty results list sets
        // firstIndex to 0.
        int previousFirstIndex = this.firstIndex;
        LayoutItem firstItem = (LayoutItem) kotlin.collections.CollectionsKt.firstOrNull(results);
        this.firstIndex = firstItem != null ? firstItem.index : 0;

        // windowWidth goes into the low 32 bits, the half that applyPlacement and computeSize use
        // as y, so adding id below shifts y only.
        long id = windowWidth & 0xffffffffL;
        // Tracked nodes are refreshed and moves are placed only when the owner changed or the pass
        // is not additive.
        boolean isLookahead = ownerChanged || !isAdditive;

        Object[] keys = map.keys;
        long[] metadata = map.metadata;
        // Each metadata long covers eight slots of one byte each, and last is the index of the
        // final group that is scanned.
        int last = metadata.length - 2;

        // --- Mark every tracked key as pending; keys still present are removed below ---
        if (last >= 0) {
            int _i = 0;
            while (true) {
                long md1 = metadata[_i];
                // Groups failing this test are skipped as a whole. Otherwise each byte below 128
                // marks a slot that the code reads as holding a key, at index group * 8 + slot.
                if ((~md1 << 7 & md1 & 0x8080808080808080L) != 0x8080808080808080L) {
                    // toProcess is 0 for every group before last and 1 on the last group. The
                    // inner loop therefore reads 8 slots per group but 7 on the final one, after
                    // which the outer loop stops; with last 2, groups 0, 1 and 2 read 8, 8 and 7
                    // slots.
                    int toProcess = ~(_i - last) >>> 31;
                    int entry = 8 - toProcess;
                    for (int j = 0; j < entry; ++j) {
                        if ((0xffL & md1) < 128L) {
                            int id1 = (_i << 3) + j;
                            this.pendingKeys.add(keys[id1]);
                        }
                        // Shifts the group so that the next slot's byte sits in the low 8 bits.
                        md1 >>= 8;
                    }
                    if (toProcess != 0) break;
                }
                if (_i == last) break;
                ++_i;
            }
        }

        // --- Main loop: process ALL results for move detection, cancellation, and placement ---
        count = results.size();

        ArrayList active = this.activeNodes;
        ArrayList backMoves = this.backMoves;
        ArrayList frontMoves = this.frontMoves;

        for (int i = 0; i < count; i++) {
            LayoutItem cur = (LayoutItem) results.get(i);
            Object itemKey = cur.key;
            List currentPlaceables = cur.placeables;

            // Keys that remain pending after this loop are tracked but absent from this pass; they
            // are handled after the moves.
            this.pendingKeys.remove(itemKey);

            // items without an animation spec are no longer tracked
            int n = currentPlaceables.size();
            // An item with no spec-bearing placeable stops being tracked, and cancelNode ignores
            // keys that were never tracked.
            int si = 0;
            while (si < n) {
                AbstractLayoutNode sn = (AbstractLayoutNode) currentPlaceables.get(si);
                if (sn.getDebugInfo() instanceof ValueNode) {
                    break;
                }
                ++si;
            }
            if (si >= n) {
                this.cancelNode(itemKey);
                continue;
            }

            NodeState existing = (NodeState) map.get(itemKey);
            // oldIdx is the key's index in the previous map, and the code treats -1 as not
            // present. clean marks an item that is new relative to an existing previous map.
            int oldIdx = oldRef != null ? oldRef.count(itemKey) : -1;
            boolean clean = (oldIdx == -1 && oldRef != null);

            if (existing == null) {
                NodeState created = new NodeState(this);
                NodeState.initialize(created, cur, scopeHolder, measureScope, containerWidth, containerHeight);
                map.put(itemKey, created);
                // A fresh node whose index changed since the previous pass is queued instead of
                // placed now. With a previous first index of 5, old index 3 goes to frontMoves and
                // old index 8 goes to backMoves.
                int curRefIdx = cur.index;

                // new node: reorder or place
                if (curRefIdx != oldIdx && oldIdx != -1) {
                    if (oldIdx < previousFirstIndex) {
                        frontMoves.add(cur);
                    } else {
                        backMoves.add(cur);
                    }
                } else {
                    // Otherwise the node starts at its own current y, and its animations start at
                    // once only when the item was absent from the previous map.
                    long targetOffset = cur.getOffset(0);
                    int offsetValue = (int) (targetOffset & 0xffffffffL);
                    applyPlacement(cur, offsetValue, created);
                    if (clean) {
                        for (AnimatedOffsetState animation : created.animations) {
                            if (animation != null) animation.startAnimation();
                        }
                    }
                }
            } else if (isLookahead) {
                // An already tracked node is refreshed only in lookahead passes; additive passes
                // with an unchanged owner leave it as it is.
                NodeState.initialize(existing, cur, scopeHolder, measureScope, containerWidth, containerHeight);
                for (AnimatedOffsetState animation : existing.animations) {
                    if (animation != null) {
                        long o = animation.lastOffset;
                        // 9223372034707292159L is the packed unspecified offset
                        if (!OffsetUtils.isUnspecified(o, 9223372034707292159L)) {
                            // Specified offsets are shifted by id, which moves the recorded y by
                            // windowWidth before applyTo compares them with the new position.
                            animation.lastOffset = OffsetUtils.add(o, id);
                        }
                    }
                }
                if (clean) {
                    for (AnimatedOffsetState animation : existing.animations) {
                        if (animation == null) continue;
                        // A running animation is taken out of activeNodes, and job is handed to
                        // RemoteSessionLauncher.cancel, before the animation restarts.
                        if (animation.isAnimatingNow()) {
                            active.remove(animation);
                            DisappearingItemsNode job1 = this.job;
                            if (job1 != null) RemoteSessionLauncher.cancel(job1);
                        }
                        animation.startAnimation();
                    }
                }
                // Starts springs for placeables whose offset changed, with running set to false.
                this.applyTo(cur, false);
            }
        }
        // Shared running total for accumulateOffset. It is reset to 0 after each group, so each
        // group stacks from its own base.
        int[] offsetHolder = new int[1];
        // Moves are placed only in lookahead passes that have a previous map; otherwise the move
        // buffers are simply cleared at the end.
        if (isLookahead && oldRef != null) {
            if (!frontMoves.isEmpty()) {
                if (frontMoves.size() > 1) {
                    // Sorted with a comparator built on the previous map; a single item needs no
                    // sort.
                    SortUtils.sortWith(frontMoves, new PlacementComparator(oldRef, (byte) 2));
                }
                int count1 = frontMoves.size();
                for (int k = 0; k < count1; ++k) {
                    LayoutItem item = (LayoutItem) frontMoves.get(k);
                    // Front moves stack upward and end at containerWidth: with a width of 500,
                    // items of size 30 and 20 land at 470 and 450.
                    int offset2 = containerWidth - accumulateOffset(offsetHolder, item);
                    Object node = map.get(item.key);
                    // getClass() requires every queued item to be tracked, and all queued items
                    // were put into the map before being queued.
                    node.getClass();
                    applyPlacement(item, offset2, (NodeState) node);
                    this.applyTo(item, false);
                }
                Arrays.fill(offsetHolder, 0, 1, 0);
            }
            if (!backMoves.isEmpty()) {
                if (backMoves.size() > 1) {
                    SortUtils.sortWith(backMoves, new PlacementComparator(oldRef, (byte) 0));
                }
                int count1 = backMoves.size();
                for (int k = 0; k < count1; ++k) {
                    LayoutItem item = (LayoutItem) backMoves.get(k);
                    int acc = accumulateOffset(offsetHolder, item);
                    int itemSizeCombined = item.size + item.padding;
                    // Back moves stack downward starting at containerHeight: with a height of 800,
                    // sizes 30 and then 20 are placed at 800 and 830.
                    int y = acc + containerHeight - itemSizeCombined;
                    Object node = map.get(item.key);
                    node.getClass();
                    applyPlacement(item, y, (NodeState) node);
                    this.applyTo(item, false);
                }
                Arrays.fill(offsetHolder, 0, 1, 0);
            }
        }
        // The second scan walks the slots the same way as the marking loop, now over the keys that
        // are tracked but absent from this pass.
        Object[] keys2 = this.pendingKeys.keys;
        long[] metadata6 = this.pendingKeys.metadata;
        int last6 = metadata6.length - 2;
        ArrayList backAdds = this.backAdds;
        ArrayList frontAdds = this.frontAdds;
        if (last6 >= 0) {
            int num = 0;
            while (true) {
                long val = metadata6[num];
                if ((~val << 7 & val & 0x8080808080808080L) != 0x8080808080808080L) {
                    int k = ~(num - last6) >>> 31;
                    int binary = 8 - k;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= binary) break;
                        if ((0xffL & val) < 128L) {
                            Object entryId = keys2[(num << 3) + i2];
                            NodeState node = (NodeState) map.get(entryId);
                            if (node != null) {
                                // elapsed is the key's index in refOld, the current map, and the
                                // code treats -1 as the key having left the data.
                                int elapsed = refOld.count(entryId);
                                // fadeCount is capped at 1 and minPlacement at 1 minus that capped
                                // value, so a fadeCount of 3 becomes 1 and leaves minPlacement at
                                // most 0.
                                node.minPlacement = Math.min(1 - (node.fadeCount = Math.min(1, node.fadeCount)), node.minPlacement);
                                if (elapsed != -1) {
                                    ConstraintsHolder our = node.constraints;
                                    our.getClass();
                                    // The key is still in the data but outside this pass, so a
                                    // line is created for its index with the stored constraints
                                    // and flagged inFlight.
                                    LayoutItem neighbor = lineFactory.createLine(elapsed, our.value);
                                    neighbor.inFlight = true;
                                    AnimatedOffsetState[] anims = node.animations;
                                    boolean placementRunning = false;
                                    for (AnimatedOffsetState anim : anims) {
                                        if (anim != null && (Boolean) anim.isExpanded.getValue()) {
                                            placementRunning = true;
                                            break;
                                        }
                                    }
                                    // With no expanded animation and an index equal to the one in
                                    // the previous map, nothing needs to move, so tracking ends.
                                    // Otherwise the node takes the new line and joins frontAdds or
                                    // backAdds by comparing its index with the new firstIndex.
                                    if (!placementRunning && oldRef != null && elapsed == oldRef.count(entryId)) {
                                        this.cancelNode(entryId);
                                    } else { // updateNode — swap in the new neighbor
                                        node.update(neighbor, scopeHolder, measureScope, containerWidth, containerHeight, node.lookaheadSize);
                                        if (elapsed < this.firstIndex) {
                                            frontAdds.add(neighbor);
                                        } else {
                                            backAdds.add(neighbor);
                                        }
                                    }
                                } else { // disappearing path
                                    // The key left the data. Each animation is either finished and
                                    // dropped, or kept running so the item can disappear along
                                    // with it.
                                    AnimatedOffsetState[] anims = node.animations;
                                    boolean stillAnimating = false;
                                    int ai = 0;
                                    for (AnimatedOffsetState animOpt : anims) {
                                        int ai2 = ai++;
                                        if (animOpt == null) continue;

                                        // Animations that are already running keep the node alive
                                        // and are left untouched.
                                        if (animOpt.isAnimatingNow()) {
                                            stillAnimating = true;
                                            continue;
                                        }

                                        // check isRemoving state
                                        boolean removing = (Boolean) animOpt.isRemoving.getValue();
                                        if (removing) {
                                            // animation marked for removal: stop it and null slot
                                            animOpt.stopAnimation();
                                            node.animations[ai2] = null;
                                            active.remove(animOpt);
                                            DisappearingItemsNode job2 = this.job;
                                            if (job2 != null) RemoteSessionLauncher.cancel(job2);
                                        } else {
                                            // non-removing animation: ensure state advances
                                            PlaceableSize scope7 = animOpt.scope;
                                            if (scope7 != null) {
                                                ResultProvider endSpring = animOpt.endSpring;
                                                if (!animOpt.isAnimatingNow() && endSpring != null) {
                                                    animOpt.isStarting.setValue(Boolean.TRUE);
                                                    // Starts the end spring on the animation's
                                                    // dispatcher after setting isStarting, and only when
                                                    // the animation is not already running.
                                                    CoroutineUtils.launch(animOpt.dispatcher, null, null, new SwitchedSuspendLambda(animOpt, endSpring, scope7, null, (byte) 11), 3);
                                                }
                                            }
                                            // reevaluate state or remove if done
                                            if (animOpt.isAnimatingNow()) {
                                                // A running animation joins activeNodes and job is
                                                // signalled; an animation that did not start is
                                                // stopped and its slot is cleared.
                                                active.add(animOpt);
                                                DisappearingItemsNode job3 = this.job;
                                                if (job3 != null) RemoteSessionLauncher.cancel(job3);
                                                stillAnimating = true;
                                            } else {
                                                animOpt.stopAnimation();
                                                node.animations[ai2] = null;
                                            }
                                        }
                                    }
                                    // Once no animation of the node remains running, the node is
                                    // removed from tracking.
                                    if (!stillAnimating) {
                                        this.cancelNode(entryId);
                                    }
                                }
                            }
                        }
                        val >>= 8;
                        ++i2;
                    }
                    if (k != 0) break;
                }
                if (num == last6) break;
                ++num;
            }
        }
        // Front adds stack upward from a base. The base is the first result's y when the owner
        // changed, otherwise the node's targetOffset. The accumulated size is subtracted from it.
        if (!frontAdds.isEmpty()) {
            if (frontAdds.size() > 1) {
                SortUtils.sortWith(frontAdds, new PlacementComparator(refOld, (byte) 3));
            }
            int count2 = frontAdds.size();
            for (int k = 0; k < count2; ++k) {
                LayoutItem item = (LayoutItem) frontAdds.get(k);
                Object node = map.get(item.key);
                node.getClass();
                NodeState state = (NodeState) node;
                int acc = accumulateOffset(offsetHolder, item);
                int width2;
                if (ownerChanged) {
                    LayoutItem nearest = (LayoutItem) kotlin.collections.CollectionsKt.first(results);
                    long packed = nearest.getOffset(0);
                    width2 = (int) (packed & 0xffffffffL);
                } else {
                    width2 = state.targetOffset;
                }
                // With a base of 200, sizes 30 and then 20 place the items at 170 and 150.
                width2 -= acc;
                item.place(width2, dockStart, dockEnd);
                // Springs from the recorded offsets start only in lookahead passes, with running
                // set to true.
                if (isLookahead) {
                    this.applyTo(item, true);
                }
            }
            Arrays.fill(offsetHolder, 0, 1, 0);
        }
        if (!backAdds.isEmpty()) {
            if (backAdds.size() > 1) {
                SortUtils.sortWith(backAdds, new PlacementComparator(refOld, (byte) 1));
            }
            int count2 = backAdds.size();
            for (int k = 0; k < count2; ++k) {
                LayoutItem item = (LayoutItem) backAdds.get(k);
                Object node = map.get(item.key);
                node.getClass();
                NodeState state = (NodeState) node;
                int acc = accumulateOffset(offsetHolder, item);
                int itemSize2 = item.size + item.padding;
                // Each back add starts at its node's targetPosition, and later items shift down by
                // the preceding sizes: a targetPosition of 600 with sizes 30 and then 20 gives 600
                // and 630.
                int width2 = state.targetPosition - itemSize2;
                item.place(width2 + acc, dockStart, dockEnd);
                if (isLookahead) {
                    this.applyTo(item, true);
                }
            }
        }
        // frontAdds were placed upward from the base, so reversing puts the highest-placed item
        // first and keeps the prepended items in ascending position.
        Collections.reverse(frontAdds);
        results.addAll(0, frontAdds);
        results.addAll(backAdds);
        // Buffers and pending keys are emptied for the next call, while results keeps the added
        // items.
        frontMoves.clear();
        backMoves.clear();
        frontAdds.clear();
        backAdds.clear();
        this.pendingKeys.clear();
    }

    /**
     * Cancel all nodes and their active animations.
     */
    public final void cancelAll() {
        ObjectMap map = this.nodeMap;
        // Stops every animation of every tracked node, walking the map slots as performMeasure
        // does, then empties the map; an empty map returns at once.
        if (!map.isNotEmpty()) return;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int last = metadata.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long md = metadata[i];
                long bits = ~md << 7 & md & 0x8080808080808080L;
                if (bits != 0x8080808080808080L) {
                    int toProcess = ~(i - last) >>> 31;
                    int entryCount = 8 - toProcess;
                    for (int j = 0; j < entryCount; ++j) {
                        long _vo = 0xffL & md;
                        if (_vo < 128L) {
                            int index = (i << 3) + j;
                            NodeState nodeState = (NodeState) values[index];
                            AnimatedOffsetState[] animations = nodeState.animations;
                            for (AnimatedOffsetState animation : animations) {
                                if (animation != null) animation.stopAnimation();
                            }
                        }
                        md >>= 8;
                    }
                    if (toProcess != 0) break;
                }
                if (i == last) break;
                ++i;
            }
        }
        map.clear();
    }

    /**
     * Remove a single node by key and stop its animations.
     */
    public final void cancelNode(Object key) {
        // Removes the node and stops its animations; an unknown key does nothing.
        NodeState removed = (NodeState) this.nodeMap.remove(key);
        if (removed != null) {
            AnimatedOffsetState[] animations = removed.animations;
            for (AnimatedOffsetState animation : animations) {
                if (animation != null) animation.stopAnimation();
            }
        }
    }

    /**
     * Start placement animations for the item's placeables whose offset changed
     * since the last pass, then remember the new offsets.
     */
    public final void applyTo(LayoutItem item, boolean running) {
        Object nodeKey = item.key;
        Object nodeState = this.nodeMap.get(nodeKey);
        // The item must already be tracked: getClass() throws NullPointerException for a key that
        // is missing from nodeMap.
        nodeState.getClass();
        NodeState state = (NodeState) nodeState;

        AnimatedOffsetState[] animations = state.animations;
        int index = 0;
        for (AnimatedOffsetState animation : animations) {
            int i = index++;
            if (animation == null) continue;

            long targetOffset = item.getOffset(i);
            long _delta = animation.lastOffset;
            long staticOffset = 9223372034707292159L;
            // Nothing animates on a first placement, when lastOffset still holds the unspecified
            // value, or when the second isUnspecified check against the new target holds.
            if (!OffsetUtils.isUnspecified(_delta, staticOffset) && !OffsetUtils.isUnspecified(_delta, targetOffset)) {
                // With a recorded y of 100 and a new y of 140, the delta is 40. The displayed
                // offset is moved back by that delta from its current target, and a
                // WorkflowSuspendLambda is launched with the spring and the adjusted value.
                long delta = OffsetUtils.subtract(targetOffset, _delta);
                ResultProvider spring = animation.spring;
                if (spring != null) {
                    long adjusted = OffsetUtils.subtract(((OffsetUtils) animation.targetOffsetState.getValue()).packedValue, delta);
                    animation.setOffset(adjusted);
                    animation.isExpanded.setValue(Boolean.TRUE);
                    // running is true when the call comes from added items and false when it comes
                    // from moves and refreshes.
                    animation.isRunning = running;
                    CoroutineUtils.launch(animation.dispatcher, null, null, new WorkflowSuspendLambda(animation, spring, adjusted, null), 3);
                }
            }
            // The new offset is recorded even when there is no spring, so the next pass compares
            // against it.
            animation.lastOffset = targetOffset;
        }
    }
}
