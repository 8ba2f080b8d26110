/*
 * Path operation that appends an elliptical arc, bounded by a fixed rectangle, using adjustable
 * start and sweep angles.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class RectArcShape
extends PathMorph {
    public static final RectF RECT = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        // The path is mapped back through the inverse of the given matrix, the arc is added in
        // those coordinates, and then the matrix is applied again.
        matrix.invert(inverse);
        path.transform(inverse);
        float right = this.right;
        float bottom = this.bottom;
        // A single static RectF is shared by every instance and refilled on each call.
        RectF rectF = RectArcShape.RECT;
        rectF.set(this.left, this.top, right, bottom);
        // With forceMoveTo false, a line joins the path's current point to the start of the arc.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
