/*
 * Base class for drawing with a matrix, a render state and a colour onto a canvas, with one shared
 * identity matrix.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class CanvasRenderer {

    public abstract void draw(Matrix m, RenderState s, int color, Canvas canvas);

    public static final Matrix IDENTITY_MATRIX = new Matrix();
}
