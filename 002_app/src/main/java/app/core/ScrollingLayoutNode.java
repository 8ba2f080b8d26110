/*
 * Compose modifier node for a scrolling container along one axis, chosen by vertical. measure lets
 * the child grow without bound along that axis and clamps this node's size to the incoming maximum
 * constraints. It then writes the maximum scroll, the viewport size and the content size into the
 * shared scrollState before placing the child. The intrinsic queries pass Integer.MAX_VALUE in
 * place of a dimension that lies along the scroll axis. applySemantics publishes a scroll range
 * for the same axis. scrollState must be set before measure runs.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class ScrollingLayoutNode extends Modifier.Node implements IntrinsicMeasurePolicy, ResultListener2
{
    public ScrollPositionState scrollState;
    public boolean vertical;
    
    @Override
    public final int minIntrinsicHeight(final IntrinsicScope intrinsicScope, final Measurable measurable, final int n) {
        // A height query takes a width; for horizontal scrolling that width is unbounded.
        return measurable.minIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : n);
    }
    
    @Override
    public final void applySemantics(final BindingCallback bindingCallback) {
        SemanticsPropertyAccess.prepare(bindingCallback);
        // Both range callbacks close over this node and are told apart by the byte 0 or 1.
        final ScrollRangeInfo rangeInfo = new ScrollRangeInfo(new ScrollingNodeLambda(this, (byte)0), new ScrollingNodeLambda(this, (byte)1));
        if (this.vertical) {
            final FeatureKey key = SemanticsProperties.verticalScrollRange;
            key.getClass();
            bindingCallback.bindItem(key, rangeInfo);
        }
        else {
            final FeatureKey key = SemanticsProperties.horizontalScrollRange;
            key.getClass();
            bindingCallback.bindItem(key, rangeInfo);
        }
    }
    
    @Override
    public final int minIntrinsicWidth(final IntrinsicScope intrinsicScope, final Measurable measurable, final int n) {
        // A width query takes a height; for vertical scrolling that height is unbounded.
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : n);
    }
    
    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final Measurable measurable, final long n) {
        ModifierLayout.checkConstraints(n, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        final boolean vertical = this.vertical;
        // Along the scroll axis the child's maximum becomes Integer.MAX_VALUE; the cross axis
        // keeps the incoming maximum.
        final int n2 = vertical ? Integer.MAX_VALUE : Constraints2.maxHeight(n);
        int i;
        if (vertical) {
            i = Constraints2.maxWidth(n);
        }
        else {
            i = Integer.MAX_VALUE;
        }
        final Placeable placeable = measurable.measure(Constraints2.copy(n, 0, i, 0, n2, 5));
        int k;
        final int measuredWidth = k = placeable.measuredWidth;
        final int n3 = Constraints2.maxWidth(n);
        // This node never reports a size larger than the incoming maximum, even if the child is
        // larger.
        if (measuredWidth > n3) {
            k = n3;
        }
        int l;
        final int measuredHeight = l = placeable.measuredHeight;
        final int n4 = Constraints2.maxHeight(n);
        if (measuredHeight > n4) {
            l = n4;
        }
        int n5;
        if (this.vertical) {
            // Maximum scroll is content size minus viewport. Example: a child 1500 tall under max
            // height 600 gives l=600 and n5=900; a child 400 tall gives l=400 and n5=0.
            n5 = placeable.measuredHeight - l;
        }
        else {
            n5 = placeable.measuredWidth - k;
        }
        this.scrollState.setMaxValue(n5);
        final ScrollPositionState scrollState = this.scrollState;
        int n6;
        if (this.vertical) {
            n6 = l;
        }
        else {
            n6 = k;
        }
        scrollState.viewportSize.setIntValue(n6);
        final ScrollPositionState scrollState2 = this.scrollState;
        int n7;
        if (this.vertical) {
            n7 = placeable.measuredHeight;
        }
        else {
            n7 = placeable.measuredWidth;
        }
        scrollState2.contentSize.setIntValue(n7);
        this.scrollState.pendingAdjustment.setValue(false);
        // Lays out at the clamped size and passes the maximum scroll and the child placeable to
        // the placement lambda.
        return measureScope.layout(k, l, kotlin.collections.MapsKt.emptyMap(), new ScrollPlacementLambda((byte)1, n5, this, placeable));
    }
    
    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope intrinsicScope, final Measurable measurable, final int n) {
        return measurable.maxIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : n);
    }
    
    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope intrinsicScope, final Measurable measurable, final int n) {
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : n);
    }
}
