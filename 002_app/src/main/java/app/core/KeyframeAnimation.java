/*
 * Holds a keyframe set plus a progress value, and turns that progress into an animated value for
 * subclasses. setProgress clamps the incoming progress to bounds read lazily from the keyframe set
 * and stores it. It notifies the registered DrawingContent listeners when the set reports the
 * progress as below its limit. getValue maps the stored progress into the current keyframe's span,
 * applies that keyframe's interpolators and asks the subclass for the value, caching the result in
 * currentValue.
 */
package app.core;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    /**
     * Chosen once from the keyframe count: an empty list gets SharedHelper of kind 3, one keyframe
     * gets SingleKeyframeTracker, and two or more get BoundsProvider.
     */
    public final FloatBounds keyframeSet;
    public final ArrayList listeners;
    public boolean ignoreProgress;
    public float progress;
    public Object currentValue;
    /**
     * setProgress fills this bound from keyframeSet.getMax() and fills maxProgress from
     * keyframeSet.getMin().
     */
    public float minProgress;
    public float maxProgress;

    public KeyframeAnimation(final List list) {
        this.listeners = new ArrayList(1);
        this.ignoreProgress = false;
        this.progress = 0.0f;
        this.currentValue = null;
        this.minProgress = -1.0f;
        this.maxProgress = -1.0f;
        int i = 3;
        FloatBounds keyframeSet;
        if (list.isEmpty()) {
            keyframeSet = new SharedHelper((byte) i);
        } else if (list.size() == 1) {
            keyframeSet = new SingleKeyframeTracker(list);
        } else {
            keyframeSet = new BoundsProvider(list);
        }
        this.keyframeSet = keyframeSet;
    }

    public final void addListener(final DrawingContent element) {
        this.listeners.add(element);
    }

    /**
     * Returns 0 for a missing or static keyframe, or for one without an interpolator; otherwise it
     * runs the linear progress through the keyframe's interpolator.
     */
    public final float getInterpolatedProgress() {
        final Keyframe bounds = this.keyframeSet.getBounds();
        if (bounds == null || bounds.isStatic()) {
            return 0.0f;
        }
        if (bounds.interpolator == null) {
            return 0.0f;
        }
        return bounds.interpolator.getInterpolation(this.getLinearProgress());
    }

    /**
     * Maps the stored progress into the current keyframe's span. With progress 0.5 and a keyframe
     * from 0.2 to 0.8, the result is (0.5 - 0.2) / 0.6 = 0.5. A static keyframe and ignoreProgress
     * both give 0.
     */
    public final float getLinearProgress() {
        if (!this.ignoreProgress) {
            final Keyframe bounds = this.keyframeSet.getBounds();
            if (!bounds.isStatic()) {
                return (this.progress - bounds.getStartProgress()) / (bounds.getEndProgress() - bounds.getStartProgress());
            }
        }
        return 0.0f;
    }

    public Object getValue() {
        final float linearProgress = this.getLinearProgress();
        final FloatBounds keyframeSet = this.keyframeSet;
        // Reuses the cached value while the set still contains this progress, unless the subclass
        // supports split dimensions, in which case it always recomputes.
        if (keyframeSet.contains(linearProgress) && !this.supportsSplitDimensions()) {
            return this.currentValue;
        }
        final Keyframe bounds = keyframeSet.getBounds();
        final TimeInterpolator xInterpolator = bounds.xInterpolator;
        final TimeInterpolator yInterpolator = bounds.yInterpolator;
        // Separate x and y interpolators are used only when both are present; the default
        // getSplitValue throws, so a subclass whose keyframes carry both must override it.
        if (xInterpolator != null && yInterpolator != null) {
            this.currentValue = this.getSplitValue(bounds, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
        } else {
            this.currentValue = this.getValueForKeyframe(bounds, this.getInterpolatedProgress());
        }
        return this.currentValue;
    }

    public abstract Object getValueForKeyframe(final Keyframe p0, final float p1);

    public Object getSplitValue(final Keyframe keyframe, final float n, final float n2, final float n3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void setProgress(float n) {
        final FloatBounds keyframeSet = this.keyframeSet;
        if (!keyframeSet.isEmpty()) {
            // The progress bounds are read once and cached; -1 means not read yet.
            float minProgress = this.minProgress;
            if (minProgress == -1.0f) {
                minProgress = keyframeSet.getMax();
                this.minProgress = minProgress;
            }
            // Below the lower bound the progress is clamped to that bound; if getMax returned -1,
            // the set is read once more and that value is used directly.
            if (n < minProgress) {
                if (minProgress == -1.0f) {
                    n = keyframeSet.getMax();
                    this.minProgress = n;
                } else {
                    n = minProgress;
                }
            } else {
                float maxProgress = this.maxProgress;
                if (maxProgress == -1.0f) {
                    maxProgress = keyframeSet.getMin();
                    this.maxProgress = maxProgress;
                }
                if (n > maxProgress) {
                    if (maxProgress == -1.0f) {
                        n = keyframeSet.getMin();
                        this.maxProgress = n;
                    } else {
                        n = maxProgress;
                    }
                }
            }
            // An unchanged progress returns early, so listeners are not notified again for the
            // same value.
            if (n == this.progress) {
                return;
            }
            this.progress = n;
            // Listeners hear about the change only when the set accepts the new progress in
            // isBelowLimit.
            if (keyframeSet.isBelowLimit(n)) {
                for (int i = 0; i < this.listeners.size(); ++i) {
                    ((DrawingContent) this.listeners.get(i)).onValueChanged();
                }
            }
        }
    }

    public boolean supportsSplitDimensions() {
        return false;
    }
}
