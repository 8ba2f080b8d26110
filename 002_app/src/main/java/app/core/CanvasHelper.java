/*
 * Wraps an ImageBitmap in an android.graphics.Canvas held by a CanvasHolder, and unwraps a
 * DrawCanvas back to that Canvas.
 */
package app.core;

import android.graphics.Canvas;

public abstract class CanvasHelper {
    public static final Canvas placeholderCanvas = new Canvas();

    public static final CanvasHolder createCanvas(ImageBitmap bitmap) {
        CanvasHolder canvas = new CanvasHolder();

        canvas.canvas = new Canvas(ComposeSupportKt.toBitmap(bitmap));

        return canvas;
    }

    public static final Canvas getCanvas(DrawCanvas target) {
        // Throws on null, and the cast fails unless the target is a CanvasHolder.
        target.getClass();
        CanvasHolder canvas = (CanvasHolder) target;
        return canvas.canvas;
    }
}
