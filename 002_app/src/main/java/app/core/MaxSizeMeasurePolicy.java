/*
 * Measure policy with separate results for a lookahead pass and a normal pass. The four intrinsic
 * methods return the largest value the children report, or 0 with no children. c measures every
 * child with the same constraints, measuring first the children flagged lookahead in their
 * NodeData. In the normal pass the size is the largest counted child; in the lookahead pass it is
 * that of a flagged child. c then stores placeables and size in that pass's fields and lays out
 * through that pass's OffsetFunction, and the normal pass also writes the packed size into the
 * state of the SourceStrategy given at construction.
 */
package app.core;

import java.util.List;

import app.core.gs4;
import app.core.ks4;
import app.core.ls4;
import app.core.ms4;
import app.core.qi5;

public final class MaxSizeMeasurePolicy implements ks4 {
    /**
     * Filled by c when scope.l0() returns true, together with lookaheadWidth and lookaheadHeight.
     */
    public AbstractLayoutNode[] lookaheadPlaceables;
    public int lookaheadWidth;
    public int lookaheadHeight;
    public final SourceStrategy scope;
    public final OffsetFunction lookaheadLayoutHandler;
    /**
     * Filled by c in the normal pass, together with width and height.
     */
    public AbstractLayoutNode[] placeables;
    public int width;
    public int height;
    public final OffsetFunction layoutHandler;

    public MaxSizeMeasurePolicy(SourceStrategy scope) {
        this.scope = scope;
        // Each handler is built with this policy and a kind byte. c hands lookaheadLayoutHandler
        // (1) to scope.y in the lookahead pass and layoutHandler (0) otherwise.
        this.lookaheadLayoutHandler = new OffsetFunction(this, (byte) 1);
        this.layoutHandler = new OffsetFunction(this, (byte) 0);
    }

    /**
     * Returns the largest j(i) over the children, compared as Integer, or 0 for an empty list. b,
     * d and e do the same with n, a and Q.
     */
    @Override
    public final int a(LayoutDirectionProvider density, List measurables, int i) {
        Integer maxValue;
        if (measurables.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((gs4) measurables.get(0)).j(i);
            int lastIndex = measurables.size() - 1;
            for (int index = 1; index <= lastIndex; index++) {
                Integer nextValue = ((gs4) measurables.get(index)).j(i);
                if (nextValue.compareTo(maxValue) > 0) {
                    maxValue = nextValue;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    @Override
    public final int b(LayoutDirectionProvider density, List measurables, int i) {
        Integer maxValue;
        if (measurables.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((gs4) measurables.get(0)).n(i);
            int lastIndex = measurables.size() - 1;
            for (int index = 1; index <= lastIndex; index++) {
                Integer nextValue = ((gs4) measurables.get(index)).n(i);
                if (nextValue.compareTo(maxValue) > 0) {
                    maxValue = nextValue;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    /**
     * The scope parameter shadows the scope field: l0 and y are called on the parameter, and only
     * the state write goes to this.scope.
     */
    @Override
    public final ls4 c(ms4 scope, List measurables, long constraints) {
        int size = measurables.size();
        AbstractLayoutNode[] placeables = new AbstractLayoutNode[size];
        int count = measurables.size();
        // width in the high 32 bits, height in the low 32 bits
        long lookaheadSize = 0L;
        // This first loop measures only children whose NodeData has lookahead set; children
        // without NodeData skip it. If several children are flagged, each one overwrites
        // lookaheadSize, so the last one wins.
        for (int i = 0; i < count; i++) {
            gs4 measurable = (gs4) measurables.get(i);
            Object parentData = measurable.C();
            NodeData nodeData;
            if (parentData instanceof NodeData) {
                nodeData = (NodeData) parentData;
            } else {
                nodeData = null;
            }
            if (nodeData != null && (Boolean) nodeData.lookahead.getValue()) {
                AbstractLayoutNode placeable = measurable.q(constraints);
                int measuredWidth = placeable.measuredWidth;
                // Packing 200 wide and 100 high gives (200 << 32) | 100. Masking the height keeps
                // a negative int from filling the high half with sign bits.
                lookaheadSize = placeable.measuredHeight & 0xffffffffL | (long) measuredWidth << 32;
                placeables[i] = placeable;
            }
        }
        int remainingCount = measurables.size();
        // Measures every child not measured above, so each child is measured exactly once per
        // call.
        for (int i = 0; i < remainingCount; i++) {
            gs4 measurable = (gs4) measurables.get(i);
            if (placeables[i] == null) {
                placeables[i] = measurable.q(constraints);
            }
        }
        qi5 resultSize;
        // In the lookahead pass the size is the last flagged child's, or 0 by 0 when no child is
        // flagged; skipSizing is not consulted there.
        if (scope.l0()) {
            Integer lookaheadResultWidth = (int) (lookaheadSize >> 32);
            Integer lookaheadResultHeight = (int) (lookaheadSize & 0xffffffffL);
            resultSize = new qi5(lookaheadResultWidth, lookaheadResultHeight);
        } else {
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i_2 = 0; i_2 < size; i_2++) {
                AbstractLayoutNode placeable3 = placeables[i_2];
                if (placeable3 != null) {
                    Object parentData = ((gs4) measurables.get(i_2)).C();
                    NodeData nodeData;
                    if (parentData instanceof NodeData) {
                        nodeData = (NodeData) parentData;
                    } else {
                        nodeData = null;
                    }
                    // Children whose NodeData has skipSizing set are still measured but do not
                    // count toward the size. For example, counted children of 100x50 and 80x90
                    // give 100x90.
                    if (nodeData == null || !(Boolean) nodeData.skipSizing.getValue()) {
                        int measuredWidth = placeable3.measuredWidth;
                        if (measuredWidth > maxWidth) {
                            maxWidth = measuredWidth;
                        }
                        int measuredHeight = placeable3.measuredHeight;
                        if (measuredHeight > maxHeight) {
                            maxHeight = measuredHeight;
                        }
                    }
                }
            }
            Integer boxedWidth = maxWidth;
            Integer boxedHeight = maxHeight;
            resultSize = new qi5(boxedWidth, boxedHeight);
        }
        int resultWidth = ((Number) resultSize.m).intValue();
        int resultHeight = ((Number) resultSize.n).intValue();
        boolean lookingAhead = scope.l0();
        AlignmentFour topStart = AlignmentFour.INSTANCE;
        if (!lookingAhead) {
            // Only the normal pass publishes its size, packed with the width in the high half and
            // the height in the low half, as above.
            this.scope.state.setValue(new PackedSize((long) resultWidth << 32 | (long) resultHeight & 4294967295L));
            this.placeables = placeables;
            this.width = resultWidth;
            this.height = resultHeight;
            return scope.y(resultWidth, resultHeight, topStart, this.layoutHandler);
        }
        this.lookaheadPlaceables = placeables;
        this.lookaheadWidth = resultWidth;
        this.lookaheadHeight = resultHeight;
        return scope.y(resultWidth, resultHeight, topStart, this.lookaheadLayoutHandler);
    }

    @Override
    public final int d(LayoutDirectionProvider density, List measurables, int i) {
        Integer maxValue;
        if (measurables.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((gs4) measurables.get(0)).a(i);
            int lastIndex = measurables.size() - 1;
            for (int index = 1; index <= lastIndex; index++) {
                Integer nextValue = ((gs4) measurables.get(index)).a(i);
                if (nextValue.compareTo(maxValue) > 0) {
                    maxValue = nextValue;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    @Override
    public final int e(LayoutDirectionProvider density, List measurables, int i) {
        Integer maxValue;
        if (measurables.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((gs4) measurables.get(0)).Q(i);
            int lastIndex = measurables.size() - 1;
            for (int index = 1; index <= lastIndex; index++) {
                Integer nextValue = ((gs4) measurables.get(index)).Q(i);
                if (nextValue.compareTo(maxValue) > 0) {
                    maxValue = nextValue;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }
}
