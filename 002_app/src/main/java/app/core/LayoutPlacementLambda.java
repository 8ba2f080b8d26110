/*
 * Places a layout's measured parts: the container, start and end icons, label, prefix, text,
 * placeholder, suffix and supporting placeable. invoke takes the PlacementTarget, reads sizes and
 * paddings from the captured LayoutContext and MeasureContext, and positions each non-null
 * placeable, scaling paddings and spacing by the target's density. The label's position is blended
 * between a resting spot and a floating spot by labelProgress.
 */
package app.core;

import androidx.compose.runtime.FloatState;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementLambda implements Function1 {
    public final LayoutContext context;
    public final int height;
    public final int width;
    public final AbstractLayoutNode startIconPlaceable;
    public final AbstractLayoutNode endIconPlaceable;
    public final AbstractLayoutNode prefixPlaceable;
    public final AbstractLayoutNode suffixPlaceable;
    public final AbstractLayoutNode textPlaceable;
    /**
     * Its value is read at placement time as the label placeable and may be null, in which case no
     * label is placed.
     */
    public final CoroutineScopeHolder labelHolder;
    public final AbstractLayoutNode placeholderPlaceable;
    public final AbstractLayoutNode containerPlaceable;
    public final AbstractLayoutNode supportingPlaceable;
    public final MeasureContext measureContext;
    /**
     * Fraction used to blend the label between its resting and floating positions.
     */
    public final float labelProgress;

    public LayoutPlacementLambda(LayoutContext layoutContext, int i, int i2, AbstractLayoutNode abstractLayoutNode, AbstractLayoutNode abstractLayoutNode2, AbstractLayoutNode abstractLayoutNode3, AbstractLayoutNode abstractLayoutNode4, AbstractLayoutNode abstractLayoutNode5, CoroutineScopeHolder coroutineScopeHolder, AbstractLayoutNode abstractLayoutNode6, AbstractLayoutNode abstractLayoutNode7, AbstractLayoutNode abstractLayoutNode8, MeasureContext measureContext, float f) {
        this.context = layoutContext;
        this.height = i;
        this.width = i2;
        this.startIconPlaceable = abstractLayoutNode;
        this.endIconPlaceable = abstractLayoutNode2;
        this.prefixPlaceable = abstractLayoutNode3;
        this.suffixPlaceable = abstractLayoutNode4;
        this.textPlaceable = abstractLayoutNode5;
        this.labelHolder = coroutineScopeHolder;
        this.placeholderPlaceable = abstractLayoutNode6;
        this.containerPlaceable = abstractLayoutNode7;
        this.supportingPlaceable = abstractLayoutNode8;
        this.measureContext = measureContext;
        this.labelProgress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementTarget placementTarget = (PlacementTarget) obj;
        AbstractLayoutNode labelPlaceable = (AbstractLayoutNode) this.labelHolder.value;
        LayoutContext layoutContext = this.context;
        FloatState primaryState = layoutContext.primaryState;
        FloatState secondaryState = layoutContext.secondaryState;
        float density = placementTarget.getDensity();
        TextDirection2 layoutDirection = this.measureContext.getLayoutDirection();
        float spacing = layoutContext.spacing;
        float spacingPx = placementTarget.getDensity() * spacing;
        AlignmentSpec alignmentSpec = layoutContext.alignmentSpec;
        InsetValues padding = layoutContext.padding;
        // The container goes first, at the origin, before any content.
        placementTarget.paintWithAlpha(this.containerPlaceable, 0, 0, 0.0f);
        AbstractLayoutNode supportingPlaceable = this.supportingPlaceable;
        int supportingHeight = supportingPlaceable != null ? supportingPlaceable.measuredHeight : 0;
        // Height of the area above the supporting placeable; the icons and content sit within it
        // and the supporting placeable starts at this y. Example: a height of 80 with a supporting
        // height of 16 gives 64.
        int i = this.height - supportingHeight;
        int topPadding = MathUtils.roundToInt(padding.getTop() * density);
        AbstractLayoutNode startIconPlaceable = this.startIconPlaceable;
        if (startIconPlaceable != null) {
            // Centres the icon vertically in that area: with 64 and an icon height of 24, y =
            // round(40 / 2) = 20.
            PlacementTarget.paintMirrored(placementTarget, startIconPlaceable, 0, Math.round(((float) (i - startIconPlaceable.measuredHeight)) / 2.0f * 1.0f));
        }
        int width = this.width;
        AbstractLayoutNode endIconPlaceable = this.endIconPlaceable;
        if (labelPlaceable != null) {
            // Resting y is centred in the area when the context is centered, otherwise it is the
            // scaled top padding; floating y sits half the label's height above the top, for
            // example -10 for a label 20 tall.
            int restingTop = layoutContext.centered ? Math.round(((float) (i - labelPlaceable.measuredHeight)) / 2.0f * 1.0f) : topPadding;
            int floatingTop = -(labelPlaceable.measuredHeight / 2);
            float labelProgress = this.labelProgress;
            int labelY = Helpers.lerpInt(labelProgress, restingTop, floatingTop);
            float startPadding = PaddingUtils.getStartPadding(padding, layoutDirection) * density;
            float endPadding = PaddingUtils.getEndPadding(padding, layoutDirection) * density;
            float baseStartPadding;
            if (startIconPlaceable == null) {
                baseStartPadding = startPadding;
            } else {
                baseStartPadding = startPadding;
                float iconWidth = startIconPlaceable.measuredWidth;
                float remaining = baseStartPadding - spacingPx;
                // With a start icon the padding becomes the icon width plus whatever padding
                // exceeds the spacing, never less than the icon width. Example: padding 16dp and
                // spacing 4dp at density 2 give 32 px and 8 px, so a 48 px icon yields 48 + 24 =
                // 72.
                startPadding = iconWidth + (remaining < 0.0f ? 0.0f : remaining);
            }
            float adjustedEndPadding;
            if (endIconPlaceable == null) {
                adjustedEndPadding = endPadding;
            } else {
                float iconWidth = endIconPlaceable.measuredWidth;
                float remaining = endPadding - spacingPx;
                adjustedEndPadding = iconWidth + (remaining < 0.0f ? 0.0f : remaining);
            }
            TextDirection2 textDirection2 = TextDirection2.Ltr;
            // Chooses offsets for the layout direction, using start-side paddings in Ltr and
            // end-side ones otherwise; baseOffset takes the plain value and adjustedOffset the
            // icon-adjusted one.
            float baseOffset = layoutDirection == textDirection2 ? baseStartPadding : endPadding;
            float adjustedOffset = layoutDirection == textDirection2 ? startPadding : adjustedEndPadding;
            HorizontalAligner fromAligner = LabelAlignments.from(alignmentSpec);
            int labelWidth = labelPlaceable.measuredWidth;
            int adjustedPadding = MathUtils.roundToInt(startPadding + adjustedEndPadding);
            // The first x aligns the label within the width left after the icon-adjusted paddings,
            // then shifts it by the matching offset.
            float fromX = ((HorizontalBias2) fromAligner).horizontalAlignment(labelWidth, width - adjustedPadding, layoutDirection) + adjustedOffset;
            HorizontalAligner toAligner = LabelAlignments.to(alignmentSpec);
            int labelWidth2 = labelPlaceable.measuredWidth;
            int basePadding = MathUtils.roundToInt(baseStartPadding + endPadding);
            // The second x does the same with the plain paddings; the label's x is the blend of
            // the two by labelProgress, rounded, and its y is labelY.
            placementTarget.paintWithAlpha(labelPlaceable, MathUtils.roundToInt(Helpers.lerpFloat(fromX, ((HorizontalBias2) toAligner).horizontalAlignment(labelWidth2, width - basePadding, layoutDirection) + baseOffset, labelProgress)), labelY, 0.0f);
        }
        AbstractLayoutNode prefixPlaceable = this.prefixPlaceable;
        if (prefixPlaceable != null) {
            int prefixX;
            if (startIconPlaceable != null) {
                prefixX = startIconPlaceable.measuredWidth;
            } else {
                prefixX = 0;
            }
            // The prefix sits right after the start icon, takes its top from
            // LayoutContext.computeTop and passes a CallbackInvoker2 built on secondaryState to
            // the paint call.
            PlacementTarget.paintMirroredWith(placementTarget, prefixPlaceable, prefixX, LayoutContext.computeTop(0, layoutContext, i, topPadding, labelPlaceable, prefixPlaceable), new CallbackInvoker2(secondaryState, (byte) 0), 4);
        }
        int startIconWidth = startIconPlaceable != null ? startIconPlaceable.measuredWidth : 0;
        // The text starts after both the start icon and the prefix, and the placeholder shares
        // this x so it lines up with the text.
        int textX = (prefixPlaceable != null ? prefixPlaceable.measuredWidth : 0) + startIconWidth;
        AbstractLayoutNode textPlaceable = this.textPlaceable;
        PlacementTarget.paintMirrored(placementTarget, textPlaceable, textX, LayoutContext.computeTop(0, layoutContext, i, topPadding, labelPlaceable, textPlaceable));
        AbstractLayoutNode placeholderPlaceable = this.placeholderPlaceable;
        if (placeholderPlaceable != null) {
            PlacementTarget.paintMirroredWith(placementTarget, placeholderPlaceable, textX, LayoutContext.computeTop(0, layoutContext, i, topPadding, labelPlaceable, placeholderPlaceable), new CallbackInvoker2(primaryState, (byte) 1), 4);
        }
        AbstractLayoutNode suffixPlaceable = this.suffixPlaceable;
        if (suffixPlaceable != null) {
            // The suffix ends flush against the end icon, or against the far edge when there is no
            // end icon: x = width - end icon width - suffix width.
            PlacementTarget.paintMirroredWith(placementTarget, suffixPlaceable, width - (endIconPlaceable != null ? endIconPlaceable.measuredWidth : 0) - suffixPlaceable.measuredWidth, LayoutContext.computeTop(0, layoutContext, i, topPadding, labelPlaceable, suffixPlaceable), new CallbackInvoker2(secondaryState, (byte) 2), 4);
        }
        if (endIconPlaceable != null) {
            PlacementTarget.paintMirrored(placementTarget, endIconPlaceable, width - endIconPlaceable.measuredWidth, Math.round(((float) (i - endIconPlaceable.measuredHeight)) / 2.0f * 1.0f));
        }
        if (supportingPlaceable != null) {
            // The supporting placeable is placed at x 0, directly below the area computed above.
            PlacementTarget.paintMirrored(placementTarget, supportingPlaceable, 0, i);
        }
        return SentinelMarker.INSTANCE;
    }
}
