/*
 * Infers the soft keyboard's state from size changes and publishes shown and hidden events on the
 * shared EventBus before measuring normally.
 */
package com.ixnevan.teamviewerlib.gui.guihelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnevan.teamviewerlib.event.EventBus;
import com.ixnevan.teamviewerlib.event.KeyboardHiddenEvent;
import com.ixnevan.teamviewerlib.event.KeyboardShownEvent;

public class TVClientLinearLayout extends LinearLayout {
    private boolean keyboardVisible = false;
    /**
     * One instance of each event is created here and republished on each change.
     */
    private KeyboardShownEvent keyboardShownEvent = new KeyboardShownEvent();
    private KeyboardHiddenEvent keyboardHiddenEvent = new KeyboardHiddenEvent();

    public TVClientLinearLayout(Context context) {
        super(context);
    }

    public TVClientLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int proposedheight = View.MeasureSpec.getSize(heightMeasureSpec);
        int actualHeight = getHeight();
        // Example: a current height of 1200 and a proposed 700 counts as keyboard shown, and a
        // shown event goes out on every such pass; a later proposed 1200 against 700 sends hidden.
        // Before the first layout getHeight is 0, so no event fires.
        if (actualHeight > proposedheight) {
            // keyboard is shown
            EventBus.getInstance().publish(keyboardShownEvent);
            keyboardVisible = true;
        } else if (keyboardVisible && actualHeight < proposedheight) {
            // keyboard is hidden
            EventBus.getInstance().publish(keyboardHiddenEvent);
            keyboardVisible = false;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
