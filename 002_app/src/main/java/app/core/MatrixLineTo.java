/*
 * Appends a straight line to a path in its own untransformed space: the path is mapped by the
 * inverse of source, lineTo (pointX, pointY) is added, then source is applied again.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public final class MatrixLineTo extends PathMorph {
    public float pointX;
    public float pointY;

    @Override
    public final void transformPath(Matrix source, Path outPath) {
        Matrix tempMatrix = this.matrix;
        source.invert(tempMatrix);
        outPath.transform(tempMatrix);
        outPath.lineTo(this.pointX, this.pointY);
        outPath.transform(source);
    }
}
