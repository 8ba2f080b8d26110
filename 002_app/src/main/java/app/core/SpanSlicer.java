/*
 * Cuts the spans of an annotated text down to the index range from startIndex to endIndex. It can
 * keep only spans whose item passes a predicate, and shifts the kept spans so positions count from
 * startIndex. overlaps decides which spans belong to the range.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SpanSlicer {

    /**
     * Shared instance holding empty text.
     */
    public static final Painter EMPTY = new Painter("");

    public static final List sliceSpans(Painter annotated, int startIndex, int endIndex, SpanPredicate spanTest) {
        List spans;
        // An empty range or a text with no spans yields null, not an empty list.
        if (startIndex == endIndex || (spans = annotated.spans) == null) {
            return null;
        }

        // A range covering the whole text needs no clipping. Without a predicate the span list
        // itself is returned; otherwise a filtered list with unchanged positions is returned.
        if (startIndex == 0 && endIndex >= annotated.text.length()) {
            List source = spans;
            if (spanTest == null) {
                return source;
            }
            List result = new ArrayList(source.size());
            int i = 0;
            int count = source.size();
            while (i < count) {
                Object element = source.get(i);
                if (((Boolean)spanTest.invoke(((TaggedRange)element).item)).booleanValue()) {
                    result.add(element);
                }
                ++i;
            }
            return result;
        }

        Collection result = new ArrayList(spans.size());
        int i = 0;
        int count = spans.size();
        while (i < count) {
            Object rawSpan = spans.get(i);
            TaggedRange it = (TaggedRange)rawSpan;

            boolean isMatch = spanTest != null ? ((Boolean)spanTest.invoke(it.item)).booleanValue() : true;
            if (!isMatch) {
                ++i;
                continue;
            }

            int spanStart = it.start;
            int spanEnd = it.end;

            // Spans that merely touch the range are dropped: for range 5 to 10, a span from 10 to
            // 12 fails overlaps while one from 3 to 8 passes.
            boolean overlaps = overlaps(startIndex, endIndex, spanStart, spanEnd);
            if (!overlaps) {
                ++i;
                continue;
            }

            String tag = it.tag;
            Annotation2 style = (Annotation2)it.item;
            // Each bound goes through IndexMapper.coerceInInt with the range bounds and is then
            // shifted by startIndex, so the new span is relative to the slice.
            int newStart = IndexMapper.coerceInInt(it.start, startIndex, endIndex) - startIndex;
            int newEnd = IndexMapper.coerceInInt(spanEnd, startIndex, endIndex) - startIndex;
            TaggedRange element = new TaggedRange(style, newStart, newEnd, tag);

            result.add(element);
            ++i;
        }
        return (List)result;
    }

    // True when the ranges intersect, or when an empty range starts where the other one starts.
    public static final boolean overlaps(int a0, int a1, int b0, int b1) {
        // Non-short-circuit & and | make every comparison run; overlaps(5, 5, 5, 5) is true
        // through the empty-range clause.
        return (a0 < b1 & b0 < a1) | (a0 == a1 | b0 == b1) & a0 == b0;
    }
}
