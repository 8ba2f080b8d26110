/*
 * Bundles a start keyframe, an end keyframe and an easing curve into one MultiTypeHolder built
 * with tag 2.
 */
package app.core;

public final class AnimatedPairHolder {

    public final MultiTypeHolder animation;

    public AnimatedPairHolder(KeyframePoint start, KeyframePoint end, EasingCurve interpolator) {
        this.animation = new MultiTypeHolder(start,end,interpolator,(byte)2);
    }

}
