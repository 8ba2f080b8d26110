/*
 * Hides the soft keyboard when a touch lands inside this layout but outside every EditText among
 * its direct children. Only the first level of children is checked, so EditTexts nested in child
 * groups are neither tested nor hidden. The touch is not intercepted.
 */
package com.ixnevan.teamviewerlib.gui.guihelper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TVTabOutsideLinearLayout extends LinearLayout {

    public TVTabOutsideLinearLayout(Context context) {
        super(context);
    }

    public TVTabOutsideLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final void hideKeyboardForEditTexts() {
        InputMethodManager mgr = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides through each direct EditText child's window token; with no such children nothing
        // happens.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof EditText) {
                mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // hide the software keyboard if we touch outside the direct EditText children,
                // but inside TVTabOutsideLinearLayout.
                boolean outside = true;
                // outside starts true and is cleared only by a hit, so a layout with no EditText
                // children counts every touch as outside.
                for (int i = 0; i < getChildCount(); i++) {
                    View view = getChildAt(i);
                    if (view instanceof EditText) {
                        Rect visibleRect = new Rect();
                        view.getGlobalVisibleRect(visibleRect);
                        // One hit is enough; later children never set outside back to true.
                        if (visibleRect.contains((int) event.getRawX(), (int) event.getRawY()))
                            outside = false;
                    }
                }

                if (outside) {
                    hideKeyboardForEditTexts();
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
