/*
 * Draws a gradient-filled shape for an animated layer. The sibling path contents collected by
 * setContents are merged into one path and filled with a linear or radial shader built from the
 * animated start point, end point and color stops. The constructor registers this object as a
 * listener on each animation and adds the animations to the layer, and invalidate redraws the
 * owning drawable. Built shaders are kept in two caches keyed by computeCacheKey, so frames with
 * the same rounded progress reuse a shader, while opacity, an optional blur and an optional shadow
 * are applied to the paint on every draw.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements ContentItem, DrawingContent, ContentModel
{
    public final GradientCache linearCache;
    public final GradientCache radialCache;
    public final Path path;
    public final PaintCompat paint;
    public final RectF bounds;
    public final ArrayList pathContents;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final int fillType;
    /**
     * Number of progress buckets per animation used in the cache key; the width divided by 32,
     * truncated.
     */
    public final int cacheSteps;
    /**
     * Animation of the blur radius; null when the layer has no blur effect.
     */
    public LinearShader blurRadius;
    /**
     * Blur value from the previous draw, used to skip rebuilding the mask filter when it is
     * unchanged.
     */
    public float lastBlur;
    public final LinearShader opacity;
    public final MultiTypeKeyframeInterpolator startPoint;
    public final MultiTypeKeyframeInterpolator endPoint;
    public final MultiTypeKeyframeInterpolator gradientColors;

    @Override
    public final void invalidate()
    {
        this.drawable.invalidateSelf();
    }

    /**
     * Keeps only the siblings that are PathContent, in order, and does not read the first list;
     * these paths feed getBounds and draw.
     */
    @Override
    public final void setContents(List list, List sibling)
    {
        int index = 0;
        for (int sizeCount = sibling.size(); index < sizeCount; ++index)
        {
            final ContentModel cView = (ContentModel)sibling.get(index);
            if (cView instanceof PathContent)
            {
                this.pathContents.add((PathContent)cView);
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents)
    {
        final Path path = this.path;
        // Cleared first so that paths from an earlier call are not added twice.
        path.reset();
        int index = 0;
        for (int sizeCount = this.pathContents.size(); index < sizeCount; ++index)
        {
            final PathContent other = (PathContent)this.pathContents.get(index);
            Path outPath = other.getPath();
            path.addPath(outPath, parentMatrix);
        }
        path.computeBounds(outBounds, false);
        float leftMinus = outBounds.left - 1.0F;
        float topMinus = outBounds.top - 1.0F;
        float rightPlus = outBounds.right + 1.0F;
        float bottomPlus = outBounds.bottom + 1.0F;
        // Grows the bounds by one pixel on every side, e.g. (10,10,50,50) becomes (9,9,51,51).
        outBounds.set(leftMinus, topMinus, rightPlus, bottomPlus);
    }

    @Override
    public final void draw(Canvas parentCanvas, Matrix parentMatrix, int animationBounds, ShadowStyle debugName)
    {
        // Hidden fills draw nothing and leave the paint untouched.
        if (hidden) return;
        final Path path = this.path;
        path.reset();
        int index = 0;
        for (int sizeCount = this.pathContents.size(); index < sizeCount; ++index)
        {
            final PathContent other = (PathContent)this.pathContents.get(index);
            Path outPath = other.getPath();
            path.addPath(outPath, parentMatrix);
        }
        path.computeBounds(this.bounds, false);
        int type = this.fillType;
        final KeyframeAnimation localStartPoint = this.startPoint;
        final KeyframeAnimation localGradientColors = this.gradientColors;
        final KeyframeAnimation localEndPoint = this.endPoint;
        final Shader gradient;
        // fillType 1 builds a LinearGradient; any other value builds a RadialGradient.
        if (type == 1)
        {
            long cacheKey = this.computeCacheKey();
            GradientCache cache = this.linearCache;
            final LinearGradient cached = (LinearGradient)cache.get(cacheKey);
            if (cached == null)
            {
                final PointF startPointValue = (PointF)localStartPoint.getValue();
                final PointF endPointValue = (PointF)localEndPoint.getValue();
                final InterpolationTable colorTable = (InterpolationTable)localGradientColors.getValue();
                int[] colors = colorTable.values;
                float[] positions = colorTable.keys;
                // A single color stop is doubled to span 0 to 1, since Android gradients need at
                // least two colors.
                if (colors.length < 2)
                {
                    colors = new int[]{colors[0], colors[0]};
                    positions = new float[]{0.0F, 1.0F};
                }
                final LinearGradient grad = new LinearGradient(startPointValue.x, startPointValue.y, endPointValue.x, endPointValue.y, colors, positions, Shader.TileMode.CLAMP);
                cache.put(cacheKey, grad);
                gradient = grad;
            }
            else
            {
                gradient = cached;
            }
        }
        else
        {
            long cacheKey = this.computeCacheKey();
            GradientCache cache = this.radialCache;
            final RadialGradient cached = (RadialGradient)cache.get(cacheKey);
            if (cached == null)
            {
                PointF startPoint2 = (PointF) localStartPoint.getValue();
                PointF endPoint2 = (PointF) localEndPoint.getValue();
                InterpolationTable gradientColor = (InterpolationTable) localGradientColors.getValue();
                int[] colors = gradientColor.values;
                float[] positions = gradientColor.keys;
                if (colors.length < 2)
                {
                    colors = new int[]{colors[0], colors[0]};
                    positions = new float[]{0.0F, 1.0F};
                }

                float startX = startPoint2.x;
                float startY = startPoint2.y;
                // The radius is the distance from the start point to the end point, e.g. start
                // (0,0) and end (3,4) give 5.
                float radius = (float)Math.hypot(endPoint2.x - startX, endPoint2.y - startY);
                // A zero radius is replaced by 0.001 because RadialGradient rejects radii that are
                // not positive.
                if (radius <= 0.0F)
                {
                    radius = 0.001F;
                }

                RadialGradient grad = new RadialGradient(startX, startY, radius, colors, positions, Shader.TileMode.CLAMP);
                cache.put(cacheKey, grad);
                gradient = grad;
            }
            else
            {
                gradient = cached;
            }
        }
        // Cached shaders hold layer-space coordinates, so the current parent matrix is applied on
        // each draw to match the transformed path.
        gradient.setLocalMatrix(parentMatrix);
        PaintCompat paint = this.paint;
        paint.setShader(gradient);
        KeyframeAnimation blurAnimation = this.blurRadius;
        if (blurAnimation != null)
        {
            float blurValue = (Float)blurAnimation.getValue();
            // Zero removes the mask filter; a new BlurMaskFilter is made only when the value
            // differs from the last draw.
            if (blurValue == 0.0F)
            {
                paint.setMaskFilter(null);
            }
            else if (blurValue != this.lastBlur)
            {
                paint.setMaskFilter(new BlurMaskFilter(blurValue, BlurMaskFilter.Blur.NORMAL));
            }
            this.lastBlur = blurValue;
        }
        // Opacity is a 0-100 percentage that scales the incoming alpha, e.g. alpha 200 at opacity
        // 50 gives 100.
        float alphaFraction = ((Integer)opacity.getValue()).intValue() / 100.0F;
        paint.setAlpha(ColorUtils2.toByteAlpha((int)(animationBounds * alphaFraction)));
        if (debugName != null)
        {
            // The shadow receives the layer's own opacity on a 0-255 scale, not scaled by the
            // incoming alpha.
            debugName.applyShadow((int)(alphaFraction * 255.0F), paint);
        }
        parentCanvas.drawPath(path, paint);
    }

    /**
     * Rounds each animation's progress to cacheSteps buckets and multiplies the nonzero ones into
     * 17, with a factor of 31 per step. Example: steps 10 with end 0.5, colors 0 and start 1.0
     * give 5, 0 and 10, so 17*31*5 = 2635, then 2635*31*10 = 816850. With steps 0, from a width
     * under 32, every key is 17.
     */
    public final int computeCacheKey()
    {
        final float steps = cacheSteps;
        final int endInt = Math.round(this.endPoint.progress * steps);
        final int colorsInt = Math.round(this.gradientColors.progress * steps);
        final int startInt = Math.round(this.startPoint.progress * steps);
        int multiplier = 17;
        if (endInt != 0)
        {
            multiplier = 17 * 31 * endInt;
        }
        if (colorsInt != 0)
        {
            multiplier = multiplier * 31 * colorsInt;
        }
        if (startInt != 0)
        {
            multiplier = multiplier * 31 * startInt;
        }
        return multiplier;
    }

    public GradientFillContent(LottieDrawable lottieDrawable, Holder2 keyChild, BaseLayer gradientFill, GradientFillData fillData)
    {
        super();
        this.linearCache = new GradientCache(null);
        this.radialCache = new GradientCache(null);
        this.path = new Path();
        this.paint = new PaintCompat(1, (byte) 0);
        this.bounds = new RectF();
        this.pathContents = new ArrayList();
        this.hidden = fillData.hidden;
        this.drawable = lottieDrawable;
        this.fillType = fillData.fillType;
        this.path.setFillType(fillData.pathFillType);
        // Truncated to an integer, e.g. a width of 320 gives 10 buckets.
        this.cacheSteps = (int)((float)keyChild.getWidth() / 32.0F);
        KeyframeAnimation startPointAnim = fillData.startPoint.getAnimation();
        startPoint = (MultiTypeKeyframeInterpolator) startPointAnim;
        // Each animation gets this object as a listener and is added to the layer; the same
        // pattern repeats below for opacity, end point and colors.
        startPointAnim.addListener(this);
        gradientFill.addAnimation(startPointAnim);
        KeyframeAnimation opacityAnimation = fillData.opacity.getAnimation();
        opacity = (LinearShader) opacityAnimation;
        opacityAnimation.addListener(this);
        gradientFill.addAnimation(opacityAnimation);
        KeyframeAnimation endPointAnim = fillData.endPoint.getAnimation();
        endPoint = (MultiTypeKeyframeInterpolator) endPointAnim;
        endPointAnim.addListener(this);
        gradientFill.addAnimation(endPointAnim);
        KeyframeAnimation gradientColorsAnim = fillData.gradientColors.getAnimation();
        this.gradientColors = (MultiTypeKeyframeInterpolator) gradientColorsAnim;
        gradientColorsAnim.addListener(this);
        gradientFill.addAnimation(gradientColorsAnim);
        // Blur is optional; without a blur effect blurRadius stays null and draw skips the mask
        // filter.
        if (gradientFill.getBlurEffect() != null)
        {
            blurRadius = ((DimensionKeyframes) gradientFill.getBlurEffect().keyframes).getAnimation();
            blurRadius.addListener(this);
            gradientFill.addAnimation(blurRadius);
        }
    }
}
