/*
 * Computes caret moves inside a text field from a snapshot of its value and layout taken at
 * construction. Each move method reads the working selection, finds a target offset by grapheme,
 * word, line edge, text edge or a vertical hit test, maps it through
 * UiHelpers4.mapOffsetThroughTransform with the controller, and writes back the selection and,
 * when one is reported, the dragState. e and q keep a horizontal position in desiredCursorX across
 * calls, while g through p reset it to NaN first. The snapshot text never changes, so only
 * selection and dragState evolve between calls.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import app.core.au6;
import app.core.ca7;
import app.core.e08;
import app.core.pg6;
import app.core.q08;

public final class TextFieldCursor {
    public final TextFieldController controller;
    public final e08 layout;
    public final boolean singleLine;
    /**
     * Holds the constructor's softWrap argument; a() passes it on to the controller.
     */
    public final boolean allowSelection;
    /**
     * Multiplied by the direction and passed to rect.j in d; NaN makes d return the unmoved
     * offset.
     */
    public final float desiredXFactor;
    /**
     * Shared holder in which NaN means no remembered x; c fills it from the layout when it is NaN,
     * g to p clear it, and e and q clear it when c runs past the first or last line.
     */
    public final FloatHolder desiredCursorX;
    public final AnnotatedText2 textFieldValue;
    public final au6 layoutCache;
    /**
     * Packed offsets: the high 32 bits are read as one end and the low 32 bits as the end the
     * moves start from; e.g. (3L << 32) | 7 has a low half of 7. It starts as the snapshot's
     * selection.
     */
    public long selection;
    public final String text;
    /**
     * Last SelectionAnchor reported by a move; a move whose mapping reports null keeps the earlier
     * value, and a() sets it to Start.
     */
    public SelectionAnchor dragState;

    public TextFieldCursor(TextFieldController controller, e08 layout, boolean singleLine, boolean softWrap, float desiredXFactor, FloatHolder desiredCursorX) {
        this.controller = controller;
        this.layout = layout;
        this.singleLine = singleLine;
        this.allowSelection = softWrap;
        this.desiredXFactor = desiredXFactor;
        this.desiredCursorX = desiredCursorX;
        ca7 handle = CancelClickListener.d();
        Function1 encoding = null;
        if (handle != null) {
            encoding = handle.e();
        }
        ca7 encoder = CancelClickListener.f(handle);
        // The reads of the value and the layout cache are bracketed by CancelClickListener.f and
        // h; the finally runs h even when a read throws.
        try {
            this.textFieldValue = controller.d();
            this.layoutCache = (au6) controller.e.getValue();
        } finally {
            CancelClickListener.h(handle, encoder, encoding);
        }
        // selection and text are copied from the snapshot once; later moves other than a() work on
        // these copies, not on the controller.
        this.selection = this.textFieldValue.q;
        this.text = this.textFieldValue.p.toString();
    }

    /**
     * Does nothing on empty text. When q08.d is false for the snapshot selection the controller's
     * c is called with allowSelection; otherwise the range from the snapshot's high half to the
     * working low half is replaced with "". Either way the selection is read back from the
     * controller because the edit changed it there, and dragState resets to Start.
     */
    public final void a() {
        if (!this.text.isEmpty()) {
            AnnotatedText2 textFieldValue = this.textFieldValue;
            boolean collapsed = q08.d(textFieldValue.q);
            TextFieldController controller = this.controller;
            if (!collapsed) {
                controller.c(this.allowSelection);
            } else {
                // Replaces the range between the original selection start and the current cursor with nothing
                TextFieldController.i(controller, "", app.core.ViewUtils.packRange((int) (textFieldValue.q >> 32), (int) (this.selection & 0xffffffffL)), !this.singleLine, this.allowSelection, 4);
            }
            this.selection = this.controller.d().q;
            this.dragState = SelectionAnchor.Start;
        }
    }

    /**
     * Returns true when there is no layout or when e08.i at the working low-half offset reports
     * pg6.Ltr; any other direction gives false.
     */
    public final boolean b() {
        e08 layoutResult = this.layout;
        int defaultDirection = 1;
        if (layoutResult != null) {
            long selStart = this.selection;
            int selectionDirection = q08.c;
            pg6 direction = layoutResult.i((int) (selStart & 0xffffffffL));
            defaultDirection = (direction == pg6.Ltr ? 1 : 0);
        }
        return defaultDirection != 0;
    }

    public final int c(e08 textLayoutResult, int dragState) {
        long selStart = this.selection;
        int selEnd = q08.c;
        int clamped = (int) (selStart & 0xffffffffL);
        FloatHolder holder = this.desiredCursorX;

        // A NaN holder is seeded from field a of textLayoutResult.c at the cursor; since c itself
        // never clears it, later vertical moves reuse that first x rather than the current one.
        if (Float.isNaN(holder.a)) {
            holder.a = textLayoutResult.c(clamped).a;
        }

        LineLayout lineLayout = textLayoutResult.b;
        int startLine = lineLayout.d(clamped) + dragState;
        if (startLine < 0) {
            return Integer.MIN_VALUE;
        } else if (startLine >= lineLayout.f) {
            return Integer.MAX_VALUE;
        } else {
            // The probe y is lineLayout.b of the target line minus 1.0.
            float lineTop = lineLayout.b(startLine) - 1.0F;
            float selX = holder.a;

            int rightHit = 0;
            boolean directionMatches = this.b();

            // A remembered x beyond the line's end keeps the cursor at that end
            if (directionMatches) {
                if (selX >= textLayoutResult.g(startLine)) {
                    rightHit = 1;
                }
            } else {
                if (selX <= textLayoutResult.f(startLine)) {
                    rightHit = 1;
                }
            }

            if (rightHit != 0) {
                return lineLayout.c(startLine, true);
            } else {
                // Packs the point for lineLayout.g: the raw float bits of selX in the high half
                // and of lineTop in the low half.
                long hitPoint = (long) Float.floatToRawIntBits(selX) << 32 | Float.floatToRawIntBits(lineTop) & 0xFFFFFFFFL;
                return lineLayout.g(hitPoint);
            }
        }
    }

    /**
     * Reads the snapshot selection, not the working one, so repeated calls start from the same
     * offset. The rectangle at that offset goes through rect.j with 0 and desiredXFactor *
     * dragState and is then hit-tested; without a layout, or with a NaN factor, the unmoved offset
     * is returned.
     */
    public final int d(int dragState) {
        long selStart = this.textFieldValue.q;
        int selEnd = q08.c;
        int clamped = (int) (selStart & 0xffffffffL);
        e08 textLayoutResult = this.layout;
        if (textLayoutResult == null) {
            return clamped;
        } else {
            LineLayout lineLayout = textLayoutResult.b;
            float desiredX = this.desiredXFactor;
            if (Float.isNaN(desiredX)) {
                return clamped;
            } else {
                BoundsRect rect = textLayoutResult.c(clamped);
                rect = rect.j(0f, desiredX * (float) dragState);
                float bottom = rect.d;
                float uncommittableTop = rect.b;
                int currentTop = lineLayout.e(uncommittableTop);
                float uncommittableBase = lineLayout.b(currentTop);
                // Uses whichever rectangle edge lies nearer lineLayout.b of the line found for the
                // top: e.g. top 10, bottom 30 and base 25 give 15 > 5, so rect.f() is probed;
                // otherwise a point packed from rect.a and the bottom is probed.
                if (Math.abs(uncommittableTop - uncommittableBase) > Math.abs(bottom - uncommittableBase)) {
                    int position = lineLayout.g(rect.f());
                    return position;
                } else {
                    float left = rect.a;
                    long leftBits = (long) Float.floatToRawIntBits(left) << 32;
                    int committableBase = Float.floatToRawIntBits(bottom);
                    long leftDistance = leftBits | (long) committableBase & 0xffffffffL;
                    int position = lineLayout.g(leftDistance);
                    return position;
                }
            }
        }
    }

    /**
     * Moves down a line via c(layout, 1). No layout, or a move past lineLayout.f, leaves
     * MAX_VALUE, which clears the remembered x and is clamped to the text length, e.g. length 5
     * gives offset 5.
     */
    public final void e() {
        e08 textLayoutResult = this.layout;
        int expectedY = Integer.MAX_VALUE;
        if (textLayoutResult != null) {
            expectedY = this.c(textLayoutResult, 1);
        }
        if (expectedY == Integer.MAX_VALUE) {
            this.desiredCursorX.a = Float.NaN;
        }
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int end = string.length();
            if (expectedY > end) {
                expectedY = end;
            }
            // The returned long carries the final offset in its high half; ComposeHelpers4.toEdge
            // reads an anchor from the same long and may give null.
            long translated = UiHelpers4.mapOffsetThroughTransform(expectedY, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            // The selection becomes packRange(offset, offset) when the mapped offset moved or
            // q08.d is false for the current selection; otherwise the old packed value stays, as
            // in every move below.
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Moves down using d(1), which starts from the snapshot selection and desiredXFactor rather
     * than desiredCursorX.
     */
    public final void f() {
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int targetOffset = this.d(1);
            long translated = UiHelpers4.mapOffsetThroughTransform(targetOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Steps back one grapheme from the working low-half offset via
     * ComposeHelpers2.previousGraphemeBoundary.
     */
    public final void g() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int targetOffset = ComposeHelpers2.previousGraphemeBoundary(offsetStart, string);
            long translated = UiHelpers4.mapOffsetThroughTransform(targetOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Word move forward from q08.f of the selection; if WordBoundaries.k returns its own input and
     * that input is not the text end, it is called again from one position later, e.g. input 4
     * returning 4 retries at 5.
     */
    public final void h() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int startOffset = WordBoundaries.k(q08.f(this.selection), string);
            if (startOffset == q08.f(this.selection) && startOffset != string.length()) {
                startOffset = WordBoundaries.k(startOffset + 1, string);
            }
            long translated = UiHelpers4.mapOffsetThroughTransform(startOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Scans forward from the working offset for the first position whose textLayoutResult.k low
     * half lies beyond it and takes that value; indices past the last character are clamped to
     * length - 1. E.g. at offset 4 with a low half of 4 the scan tries 5, and a low half of 9
     * there gives 9. Reaching the value's length ends at that length, and without a layout the
     * target is the text length.
     */
    public final void i() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int startOffset = offsetStart;
            e08 textLayoutResult = this.layout;
            int i = string.length();
            if (textLayoutResult != null) {
                while (true) {
                    AnnotatedText2 textFieldValue = this.textFieldValue;
                    int index = startOffset;
                    if (index >= textFieldValue.p.length()) {
                        i = this.textFieldValue.p.length();
                        break;
                    }
                    int index2 = index;
                    int lineIndex = string.length() - 1;
                    if (index2 > lineIndex) {
                        index2 = lineIndex;
                    }

                    long lineOffsets = textLayoutResult.k(index2);
                    int selEnd = q08.c;
                    int lineEnd = (int) (lineOffsets & 0xFFFFFFFFL);
                    if (lineEnd > index) {
                        i = lineEnd;
                        break;
                    }
                    ++startOffset;
                }
            }

            long translated = UiHelpers4.mapOffsetThroughTransform(i, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Steps forward one grapheme from the working low-half offset.
     */
    public final void j() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int targetOffset = ComposeHelpers2.nextGraphemeBoundary(offsetStart, string);
            long translated = UiHelpers4.mapOffsetThroughTransform(targetOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Mirror of h going backwards: WordBoundaries.l from q08.g, called again one position earlier
     * when it returns its own input and that input is not 0.
     */
    public final void k() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int startOffset = WordBoundaries.l(q08.g(this.selection), string);
            if (startOffset == q08.g(this.selection) && startOffset != 0) {
                startOffset = WordBoundaries.l(startOffset - 1, string);
            }
            long translated = UiHelpers4.mapOffsetThroughTransform(startOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Scans backward from the working offset for the first position whose textLayoutResult.k high
     * half is below it and takes that value; offsets past the end are clamped to length - 1. E.g.
     * offset 6 with high half 6 tries 5, and high half 2 there gives 2. Reaching 0, or having no
     * layout, gives 0.
     */
    public final void l() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int currentOffset = offsetStart;
            e08 textLayoutResult = this.layout;
            int i = 0;
            if (textLayoutResult != null) {
                int offset = currentOffset;
                while (offset > 0) {
                    int offsetFromEnd = string.length() - 1;
                    if (offset <= offsetFromEnd) {
                        offsetFromEnd = offset;
                    }

                    long lineOffsets = textLayoutResult.k(offsetFromEnd);
                    int selEnd = q08.c;
                    int lineEnd = (int) (lineOffsets >> 32);
                    if (lineEnd < offset) {
                        i = lineEnd;
                        break;
                    }
                    --offset;
                }
            }

            long translated = UiHelpers4.mapOffsetThroughTransform(i, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Targets the text length whether or not a layout exists.
     */
    public final void m() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            long translated = UiHelpers4.mapOffsetThroughTransform(string.length(), offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Targets offset 0 whether or not a layout exists.
     */
    public final void n() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int startOffset = 0;
            long translated = UiHelpers4.mapOffsetThroughTransform(startOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * With a layout, targets lineLayout.c(line, true) for the line holding q08.f of the selection;
     * without one, the text length.
     */
    public final void o() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            e08 textLayoutResult = this.layout;
            int startOffset;
            if (textLayoutResult != null) {
                LineLayout lineLayout = textLayoutResult.b;
                int coercedIndex = q08.f(offsetPack);
                int lineIndex = lineLayout.d(coercedIndex);
                startOffset = lineLayout.c(lineIndex, true);
            } else {
                startOffset = string.length();
            }

            long translated = UiHelpers4.mapOffsetThroughTransform(startOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * With a layout, targets textLayoutResult.h of the line holding q08.g of the selection;
     * without one, offset 0.
     */
    public final void p() {
        this.desiredCursorX.a = Float.NaN;
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            e08 textLayoutResult = this.layout;
            int startOffset;
            if (textLayoutResult != null) {
                LineLayout lineLayout = textLayoutResult.b;
                int coercedIndex = q08.g(offsetPack);
                int lineIndex = lineLayout.d(coercedIndex);
                startOffset = textLayoutResult.h(lineIndex);
            } else {
                startOffset = 0;
            }

            long translated = UiHelpers4.mapOffsetThroughTransform(startOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    public final void q() {
        e08 textLayoutResult = this.layout;
        int expectedY = Integer.MIN_VALUE;
        if (textLayoutResult != null) {
            expectedY = this.c(textLayoutResult, -1);
        }
        if (expectedY == Integer.MIN_VALUE) {
            this.desiredCursorX.a = Float.NaN;
        }
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int lineOffset = expectedY;
            int start = 0;
            if (lineOffset >= start) {
                start = lineOffset;
            }

            long translated = UiHelpers4.mapOffsetThroughTransform(start, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Moves up using d(-1), starting from the same snapshot selection as f.
     */
    public final void r() {
        String string = this.text;
        if (!string.isEmpty()) {
            long offsetPack = this.selection;
            int offsetMask = q08.c;
            int offsetStart = (int) (offsetPack & 0xFFFFFFFFL);
            int targetOffset = this.d(-1);
            long translated = UiHelpers4.mapOffsetThroughTransform(targetOffset, offsetStart, this.controller);
            int transformedOffset = (int) (translated >> 32);
            SelectionAnchor transformedState = ComposeHelpers4.toEdge(translated);
            if (transformedOffset != offsetStart || !q08.d(this.selection)) {
                offsetPack = app.core.ViewUtils.packRange(transformedOffset, transformedOffset);
            }
            this.selection = offsetPack;
            if (transformedState != null) {
                this.dragState = transformedState;
            }
        }
    }

    /**
     * Rebuilds the selection from the snapshot's high half and the working low half, so the range
     * runs from where the value started to where the moves have taken the cursor; empty text
     * leaves it unchanged.
     */
    public final void s() {
        String string = this.text;
        if (!string.isEmpty()) {
            long selection = this.textFieldValue.q;
            int start = (int) (selection >> 32);
            int end = (int) (this.selection & 0xFFFFFFFFL);
            this.selection = app.core.ViewUtils.packRange(start, end);
        }
    }
}
