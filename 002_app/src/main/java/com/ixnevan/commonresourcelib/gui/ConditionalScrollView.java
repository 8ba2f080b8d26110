/*
 * ScrollView that ignores touch input unless its content is taller than the view. Scrollability is
 * recomputed after every layout pass.
 */
package com.ixnevan.commonresourcelib.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public final class ConditionalScrollView extends ScrollView {
  public boolean scrollEnabled;

  public ConditionalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    scrollEnabled = true;
  }

  // Scrolling is only allowed when the content is taller than the view.
  public final void updateScrollability() {
    int scrollRange = computeVerticalScrollRange();
    // For a view 800 px high, a range of 800 disables scrolling and a range of 801 enables it.
    scrollEnabled = !(getHeight() >= scrollRange);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    updateScrollability();
  }

  @Override
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouchEvent(MotionEvent ev) {
    // When disabled, the super call is skipped and false is returned, so the event is not
    // consumed.
    return scrollEnabled && super.onTouchEvent(ev);
  }
}
