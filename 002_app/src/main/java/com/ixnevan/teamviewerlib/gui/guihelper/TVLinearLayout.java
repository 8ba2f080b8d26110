/*
 * Wraps the connection screen and watches each first touch, hiding the keyboard and closing the ID
 * suggestions when the touch lands away from the ID field. The field and the history button are
 * looked up by id on every touch, so both must be in this layout. Events are not intercepted; the
 * superclass result is returned.
 */
package com.ixnevan.teamviewerlib.gui.guihelper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnevan.teamviewerlib.IdRes;

public class TVLinearLayout extends LinearLayout {

    public TVLinearLayout(Context context) {
        super(context);
    }

    public TVLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final void hideKeyboard() {
        InstantAutoComplete mainEnterID = (InstantAutoComplete) findViewById(IdRes.mainEnterID);

        InputMethodManager mgr = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(mainEnterID.getWindowToken(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                InstantAutoComplete mainEnterID = (InstantAutoComplete) findViewById(IdRes
                        .mainEnterID);
                Button historyButton = (Button) findViewById(IdRes.historyButton);
                // The one Rect is reused: the second getGlobalVisibleRect call overwrites the ID
                // field's bounds with the button's.
                Rect visibleRect = new Rect();

                mainEnterID.getGlobalVisibleRect(visibleRect);
                boolean outsideEnterID = !visibleRect.contains((int) event.getRawX(), (int) event
                        .getRawY());
                historyButton.getGlobalVisibleRect(visibleRect);
                boolean outsideHistoryButton = !visibleRect.contains((int) event.getRawX(), (int)
                        event.getRawY());
                if (outsideEnterID) {
                    hideKeyboard();
                    // The drop-down stays open when the touch is on the history button, so a tap
                    // there does not close it here.
                    if (outsideHistoryButton)
                        mainEnterID.dismissDropDown();
                } else {
                    // touch inside the ID field: refresh the suggestions
                    mainEnterID.refreshSuggestions();
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
