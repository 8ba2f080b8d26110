/*
 * Wraps the login form so that a touch landing outside both the account name and password fields
 * closes the soft keyboard. It only watches events on their way to its children:
 * onInterceptTouchEvent returns the superclass result, so taps still reach whatever they hit.
 */
package com.ixnevan.teamviewerlib.gui.guihelper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnevan.teamviewer.market.mobile.R;

public class LoginLinearLayout extends LinearLayout {

    public LoginLinearLayout(Context context) {
        super(context);
    }

    public LoginLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the keyboard through each field's window token in turn; both ids must exist in this
     * layout or findViewById returns null.
     */
    private final void hideKeyboard() {
        EditText accountName = findViewById(R.id.plAccountName);
        EditText accountPassword = findViewById(R.id.plAccountPassword);

        InputMethodManager mgr = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(accountName.getWindowToken(), 0);
        mgr.hideSoftInputFromWindow(accountPassword.getWindowToken(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                EditText accountName = findViewById(R.id.plAccountName);
                EditText accountPassword = findViewById(R.id.plAccountPassword);

                // Each field gets its own Rect, filled with its visible area in global coordinates
                // and tested against the raw touch point.
                Rect visibleRect = new Rect();
                accountName.getGlobalVisibleRect(visibleRect);
                boolean outsideName = !visibleRect.contains((int) event.getRawX(), (int) event
                        .getRawY());

                visibleRect = new Rect();
                accountPassword.getGlobalVisibleRect(visibleRect);
                boolean outsidePassword = !visibleRect.contains((int) event.getRawX(), (int) event
                        .getRawY());

                // A touch inside either field keeps the keyboard open, so the user can move
                // between the two without it closing.
                if (outsidePassword && outsideName) {
                    hideKeyboard();
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
