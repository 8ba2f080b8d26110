/*
 * AppCompat auto-complete field that runs its filter as soon as it gains focus and can open or
 * close its suggestion list in one call. The showDropDown and dismissDropDown overrides keep
 * dropDownShowing in step, and toggleDropDown reads that flag to pick which of the two to call.
 */
package com.ixnevan.remotecontrolviewlib.guielement;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public final class InstantAutoCompleteAppCompat extends AppCompatAutoCompleteTextView {
    /**
     * Starts false, and only the two overrides below change it.
     */
    public boolean dropDownShowing;

    @Override
    public void showDropDown() {
        super.showDropDown();
        dropDownShowing = true;
    }

    @Override
    public void dismissDropDown() {
        super.dismissDropDown();
        dropDownShowing = false;
    }

    // Any non-empty text is enough to start filtering.
    @Override
    public boolean enoughToFilter() {
        return this.getText() != null && this.getText().length() > 0;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Key code 0 means no key was pressed, so this filters the current text and
            // suggestions can come up without a keystroke.
            performFiltering(getText(), 0);
        }
    }

    public final boolean toggleDropDown() {
        if (!dropDownShowing) {
            showDropDown();
        } else {
            dismissDropDown();
        }
        // Returns the new state, so true means the list was just shown.
        return dropDownShowing;
    }

    public InstantAutoCompleteAppCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstantAutoCompleteAppCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
