/*
 * Maps a child view's bounds into the coordinate space of an enclosing CoordinatorLayout.
 * getDescendantRect builds the transform with getDescendantMatrix, maps the child's local
 * rectangle through it and rounds the result. It reuses one Matrix and one RectF per thread
 * instead of allocating on each call.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRectUtil {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public static void getDescendantRect(final CoordinatorLayout coordinatorLayout, final View child, final Rect rect) {
        rect.set(0, 0, child.getWidth(), child.getHeight());
        Matrix m = DescendantRectUtil.matrixCache.get();
        if (m == null) {
            m = new Matrix();
            DescendantRectUtil.matrixCache.set(m);
        } else {
            // A reused matrix still holds the previous call's transform, and the walk only
            // pre-multiplies into it, so it has to start from identity.
            m.reset();
        }
        getDescendantMatrix(coordinatorLayout, child, m);
        RectF rectF = DescendantRectUtil.rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            DescendantRectUtil.rectFCache.set(rectF);
        }
        rectF.set(rect);
        m.mapRect(rectF);
        // Adds 0.5 and then truncates, so 10.4 becomes 10 and 10.6 becomes 11.
        rect.set((int)(rectF.left + 0.5f), (int)(rectF.top + 0.5f), (int)(rectF.right + 0.5f), (int)(rectF.bottom + 0.5f));
    }

    /**
     * Recurses to the outermost ancestor below the layout first. On the way back it pre-applies
     * each parent's negative scroll, then the child's left/top, then any non-identity child
     * matrix. For a child at (10,20) in a parent at (100,0) scrolled 5 down, local (0,0) maps to
     * (110,15). The walk stops at the layout or at a parent that is not a View.
     */
    public static void getDescendantMatrix(final CoordinatorLayout coordinatorLayout, final View child, final Matrix matrix) {
        final ViewParent p = child.getParent();
        if (p instanceof View && p != coordinatorLayout) {
            final View pv = (View)p;
            getDescendantMatrix(coordinatorLayout, pv, matrix);
            matrix.preTranslate((float)(-pv.getScrollX()), (float)(-pv.getScrollY()));
        }
        matrix.preTranslate((float)child.getLeft(), (float)child.getTop());
        if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
        }
    }
}
