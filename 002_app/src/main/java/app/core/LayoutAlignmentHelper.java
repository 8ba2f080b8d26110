/*
 * Collects alignment-line positions for a layout owner and passes layout invalidation up the owner
 * tree. applyAlignment walks from a child coordinator through wrappedBy up to the root's inner
 * coordinator, moving a line value into the root's coordinate space, and resetAlignments rebuilds
 * the map. Mode 0 uses placed coordinators and their layer transforms, and any other mode uses
 * lookahead delegates. The change flags drive both invalidateLayout and the choice of anchorNode.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class LayoutAlignmentHelper {
    public final byte mode;
    public boolean childrenChanged;
    public AlignmentOwner anchorNode;
    public boolean dirty;
    public boolean heightChanged;
    /**
     * Maps each alignment line to its integer position in the root's inner coordinates; a line
     * recorded again is combined through its merger.
     */
    public final HashMap alignments;
    public final AlignmentOwner root;
    public boolean sizeChanged;
    public boolean widthChanged;
    public boolean positionChanged;

    public LayoutAlignmentHelper(AlignmentOwner owner, byte b) {
        this.mode = b;
        this.root = owner;
        this.dirty = true;
        this.alignments = new HashMap();
    }

    public final void applyAlignment(BaseAlignmentLine alignment, int i, LayoutCoordinator coordinator) {
        // The line value seeds both halves of the offset, and the line's type decides at the end
        // which half is kept.
        float start = i;
        // Offsets are packed as two float bit patterns: x in the high half, y in the low half.
        long offset = ((long) Float.floatToRawIntBits(start) << 32) | ((long) Float.floatToRawIntBits(start) & 4294967295L);
        LayoutCoordinator current = coordinator;
        while (true) {
            switch (this.mode) {
                case 0:
                    // A non-identity layer maps the point through its matrix before the
                    // coordinator's own position is added.
                    Layer layer = current.layer;
                    if (layer != null) {
                        LayerImpl layerImpl = (LayerImpl) layer;
                        float[] matrix = layerImpl.matrix();
                        if (!layerImpl.isIdentity) {
                            offset = MatrixMath.mapPoint(offset, matrix);
                        }
                    }
                    offset = UiHelpers6.addOffsets(offset, current.position);
                    break;
                default:
                    LookaheadDelegate lookaheadDelegate = current.lookaheadDelegate();
                    lookaheadDelegate.getClass();
                    long j2 = lookaheadDelegate.position;
                    // The lookahead position holds two ints; each is converted to a float and
                    // repacked so it can be added as an Offset.
                    long x = Float.floatToRawIntBits((int) (j2 >> 32));
                    long y = Float.floatToRawIntBits((int) (j2 & 4294967295L));
                    offset = Offset.plus((y & 4294967295L) | (x << 32), offset);
                    break;
            }
            current = current.wrappedBy;
            current.getClass();
            // Reaching the root's inner coordinator ends the walk, so the chain must lead there; a
            // null wrappedBy throws at the getClass check.
            if (current.equals(this.root.innerCoordinator())) {
                // AlignmentLine instances read the y half and other lines the x half. For example,
                // value 10 seeds (10,10), a coordinator at (5,3) gives (15,13), and an
                // AlignmentLine stores 13.
                int position = Math.round(alignment instanceof AlignmentLine ? Float.intBitsToFloat((int) (offset & 4294967295L)) : Float.intBitsToFloat((int) (offset >> 32)));
                HashMap map = this.alignments;
                if (map.containsKey(alignment)) {
                    // An existing entry is merged with the new position through alignment.merger,
                    // and the merged value replaces it.
                    position = ((Number) alignment.merger.invoke(Integer.valueOf(((Number) MapUtilsKt.getValueOrThrow(alignment, map)).intValue()), Integer.valueOf(position))).intValue();
                }
                map.put(alignment, Integer.valueOf(position));
                return;
            }
            // If an ancestor coordinator defines the same line itself, its value replaces the
            // accumulated offset and the walk continues from there.
            if (getAlignmentMap(current).containsKey(alignment)) {
                float alignmentValue = getAlignmentValue(current, alignment);
                offset = ((long) Float.floatToRawIntBits(alignmentValue) << 32) | ((long) Float.floatToRawIntBits(alignmentValue) & 4294967295L);
            }
        }
    }

    public final Map getAlignmentMap(LayoutCoordinator coordinator) {
        switch (this.mode) {
            case 0:
                return coordinator.measureResult().alignmentLines();
            default:
                LookaheadDelegate lookaheadDelegate = coordinator.lookaheadDelegate();
                lookaheadDelegate.getClass();
                return lookaheadDelegate.measureResult().alignmentLines();
        }
    }

    public final int getAlignmentValue(LayoutCoordinator coordinator, BaseAlignmentLine alignmentLine) {
        switch (this.mode) {
            case 0:
                return coordinator.alignmentValue(alignmentLine);
            default:
                IntrinsicScope intrinsicScope = coordinator.lookaheadDelegate();
                intrinsicScope.getClass();
                return intrinsicScope.alignmentValue(alignmentLine);
        }
    }

    public final boolean hasPendingChange() {
        // heightChanged is not part of this check, although invalidateLayout reacts to it.
        return this.widthChanged || this.positionChanged || this.childrenChanged || this.sizeChanged;
    }

    public final boolean hasAnchorNode() {
        updateAnchorNode();
        return this.anchorNode != null;
    }

    /**
     * Walks up through parentOwner until an owner has no parent, marking each helper dirty and
     * turning the change flags into measure or layout requests.
     */
    public final void invalidateLayout() {
        this.dirty = true;
        AlignmentOwner owner = this.root;
        AlignmentOwner parent = owner.parentOwner();
        if (parent == null) {
            return;
        }
        // A width change makes the parent measure again; position or height changes only ask it
        // for a new layout pass.
        if (this.widthChanged) {
            parent.requestMeasure();
        } else if (this.positionChanged || this.heightChanged) {
            parent.requestLayout();
        }
        if (this.childrenChanged) {
            owner.requestMeasure();
        }
        if (this.sizeChanged) {
            owner.requestLayout();
        }
        parent.alignmentHelper().invalidateLayout();
    }

    /**
     * Children are visited before the root's own lines are copied in, so putAll overwrites any
     * entry already stored under the same line.
     */
    public final void resetAlignments() {
        HashMap map = this.alignments;
        map.clear();
        this.root.forEachChildOwner(new DispatchLambda3(this, (byte) 6));
        map.putAll(getAlignmentMap(this.root.innerCoordinator()));
        this.dirty = false;
    }

    /**
     * Picks the owner where pending changes start: this root if it has changes, else the parent's
     * anchor if that has changes, else the parent's anchor of the current anchor, refreshed first.
     * The anchor is left unchanged when there is no parent, or when the current anchor is null or
     * still pending.
     */
    public final void updateAnchorNode() {
        boolean pending = hasPendingChange();
        AlignmentOwner owner = this.root;
        if (!pending) {
            AlignmentOwner parent = owner.parentOwner();
            if (parent == null) {
                return;
            }
            owner = parent.alignmentHelper().anchorNode;
            if (owner == null || !owner.alignmentHelper().hasPendingChange()) {
                AlignmentOwner anchor = this.anchorNode;
                if (anchor == null || anchor.alignmentHelper().hasPendingChange()) {
                    return;
                }
                AlignmentOwner anchorParent = anchor.parentOwner();
                if (anchorParent != null) {
                    LayoutAlignmentHelper helper = anchorParent.alignmentHelper();
                    if (helper != null) {
                        helper.updateAnchorNode();
                    }
                }
                AlignmentOwner anchorParent2 = anchor.parentOwner();
                if (anchorParent2 != null) {
                    LayoutAlignmentHelper helper2 = anchorParent2.alignmentHelper();
                    if (helper2 != null) {
                        owner = helper2.anchorNode;
                    } else {
                        owner = null;
                    }
                } else {
                    owner = null;
                }
            }
        }
        this.anchorNode = owner;
    }
}
