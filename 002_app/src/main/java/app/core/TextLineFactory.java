/*
 * Builds TextLine objects by line index, caching line content at two levels.
 * paragraphIntrinsics.layoutCache keeps the measurables for each line, and lineCache keeps the
 * placeables measured from them. createLine takes a line's start and end from paragraphSource,
 * reuses cached placeables when they exist, and otherwise creates, measures and stores them with
 * the constraints passed in. Style, sizes and the layout result are fixed at construction and
 * shared by all lines.
 */
package app.core;

import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;

public final class TextLineFactory {

    public final DelegatingMeasureScope layoutInput;
    public final int lineCount;
    public final ArrangementSpec textStyle;
    public final int constraintWidth;
    public final int constraintHeight;
    public final long maxWidth;
    public final SessionContext layoutResult;
    /**
     * Once an index is stored, its placeables are returned even when a later call passes different
     * constraints.
     */
    public final SparseRangeMap lineCache;
    public final int maxLines;
    public final long minConstraints;
    public final LineContentSource paragraphSource;
    /**
     * The same object as layoutInput; its placeable, layoutCache, measureOwner and density supply
     * the line content.
     */
    public final DelegatingMeasureScope paragraphIntrinsics;

    public TextLineFactory(long constraints, LineContentSource paragraphSource, DelegatingMeasureScope layoutInput, int lineCount, int maxLines,
                    ArrangementSpec textStyle, int constraintWidth, int constraintHeight, long maxWidth, SessionContext layoutResult) {
        this.layoutInput = layoutInput;
        this.lineCount = lineCount;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.constraintWidth = constraintWidth;
        this.constraintHeight = constraintHeight;
        this.maxWidth = maxWidth;
        this.layoutResult = layoutResult;
        this.lineCache = new SparseRangeMap();
        this.paragraphSource = paragraphSource;
        this.paragraphIntrinsics = layoutInput;
        // Keeps only the incoming max width; both minimums are 0 and the height is unbounded at
        // Integer.MAX_VALUE.
        this.minConstraints = ConstraintsFactory.create(0, Constraints2.maxWidthOf(constraints), 0, Integer.MAX_VALUE, 5);
    }

    public final TextLine createLine(int lineIndex, long constraints) {
        LineContentSource paragraphSource = this.paragraphSource;
        Object start = paragraphSource.getStart(lineIndex);
        Object end = paragraphSource.getEnd(lineIndex);
        SparseRangeMap lineCache = this.lineCache;
        List cachedMeasurables = (List) lineCache.get(lineIndex);

        if (cachedMeasurables == null) {
            DelegatingMeasureScope lineInput = this.paragraphIntrinsics;
            LineContentSource lineSource = lineInput.placeable;
            SparseRangeMap measurableCache = lineInput.layoutCache;
            List measurables = (List) measurableCache.get(lineIndex);
            // On a miss, measureOwner builds content for the line's start and end, density turns
            // it into measurables, and these are stored so a later lineCache miss skips this step.
            if (measurables == null) {
                Object lineStart = lineSource.getStart(lineIndex);
                Object lineEnd = lineSource.getEnd(lineIndex);
                BinaryFunction measure = lineInput.measureOwner.createContent(lineIndex, lineStart, lineEnd);
                measurables = lineInput.density.measureContent(lineStart, measure);
                measurableCache.put(lineIndex, measurables);
            }
            int size = measurables.size();
            ArrayList placeables = new ArrayList(size);
            for (int j = 0; j < size; j++) {
                placeables.add(((Measurable) measurables.get(j)).measure(constraints));
            }
            lineCache.put(lineIndex, placeables);
            cachedMeasurables = placeables;
        }

        // The last line gets 0 in place of maxLines. For example, with lineCount 3, index 2 passes
        // 0 while indexes 0 and 1 pass maxLines.
        int lineMaxLines = (lineIndex == this.lineCount - 1) ? 0 : this.maxLines;
        TextDirection2 layoutDirection = this.layoutInput.density.getLayoutDirection();
        LayoutPass layoutData = this.layoutResult.placeable;

        return new TextLine(lineIndex, cachedMeasurables, this.textStyle, layoutDirection,
                this.constraintWidth, this.constraintHeight, lineMaxLines, this.maxWidth,
                start, end, layoutData, constraints);
    }
}
