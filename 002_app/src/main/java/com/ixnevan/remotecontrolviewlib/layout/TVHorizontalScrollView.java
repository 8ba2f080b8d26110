/*
 * A HorizontalScrollView with no behaviour of its own: the scroll callback only forwards to the
 * superclass, and setScrollListener discards its argument.
 */
package com.ixnevan.remotecontrolviewlib.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import app.core.EmptyMarker5;

public final class TVHorizontalScrollView extends HorizontalScrollView {
   public TVHorizontalScrollView(Context context) {
      super(context);
   }

   public TVHorizontalScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Widened from protected to public; it still only forwards to HorizontalScrollView.
    */
   @Override
   public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
      super.onScrollChanged(left, top, oldLeft, oldTop);
   }

   // The listener is not used.
   public final void setScrollListener(EmptyMarker5 listener) {
   }
}
