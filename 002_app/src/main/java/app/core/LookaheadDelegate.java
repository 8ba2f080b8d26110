/*
 * Abstract lookahead counterpart of a LayoutWrapper. It stores the measure result, measured size,
 * position and alignment lines for one wrapper, and forwards density, font scale and layout
 * direction to that wrapper and its node. Parent and child delegates are reached through the
 * wrapper's wrappedBy and wrapped links. getMeasureResult, and so ensureResultMeasured and the
 * result step of setPosition, throw an illegal-state error until setMeasureResult has stored a
 * result.
 */
package app.core;

import androidx.compose.ui.node.LayoutNode;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.core.d15;
import app.core.gs4;
import app.core.lq3;
import app.core.ls4;
import app.core.p44;

public abstract class LookaheadDelegate extends IntrinsicScope implements gs4 {
    /**
     * Null until the first result with differing alignment lines arrives; after that the same map
     * is cleared and refilled.
     */
    public LinkedHashMap alignmentLines;
    public ls4 measureResult;
    public final LayoutWrapper outerWrapper;
    public long position;
    public final LookaheadCoordinates lookaheadMeasure;
    public final d15 placementScope;

    public LookaheadDelegate(LayoutWrapper layoutWrapper) {
        this.outerWrapper = layoutWrapper;
        this.position = 0L;
        this.lookaheadMeasure = new LookaheadCoordinates(this);
        d15 sharedMap = DefaultFactories.defaultFactory;
        this.placementScope = new d15();
    }

    @Override
    public final Object C() {
        return this.outerWrapper.C();
    }

    @Override
    public final void placeAgain() {
        placeAt(this.position, 0.0f, null);
    }

    public final long packSize() {
        // Width goes in the high 32 bits and height in the low 32; the mask stops a negative
        // height from sign-extending into the width. Example: width 10 and height 20 give 10 << 32
        // | 20 = 42949672980.
        return (long) this.measuredWidth << 32 | this.measuredHeight & 4294967295L;
    }

    public void ensureResultMeasured() {
        getMeasureResult().d();
    }

    public final void setPosition(long newPosition) {
        // Only a real change stores the offset, tells the lookahead pass (when there is one) and
        // invalidates alignment; the result check below runs even when the position is unchanged.
        if (!IntOffsets.equal(this.position, newPosition)) {
            this.position = newPosition;
            LayoutWrapper layoutWrapper = this.outerWrapper;
            LookaheadPass lookaheadPass = layoutWrapper.layoutNode.s().lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.notifyPositionChanged();
            }
            IntrinsicScope.invalidateAlignment(layoutWrapper);
        }
        // Applies a result that was measured but not yet applied; this throws if no result was
        // ever set.
        if (!this.isResultApplied) {
            applyResult(getMeasureResult());
        }
    }

    /**
     * Walks outward through wrappedBy, summing each delegate's own position until it reaches the
     * target, whose position is not added; with z true, shallow delegates contribute nothing.
     * Example: offsets (5,0) here and (3,2) on the parent, with the grandparent as target, sum to
     * (8,2). The target must lie on this chain, or the walk runs past the outermost wrapper and
     * fails with a NullPointerException.
     */
    public final long distanceTo(LookaheadDelegate lookaheadDelegate, boolean z) {
        LookaheadDelegate lookaheadDelegate2 = this;
        long distance = 0;
        while (!lookaheadDelegate2.equals(lookaheadDelegate)) {
            if (!lookaheadDelegate2.isShallow || !z) {
                distance = IntOffsets.plus(distance, lookaheadDelegate2.position);
            }
            LayoutWrapper layoutWrapper = lookaheadDelegate2.outerWrapper.wrappedBy;
            lookaheadDelegate2 = layoutWrapper.getLookaheadDelegate();
        }
        return distance;
    }

    public final void setMeasureResult(ls4 measureResult) {
        if (measureResult != null) {
            int width = measureResult.b();
            // Same packing as packSize, with b() in the high half and a() in the low half; a null
            // result packs to size 0.
            setMeasuredSize(measureResult.a() & 4294967295L | (long) width << 32);
        } else {
            setMeasuredSize(0L);
        }
        // Alignment lines are revisited only for a new non-null result, and rewritten only when
        // the old or new set is non-empty and the two differ; the tracker is marked dirty before
        // the map's contents are replaced.
        if (!lq3.o(this.measureResult, measureResult) && measureResult != null) {
            Map map = this.alignmentLines;
            if (!(map == null || map.isEmpty()) || !measureResult.c().isEmpty()) {
                if (!lq3.o(measureResult.c(), this.alignmentLines)) {
                    LookaheadPass lookaheadPass = this.outerWrapper.layoutNode.s().lookaheadPass;
                    lookaheadPass.alignmentTracker.markDirty();
                    LinkedHashMap linkedHashMap = this.alignmentLines;
                    if (linkedHashMap == null) {
                        linkedHashMap = new LinkedHashMap();
                        this.alignmentLines = linkedHashMap;
                    }
                    linkedHashMap.clear();
                    linkedHashMap.putAll(measureResult.c());
                }
            }
        }
        // Stored last, so the comparisons above still see the previous result.
        this.measureResult = measureResult;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        setPosition(position);
        // During alignment-only placement the position is updated but ensureResultMeasured is
        // skipped.
        if (this.isPlacingForAlignment) {
            return;
        }
        ensureResultMeasured();
    }

    @Override
    public final float getDensity() {
        return this.outerWrapper.getDensity();
    }

    @Override
    public final TextDirection2 getLayoutDirection() {
        return this.outerWrapper.layoutNode.M;
    }

    @Override
    public final float getFontScale() {
        return this.outerWrapper.getFontScale();
    }

    @Override
    public final IntrinsicScope getChild() {
        LayoutWrapper layoutWrapper = this.outerWrapper.wrapped;
        // Null at the innermost wrapper; getParent likewise returns null at the outermost one.
        if (layoutWrapper != null) {
            return layoutWrapper.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final p44 getCoordinates() {
        return this.lookaheadMeasure;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.outerWrapper.layoutNode;
    }

    @Override
    public final ls4 getMeasureResult() {
        ls4 measureResult = this.measureResult;
        if (measureResult == null) {
            throw MessageFormatter.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return measureResult;
    }

    @Override
    public final IntrinsicScope getParent() {
        LayoutWrapper layoutWrapper = this.outerWrapper.wrappedBy;
        if (layoutWrapper != null) {
            return layoutWrapper.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }
}
