/*
 * Extends an auto-complete field so that code can force its suggestions to refresh and toggle its
 * drop-down. It tracks whether the drop-down is open by overriding showDropDown and
 * dismissDropDown, and toggleDropDown reads that flag.
 */
package com.ixnevan.teamviewerlib.gui.guihelper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.ixnevan.teamviewerlib.ConnectionEntry;

public class InstantAutoComplete extends AutoCompleteTextView {
    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean dropDownShowing = false;

    public void toggleDropDown() {
        if (!dropDownShowing)
            showDropDown();
        else
            dismissDropDown();
    }

    /**
     * Reruns filtering on the current text with key code 0, the same call made when the field
     * gains focus.
     */
    public void refreshSuggestions() {
        performFiltering(getText(), 0);
    }

    /**
     * Selected items are expected to be ConnectionEntry objects, so choosing one puts its id, not
     * its display text, into the field.
     */
    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        if (selectedItem != null)
            return String.valueOf(((ConnectionEntry) selectedItem).getId());

        return super.convertSelectionToString(selectedItem);
    }

    @Override
    public void dismissDropDown() {
        super.dismissDropDown();
        dropDownShowing = false;
    }

    @Override
    public boolean enoughToFilter() {
        // only filter when the text field isn't empty
        return getText() != null && getText().length() > 0;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // refresh the suggestions when the field gains focus
        if (focused)
            performFiltering(getText(), 0);
    }

    @Override
    public void showDropDown() {
        super.showDropDown();

        dropDownShowing = true;
    }
}
