/*
 * Inset drawable that reports -1 for minimum width and height, and returns false from getPadding
 * without writing the rect. The wrapped drawable's insets then add no minimum size and no reported
 * padding to its host.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetDrawableNoMinSize extends InsetDrawable
{
    public InsetDrawableNoMinSize(final Drawable drawable, final int left, final int top, final int right, final int bottom) {
        super(drawable, left, top, right, bottom);
    }
    
    @Override
    public final int getMinimumHeight() {
        return -1;
    }
    
    @Override
    public final int getMinimumWidth() {
        return -1;
    }
    
    @Override
    public final boolean getPadding(final Rect rect) {
        return false;
    }
}
