/*
 * Draws one vector path with an optional fill brush and an optional stroke brush, limited to a
 * trimmed fraction of its length. Callers change the public fields and raise pathDirty or
 * trimDirty. The next onEvent then rebuilds sourcePath from pathData and renderPath from the trim
 * values, clears both flags, and fills and strokes renderPath. The stroke style is rebuilt only
 * while strokeStyleDirty is set or no style exists yet.
 */
package app.core;

import androidx.compose.ui.graphics.PathMeasure;

import android.graphics.Path;

import java.util.List;

import app.core.qd2;
import app.core.zc0;

public final class PathTrimPainter extends CallbackHolder2 {

    public boolean pathDirty;
    public boolean strokeStyleDirty;
    public float fillAlpha;
    public float strokeAlpha;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float miterLimit;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public boolean trimDirty;
    public zc0 fillBrush;
    public zc0 strokeBrush;
    public StrokeStyle strokeStyle;
    public final Path sourcePath;
    public final ReadyValue pathMeasure;
    /**
     * Scratch path used only in the wrapped case; it is created on first need and cleared before
     * each segment copy.
     */
    public Path trimmedPath;
    /**
     * Either the same object as sourcePath when no trim applies, or a separate path holding the
     * extracted segments.
     */
    public Path renderPath;
    public List pathData;

    public PathTrimPainter() {
        this.fillAlpha = 1.0F;
        this.pathData = qd2.m;
        this.strokeAlpha = 1.0F;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.miterLimit = 4.0F;
        // trimStart 0 and trimEnd 1 select the whole path, and the dirty flags make the first draw
        // build it.
        this.trimEnd = 1.0F;
        this.pathDirty = true;
        this.strokeStyleDirty = true;
        Path path = PathFactory.create();
        this.sourcePath = path;
        this.renderPath = path;
        LazyInit getter = new LazyInit((byte) 17);
        this.pathMeasure = UiHelpers6.createScope(LazyMode.NONE, getter);
    }

    @Override
    public final void onEvent(Draw draw) {
        if (this.pathDirty) {
            UiUtilsKt.buildPath(this.pathData, this.sourcePath);
            // A changed source always needs a new trim, since renderPath holds either the source
            // itself or copies of its segments.
            this.rebuildTrimmedPath();
        } else if (this.trimDirty) {
            this.rebuildTrimmedPath();
        }
        this.pathDirty = false;
        this.trimDirty = false;
        zc0 brush = this.fillBrush;
        if (brush != null) {
            Draw.drawPathWithBrush(draw, this.renderPath, brush, this.fillAlpha, null, null, 56);
        }
        brush = this.strokeBrush;
        if (brush != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            if (this.strokeStyleDirty || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyle = strokeStyle;
                this.strokeStyleDirty = false;
            }
            Draw.drawPathWithBrush(draw, this.renderPath, brush, this.strokeAlpha, strokeStyle, null, 48);
        }
    }

    public final void rebuildTrimmedPath() {
        float trimStart = this.trimStart;
        Path sourcePath = this.sourcePath;
        // The untrimmed case ignores trimOffset and draws the source directly.
        if (trimStart == 0.0F && this.trimEnd == 1.0F) {
            this.renderPath = sourcePath;
            return;
        }
        Path path4 = this.renderPath;
        if (path4 != sourcePath) {
            // Reuse the current render path, keeping only its fill type
            Path.FillType fillType = path4.androidPath.getFillType();
            Path.FillType evenOdd = Path.FillType.EVEN_ODD;
            boolean isEvenOdd = fillType == evenOdd;
            this.renderPath.androidPath.rewind();
            this.renderPath.androidPath.setFillType(isEvenOdd ? evenOdd : Path.FillType.WINDING);
        } else {
            // A fresh path is needed so that the segment extraction below never writes into
            // sourcePath.
            this.renderPath = PathFactory.create();
        }
        // The source is measured as an open contour, so no closing segment is added to its length.
        ReadyValue pathMeasure = this.pathMeasure;
        ((PathMeasure) pathMeasure.getValue()).androidMeasure.setPath(sourcePath.androidPath, false);
        float measuredPath = ((PathMeasure) pathMeasure.getValue()).androidMeasure.getLength();
        float trimOffset = this.trimOffset;
        // Positions are fractions shifted by trimOffset, wrapped with % 1 and scaled to the
        // length. For example, with length 100, start 0.25, end 0.75 and offset 0.5, newStart is
        // 75 and newStop is 25.
        float newStart = (this.trimStart + trimOffset) % 1.0F * measuredPath;
        float newStop = (this.trimEnd + trimOffset) % 1.0F * measuredPath;
        // trimEnd 1 with offset 0 also lands here, because 1 % 1 is 0. For example, start 0.2
        // gives the segment 20..100 plus an empty 0..0 segment.
        if (newStart > newStop) {
            // The trimmed range wraps around the end of the path
            Path path5 = this.trimmedPath;
            if (path5 == null) {
                path5 = PathFactory.create();
                this.trimmedPath = path5;
            }
            path5.clear();
            ((PathMeasure) pathMeasure.getValue()).extractSegment(newStart, measuredPath, path5);
            Path.append(this.renderPath, path5);
            path5.clear();
            ((PathMeasure) pathMeasure.getValue()).extractSegment(0.0F, newStop, path5);
            Path.append(this.renderPath, path5);
            return;
        }
        ((PathMeasure) pathMeasure.getValue()).extractSegment(newStart, newStop, this.renderPath);
    }

    @Override
    public final String toString() {
        // Describes sourcePath, not the trimmed renderPath.
        return this.sourcePath.toString();
    }
}
