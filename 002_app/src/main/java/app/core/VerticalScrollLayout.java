/*
 * Layout modifier that measures its child at full height and shows it within the incoming height
 * limit. measure lays out the child without a height bound, clamps the reported height to the
 * constraint, and hands placement to a ScrollPlacement built from this modifier, the measured
 * child and the clamped height. Equality and hashing cover the scroller, cursor offset,
 * transformed text and layout-result provider.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class VerticalScrollLayout implements MeasuringModifier {
    public final ScrollerPosition scroller;
    public final int cursorOffset;
    public final TextTransformation transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayout(ScrollerPosition scrollerPosition, int i, TextTransformation transformedText, Function0 function0) {
        this.scroller = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    @Override
    public final LayoutResult measure(MeasureContext measureContext, MeasureTarget measureTarget, long j) {
        // Measure with unbounded height, then clip the layout height to the incoming constraint
        PlacedItem placedItem = measureTarget.measure(ConstraintsUtil.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: a child measured 500 tall under a maximum height of 200 makes the layout report
        // 200 while the child keeps 500; a child 150 tall reports 150.
        int min = Math.min(placedItem.height, ConstraintsUtil.maxHeight(j));
        int width = placedItem.width;
        ScrollPlacement scrollPlacement = new ScrollPlacement(this, placedItem, min);
        return measureContext.layout(width, min, EmptyMapping.INSTANCE, scrollPlacement);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalScrollLayout) {
                VerticalScrollLayout verticalScrollLayout = (VerticalScrollLayout) obj;
                // The scroller is compared by identity; the cursor offset, transformed text and
                // provider are compared by value.
                if (this.scroller != verticalScrollLayout.scroller) {
                    return false;
                }
                if (this.cursorOffset == verticalScrollLayout.cursorOffset && this.transformedText.equals(verticalScrollLayout.transformedText) && ObjectUtils.areEqual(this.textLayoutResultProvider, verticalScrollLayout.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the scroller hash times 31, folds in the cursor offset through hashInt, then
        // adds the transformed text and the provider, scaling by 31 between steps.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + FormatUtils.hashInt(this.cursorOffset, this.scroller.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scroller + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText
                + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
