/*
 * Drawable.ConstantState that reports no changing configurations and whose newDrawable returns the
 * one wrapped drawable each time rather than a fresh copy.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class SharedDrawableState extends Drawable.ConstantState {
    public final ConstantDrawable drawable;

    public SharedDrawableState(ConstantDrawable drawable) {
        super();
        this.drawable = drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return (Drawable)this.drawable;
    }
}
