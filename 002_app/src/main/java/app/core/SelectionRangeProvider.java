/*
 * Computes, on demand, the selection boundary item for a text offset, kept within one layout line.
 * It takes the range around index from the text layout and moves each end onto the line given by
 * position when that end lies on another line. It then returns the end opposite targetIndex, or
 * chooses an end by comparing index with the range.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SelectionRangeProvider implements Function0 {
    public final DispatchParams state;
    public final int targetIndex;
    public final int index;
    public final ReadyValue position;
    public final io.sentry.android.core.n1 layoutInfo;

    /**
     * The second argument becomes index and the third becomes targetIndex.
     */
    public SelectionRangeProvider(DispatchParams dispatchParams, int i, int i2, io.sentry.android.core.n1 n1Var, ReadyValue readyValue) {
        this.state = dispatchParams;
        this.index = i;
        this.targetIndex = i2;
        this.layoutInfo = n1Var;
        this.position = readyValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DispatchParams state = this.state;
        TextLayoutResult textLayoutResult = (TextLayoutResult) state.layout;
        int intValue = ((Number) this.position.getValue()).intValue();
        io.sentry.android.core.n1 n1Var = this.layoutInfo;
        boolean z = n1Var.n;
        boolean z2 = n1Var.n() == HandleState.CROSSED;
        int i = this.index;
        // Start and end offsets are packed into the high and low 32 bits
        long range = textLayoutResult.getLineRange(i);
        LineLayout lineLayout = textLayoutResult.lineLayout;
        int j = (int) (range >> 32);
        // If the range start lies on another line, the start of the target line is used instead.
        // The line is clamped to the last line, so a line number past the end still resolves.
        if (lineLayout.lineOf(j) != intValue) {
            j = lineLayout.getLineStart(Math.min(intValue, lineLayout.lineCount - 1), false);
        }
        int i2 = (int) (range & 0xffffffffL);
        if (lineLayout.lineOf(i2) != intValue) {
            i2 = textLayoutResult.getLineEndOffset(Math.min(intValue, lineLayout.lineCount - 1));
        }
        int i3 = this.targetIndex;
        // When one end equals targetIndex, the item at the other end is returned.
        if (j == i3) {
            return state.getItem(i2);
        }
        if (i2 == i3) {
            return state.getItem(j);
        }
        // When the two flags read from layoutInfo are equal, index at or after the start picks the
        // end; when they differ, index must exceed the end. Example: range 5 to 9 with index 9
        // gives item 9 when the flags are equal and item 5 when they differ.
        return state.getItem((z ^ z2 ? i > i2 : i >= j) ? i2 : j);
    }
}
