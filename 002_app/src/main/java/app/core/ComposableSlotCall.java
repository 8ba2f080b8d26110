/*
 * Function object that redraws a drag handle by calling SheetHandleDrawer.drawDragHandle. It
 * passes the modifier, start width, end width, shape and size captured at construction, plus the
 * composer given at call time.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableSlotCall implements kotlin.jvm.functions.Function2 {
    public final float $endWidth;
    public final Modifier $fill;
    public final long $size;
    public final float $startWidth;
    public final BorderShape $textStyle;
    public final SheetHandleDrawer this$0;

    /**
     * Fields hold different things than their names suggest: $textStyle keeps the BorderShape and
     * $fill keeps the modifier.
     */
    public ComposableSlotCall(SheetHandleDrawer drawer, Modifier modifier, float startWidth, float endWidth, BorderShape shape, long size, int flags) {
        this.this$0 = drawer;
        this.$fill = modifier;
        this.$startWidth = startWidth;
        this.$endWidth = endWidth;
        this.$textStyle = shape;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        SheetHandleDrawer drawer = this.this$0;
        Modifier modifier = this.$fill;
        float startWidth = this.$startWidth;
        float endWidth = this.$endWidth;
        BorderShape shape = this.$textStyle;
        long size = this.$size;
        // The flag word is a fixed constant, so every invocation passes the same updated flags
        // whichever composer calls it.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(196609);
        drawer.drawDragHandle(modifier, startWidth, endWidth, shape, size, composer, interleaveBits);
        return SentinelMarker.INSTANCE;
    }
}
