/*
 * Drives an Android Magnifier from packed positions, where each long carries an x float in its
 * high 32 bits and a y float in its low 32 bits.
 */
package app.core;

import android.widget.Magnifier;

public final class MagnifierPlatform extends MagnifierWrapper {
    public MagnifierPlatform(final Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void update(final long n, final long n2, final float n3) {
        if (!Float.isNaN(n3)) {
            this.magnifier.setZoom(n3);
        }
        final Magnifier a = this.magnifier;
        // n2 holds NaN in both halves when no magnifier offset is given
        if ((n2 & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L) {
            a.show(Float.intBitsToFloat((int)(n >> 32)), Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(n2 >> 32)), Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)));
            return;
        }
        a.show(Float.intBitsToFloat((int)(n >> 32)), Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)));
    }
}
