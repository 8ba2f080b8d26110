/*
 * Base holding one Matrix; subclasses define transformPath for a Matrix and destination Path.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathMorph {
    public final Matrix matrix = new Matrix();
    public abstract void transformPath(Matrix across, Path destination);
}
