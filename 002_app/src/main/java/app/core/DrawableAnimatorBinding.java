/*
 * Binds a keyframe animation to a drawable. The constructor creates the animation from the
 * config's spec, adds it to the base layer and subscribes this object to it. invalidate asks the
 * drawable to redraw itself.
 */
package app.core;

import java.util.List;

public final class DrawableAnimatorBinding implements DrawingContent, ContentModel {
    public ShapeData animation;
    public final LottieDrawable drawable;
    public final KeyframeAnimation subscription;

    public DrawableAnimatorBinding(final LottieDrawable drawable, final BaseLayer baseLayer, final AnimationConfig animationWrapper) {
        this.drawable = drawable;
        this.subscription = animationWrapper.spec.createAnimation();
        baseLayer.addAnimation(this.subscription);
        this.subscription.addListener(this);
    }

    /**
     * Both lists are ignored.
     */
    public final void setContents(final List first, final List second) {
    }

    // Floor modulus: the result takes the sign of the divisor.
    public static int floorMod(int value, final int divisor) {
        // Example: value -7, divisor 3. Truncation gives div -2; the signs differ and -6 is not
        // -7, so div becomes -3 and the result is -7 + 9 = 2.
        int div = value / divisor;
        int xor = value ^ divisor;
        boolean isNegative = xor < 0;
        boolean isNotAligned = (div * divisor) != value;
        if ((isNegative && isNotAligned)) {
            div -= 1;
        }
        return value - div * divisor;
    }

    public final void invalidate() {
        drawable.invalidateSelf();
    }
}
