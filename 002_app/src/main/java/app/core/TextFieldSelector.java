/*
 * Computes caret and selection moves for a text field from an EditValue, an optional layout and an
 * offset mapper. A move reads the current selection and asks the layout for line, word or position
 * data in transformed offsets. It then maps the answer back to original offsets through
 * offsetMapper and stores it with setSelection. state keeps the horizontal position across
 * consecutive vertical moves, and every select method except selectToEnd clears it first. Without
 * a TimeConverter there is no layout, so the layout queries return null and line moves leave the
 * selection unchanged.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelector {
    public final StyledText text;
    /**
     * Selection at construction time. selectToEnd takes its high 32 bits as the fixed side.
     */
    public final long initialRange;
    public final e08 layout;
    public final TextLayoutResult offsetMapper;
    /**
     * Remembered x coordinate for vertical moves. null means moveVertically samples it again from
     * the cursor.
     */
    public final OptionalFloat state;
    /**
     * Current selection as one long. The code reads its high half with >> 32 and its low half with
     * & 0xFFFFFFFF, and treats the low half as the cursor.
     */
    public long selection;
    public final StyledText textValue;
    public final EditValue value;
    public final TimeConverter transform;

    public TextFieldSelector(EditValue editValue, TextLayoutResult textLayoutResult2, TimeConverter timeConverter, OptionalFloat optionalFloat) {
        e08 textLayoutResult;
        StyledText styledText = editValue.text;
        long j = editValue.selection;
        // Without a TimeConverter the layout stays null.
        if (timeConverter != null) {
            textLayoutResult = timeConverter.layoutResult;
        } else {
            textLayoutResult = null;
        }
        this.text = styledText;
        this.initialRange = j;
        this.layout = textLayoutResult;
        this.offsetMapper = textLayoutResult2;
        this.state = optionalFloat;
        this.selection = this.initialRange;
        // textValue and text refer to the same StyledText taken from editValue.
        this.textValue = this.text;
        this.value = editValue;
        this.transform = timeConverter;
    }

    /**
     * When q08.d holds for the selection, the callback decides the single operation, and a null
     * answer yields null. Otherwise two operations are returned: an empty insert at 0, followed by
     * a d07 built from q08.g of the selection, passed twice.
     */
    public final List buildHighlights(Function1 function1) {
        List singletonList;
        if (q08.d(this.selection)) {
            EditOperation operation = (EditOperation) function1.invoke(this);
            if (operation != null) {
                singletonList = ListUtils.singletonList(operation);
                return singletonList;
            }
            return null;
        }
        singletonList = ListUtils.listOf(new EditOperation[]{new TextInsertOperation("", 0), new d07(q08.g(this.selection), q08.g(this.selection))});
        return singletonList;
    }

    public final Integer getLineStartOffset() {
        Integer num;
        e08 textLayoutResult = this.layout;
        if (textLayoutResult != null) {
            LineLayout lineLayout = textLayoutResult.b;
            // Finds the line holding q08.f(selection) in transformed offsets, takes that line's
            // start (the previous line's full end, or 0 on the first line), and maps it back to
            // an original offset.
            int line = lineLayout.getLineForOffset(this.offsetMapper.originalToTransformed(q08.f(this.selection)));
            int c = line == 0 ? 0 : lineLayout.getLineEnd(line - 1, false);
            TextLayoutResult textLayoutResult2 = this.offsetMapper;
            num = Integer.valueOf(textLayoutResult2.transformedToOriginal(c));
        } else {
            num = null;
        }
        return num;
    }

    public final Integer getLineEndOffset() {
        Integer num;
        e08 textLayoutResult = this.layout;
        if (textLayoutResult != null) {
            // Finds the line holding q08.g of the selection in transformed offsets, takes
            // textLayoutResult.h for that line and maps the result back. With no layout the result
            // is null.
            int h = textLayoutResult.h(textLayoutResult.b.getLineForOffset(this.offsetMapper.originalToTransformed(q08.g(this.selection))));
            TextLayoutResult textLayoutResult2 = this.offsetMapper;
            num = Integer.valueOf(textLayoutResult2.transformedToOriginal(h));
        } else {
            num = null;
        }
        return num;
    }

    public final Integer getNextWordOffset() {
        Integer num;
        e08 textLayoutResult = this.layout;
        if (textLayoutResult != null) {
            // Scans forward from the cursor. The low 32 bits of k(index) give a boundary, and the
            // first boundary past the current position wins. Example: at cursor 3, if k(3) has low
            // half 3, the scan moves on to 4. If k(4) gives 7, the result is offset 7 mapped back.
            // Reaching the text length returns the length.
            int cursorOffset = getCursorOffset();
            while (true) {
                if (cursorOffset >= this.text.text.length()) {
                    num = Integer.valueOf(this.text.text.length());
                    break;
                }
                // clamp the lookup position to the last character
                int index = this.textValue.text.length() - 1;
                if (cursorOffset <= index) {
                    index = cursorOffset;
                }
                long k = textLayoutResult.k(index);
                int i = q08.c;
                int n = (int) (k & 4294967295L);
                if (n > cursorOffset) {
                    num = Integer.valueOf(this.offsetMapper.transformedToOriginal(n));
                    break;
                }
                cursorOffset++;
            }
        } else {
            num = null;
        }
        return num;
    }

    public final Integer getPreviousWordOffset() {
        Integer num;
        e08 textLayoutResult = this.layout;
        if (textLayoutResult != null) {
            // Mirror of getNextWordOffset using the high 32 bits of k(index). The first boundary
            // before the position wins, and reaching 0 returns 0.
            int cursorOffset = getCursorOffset();
            while (true) {
                if (cursorOffset <= 0) {
                    num = 0;
                    break;
                }
                // clamp the lookup position to the last character
                int index = this.textValue.text.length() - 1;
                if (cursorOffset <= index) {
                    index = cursorOffset;
                }
                long k = textLayoutResult.k(index);
                int i = q08.c;
                int i3 = (int) (k >> 32);
                if (i3 < cursorOffset) {
                    num = Integer.valueOf(this.offsetMapper.transformedToOriginal(i3));
                    break;
                }
                cursorOffset--;
            }
        } else {
            num = null;
        }
        return num;
    }

    public final boolean isLtrDirection() {
        e08 textLayoutResult = this.layout;
        // A missing layout, or any direction other than pg6.Rtl, counts as left-to-right.
        if ((textLayoutResult != null ? textLayoutResult.i(getCursorOffset()) : null) != pg6.Rtl) {
            return true;
        }
        return false;
    }

    public final int moveVertically(e08 textLayoutResult, int i) {
        int vertically;
        int cursorOffset = getCursorOffset();
        OptionalFloat optionalFloat = this.state;
        // The x is sampled only on the first of a run of vertical moves, so passing through a
        // short line does not lose the column.
        if (optionalFloat.value == null) {
            optionalFloat.value = Float.valueOf(textLayoutResult.c(cursorOffset).left);
        }
        LineLayout lineLayout = textLayoutResult.b;
        int d = lineLayout.getLineForOffset(cursorOffset) + i;
        if (d >= 0 && d < lineLayout.lineCount) {
            // One pixel above the line's bottom keeps the position lookup inside line d.
            float b = lineLayout.getLineBottom(d) - 1.0f;
            boolean z = true;
            float floatValue = ((Number) optionalFloat.value).floatValue();
            // z ends up true when x is at or beyond g(d) in left-to-right text, or at or below
            // f(d) in right-to-left text. In that case the caret goes to that line's end.
            if ((!isLtrDirection() || floatValue < textLayoutResult.g(d)) && (isLtrDirection() || floatValue > textLayoutResult.f(d))) {
                z = false;
            }
            if (z) {
                return lineLayout.getLineEnd(d, true);
            }
            // pack x into the high and y into the low 32 bits
            vertically = lineLayout.getOffsetForPosition((Float.floatToRawIntBits(b) & 4294967295L) | ((long) Float.floatToRawIntBits(((Number) optionalFloat.value).floatValue()) << 32));
            return this.offsetMapper.transformedToOriginal(vertically);
        } else if (d < 0) {
            return 0;
        } else {
            return this.textValue.text.length();
        }
    }

    public final int getVerticalOffset(TimeConverter timeConverter, int i) {
        BoundsRect e;
        // The height comes from the bounds of innerSpace within outerSpace. It is zero when either
        // is missing, and the move then stays on the cursor's row.
        CoordinateSpace innerSpace = timeConverter.innerSpace;
        e08 textLayoutResult = timeConverter.layoutResult;
        if (innerSpace != null) {
            CoordinateSpace outerSpace = timeConverter.outerSpace;
            if (outerSpace != null) {
                e = outerSpace.boundsOf(innerSpace, true);
            } else {
                e = null;
            }
            if (e == null) {
                e = BoundsRect.ZERO;
            }
        } else {
            e = BoundsRect.ZERO;
        }
        // The cursor here comes from value.selection, not from the selection this object has been
        // moving.
        long j = this.value.selection;
        int i2 = q08.c;
        BoundsRect c = textLayoutResult.c(this.offsetMapper.originalToTransformed((int) (j & 4294967295L)));
        float f = c.left;
        float f2 = c.top;
        // The height is read as float bits from the low 32 bits of getSize(), multiplied by i and
        // added to the cursor's top. Example: height 400, i = 1 and top 120 give y 520. x stays at
        // the cursor's left edge.
        float i3 = (Float.intBitsToFloat((int) (e.getSize() & 4294967295L)) * i) + f2;
        return this.offsetMapper.transformedToOriginal(textLayoutResult.b.getOffsetForPosition((Float.floatToRawIntBits(i3) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32)));
    }

    public final void selectNextWordEnd() {
        this.state.value = null;
        // Left-to-right text delegates to selectPreviousWordStart. Right-to-left text moves to the
        // next grapheme boundary after the low half of the selection. A result of -1 from the
        // helper leaves the selection as it is.
        if (this.textValue.text.length() > 0) {
            if (isLtrDirection()) {
                selectPreviousWordStart();
                return;
            }
            this.state.value = null;
            if (this.textValue.text.length() > 0) {
                String str = this.textValue.text;
                long j = this.selection;
                int i = q08.c;
                int nextGraphemeBoundary = ComposeHelpers2.nextGraphemeBoundary((int) (4294967295L & j), str);
                if (nextGraphemeBoundary != -1) {
                    setSelection(nextGraphemeBoundary, nextGraphemeBoundary);
                }
            }
        }
    }

    public final void selectNextWord() {
        this.state.value = null;
        StyledText styledText = this.textValue;
        String str = styledText.text;
        String str2 = styledText.text;
        if (str.length() > 0) {
            // If the cursor already sits at the line end it finds, the search restarts one past
            // it, so repeated calls keep advancing. At the end of the text it stays put.
            int lineEnd = TwoFactorLayout.findLineEnd(q08.f(this.selection), str2);
            if (lineEnd == q08.f(this.selection) && lineEnd != str2.length()) {
                lineEnd = TwoFactorLayout.findLineEnd(lineEnd + 1, str2);
            }
            setSelection(lineEnd, lineEnd);
        }
    }

    public final void selectPreviousWordStart() {
        this.state.value = null;
        if (this.textValue.text.length() > 0) {
            String str = this.textValue.text;
            long j = this.selection;
            int i = q08.c;
            int previousGraphemeBoundary = ComposeHelpers2.previousGraphemeBoundary((int) (j & 4294967295L), str);
            if (previousGraphemeBoundary != -1) {
                setSelection(previousGraphemeBoundary, previousGraphemeBoundary);
            }
        }
    }

    public final void selectPreviousWord() {
        this.state.value = null;
        StyledText styledText = this.textValue;
        String str = styledText.text;
        String str2 = styledText.text;
        if (str.length() > 0) {
            // Uses the same retry as selectNextWord, but steps back one before searching again,
            // unless the cursor is already at 0.
            int lineStart = TwoFactorLayout.findLineStart(q08.g(this.selection), str2);
            if (lineStart == q08.g(this.selection) && lineStart != 0) {
                lineStart = TwoFactorLayout.findLineStart(lineStart - 1, str2);
            }
            setSelection(lineStart, lineStart);
        }
    }

    public final void selectWordEnd() {
        this.state.value = null;
        if (this.textValue.text.length() > 0) {
            // The reverse of selectNextWordEnd. Left-to-right text steps to the next grapheme
            // boundary, and right-to-left text steps back through selectPreviousWordStart.
            if (isLtrDirection()) {
                this.state.value = null;
                if (this.textValue.text.length() > 0) {
                    String str = this.textValue.text;
                    long j = this.selection;
                    int i = q08.c;
                    int nextGraphemeBoundary = ComposeHelpers2.nextGraphemeBoundary((int) (j & 4294967295L), str);
                    if (nextGraphemeBoundary != -1) {
                        setSelection(nextGraphemeBoundary, nextGraphemeBoundary);
                        return;
                    }
                    return;
                }
                return;
            }
            selectPreviousWordStart();
        }
    }

    public final void selectLineStart() {
        this.state.value = null;
        if (this.textValue.text.length() > 0) {
            Integer lineStartOffset = getLineStartOffset();
            if (lineStartOffset != null) {
                int intValue = lineStartOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void selectLineEnd() {
        this.state.value = null;
        if (this.textValue.text.length() > 0) {
            Integer lineEndOffset = getLineEndOffset();
            if (lineEndOffset != null) {
                int intValue = lineEndOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void selectToEnd() {
        if (this.textValue.text.length() > 0) {
            int i = q08.c;
            // Keeps the fixed side from initialRange and the moving side from the current
            // selection, so the selection grows from where this object began. Unlike the other
            // select methods, it leaves state.value alone.
            this.selection = ViewUtils.packRange((int) (this.initialRange >> 32), (int) (this.selection & 4294967295L));
        }
    }

    /**
     * Equal arguments collapse the selection to a caret.
     */
    public final void setSelection(int i, int i2) {
        this.selection = ViewUtils.packRange(i, i2);
    }

    /**
     * Maps the low half of the selection to a transformed offset, the form the layout queries
     * expect.
     */
    public final int getCursorOffset() {
        long j = this.selection;
        int i = q08.c;
        return this.offsetMapper.originalToTransformed((int) (j & 4294967295L));
    }
}
