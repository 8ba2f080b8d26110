/*
 * Wraps a LayoutDirectionProvider, forwarding every density, font-scale and dp/sp/px conversion
 * call to it while answering getLayoutDirection from its own field, so the same density can be
 * paired with another layout direction. It also creates layout results through y0, clamping and
 * range-checking the size first.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.core.ls4;
import app.core.ms4;

public final class DensityDelegate implements ms4, LayoutDirectionProvider {
    public final LayoutDirectionProvider delegate;
    public final TextDirection2 layoutDirection;

    public DensityDelegate(LayoutDirectionProvider layoutDirectionProvider, TextDirection2 textDirection2) {
        this.delegate = layoutDirectionProvider;
        this.layoutDirection = textDirection2;
    }

    @Override // app.core.LayoutDirectionProvider
    public final int dpToRoundedPx(float f) {
        return this.delegate.dpToRoundedPx(f);
    }

    @Override // app.core.LayoutDirectionProvider
    public final long dpSizeToPx(long j) {
        return this.delegate.dpSizeToPx(j);
    }

    @Override // app.core.LayoutDirectionProvider
    public final float spToPx(long j) {
        return this.delegate.spToPx(j);
    }

    @Override // app.core.LayoutDirectionProvider
    public final long dpToSpPacked(float f) {
        return this.delegate.dpToSpPacked(f);
    }

    @Override // app.core.LayoutDirectionProvider
    public final float pxIntToDp(int i) {
        return this.delegate.pxIntToDp(i);
    }

    @Override // app.core.LayoutDirectionProvider
    public final float pxToDp(float f) {
        return this.delegate.pxToDp(f);
    }

    @Override // app.core.LayoutDirectionProvider
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override // app.core.LayoutDirectionProvider
    public final TextDirection2 getLayoutDirection() {
        // The only member not forwarded; isRtl is still answered by the delegate and does not read
        // this field.
        return this.layoutDirection;
    }

    @Override // app.core.LayoutDirectionProvider
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override // app.core.LayoutDirectionProvider
    public final boolean isRtl() {
        return this.delegate.isRtl();
    }

    @Override // app.core.LayoutDirectionProvider
    public final float dpToPx(float f) {
        return this.delegate.dpToPx(f);
    }

    @Override // app.core.LayoutDirectionProvider
    public final long spToPacked(float f) {
        return this.delegate.spToPacked(f);
    }

    @Override // app.core.LayoutDirectionProvider
    public final long pxSizeToDp(long j) {
        return this.delegate.pxSizeToDp(j);
    }

    @Override // app.core.LayoutDirectionProvider
    public final int spToPxRounded(long j) {
        return this.delegate.spToPxRounded(j);
    }

    @Override // app.core.LayoutDirectionProvider
    public final float spPackedToPx(long j) {
        return this.delegate.spPackedToPx(j);
    }

    @Override // o.ms4
    public final ls4 y0(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are clamped to 0 before the range check, so -5 x 10 becomes 0 x 10 and
        // passes.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Each dimension must fit in 24 bits: any set bit above bit 23 means the value exceeds
        // 16777215, so 16777216 (0x1000000) triggers Check.check with the size in the message.
        if ((i & ~0xffffff) != 0 || (~0xffffff & i2) != 0) {
            Check.check("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Width, height, the map and the first callback are passed on to a new BoundedRange.
        return new BoundedRange(i, i2, map, function1, (byte) 1);
    }
}
