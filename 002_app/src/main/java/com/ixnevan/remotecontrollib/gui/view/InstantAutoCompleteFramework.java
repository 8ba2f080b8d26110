/*
 * An auto-complete text field whose filter threshold, filter refresh, dropdown show and dismiss,
 * and focus changes are all routed to an AutoCompleteDelegate. The delegate is created on first
 * use rather than in a constructor, so it exists even if the superclass calls one of these
 * overrides while it is still constructing. For dropdown and focus events the framework behaviour
 * runs first and the delegate is told afterwards, so it sees the already updated popup and focus
 * state.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import o.AutoCompleteDelegate;
import o.FilterRefreshable;

public class InstantAutoCompleteFramework extends AutoCompleteTextView implements FilterRefreshable {
    private AutoCompleteDelegate delegate;

    public InstantAutoCompleteFramework(Context context) {
        super(context);
    }

    public InstantAutoCompleteFramework(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoCompleteFramework(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InstantAutoCompleteFramework(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public InstantAutoCompleteFramework(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
    }

    /**
     * Not synchronized; expected to be reached only from the UI thread like the other view
     * callbacks.
     */
    private AutoCompleteDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AutoCompleteDelegate(this);
        }
        return delegate;
    }

    /**
     * Whether typing triggers filtering is decided entirely by the delegate, replacing the
     * framework's character-count threshold.
     */
    @Override
    public boolean enoughToFilter() {
        return getDelegate().enoughToFilter();
    }

    @Override
    public void refreshFiltering() {
        getDelegate().refreshFiltering();
    }

    @Override
    public void showDropDown() {
        super.showDropDown();
        getDelegate().onShowDropDown();
    }

    @Override
    public void dismissDropDown() {
        super.dismissDropDown();
        getDelegate().onDismissDropDown();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        getDelegate().onFocusChanged(focused);
    }

    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering(text, keyCode);
    }
}
