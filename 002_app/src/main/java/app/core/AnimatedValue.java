/*
 * Base holder for an animation's fixed priority, interpolator and duration, plus a mutable
 * progress that callers set with setProgress. getInterpolatedProgress maps progress through the
 * interpolator when one is set and returns it raw otherwise. getScale returns 1 unless a subclass
 * overrides it.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimatedValue
{
    public final int priority;
    public final Interpolator interpolator;
    public final long duration;
    public float progress;
    
    public AnimatedValue(final int priority, final Interpolator interpolator, final long duration) {
        this.priority = priority;
        this.interpolator = interpolator;
        this.duration = duration;
    }
    
    public float getScale() {
        return 1.0f;
    }
    
    public long getDuration() {
        return this.duration;
    }
    
    /**
     * With no interpolator, a progress of 0.25 comes back as 0.25.
     */
    public float getInterpolatedProgress() {
        final float progress = this.progress;
        final TimeInterpolator interpolator = (TimeInterpolator)this.interpolator;
        if (interpolator != null) {
            return interpolator.getInterpolation(progress);
        }
        return progress;
    }
    
    public int getPriority() {
        return this.priority;
    }
    
    public void setProgress(final float progress) {
        this.progress = progress;
    }
}
