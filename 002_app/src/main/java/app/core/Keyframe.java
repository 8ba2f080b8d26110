/*
 * Holds one animation keyframe: start and end values, up to three interpolators, and a start frame
 * plus an optional end frame tied to a composition. The progress getters turn frames into
 * fractions of the composition's frame range. They cache the results in startProgress and
 * endProgress, which hold Float.MIN_VALUE until first computed. Keyframes built without a
 * composition always report progress 0 to 1.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE marks a progress value that is not yet computed; the getters fill these
     * lazily on first use.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPathPoint = null;
    public PointF endPathPoint = null;
    public final AnimationComposition composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;

    public Keyframe(AnimationComposition animationComposition, Object obj, Object obj2, Interpolator interpolator, float f, Float f2) {
        this.composition = animationComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Fixed-value keyframe with the same start and end value and no interpolators, so isStatic is
     * true.
     */
    public Keyframe(Object obj) {
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Uses separate x and y interpolators and no end frame, so getEndProgress yields 1.0 when a
     * composition is set.
     */
    public Keyframe(AnimationComposition animationComposition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, float f) {
        this.composition = animationComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = null;
        this.xInterpolator = interpolator;
        this.yInterpolator = interpolator2;
        this.startFrame = f;
        this.endFrame = null;
    }

    /**
     * Holds two interpolation tables as its start and end values, with no composition and no
     * interpolators.
     */
    public Keyframe(InterpolationTable interpolationTable, InterpolationTable interpolationTable2) {
        this.composition = null;
        this.startValue = interpolationTable;
        this.endValue = interpolationTable2;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(AnimationComposition animationComposition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.composition = animationComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            // Without an end frame, the keyframe runs to the end of the composition.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // Adds the keyframe's frame span, as a fraction of the composition length, to the
                // start progress. For a composition of frames 0 to 100, startFrame 25 and endFrame
                // 75 give 0.25 + 50/100 = 0.75.
                this.endProgress = (float) (getStartProgress() + (double) (this.endFrame.floatValue() - this.startFrame) / (this.composition.endFrame - this.composition.startFrame));
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Offset from the composition start divided by its length. With composition frames 0
            // to 100 and startFrame 25, this is 0.25.
            this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
        }
        return this.startProgress;
    }

    /**
     * True only when no interpolator of any kind is set. The single-value and two-table
     * constructors always produce this case.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
