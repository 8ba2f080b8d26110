/*
 * Builds the bottom toolbar of a remote session screen. addButtons inflates one button per config
 * and binds the button's icon, visibility, enabled and selected state to the config's LiveData,
 * with the activity as lifecycle owner; it then adds the button to a container with spacing and
 * padding and records it by id. showToolbar and hideToolbar switch the model's active flag, and
 * updateVisibility moves between the toolbar and a floating action button while no keyboard is
 * showing. The toolbarViewModel, toolbarFabView and someKeyboardIsShowing fields are shared by
 * these methods and must be assigned first, because any path that reads a null one calls
 * ObjectUtils.throwNullField and then throws.
 */
package com.ixnevan.remotecontrolviewlib.view.session;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import io.sentry.android.core.p2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.core.ActiveStateUpdater;
import app.core.FadeConfig;
import app.core.ImageUpdater;
import app.core.ImageViewHolder;
import app.core.KeyboardUpdater;
import app.core.LambdaObserver;
import app.core.MultiWrapper;
import androidx.lifecycle.MutableLiveData;
import app.core.ObjectUtils;
import app.core.PlatformAdapter;
import app.core.RangeBoundary;
import app.core.ToolbarModel;
import app.core.ToolbarTarget;

public final class RcSessionBottomToolbarView extends FrameLayout
{
    /**
     * Maps each button id, boxed as an Integer, to the inflated button view, in the order
     * addButtons met the configs.
     */
    public final LinkedHashMap buttonViews = new LinkedHashMap<>();
    public FloatingActionButton toolbarFabView;
    public ToolbarModel toolbarViewModel;
    /**
     * Returned by getVisible but never written here; updateVisibility writes
     * toolbarViewModel.visible instead.
     */
    public final MutableLiveData visible = new MutableLiveData();
    /**
     * Read by addButtons and updateVisibility, and a null field makes both throw; a null value
     * held inside the LiveData counts as no keyboard showing.
     */
    public LiveData someKeyboardIsShowing;
    /**
     * Optional: when it is null, showToolbar still sets active but skips the onShow call.
     */
    public MultiWrapper toolbarController;
    public static final int defaultInt = 0;


    // Bit 2 of the mask drops the attribute set.
    public RcSessionBottomToolbarView(Context context, AttributeSet attributeSet, int i) {
        // The default style attribute and the style resource are both 0.
        super(context, (i & 2) != 0 ? null : attributeSet, 0, 0);
    }

    public RcSessionBottomToolbarView(Context context, AttributeSet attributeSet) {
        // 12 & 2 == 0, so the given attribute set reaches the superclass.
        this(context, attributeSet, 12);
    }

    public RcSessionBottomToolbarView(Context context) {
        // 14 & 2 == 2, so the attribute set is dropped, which changes nothing because it is
        // already null.
        this(context, null, 14);
    }

    /**
     * Observers are registered against rcClientActivity, so LiveData stops delivering to them once
     * that activity's lifecycle is destroyed. An empty list does nothing and never reads
     * someKeyboardIsShowing.
     */
    public final void addButtons(final ViewGroup viewGroup, final ArrayList list, final ToolbarModel toolbarViewModel, final LayoutInflater layoutInflater, final RCClientActivity rcClientActivity)
    {
        for (final FadeConfig fadeConfig : (ArrayList<FadeConfig>) list) {
            // This view is passed as parent only to produce layout params; attachToRoot is false,
            // so only the container passed in receives the button.
            View view = layoutInflater.inflate(R.layout.view_rcsession_toolbar_bottom_button, (ViewGroup)this, false);
            // The inflated root must implement ImageViewHolder or this cast throws. The holder's
            // image view goes into the container while the holder itself goes into buttonViews;
            // for ToolbarButton both are the same object.
            ImageView imageView = ((ImageViewHolder) view).getImageView();
            // Taken from the toolbarViewModel argument, not the field, so the visibility observers
            // follow the model the caller passes.
            MutableLiveData active = toolbarViewModel.active;
            LiveData live = fadeConfig.icon;
            live.observe(rcClientActivity, new LambdaObserver(new ImageUpdater(imageView, (byte) 0), (byte) 26));
            LiveData visibleData = fadeConfig.visible;
            visibleData.observe(rcClientActivity, new LambdaObserver(new ActiveStateUpdater(active, imageView, (byte) 0), (byte) 26));
            LiveData enabledData = fadeConfig.enabled;
            enabledData.observe(rcClientActivity, new LambdaObserver(new ImageUpdater(imageView, (byte) 1), (byte) 26));
            // The click listener is built from this config; nothing else here handles clicks.
            imageView.setOnClickListener(new p2(fadeConfig, (byte) 16));
            LiveData selectedData = fadeConfig.selected;
            selectedData.observe(rcClientActivity, new LambdaObserver(new ImageUpdater(imageView, (byte) 2), (byte) 26));
            LiveData someKeyboardIsShowing = this.someKeyboardIsShowing;
            // Checked once per config, after that config's observers are registered, so with a
            // null field the first config is bound but never added before the throw.
            if (someKeyboardIsShowing != null) {
                // Each button adds its own keyboard observer bound to this view, so n configs
                // register n observers.
                someKeyboardIsShowing.observe(rcClientActivity, new LambdaObserver(new KeyboardUpdater(this, (byte) 2), (byte) 26));
                viewGroup.addView(imageView);
                final RangeBoundary side = fadeConfig.side;
                final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Spacing is applied only when the image view's params are LinearLayout params;
                // otherwise the side is never inspected and only the padding is set.
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    // Example: with a spacing of 8 px, a side of ordinal 1 gets marginStart 8 and
                    // a side of ordinal 0 gets marginEnd 8.
                    final int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(R.dimen.rc_session_toolbar_icon_spacing);
                    switch (side.ordinal()) {
                        default: {
                            // Any other ordinal ends the whole method here, so later configs are
                            // neither inflated nor recorded.
                            PlatformAdapter.throwNoSuchElement();
                            return;
                        }
                        case 1: {
                            ((LinearLayout.LayoutParams)layoutParams).setMarginStart(dimensionPixelSize);
                            break;
                        }
                        case 0: {
                            ((LinearLayout.LayoutParams)layoutParams).setMarginEnd(dimensionPixelSize);
                            break;
                        }
                    }
                }
                final int dimensionPixelSize2 = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.rc_session_toolbar_icon_padding);
                // Relative padding sets only top and bottom, leaving start and end at 0.
                imageView.setPaddingRelative(0, dimensionPixelSize2, 0, dimensionPixelSize2);
                // The id is cast to int before boxing. A later config with an equal id replaces
                // the earlier map entry, while both views stay in the container.
                final int id = (int)fadeConfig.id;
                final LinkedHashMap buttonViews = this.buttonViews;
                buttonViews.put(Integer.valueOf(id), view);
                continue;
            }
            ObjectUtils.throwNullField("someKeyboardIsShowing");
            throw null;
        }
    }

    /**
     * Requires toolbarViewModel. When the model is not yet active, it sets active to TRUE and then
     * calls onShow on the controller's target, which must be a ToolbarTarget. When the model is
     * already active it does nothing, so onShow fires only on the change from inactive to active.
     */
    public final void showToolbar()
    {
        final ToolbarModel toolbarViewModel = this.toolbarViewModel;
        if (toolbarViewModel != null) {
            if (!toolbarViewModel.isActive()) {
                toolbarViewModel.active.setValue(Boolean.TRUE);
                final MultiWrapper toolbarController = this.toolbarController;
                if (toolbarController != null) {
                    ((ToolbarTarget)toolbarController.target).onShow();
                    return;
                }
            }
            return;
        }
        ObjectUtils.throwNullField("toolbarViewModel");
        throw null;
    }

    /**
     * Requires toolbarFabView even when the button is not shown, then requires toolbarViewModel.
     * It calls f(true) only while the button is shown, and writes FALSE to active only when the
     * model reports active, so repeated calls post no new value.
     */
    public final void hideToolbar()
    {
        final FloatingActionButton toolbarFabView = this.toolbarFabView;
        if (toolbarFabView != null) {
            if (toolbarFabView.isShown()) {
                final FloatingActionButton toolbarFabView2 = this.toolbarFabView;
                if (toolbarFabView2 != null) {
                    toolbarFabView2.f(true);
                }
                else {
                    ObjectUtils.throwNullField("toolbarFabView");
                    throw null;
                }
            }
            final ToolbarModel toolbarViewModel = this.toolbarViewModel;
            if (toolbarViewModel != null) {
                if (toolbarViewModel.isActive()) {
                    toolbarViewModel.active.setValue(Boolean.FALSE);
                }
                return;
            }
            ObjectUtils.throwNullField("toolbarViewModel");
            throw null;
        }
        ObjectUtils.throwNullField("toolbarFabView");
        throw null;
    }

    /**
     * With true, it calls f(true) on a shown button, then sets toolbarViewModel.visible to TRUE
     * unless the keyboard LiveData holds TRUE. With false, it clears visible if it was TRUE and
     * then, unless a keyboard is showing, calls h(true) on the button when it is not shown. Every
     * write is guarded by a compare, so a repeated call posts nothing.
     */
    public final void updateVisibility(final boolean b) {
        if (b) {
            final FloatingActionButton toolbarFabView = this.toolbarFabView;
            if (toolbarFabView != null) {
                if (toolbarFabView.isShown()) {
                    final FloatingActionButton toolbarFabView2 = this.toolbarFabView;
                    if (toolbarFabView2 != null) {
                        toolbarFabView2.f(true);
                    }
                    else {
                        ObjectUtils.throwNullField("toolbarFabView");
                        throw null;
                    }
                }
                final LiveData someKeyboardIsShowing = this.someKeyboardIsShowing;
                if (someKeyboardIsShowing != null) {
                    // A null keyboard value is not equal to TRUE, so it counts as no keyboard;
                    // while a keyboard is showing, the model's visible flag is left as it is.
                    if (!ObjectUtils.equal(someKeyboardIsShowing.getValue(), Boolean.TRUE)) {
                        final ToolbarModel toolbarViewModel = this.toolbarViewModel;
                        if (toolbarViewModel != null) {
                            if (!ObjectUtils.equal(toolbarViewModel.visible.getValue(), Boolean.TRUE)) {
                                toolbarViewModel.visible.setValue(Boolean.TRUE);
                            }
                            return;
                        }
                        ObjectUtils.throwNullField("toolbarViewModel");
                        throw null;
                    }
                    return;
                }
            }
            else {
                ObjectUtils.throwNullField("toolbarFabView");
                throw null;
            }
            ObjectUtils.throwNullField("someKeyboardIsShowing");
            throw null;
        }
        final ToolbarModel toolbarViewModel2 = this.toolbarViewModel;
        if (toolbarViewModel2 != null) {
            // ObjectUtils.equal treats a null visible value as not TRUE, so nothing is written in
            // that case.
            if (ObjectUtils.equal(toolbarViewModel2.visible.getValue(), Boolean.TRUE)) {
                toolbarViewModel2.visible.setValue(Boolean.FALSE);
            }
            final LiveData someKeyboardIsShowing2 = this.someKeyboardIsShowing;
            if (someKeyboardIsShowing2 != null) {
                // While a keyboard is showing, hiding the toolbar leaves the floating button
                // untouched.
                if (!ObjectUtils.equal(someKeyboardIsShowing2.getValue(), Boolean.TRUE)) {
                    final FloatingActionButton toolbarFabView3 = this.toolbarFabView;
                    if (toolbarFabView3 != null) {
                        if (!toolbarFabView3.isShown()) {
                            final FloatingActionButton toolbarFabView4 = this.toolbarFabView;
                            if (toolbarFabView4 != null) {
                                toolbarFabView4.h(true);
                                return;
                            }
                            ObjectUtils.throwNullField("toolbarFabView");
                            throw null;
                        }
                        return;
                    }
                    else {
                        ObjectUtils.throwNullField("toolbarFabView");
                        throw null;
                    }
                }
                return;
            }
            else {
                ObjectUtils.throwNullField("someKeyboardIsShowing");
                throw null;
            }
        }
        ObjectUtils.throwNullField("toolbarViewModel");
        throw null;
    }

    /**
     * Returns this view's own LiveData, which is separate from toolbarViewModel.visible.
     */
    public final MutableLiveData getVisible()
    {
        return this.visible;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The mode is read from the height spec, but the size is read from the width spec.
        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        final int size = MeasureSpec.getSize(widthMeasureSpec);
        int makeMeasureSpec;
        // 1073741824 is MeasureSpec.EXACTLY. Any other height mode is replaced by an AT_MOST spec
        // (-2147483648) capped at resolveSize of the suggested minimum height. Example: a minimum
        // of 48 with AT_MOST 200 gives AT_MOST 48, and with UNSPECIFIED it also gives AT_MOST 48.
        if (mode != 1073741824) {
            makeMeasureSpec = MeasureSpec.makeMeasureSpec(View.resolveSize(this.getSuggestedMinimumHeight(), heightMeasureSpec), -2147483648);
        }
        else {
            makeMeasureSpec = heightMeasureSpec;
        }
        // Children are always measured against an EXACTLY width equal to the incoming width size,
        // whatever the incoming width mode.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, 1073741824), makeMeasureSpec);
        this.setMeasuredDimension(widthMeasureSpec, makeMeasureSpec);
    }
}
