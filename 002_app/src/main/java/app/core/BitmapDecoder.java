/*
 * Decodes an image byte array into a bitmap, optionally downscaling it, and wraps the result as a
 * BitmapImage inside a BitmapResult.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.functions.Function1;

public final class BitmapDecoder implements Function1 {
    public final int targetWidth;
    public final short targetDensity;

    public BitmapDecoder(int targetWidth, int targetDensity) {
        this.targetWidth = targetWidth;
        this.targetDensity = (short) targetDensity;
    }

    @Override
    public final Object invoke(Object input) {
        byte[] data = (byte[]) input;
        data.getClass();
        BitmapFactory.Options options = new BitmapFactory.Options();
        int i = this.targetWidth;
        short i2 = this.targetDensity;
        // Scales only when width exceeds density: width 1920 with density 480 decodes at 480/1920,
        // a quarter size; otherwise the native size is kept.
        if (i > i2) {
            options.inDensity = i;
            options.inTargetDensity = i2;
        }
        // A null result from undecodable data fails at the getClass call with a
        // NullPointerException.
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        bitmapDecodeByteArray.getClass();
        return new BitmapResult(new BitmapImage(bitmapDecodeByteArray));
    }
}
