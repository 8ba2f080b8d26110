/*
 * Draws a set of paths as an animated stroke: the constructor turns keyframe data for opacity,
 * width, dash lengths, dash offset and optional layer blur into animations, registers each with
 * the layer and listens to it, so any value change invalidates the owning drawable. setContents
 * must run before getBounds or draw, since it splits the incoming path items into groups, each
 * tied to an optional trim source. draw then applies alpha, width, dashes, blur and shadow to one
 * shared paint and strokes each group, whole or cut to the trim range.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for stroke content.
 */
public abstract class StrokeContent implements DrawableContent, ContentNode, ContentItem {
    public final RenderLayer layer;

    /**
     * One paint shared by all groups; draw may rewrite its alpha, width, path effect and mask
     * filter on each call.
     */
    public final LayerPaint strokePaint = new LayerPaint(1, (byte) 0);
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Scratch paths reused by getBounds and draw: contentPath holds a group's joined paths and
     * dashPath one trimmed segment, so neither is meaningful outside a single call.
     */
    public final Path contentPath = new Path();
    public final Path dashPath = new Path();
    public final RectF bounds = new RectF();
    public final ArrayList<Batch> pathGroups = new ArrayList<>();
    /**
     * Sized to the dash pattern and refilled on every draw, one float per dash animation.
     */
    public final float[] dashArray;
    public final ArrayList dashValues;
    public final ComposedDrawable drawable;
    public final LinearShader opacity;
    public final LinearShader strokeWidth;
    public final LinearShader dashOffset;
    public LinearShader blurRadius;
    /**
     * Radius seen on the previous draw, used to skip rebuilding the mask filter when it has not
     * changed.
     */
    public float lastBlurRadius = 0.0f;

    public StrokeContent(ComposedDrawable drawable, RenderLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit, ShaderFactory opacity, DimensionKeyframes strokeWidth, ArrayList dashPattern, DimensionKeyframes dashOffset) {
        this.drawable = drawable;
        this.layer = layer;
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(cap);
        this.strokePaint.setStrokeJoin(join);
        this.strokePaint.setStrokeMiter(miterLimit);
        this.opacity = (LinearShader) opacity.createAnimation();
        this.strokeWidth = strokeWidth.createAnimation();
        if (dashOffset == null) {
            this.dashOffset = null;
        } else {
            this.dashOffset = dashOffset.createAnimation();
        }
        // dashValues and dashArray share the pattern's length, so index i in one matches index i
        // in the other.
        this.dashValues = new ArrayList(dashPattern.size());
        this.dashArray = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            this.dashValues.add(((DimensionKeyframes) dashPattern.get(i)).createAnimation());
        }
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.strokeWidth);
        for (int i2 = 0; i2 < this.dashValues.size(); i2++) {
            layer.addAnimation((AnimatedValue) this.dashValues.get(i2));
        }
        LinearShader linearShader = this.dashOffset;
        if (linearShader != null) {
            layer.addAnimation(linearShader);
        }
        this.opacity.addListener(this);
        this.strokeWidth.addListener(this);
        for (int i3 = 0; i3 < dashPattern.size(); i3++) {
            ((AnimatedValue) this.dashValues.get(i3)).addListener(this);
        }
        LinearShader linearShader2 = this.dashOffset;
        if (linearShader2 != null) {
            linearShader2.addListener(this);
        }
        // The blur animation exists only when the layer has a blur effect at construction;
        // otherwise blurRadius stays null and draw skips blur.
        if (layer.getBlurEffect() != null) {
            this.blurRadius = ((DimensionKeyframes) layer.getBlurEffect().blurriness).createAnimation();
            this.blurRadius.addListener(this);
            layer.addAnimation(this.blurRadius);
        }
    }

    @Override
    public final void onValueChanged() {
        ComposedDrawable drawable = this.drawable;
        // A value change only invalidates; the new values are read on the next draw.
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        CompositeUpdateSource trimPathContent = null;
        // Scanning backwards and overwriting means the trim source kept is the lowest-index one of
        // type 2 in list.
        for (int i = list.size() - 1; i >= 0; i--) {
            ContentNode content = (ContentNode) list.get(i);
            if (content instanceof CompositeUpdateSource) {
                CompositeUpdateSource trimContent = (CompositeUpdateSource) content;
                if (trimContent.type == 2) {
                    trimPathContent = trimContent;
                }
            }
        }
        if (trimPathContent != null) {
            trimPathContent.addListener(this);
        }
        Batch currentPathGroup = null;
        // Walking list2 backwards, each type 2 trim closes the current group and starts a new one;
        // path items join the open group, or a new group tied to the outer trim if none is open
        // yet. Items therefore sit in reverse list order, and other content types are ignored.
        for (int i2 = list2.size() - 1; i2 >= 0; i2--) {
            ContentNode content2 = (ContentNode) list2.get(i2);
            if (content2 instanceof CompositeUpdateSource && ((CompositeUpdateSource) content2).type == 2) {
                CompositeUpdateSource trimContent2 = (CompositeUpdateSource) content2;
                if (currentPathGroup != null) {
                    this.pathGroups.add(currentPathGroup);
                }
                currentPathGroup = new Batch(trimContent2);
                trimContent2.addListener(this);
            } else if (content2 instanceof PathSource) {
                if (currentPathGroup == null) {
                    currentPathGroup = new Batch(trimPathContent);
                }
                currentPathGroup.items.add((PathSource) content2);
            }
        }
        if (currentPathGroup != null) {
            this.pathGroups.add(currentPathGroup);
        }
    }

    @Override
    public final void getBounds(RectF bounds, Matrix matrix, boolean z) {
        // Bounds cover all groups' paths mapped through matrix, ignoring trims and dashes.
        this.contentPath.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            Batch batch = this.pathGroups.get(i);
            for (int i2 = 0; i2 < batch.items.size(); i2++) {
                this.contentPath.addPath(((PathSource) batch.items.get(i2)).getPath(), matrix);
            }
        }
        this.contentPath.computeBounds(this.bounds, false);
        float strokeWidth = this.strokeWidth.getFloatValue();
        // Half the stroke width is added on each side, then 1 more: path bounds 0,0,10,10 with
        // width 4 become -2,-2,12,12 and then -3,-3,13,13.
        this.bounds.set(this.bounds.left - (strokeWidth / 2.0f), this.bounds.top - (strokeWidth / 2.0f), this.bounds.right + (strokeWidth / 2.0f), this.bounds.bottom + (strokeWidth / 2.0f));
        bounds.set(this.bounds);
        bounds.set(bounds.left - 1.0f, bounds.top - 1.0f, bounds.right + 1.0f, bounds.bottom + 1.0f);
    }

    @Override
    public void draw(final Canvas canvas, final Matrix parentMatrix, int parentAlpha, ShadowStyle shadowStyle) {
        float[] points = (float[]) PathUtils2.pointBuffer.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        parentMatrix.mapPoints(points);
        // Skip drawing when the matrix collapses either axis.
        if (points[0] != points[2] && points[1] != points[3]) {
            // Opacity is a 0 to 100 percentage scaled by the parent alpha: opacity 50 and
            // parentAlpha 200 give 100, clamped by ColorUtils2.
            float opacity = ((Integer) this.opacity.getValue()).intValue() / 100.0f;
            int alpha = ColorUtils2.clamp((int) (opacity * parentAlpha));
            final LayerPaint paint = this.strokePaint;
            paint.setAlpha(alpha);
            paint.setStrokeWidth(this.strokeWidth.getFloatValue());
            // A zero or negative width draws nothing and leaves the canvas untouched.
            if (!(paint.getStrokeWidth() <= 0.0f)) {
                if (!this.dashValues.isEmpty()) {
                    for (int i = 0; i < this.dashValues.size(); i++) {
                        float floatValue = ((Float) ((AnimatedValue) this.dashValues.get(i)).getValue()).floatValue();
                        this.dashArray[i] = floatValue;
                        // Even entries are dash lengths raised to at least 1, odd entries are gaps
                        // raised to at least 0.1.
                        if (i % 2 == 0) {
                            if (this.dashArray[i] < 1.0f) {
                                this.dashArray[i] = 1.0f;
                            }
                        } else if (this.dashArray[i] < 0.1f) {
                            this.dashArray[i] = 0.1f;
                        }
                    }
                    LinearShader dashOffset = this.dashOffset;
                    float dashOffsetValue = dashOffset == null ? 0.0f : ((Float) dashOffset.getValue()).floatValue();
                    paint.setPathEffect(new DashPathEffect(this.dashArray, dashOffsetValue));
                }
                LinearShader linearShader = this.blurRadius;
                if (linearShader != null) {
                    float radius = ((Float) linearShader.getValue()).floatValue();
                    BlurMaskFilter blurMaskFilter;
                    // Radius 0 removes the mask; a changed radius reuses the layer's cached filter
                    // when the layer last built one for the same radius, otherwise it builds one
                    // at half the radius and caches it on the layer.
                    if (radius == 0.0f) {
                        paint.setMaskFilter(null);
                    } else if (radius != this.lastBlurRadius) {
                        RenderLayer layer = this.layer;
                        if (layer.blurMaskRadius == radius) {
                            blurMaskFilter = layer.blurMaskFilter;
                        } else {
                            blurMaskFilter = layer.blurMaskFilter = new BlurMaskFilter(radius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                            layer.blurMaskRadius = radius;
                        }
                        paint.setMaskFilter(blurMaskFilter);
                    }
                    this.lastBlurRadius = radius;
                }
                if (shadowStyle != null) {
                    // Shadow alpha comes from opacity alone, so opacity 0.5 gives 127 whatever
                    // parentAlpha is.
                    shadowStyle.applyShadow((int) (opacity * 255), paint);
                }
                // Paths are drawn in their own coordinates under the concatenated matrix; restore
                // undoes this so the caller's canvas state is unchanged.
                canvas.save();
                canvas.concat(parentMatrix);
                for (int i2 = 0; i2 < this.pathGroups.size(); i2++) {
                    Batch pathGroup = this.pathGroups.get(i2);
                    CompositeUpdateSource trimPath = pathGroup.callback;
                    ArrayList paths = pathGroup.items;
                    if (trimPath != null) {
                        PathMeasure measure = this.pathMeasure;
                        Path groupPath = this.contentPath;
                        groupPath.reset();
                        // Iterating items from the end restores their original content order,
                        // since setContents added them reversed.
                        for (int j = paths.size() - 1; j >= 0; j--) {
                            groupPath.addPath(((PathSource) paths.get(j)).getPath());
                        }
                        // Start and end are percentages turned into fractions; the offset is
                        // degrees turned into a fraction of a turn, so 90 becomes 0.25.
                        float trimStart = (((Float) trimPath.primarySource.getValue()).floatValue() / 100.0f) * 1.0f;
                        float trimEnd = (((Float) trimPath.secondarySource.getValue()).floatValue() / 100.0f) * 1.0f;
                        float trimOffset = (((Float) trimPath.tertiarySource.getValue()).floatValue() * 1.0f) / 360.0f;
                        // Nearly full ranges draw the joined path untrimmed, without measuring.
                        if (trimStart < 0.01f && trimEnd > 0.99f) {
                            canvas.drawPath(groupPath, paint);
                        } else {
                            measure.setPath(groupPath, false);
                            // getLength covers only the current contour, so nextContour adds the
                            // rest to get the total length.
                            float pathLength = measure.getLength();
                            while (measure.nextContour()) {
                                pathLength += measure.getLength();
                            }
                            float rotationLength = pathLength * trimOffset;
                            float startLength = (pathLength * trimStart) + rotationLength;
                            // The end is capped one unit short of a full lap past the start.
                            // Example: length 100, start 20%, end 80% and offset 0 give start 20
                            // and end min(80, 119) = 80.
                            float endLength = Math.min((pathLength * trimEnd) + rotationLength, (startLength + pathLength) - 1.0f);
                            float totalLength = 0.0f;
                            for (int j2 = paths.size() - 1; j2 >= 0; j2--) {
                                Path path = ((PathSource) paths.get(j2)).getPath();
                                Path trimmedPath = this.dashPath;
                                // Path.set copies the source into dashPath, so trimming works on
                                // the copy rather than the source path.
                                trimmedPath.set(path);
                                measure.setPath(trimmedPath, false);
                                float segmentLength = measure.getLength();
                                float wrappedEnd;
                                // This branch handles the part of a range pushed past the total
                                // length by the offset, cutting the segment from its start up to
                                // the wrapped end.
                                if (endLength > pathLength && (wrappedEnd = endLength - pathLength) < totalLength + segmentLength && totalLength < wrappedEnd) {
                                    PathUtils2.applyTrim(trimmedPath, startLength > pathLength ? (startLength - pathLength) / segmentLength : 0.0f, Math.min(wrappedEnd / segmentLength, 1.0f), 0.0f);
                                    canvas.drawPath(trimmedPath, paint);
                                } else {
                                    float segmentEnd = totalLength + segmentLength;
                                    // Segments wholly outside the range are skipped; in the
                                    // example, segments of 40 then 60 units are cut to fractions
                                    // 0.5 to 1 and 0 to 0.667, and a segment fully inside the
                                    // range is drawn whole.
                                    if (!(segmentEnd < startLength) && !(totalLength > endLength)) {
                                        if (segmentEnd <= endLength && startLength < totalLength) {
                                            canvas.drawPath(trimmedPath, paint);
                                        } else {
                                            PathUtils2.applyTrim(trimmedPath, startLength < totalLength ? 0.0f : (startLength - totalLength) / segmentLength, endLength > segmentEnd ? 1.0f : (endLength - totalLength) / segmentLength, 0.0f);
                                            canvas.drawPath(trimmedPath, paint);
                                        }
                                    }
                                }
                                totalLength += segmentLength;
                            }
                        }
                    } else {
                        // Groups without a trim source draw all their paths joined as one path.
                        this.contentPath.reset();
                        for (int j3 = paths.size() - 1; j3 >= 0; j3--) {
                            this.contentPath.addPath(((PathSource) paths.get(j3)).getPath());
                        }
                        canvas.drawPath(this.contentPath, paint);
                    }
                }
                canvas.restore();
                return;
            }
        }
    }
}
