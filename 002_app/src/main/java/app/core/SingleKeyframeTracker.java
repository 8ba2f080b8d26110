/*
 * FloatBounds backed by the first keyframe of a list; it never reports itself as empty.
 */
package app.core;

import java.util.List;

public final class SingleKeyframeTracker implements FloatBounds {
    /**
     * -1 means no progress seen yet. contains stores each new value and returns true only for a
     * repeat, e.g. 0.5 then 0.5 gives false then true.
     */
    public float progress = -1.0f;
    public final Keyframe keyframe;

    /**
     * Only the first element is kept; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public SingleKeyframeTracker(List list) {
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override // app.core.FloatBounds
    public final float getMax() {
        return this.keyframe.getStartProgress();
    }

    @Override // app.core.FloatBounds
    public final float getMin() {
        return this.keyframe.getEndProgress();
    }

    @Override // app.core.FloatBounds
    public final boolean isBelowLimit(float f) {
        // The argument is ignored; the result depends only on whether the keyframe is static.
        return !this.keyframe.isStatic();
    }

    @Override // app.core.FloatBounds
    public final boolean isEmpty() {
        return false;
    }

    @Override // app.core.FloatBounds
    public final boolean contains(float f) {
        if (this.progress == f) {
            return true;
        }
        this.progress = f;
        return false;
    }

    @Override // app.core.FloatBounds
    public final Keyframe getBounds() {
        return this.keyframe;
    }
}
