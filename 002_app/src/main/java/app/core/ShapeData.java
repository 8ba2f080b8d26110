/*
 * Holds a start point, a closed flag and a list of curves; toString reports only the curve count
 * and the flag.
 */
package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData
{
    public PointF initialPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData() {
        this.curves = new ArrayList<>();
    }

    public ShapeData(final PointF initialPoint, final boolean closed, final List list) {
        this.curves = new ArrayList<>();
        this.initialPoint = initialPoint;
        this.closed = closed;
        // addAll copies the elements in, so later changes to the passed list don't reach curves.
        this.curves.addAll(list);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
