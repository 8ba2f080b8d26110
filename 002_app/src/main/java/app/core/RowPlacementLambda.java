/*
 * Places the children of a row once measurement is done, and is invoked with a PainterModifier as
 * its only argument. The constructor captures measured sizes and optional child nodes; invoke
 * reads measureState.value to choose between two layouts. When a measured node is present, it is
 * placed at a horizontal position taken from start and end arrangements, and the items share a y
 * just below its height. When it is absent, each item's y comes from
 * RowLayoutParams.verticalOffset using a density-scaled top padding. In both layouts icons are
 * centered in the height above the bottom item, which sits under them.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class RowPlacementLambda implements Function1 {
    /**
     * Its value is the optional measured node; null selects the second placement branch in invoke.
     */
    public final CoroutineScopeHolder measureState;
    public final RowLayoutParams layoutParams;
    /**
     * Used only in the centered case: the measured node's top is half of what remains after
     * subtracting its height from this value.
     */
    public final int width;
    public final int spacing;
    /**
     * Full row width; end-side slots are placed against it, and the measured node's arrangement
     * area is this minus both icon widths.
     */
    public final int maxWidth;
    /**
     * Total row height; minus the bottom item's height it gives the area the icons are centered
     * in.
     */
    public final int height;
    public final AbstractLayoutNode startItem;
    public final AbstractLayoutNode endItem;
    public final AbstractLayoutNode startIcon;
    public final AbstractLayoutNode endIcon;
    public final AbstractLayoutNode startAction;
    public final AbstractLayoutNode endAction;
    public final AbstractLayoutNode background;
    public final AbstractLayoutNode bottomItem;
    /**
     * Passed to Helpers.lerpInt for both the measured node's x and its y.
     */
    public final float alignmentBias;
    public final MeasureScope measureScope;

    public RowPlacementLambda(CoroutineScopeHolder measureState, RowLayoutParams layoutParams, int width, int spacing, int maxWidth, int height, AbstractLayoutNode startItem, AbstractLayoutNode endItem, AbstractLayoutNode startIcon, AbstractLayoutNode endIcon, AbstractLayoutNode startAction, AbstractLayoutNode endAction, AbstractLayoutNode background, AbstractLayoutNode bottomItem, float alignmentBias, MeasureScope measureScope) {
        this.measureState = measureState;
        this.layoutParams = layoutParams;
        this.width = width;
        this.spacing = spacing;
        this.maxWidth = maxWidth;
        this.height = height;
        this.startItem = startItem;
        this.endItem = endItem;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.startAction = startAction;
        this.endAction = endAction;
        this.background = background;
        this.bottomItem = bottomItem;
        this.alignmentBias = alignmentBias;
        this.measureScope = measureScope;
    }

    /**
     * Any argument other than a PainterModifier fails the cast with ClassCastException; both
     * branches return SentinelMarker.INSTANCE after placing.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        int top;
        int bottomHeight;
        int bottomHeightWithNode;
        PainterModifier paintModifier = (PainterModifier) scope;
        Alignment startAlignment = this.layoutParams.startAlignment;
        Alignment endAlignment = this.layoutParams.endAlignment;

        Object measuredNode = this.measureState.value;
        int maxWidth = this.maxWidth;
        int height = this.height;
        AbstractLayoutNode startItem = this.startItem;
        AbstractLayoutNode endItem = this.endItem;
        AbstractLayoutNode startIcon = this.startIcon;
        AbstractLayoutNode endIcon = this.endIcon;
        AbstractLayoutNode startAction = this.startAction;
        AbstractLayoutNode endAction = this.endAction;
        AbstractLayoutNode background = this.background;
        AbstractLayoutNode bottomItem = this.bottomItem;
        // A non-null measured node selects the layout in which items are placed below it.
        if (measuredNode != null) {
            RowLayoutParams params = this.layoutParams;
            boolean centered = params.centered;
            int spacing = this.spacing;
            // Centered example: width 56 and measured height 20 give top = round(36 / 2.0) = 18;
            // otherwise top is the label spacing in px plus spacing.
            if (centered) {
                top = ((AbstractLayoutNode) this.measureState.value).measuredHeight;
                top = Math.round((this.width - top) / 2.0f * 1.0f);
            } else {
                top = paintModifier.toPx(params.labelSpacing) + spacing;
            }
            // In this branch all items share one y: the measured node's height plus spacing, e.g.
            // 20 + 8 = 28.
            int itemY = ((AbstractLayoutNode) this.measureState.value).measuredHeight + spacing;
            LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
            SizeSpec sizeSpec = this.layoutParams.sizeSpec;
            // The background is placed first, at the origin, before any other child.
            PainterModifier.paintAtOffset(paintModifier, background, 0, 0);
            if (bottomItem != null) {
                bottomHeightWithNode = bottomItem.measuredHeight;
            } else {
                bottomHeightWithNode = 0;
            }
            // Icons are centered in the height above the bottom item; e.g. height 72 with a 16 px
            // bottom item leaves 56, so a 24 px icon gets y = round(32 / 2.0) = 16.
            int contentHeight = height - bottomHeightWithNode;
            if (startIcon != null) {
                PainterModifier.paintMirrored(paintModifier, startIcon, 0, Math.round((contentHeight - startIcon.measuredHeight) / 2.0f * 1.0f));
            }
            int endIconWidth = 0;
            int nodeY = Helpers.lerpInt(this.alignmentBias, top, spacing);
            // startOffset is the width of the leading-side icon: startIcon in left-to-right
            // layouts, endIcon otherwise, and 0 if that icon is absent.
            int startOffset = layoutDirection == LayoutDirection.Ltr ? startIcon != null ? startIcon.measuredWidth : 0 : endIcon != null ? endIcon.measuredWidth : 0;
            // the measured node is placed between its start and end arrangement positions
            ArrangementSpec startArrangement = FontFileOpener.startArrangement(sizeSpec);
            int nodeWidth = ((AbstractLayoutNode) measuredNode).measuredWidth;
            int startIconWidth = startIcon != null ? startIcon.measuredWidth : 0;
            if (endIcon != null) {
                endIconWidth = endIcon.measuredWidth;
            }
            // The arrangement area excludes both icons; e.g. maxWidth 360 with two 48 px icons
            // leaves 264 for measureOffset, and startOffset shifts the result past the leading
            // icon.
            int startX = ((HorizontalBias2) startArrangement).measureOffset(nodeWidth, maxWidth - startIconWidth - endIconWidth, layoutDirection) + startOffset;
            ArrangementSpec endArrangement = FontFileOpener.endArrangement(sizeSpec);
            int endNodeWidth = ((AbstractLayoutNode) measuredNode).measuredWidth;
            int endStartIconWidth = startIcon != null ? startIcon.measuredWidth : 0;
            if (endIcon != null) {
                endIconWidth = endIcon.measuredWidth;
            }
            // The final x comes from Helpers.lerpInt over alignmentBias, taking the start and end
            // arrangement offsets as its two ends.
            paintModifier.paintWithAlpha((AbstractLayoutNode) measuredNode, Helpers.lerpInt(this.alignmentBias, startX, ((HorizontalBias2) endArrangement).measureOffset(endNodeWidth, maxWidth - endStartIconWidth - endIconWidth, layoutDirection) + startOffset), nodeY, 0.0f);
            if (startAction != null) {
                PainterModifier.paintMirroredWith(paintModifier, startAction, startIcon != null ? startIcon.measuredWidth : 0, itemY, new CallbackInvoker2(startAlignment, (byte) 7), 4);
            }
            // startItem is placed without a null check, after the start icon and start action;
            // endItem below uses the same x but endAlignment.
            PainterModifier.paintMirrored(paintModifier, startItem, (startIcon != null ? startIcon.measuredWidth : 0) + (startAction != null ? startAction.measuredWidth : 0), itemY);
            if (endItem != null) {
                PainterModifier.paintMirroredWith(paintModifier, endItem, (startIcon != null ? startIcon.measuredWidth : 0) + (startAction != null ? startAction.measuredWidth : 0), itemY, new CallbackInvoker2(endAlignment, (byte) 8), 4);
            }
            if (endAction != null) {
                // endAction sits flush before the end icon; e.g. 360 - 48 - 40 = 272 for a 40 px
                // action.
                PainterModifier.paintMirroredWith(paintModifier, endAction, (maxWidth - (endIcon != null ? endIcon.measuredWidth : 0)) - endAction.measuredWidth, itemY, new CallbackInvoker2(startAlignment, (byte) 3), 4);
            }
            if (endIcon != null) {
                PainterModifier.paintMirrored(paintModifier, endIcon, maxWidth - endIcon.measuredWidth, Math.round((contentHeight - endIcon.measuredHeight) / 2.0f * 1.0f));
            }
            if (bottomItem != null) {
                // The bottom item starts exactly where the icon area ends, at y = contentHeight.
                PainterModifier.paintMirrored(paintModifier, bottomItem, 0, contentHeight);
            }
        } else {
            // Without a measured node, vertical positions come from
            // RowLayoutParams.verticalOffset, given the content height, the top padding in px and
            // the node itself.
            float density = paintModifier.getDensity();
            PainterModifier.paintAtLong(paintModifier, background, 0L);
            if (bottomItem != null) {
                bottomHeight = bottomItem.measuredHeight;
            } else {
                bottomHeight = 0;
            }
            int contentHeight = height - bottomHeight;
            RowLayoutParams params = this.layoutParams;
            // topPadding is scaled by the density and rounded; e.g. 16 at density 2.5 gives 40.
            int topPaddingPx = MathUtils.roundToInt(params.topPadding.value() * density);
            if (startIcon != null) {
                PainterModifier.paintMirrored(paintModifier, startIcon, 0, Math.round((contentHeight - startIcon.measuredHeight) / 2.0f * 1.0f));
            }
            if (startAction != null) {
                PainterModifier.paintMirroredWith(paintModifier, startAction, startIcon != null ? startIcon.measuredWidth : 0, RowLayoutParams.verticalOffset(params, contentHeight, topPaddingPx, startAction), new CallbackInvoker2(startAlignment, (byte) 4), 4);
            }
            // Horizontal placement matches the first branch: start icon width plus start action
            // width, with 0 for each one that is absent.
            PainterModifier.paintMirrored(paintModifier, startItem, (startIcon != null ? startIcon.measuredWidth : 0) + (startAction != null ? startAction.measuredWidth : 0), RowLayoutParams.verticalOffset(params, contentHeight, topPaddingPx, startItem));
            if (endItem != null) {
                PainterModifier.paintMirroredWith(paintModifier, endItem, (startIcon != null ? startIcon.measuredWidth : 0) + (startAction != null ? startAction.measuredWidth : 0), RowLayoutParams.verticalOffset(params, contentHeight, topPaddingPx, endItem), new CallbackInvoker2(endAlignment, (byte) 5), 4);
            }
            if (endAction != null) {
                PainterModifier.paintMirroredWith(paintModifier, endAction, (maxWidth - (endIcon != null ? endIcon.measuredWidth : 0)) - endAction.measuredWidth, RowLayoutParams.verticalOffset(params, contentHeight, topPaddingPx, endAction), new CallbackInvoker2(startAlignment, (byte) 6), 4);
            }
            if (endIcon != null) {
                PainterModifier.paintMirrored(paintModifier, endIcon, maxWidth - endIcon.measuredWidth, Math.round((contentHeight - endIcon.measuredHeight) / 2.0f * 1.0f));
            }
            if (bottomItem != null) {
                PainterModifier.paintMirrored(paintModifier, bottomItem, 0, contentHeight);
            }
        }
        return SentinelMarker.INSTANCE;
    }
}
