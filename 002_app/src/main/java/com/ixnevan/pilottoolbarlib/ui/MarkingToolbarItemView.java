/*
 * Toolbar item view that is itself a LinearLayout: getView returns this layout, onShow and onHide
 * do nothing, and getImageView never returns normally.
 */
package com.ixnevan.pilottoolbarlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import o.Checks;
import o.DefaultsMarker;
import o.ToolbarItem;

public final class MarkingToolbarItemView extends LinearLayout implements ToolbarItem {


    @Override
    public ImageView getImageView() {
        Checks.throwUninitialized("binding");
        // Reached only if throwUninitialized returns; throwing null then raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    public MarkingToolbarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Checks.checkParameterIsNotNull(context, "context");
    }

    // Default-arguments constructor: bits in $mask select which parameters take their defaults
    public MarkingToolbarItemView(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultsMarker $handler) {
        // Mask bit 2 swaps attrs for null and bit 4 swaps defStyleAttr for 0; the two-argument
        // constructor passes mask 4, so it always ends up with style 0.
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MarkingToolbarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultsMarker) null);
    }
}
