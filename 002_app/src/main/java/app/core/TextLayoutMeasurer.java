/*
 * Measures a string's width with a TextPaint styled by a MeasureStyle, caching the width until a
 * new style is applied. applyStyle configures the paint and marks the cache stale;
 * measureTextWidth recomputes only at that point. The view is held weakly and is notified on every
 * style change.
 */
package app.core;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLayoutMeasurer {
    public float cachedWidth;
    public MeasureStyle style;

    /**
     * Paint flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final StateListener stateListener = new StateListener(this, (byte) 1);
    public boolean needsMeasure = true;
    /**
     * Held weakly so this object does not keep the view alive, which is why each use checks for
     * null.
     */
    public WeakReference viewRef = new WeakReference(null);

    public TextLayoutMeasurer(MeasuringView view) {
        this.viewRef = new WeakReference(view);
    }

    public final float measureTextWidth(String str) {
        // The cache ignores str: once measured, a different string returns the old width until
        // applyStyle sets needsMeasure again.
        if (this.needsMeasure) {
            float width;
            if (str == null) {
                // A null string measures as 0 and is cached like any other result.
                width = 0.0f;
            } else {
                width = this.paint.measureText((CharSequence) str, 0, str.length());
            }
            this.cachedWidth = width;
            this.needsMeasure = false;
        }
        return this.cachedWidth;
    }

    public final void applyStyle(MeasureStyle newStyle, Context context) {
        if (this.style != newStyle) {
            this.style = newStyle;
            WeakReference weakReference = this.viewRef;
            // Setting null keeps the paint as it is and leaves the width cached, but the view is
            // still notified.
            if (newStyle != null) {
                TextPaint paint = this.paint;
                newStyle.f(context, paint, this.stateListener);
                MeasuringView view = (MeasuringView) weakReference.get();
                if (view != null) {
                    // The view's drawable state is copied into the paint between the f and e style
                    // calls.
                    paint.drawableState = view.getState();
                }
                newStyle.e(context, paint, this.stateListener);
                this.needsMeasure = true;
            }
            MeasuringView attachedView = (MeasuringView) weakReference.get();
            if (attachedView != null) {
                // The view refreshes through a, then receives onStateChange with its current
                // state.
                attachedView.a();
                attachedView.onStateChange(attachedView.getState());
            }
        }
    }
}
