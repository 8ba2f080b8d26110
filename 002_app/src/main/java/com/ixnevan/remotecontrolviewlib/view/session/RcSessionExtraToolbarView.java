/*
 * Adds one button per addButton call to a given container, binding the button's icon, visibility,
 * enabled, state and selected values to a list item model's LiveData, with the activity as
 * lifecycle owner. toolbarViewModel must be assigned before the first call: its active LiveData
 * feeds every visibility observer, and a null field makes addButton throw before anything is
 * added.
 */
package com.ixnevan.remotecontrolviewlib.view.session;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import io.sentry.android.core.p2;

import app.core.ActiveStateUpdater;
import app.core.ExtraToolbarModel;
import app.core.ImageUpdater;
import app.core.ImageViewHolder;
import app.core.LambdaObserver;
import app.core.ListItemModel;
import androidx.lifecycle.MutableLiveData;
import app.core.ObjectUtils;
import app.core.PolymorphicLambda;
import app.core.ToolbarModel;

public final class RcSessionExtraToolbarView extends LinearLayout
{
    public static final int defaultInt = 0;

    // Bit 2 of the mask drops the attribute set.
    public RcSessionExtraToolbarView(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, 0, 0);
    }
    public RcSessionExtraToolbarView(Context context, AttributeSet attributeSet) {
        // 12 & 2 == 0, so the attribute set is kept.
        this(context, attributeSet, 12);
    }
    public RcSessionExtraToolbarView(Context context) {
        // 14 & 2 == 2, so the already null attribute set is dropped.
        this(context, null, 14);
    }

    /**
     * Its active LiveData is shared by the visibility observer of every button.
     */
    public ExtraToolbarModel toolbarViewModel;

    public final void addButton(final ViewGroup viewGroup, final LayoutInflater layoutInflater, final ListItemModel listItemModel, final RCClientActivity rcClientActivity)
    {
        final View inflate = layoutInflater.inflate(R.layout.view_rcsession_toolbar_extra_button, (ViewGroup)this, false);
        // The layout root must implement ImageViewHolder or this cast throws.
        final ImageView imageView = ((ImageViewHolder)inflate).getImageView();
        final ToolbarModel toolbarViewModel = this.toolbarViewModel;
        if (toolbarViewModel != null) {
            final MutableLiveData active = toolbarViewModel.active;
            final LiveData icon = listItemModel.icon;
            icon.observe(rcClientActivity, new LambdaObserver(new ImageUpdater(imageView, (byte) 3), (byte) 28));
            listItemModel.visible.observe(rcClientActivity, new LambdaObserver(new ActiveStateUpdater(active, imageView, (byte) 1), (byte) 28));
            final LiveData enabled = listItemModel.enabled;
            enabled.observe(rcClientActivity, new LambdaObserver(new ImageUpdater(imageView, (byte) 4), (byte) 28));
            // The state observer receives both the image view and the item model.
            listItemModel.state.observe(rcClientActivity, new LambdaObserver(new PolymorphicLambda(imageView, listItemModel, (byte) 2), (byte) 28));
            // The click listener is built from the item model.
            imageView.setOnClickListener(new p2(listItemModel, (byte) 17));
            final LiveData selected = listItemModel.selected;
            selected.observe(rcClientActivity, new LambdaObserver(new ImageUpdater(imageView, (byte) 5), (byte) 28));
            // A borderless item loses its background drawable; other items keep the layout's
            // background.
            if (listItemModel.borderless) {
                imageView.setBackground(null);
            }
            // Only the image view is added; this class keeps no record of its buttons, unlike the
            // bottom toolbar's id map.
            viewGroup.addView((View)imageView);
            return;
        }
        ObjectUtils.throwNullField("toolbarViewModel");
        throw null;
    }
}
