/*
 * A Function1 that paints the target node through the given PainterModifier at the stored offset,
 * rounded to whole pixels, and returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class OffsetSetterLambda implements Function1 {
    public final AbstractLayoutNode target;
    public final float x;
    public final float y;

    public OffsetSetterLambda(AbstractLayoutNode target, float x, float y) {
        this.target = target;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj) {
        PainterModifier p = (PainterModifier) obj;
        // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
        int roundedX = Math.round(this.x);
        int roundedY = Math.round(this.y);
        PainterModifier.paintAtOffset(p, this.target, roundedX, roundedY);
        return SentinelMarker.INSTANCE;
    }
}
