/*
 * Keeps a range from start to end together with a TextPaint2 tree of packed intervals, and shifts
 * those intervals when the range grows at either end. extendEnd and extendStart follow the same
 * steps. They walk the tree to collect the nodes overlapping the moved boundary, then rewrite each
 * packed interval so that endpoints on or inside the boundary snap to a position chosen by two
 * flag bits. Intervals that become empty are dropped, and nodes whose start would break tree order
 * are unlinked and re-inserted. Only then does the range field itself move.
 */
package app.core;

public final class RangeSet {
    public final boolean lenient;
    public final TextPaint2 nodes;
    public int start;
    public int end;

    public RangeSet(RangeSet source, boolean lenient) {
        this.lenient = lenient;
        // The source tree is flushed before the copying constructor reads it; with no source the
        // tree starts empty and the range defaults to 0..1000.
        if (source != null) {
            source.nodes.flush();
        }
        this.nodes = source != null ? new TextPaint2(source.nodes) : new TextPaint2(null);
        if (source != null) {
            this.start = source.start;
            this.end = source.end;
        } else {
            this.start = 0;
            this.end = 1000;
        }
    }

    /**
     * Example: with start 0 and end 10, extendEnd(5) gives oldEnd 10 and newEnd 15. An interval
     * 3..10 ends on the old end and becomes 3..15. An interval 0..10 would become exactly 0..15,
     * the whole range, so it is collapsed to empty and removed.
     */
    public final void extendEnd(int delta) {
        if (delta == 0) {
            return;
        }
        int oldEnd = this.end;
        int newEnd = oldEnd + delta;
        TextPaint2 textPaint2 = this.nodes;
        NodeIndexList found = textPaint2.scratchList();
        int nil = textPaint2.nil;
        int root = textPaint2.root;
        // The walk is skipped when the tree is empty, when no stored end reaches oldEnd, or when
        // every start lies past newEnd.
        if (root != nil && textPaint2.subtreeMaxEnd(root) >= oldEnd && textPaint2.subtreeMinStart(textPaint2.root) <= newEnd) {
            // In-order walk collecting the nodes that overlap [oldEnd, newEnd]:
            // state 0 descends left, state 1 visits the node, state 2 climbs up.
            int x = textPaint2.root;
            int state = 0;
            while (true) {
                if (x == nil) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // Climbing from a left child makes the parent the next node visited;
                            // climbing from a right child keeps climbing; stepping above the root
                            // sets x to nil and ends the loop.
                            if (textPaint2.parent(x) != nil) {
                                boolean cameFromLeft = x == textPaint2.left(textPaint2.parent(x));
                                state = 2;
                                if (cameFromLeft) {
                                    state = 1;
                                }
                            }
                            x = textPaint2.parent(x);
                        }
                    } else {
                        if (textPaint2.start(x) <= newEnd && textPaint2.end(x) >= oldEnd) {
                            found.add(x);
                        }
                        // The right subtree is entered only when its max end and min start show it
                        // can still hold an overlapping interval.
                        if (textPaint2.right(x) == nil || textPaint2.subtreeMaxEnd(textPaint2.right(x)) < oldEnd || textPaint2.subtreeMinStart(textPaint2.right(x)) > newEnd) {
                            state = 2;
                        } else {
                            x = textPaint2.right(x);
                            state = 0;
                        }
                    }
                } else if (textPaint2.left(x) == nil || textPaint2.subtreeMaxEnd(textPaint2.left(x)) < oldEnd) {
                    state = 1;
                } else {
                    x = textPaint2.left(x);
                }
            }
        }
        // Shift the collected intervals; nodes that fall out of order are re-inserted below.
        int size = found.size;
        // lastStart holds the start of the last node left in place, seeded with oldEnd; a later
        // node may stay in place only if its new start is not below it.
        int lastStart = oldEnd;
        int reinsertCount = 0;
        for (int index = 0; index < size; index++) {
            int node = found.get(index);
            long interval = textPaint2.interval(node);
            int currentEnd = this.end;
            int shiftedStart;
            // A start on the old end moves to newEnd. A start after it, up to newEnd, goes to
            // this.start when the sign-bit flag is set and to newEnd when it is clear. Any other
            // start is kept.
            if (UiUtilsKt.getHighInt(interval) != currentEnd) {
                int intervalStart = UiUtilsKt.getHighInt(interval);
                if (currentEnd > intervalStart || intervalStart > newEnd) {
                    shiftedStart = UiUtilsKt.getHighInt(interval);
                } else if (UiUtilsKt.isSignBitSet(interval)) {
                    shiftedStart = this.start;
                } else {
                    shiftedStart = newEnd;
                }
            } else {
                shiftedStart = newEnd;
            }
            // The end is the low 31 bits. An end on the old end moves to newEnd; an end after it,
            // up to newEnd, moves to newEnd when bit 31 is set and to this.start when it is clear.
            int shiftedEnd = (int) (interval & 0x7fffffffL);
            int currentEnd2 = this.end;
            if (shiftedEnd != currentEnd2) {
                if (currentEnd2 <= shiftedEnd && shiftedEnd <= newEnd) {
                    if (!UiUtilsKt.isBit31Set(interval)) {
                        shiftedEnd = this.start;
                    } else {
                        shiftedEnd = newEnd;
                    }
                }
            } else {
                shiftedEnd = newEnd;
            }
            long updated;
            // A non-empty result keeps both flags unless it spans exactly this.start..newEnd. That
            // case, and any empty or inverted result, collapses to shiftedStart..shiftedStart with
            // the flags cleared.
            if (shiftedStart < shiftedEnd && (shiftedStart != this.start || shiftedEnd != newEnd)) {
                updated = UiUtilsKt.packIntsWithFlags(shiftedStart, shiftedEnd, UiUtilsKt.isSignBitSet(interval), UiUtilsKt.isBit31Set(interval));
            } else {
                updated = UiUtilsKt.packIntsWithFlags(shiftedStart, shiftedStart, false, false);
            }
            int previousStart = textPaint2.start(node);
            // The packed interval sits at slot node + 2 of the tree's data, and updateNode follows
            // so the tree refreshes what it keeps for that node.
            textPaint2.data.set(node + 2, updated);
            textPaint2.updateNode(node);
            int intervalStart = UiUtilsKt.getHighInt(updated);
            // Empty intervals are unlinked and their node released. A node whose new start is not
            // below lastStart, not past newEnd, and either unchanged or previously at or after
            // oldEnd stays in place. Every other node is unlinked and queued for re-insertion.
            if (intervalStart >= ((int) (updated & 0x7fffffffL))) {
                textPaint2.remove(node);
                textPaint2.release(node);
            } else if (intervalStart >= lastStart && intervalStart <= newEnd && (intervalStart == previousStart || previousStart >= oldEnd)) {
                lastStart = intervalStart;
            } else {
                textPaint2.remove(node);
                // The queue reuses the front of the scratch list; reinsertCount never exceeds
                // index, so no unread entry is overwritten.
                found.set(reinsertCount, found.get(index));
                reinsertCount++;
            }
        }
        for (int i = 0; i < reinsertCount; i++) {
            int node = found.get(i);
            // Each queued node is reset as a fresh leaf (color 0, bounds from its updated
            // interval, no children) before insert places it again.
            textPaint2.setColor(node, 0);
            textPaint2.setBounds(node, textPaint2.interval(node));
            textPaint2.setLeft(node, nil);
            textPaint2.setRight(node, nil);
            textPaint2.insert(node);
        }
        found.size = 0;
        textPaint2.finishUpdate();
        // end changes only now because the loop above reads this.end as the old end.
        this.end += delta;
    }

    /**
     * Example: with start 10 and end 20, extendStart(4) gives newStart 6. An interval 10..15
     * starts on the old start and becomes 6..15. An interval 10..20 would become 6..20, the whole
     * range, so it is collapsed and removed.
     */
    public final void extendStart(int delta) {
        if (delta == 0) {
            return;
        }
        int oldStart = this.start;
        int newStart = oldStart - delta;
        TextPaint2 textPaint2 = this.nodes;
        NodeIndexList found = textPaint2.scratchList();
        int nil = textPaint2.nil;
        int root = textPaint2.root;
        if (root != nil && textPaint2.subtreeMaxEnd(root) >= newStart && textPaint2.subtreeMinStart(textPaint2.root) <= oldStart) {
            // In-order walk collecting the nodes that overlap [newStart, oldStart]:
            // state 0 descends left, state 1 visits the node, state 2 climbs up.
            int x = textPaint2.root;
            int state = 0;
            while (true) {
                if (x == nil) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            if (textPaint2.parent(x) != nil) {
                                boolean cameFromLeft = x == textPaint2.left(textPaint2.parent(x));
                                state = 2;
                                if (cameFromLeft) {
                                    state = 1;
                                }
                            }
                            x = textPaint2.parent(x);
                        }
                    } else {
                        if (textPaint2.start(x) <= oldStart && textPaint2.end(x) >= newStart) {
                            found.add(x);
                        }
                        if (textPaint2.right(x) == nil || textPaint2.subtreeMaxEnd(textPaint2.right(x)) < newStart || textPaint2.subtreeMinStart(textPaint2.right(x)) > oldStart) {
                            state = 2;
                        } else {
                            x = textPaint2.right(x);
                            state = 0;
                        }
                    }
                } else if (textPaint2.left(x) == nil || textPaint2.subtreeMaxEnd(textPaint2.left(x)) < newStart) {
                    state = 1;
                } else {
                    x = textPaint2.left(x);
                }
            }
        }
        // Shift the collected intervals; nodes that fall out of order are re-inserted below.
        int size = found.size;
        // Seeded with newStart, the lowest start a node left in place may have.
        int lastStart = newStart;
        int reinsertCount = 0;
        for (int index = 0; index < size; index++) {
            int node = found.get(index);
            long interval = textPaint2.interval(node);
            int currentStart = this.start;
            int shiftedStart;
            // A start on the old start moves to newStart. A start from newStart up to just below
            // the old start goes to this.end when the sign-bit flag is clear and to newStart when
            // it is set. Others are kept.
            if (UiUtilsKt.getHighInt(interval) != currentStart) {
                int intervalStart = UiUtilsKt.getHighInt(interval);
                if (newStart > intervalStart || intervalStart >= currentStart) {
                    shiftedStart = UiUtilsKt.getHighInt(interval);
                } else if (!UiUtilsKt.isSignBitSet(interval)) {
                    shiftedStart = this.end;
                } else {
                    shiftedStart = newStart;
                }
            } else {
                shiftedStart = newStart;
            }
            // An end on the old start moves to newStart; an end from newStart up to just below the
            // old start goes to this.end when bit 31 is set and to newStart otherwise.
            int shiftedEnd = (int) (interval & 0x7fffffffL);
            int currentStart2 = this.start;
            if (shiftedEnd != currentStart2) {
                if (newStart <= shiftedEnd && shiftedEnd < currentStart2) {
                    if (UiUtilsKt.isBit31Set(interval)) {
                        shiftedEnd = this.end;
                    } else {
                        shiftedEnd = newStart;
                    }
                }
            } else {
                shiftedEnd = newStart;
            }
            long updated;
            if (shiftedStart < shiftedEnd && (shiftedStart != newStart || shiftedEnd != this.end)) {
                updated = UiUtilsKt.packIntsWithFlags(shiftedStart, shiftedEnd, UiUtilsKt.isSignBitSet(interval), UiUtilsKt.isBit31Set(interval));
            } else {
                updated = UiUtilsKt.packIntsWithFlags(shiftedStart, shiftedStart, false, false);
            }
            int previousStart = textPaint2.start(node);
            textPaint2.data.set(node + 2, updated);
            textPaint2.updateNode(node);
            int intervalStart = UiUtilsKt.getHighInt(updated);
            if (intervalStart >= ((int) (updated & 0x7fffffffL))) {
                textPaint2.remove(node);
                textPaint2.release(node);
            } else if (intervalStart >= lastStart && intervalStart <= oldStart && (intervalStart == previousStart || previousStart >= newStart)) {
                lastStart = intervalStart;
            } else {
                textPaint2.remove(node);
                found.set(reinsertCount, found.get(index));
                reinsertCount++;
            }
        }
        for (int i = 0; i < reinsertCount; i++) {
            int node = found.get(i);
            textPaint2.setColor(node, 0);
            textPaint2.setBounds(node, textPaint2.interval(node));
            textPaint2.setLeft(node, nil);
            textPaint2.setRight(node, nil);
            textPaint2.insert(node);
        }
        found.size = 0;
        textPaint2.finishUpdate();
        // start moves last because the loop compares against this.start as the old start.
        this.start -= delta;
    }

    public final int length() {
        return this.end - this.start;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof RangeSet) && this.start == ((RangeSet) other).start && this.end == ((RangeSet) other).end && this.nodes.equals(((RangeSet) other).nodes));
    }

    @Override
    public final int hashCode() {
        return (((this.nodes.hashCode() * 31) + this.start) * 31) + this.end;
    }
}
