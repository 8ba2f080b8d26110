/*
 * Animatable Property with two modes chosen by constructor. Kind 0 moves a Drawable's bounds so
 * that its top-left follows a PointF. Kind 1 reads and writes an ImageView's image matrix.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.widget.ImageView;

public final class BoundsOrMatrixProperty extends Property {
    public final byte kind;
    /**
     * One object reused by every call: a Rect in mode 0, a Matrix in mode 1.
     */
    public Object scratch;

    public BoundsOrMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.kind = 1;
        this.scratch = new Matrix();
    }

    public BoundsOrMatrixProperty(Class type, String name) {
        super(type, name);
        this.kind = 0;
        this.scratch = new Rect();
    }

    @Override
    public final Object get(Object object) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) object;
                Rect rect = (Rect) this.scratch;
                drawable.copyBounds(rect);
                // Only the top-left corner is returned; set keeps the current width and height.
                return new PointF(rect.left, rect.top);
            default:
                ImageView imageView = (ImageView) object;
                Matrix matrix = (Matrix) this.scratch;
                // The shared scratch Matrix is returned, so each get hands back the same instance,
                // overwritten on the next call.
                matrix.set(imageView.getImageMatrix());
                return matrix;
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) object;
                PointF pointF = (PointF) value;
                Rect rect = (Rect) this.scratch;
                drawable.copyBounds(rect);
                // offsetTo keeps the size; e.g. bounds (0,0,50,30) with point (10.6, 4.2) become
                // (11,4,61,34).
                rect.offsetTo(Math.round(pointF.x), Math.round(pointF.y));
                drawable.setBounds(rect);
                return;
            default:
                ((ImageView) object).setImageMatrix((Matrix) value);
                return;
        }
    }
}
