/*
 * Works out the target size of an Android View from its layout params, measured size and padding.
 * getSize resolves the width first and resolves the height only if the width succeeded. awaitSize
 * returns that size at once when it is known. Otherwise it suspends until a pre-draw listener on
 * the view's tree observer resumes it, and its cancel handler receives both the observer and the
 * listener.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class ViewSizeResolver implements SizeResolver {
    /**
     * View whose params, dimensions and padding are read on each getSize call.
     */
    public final View view;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * Resolves one axis from the layout-param value i, the measured size i2 and the total padding
     * i3. WRAP_CONTENT (-2) gives UNDEFINED. Otherwise the first positive of i - i3 and i2 - i3 is
     * used. For example, i = -1, i2 = 300 and i3 = 20 give -21 and then 280, so the result is
     * PixelDimension(280). If neither value is positive, the result is null.
     */
    public static Marker12 resolveSize(int i, int i2, int i3) {
        if (i == -2) {
            return UndefinedValue.UNDEFINED;
        }
        int i4 = i - i3;
        if (i4 > 0) {
            PixelDimension.validate(i4);
            return new PixelDimension(i4);
        }
        int i5 = i2 - i3;
        if (i5 > 0) {
            PixelDimension.validate(i5);
            return new PixelDimension(i5);
        }
        // Null tells getSize that this axis is not known yet.
        return null;
    }

    @Override // app.core.SizeResolver
    public final Object awaitSize(kotlin.coroutines.Continuation continuation) {
        // Fast path: no suspension when both axes already resolve.
        Size2 size = getSize();
        if (size != null) {
            return size;
        }
        // Cancellable continuation on the intercepted caller; its result is what awaitSize returns
        // while the size is not yet known.
        kotlinx.coroutines.CancellableContinuationImpl c = new kotlinx.coroutines.CancellableContinuationImpl(InputMethodMapper.getIntercepted(continuation), 1);
        c.prepare();
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        PreDrawSizeListener preDrawListener = new PreDrawSizeListener(this, viewTreeObserver, c);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        // The cancel handler receives the observer and listener so that cancellation can act on
        // the registration made above.
        c.setCancelHandler(new MemoizedFunction(this, viewTreeObserver, preDrawListener, (byte) 3));
        return c.getResult();
    }

    public final Size2 getSize() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int i = -1;
        // Missing layout params are treated as -1, which resolveSize handles like any non-wrap
        // value.
        int i2 = layoutParams != null ? layoutParams.width : -1;
        int width = view.getWidth();
        int paddingLeft = view.getPaddingLeft();
        Marker12 widthDimension = resolveSize(i2, width, view.getPaddingRight() + paddingLeft);
        if (widthDimension != null) {
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 != null) {
                i = layoutParams2.height;
            }
            int height = view.getHeight();
            int paddingTop = view.getPaddingTop();
            Marker12 heightDimension = resolveSize(i, height, view.getPaddingBottom() + paddingTop);
            // A size is returned only when both axes resolve; otherwise the result is null.
            if (heightDimension != null) {
                return new Size2(widthDimension, heightDimension);
            }
        }
        return null;
    }

    /**
     * Equality and hashing depend only on the wrapped view; the constant true in hashCode matches
     * the subtractPadding=true shown by toString.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ViewSizeResolver) && ObjectUtils.areEqual(this.view, ((ViewSizeResolver) obj).view) && true;
    }

    public int hashCode() {
        return Boolean.hashCode(true) + (this.view.hashCode() * 31);
    }

    public String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=true)";
    }
}
