/*
 * Floating action button whose showLoading fades it to transparent while sliding it down by its
 * own height, and whose hideLoading fades it back in while returning it to rest. Each animation
 * attaches a ToolbarFabAnimatorListener, given byte 0 for the fade-out and 1 for the fade-in. The
 * button itself is returned as both the image view and the view for ImageViewHolder.
 */
package com.ixnevan.libs.materialtoolbar.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.DrawableEntry;
import app.core.ToolbarFabAnimatorListener;
import app.core.ImageViewHolder;

public final class ToolbarItemViewFab extends FloatingActionButton implements ImageViewHolder {
    /**
     * When set, hideLoading first places the button one height below rest, so the fade-in also
     * slides up; hideLoading then clears it.
     */
    public boolean hidden;
    public DrawableEntry visibilityListener;

    public ToolbarItemViewFab(Context context) {
        this(context, null, 6);
    }

    public ToolbarItemViewFab(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public ToolbarItemViewFab(Context context, AttributeSet attributeSet, int flags) {
        // As in the frame layout, bit 2 of flags drops the attribute set: the one-argument
        // constructor passes 6, and the two-argument constructor passes 4.
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
    }

    @Override
    public final void showLoading() {
        // getHeight() is read when the call is made, so a button that has not been laid out yet
        // moves by 0.
        animate().alpha(0.0f).translationY(getHeight()).setListener(new ToolbarFabAnimatorListener(this, (byte) 0)).start();
    }

    @Override
    public final void hideLoading() {
        if (this.hidden) {
            setTranslationY(getHeight());
            this.hidden = false;
        }
        animate().alpha(1.0f).translationY(0.0f).setListener(
                new ToolbarFabAnimatorListener(this, (byte) 1)).start();
    }

    @Override
    public ImageView getImageView() {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
