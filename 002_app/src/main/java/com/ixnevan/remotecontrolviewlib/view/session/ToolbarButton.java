/*
 * An image button that serves as its own ImageViewHolder, returning itself from getImageView and
 * getView, so the toolbar views can cast an inflated button layout and add the same object they
 * record; showLoading and hideLoading do nothing.
 */
package com.ixnevan.remotecontrolviewlib.view.session;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.core.ImageViewHolder;

public final class ToolbarButton extends AppCompatImageButton implements ImageViewHolder
{

    public ToolbarButton(Context context, AttributeSet attrs) {
        // 4 & 2 == 0, so the attribute set is kept.
        this(context, attrs, 4);
    }

    public ToolbarButton(Context context) {
        // 6 & 2 == 2, so the already null attribute set is dropped.
        this(context, null, 6);
    }

    // Bit 2 of the mask drops the attribute set.
    public ToolbarButton(Context context, AttributeSet attrs, int mask)
    {
        super(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void hideLoading()
    {
    }

    @Override
    public final void showLoading()
    {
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
