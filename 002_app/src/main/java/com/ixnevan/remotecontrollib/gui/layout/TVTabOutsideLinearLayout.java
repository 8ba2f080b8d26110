/*
 * Hides the soft keyboard when a press starts outside every EditText in this layout.
 * onInterceptTouchEvent checks each ACTION_DOWN with isTouchOutsideEditTexts. If the press is
 * outside, hideSoftInputIfUnhandled first offers it to the optional listener and hides the
 * keyboard only when the listener returns false or none is set. The event then goes on through
 * normal LinearLayout interception, so children still receive it.
 */
package com.ixnevan.remotecontrollib.gui.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import common.ConstructorMarker;
import common.KeyboardHelper;
import common.NullChecks;

public final class TVTabOutsideLinearLayout extends LinearLayout {

    public interface OnClickOutsideEditTextsListener {
        public abstract  boolean onOutsideClick();
    }

    public TVTabOutsideLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        NullChecks.checkParameterNotNull(context, "context");
    }

    public TVTabOutsideLinearLayout(Context context, AttributeSet attributeSet, int i, int i2, ConstructorMarker marker) {
        // Bit 2 of the mask drops the attributes and bit 4 zeroes the style; the two-argument
        // constructor passes 4, keeping attributeSet and using style 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public TVTabOutsideLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        NullChecks.checkParameterNotNull(context, "context");
    }

    /**
     * With no listener set this returns false, which makes the caller fall back to hiding the
     * keyboard.
     */
    public final boolean dispatchOutsideClick() {
        OnClickOutsideEditTextsListener onClickOutsideEditTextsListener2 = onClickOutsideEditTextsListener;
        if (onClickOutsideEditTextsListener2 == null) {
            return false;
        }
        return onClickOutsideEditTextsListener2.onOutsideClick();
    }

    public final void hideSoftInput() {
        KeyboardHelper.hideKeyboard(this);
    }

    public final void hideSoftInputIfUnhandled() {
        if (!dispatchOutsideClick()) {
            hideSoftInput();
        }
    }

    // Walks the view tree and reports whether the touch lies outside every visible EditText.
    public final boolean isTouchOutsideEditTexts(ViewGroup viewGroup, MotionEvent motionEvent) {
        int childCount = viewGroup.getChildCount();
        // A group with no children holds no EditText, so any touch counts as outside.
        if (childCount <= 0) {
            return true;
        }
        int i = 0;
        while (true) {
            int i2 = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof EditText) {
                // Raw screen coordinates are compared with the global visible rectangle, so nested
                // offsets need no conversion; the single tempRect is reused for every child.
                childAt.getGlobalVisibleRect(this.tempRect);
                if (this.tempRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    return false;
                }
            } else if (childAt instanceof ViewGroup) {
                // Nested groups are searched depth-first, and the first hit inside any EditText
                // ends the whole walk with false.
                boolean isTouchOutsideEditTexts = isTouchOutsideEditTexts((ViewGroup) childAt, motionEvent);
                if (!isTouchOutsideEditTexts) {
                    return isTouchOutsideEditTexts;
                }
            }
            if (i2 >= childCount) {
                return true;
            }
            i = i2;
        }
    }

    public final OnClickOutsideEditTextsListener getOnClickOutsideEditTextsListener() {
        return this.onClickOutsideEditTextsListener;
    }

    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        NullChecks.checkParameterNotNull(motionEvent, "event");
        // Action 0 is ACTION_DOWN, so only the start of a gesture can hide the keyboard.
        if (motionEvent.getAction() == 0 && isTouchOutsideEditTexts(this, motionEvent)) {
            hideSoftInputIfUnhandled();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public final void setOnClickOutsideEditTextsListener(OnClickOutsideEditTextsListener onClickOutsideEditTextsListener2) {
        this.onClickOutsideEditTextsListener = onClickOutsideEditTextsListener2;
    }

    public OnClickOutsideEditTextsListener onClickOutsideEditTextsListener;
    public final Rect tempRect = new Rect();
}
