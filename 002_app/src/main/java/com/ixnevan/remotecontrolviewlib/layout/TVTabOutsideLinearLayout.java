/*
 * A LinearLayout that inspects each touch-down passing through it and, when the touch lands
 * outside every EditText in its view tree, clears focus from a focused search view reached through
 * the listener or, failing that, hides the soft keyboard. The hit test walks the tree depth-first,
 * comparing the event's raw coordinates with each EditText's global visible rectangle. The check
 * never consumes the touch; interception is still decided by LinearLayout.
 */
package com.ixnevan.remotecontrolviewlib.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import io.sentry.android.core.d;

import app.core.EmptyMarker;
import app.core.ListenerAdapter;

public final class TVTabOutsideLinearLayout extends LinearLayout {
   /**
    * One rectangle is reused for every hit test, so no Rect is allocated per child; each call
    * fills it and reads it straight away.
    */
   public final Rect hitRect = new Rect();
   public EmptyMarker listener;

   public TVTabOutsideLinearLayout(Context context, AttributeSet attrs) {
      // 4 & 2 is 0, so the attributes are kept; the one-argument constructor passes 6, where 6 & 2
      // is 2 and the already-null attributes are dropped.
      this(context, attrs, 4);
   }

   public TVTabOutsideLinearLayout(Context context) {
      this(context, (AttributeSet)null, 6);
   }

   // Bit 2 of the mask drops the given attributes.
   public TVTabOutsideLinearLayout(Context context, AttributeSet attrs, int mask) {
      super(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   /**
    * Returns true when no EditText under the group contains the event point, so an empty group
    * yields true. Child groups are searched recursively and the loop stops at the first hit;
    * children that are neither EditText nor ViewGroup are skipped.
    */
   public final boolean isOutsideAllEditTexts(ViewGroup group, MotionEvent event) {
      int childCount = group.getChildCount();
      boolean outside = true;

      for(int index = 0; index < childCount; ++index) {
         View child = group.getChildAt(index);
         if (child != null) {
            if (child instanceof EditText) {
               EditText editText = (EditText)child;
               editText.getGlobalVisibleRect(this.hitRect);
               // Raw coordinates are truncated to int before the containment test.
               if (this.hitRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                  outside = false;
                  break;
               }
            } else if (child instanceof ViewGroup) {
               outside = this.isOutsideAllEditTexts((ViewGroup)child, event);
               if (!outside) {
                  break;
               }
            }
         }
      }

      return outside;
   }

   public final EmptyMarker getOnClickOutsideEditTextsListener() {
      return this.listener;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
      // Action 0 is ACTION_DOWN, so the outside check runs once at the start of each gesture
      // rather than on every move.
      if (motionEvent.getAction() == 0 && this.isOutsideAllEditTexts(this, motionEvent)) {
         // A listener set here must be a ListenerAdapter, or the cast in the condition below
         // throws ClassCastException.
         EmptyMarker currentListener = this.listener;
         d searchHolder;
         SearchView searchView;
         // A focused search view loses its focus; otherwise the soft keyboard is hidden.
         if (currentListener != null && (searchHolder = ((ListenerAdapter)currentListener).host.searchViewHolder) != null && (searchView = (SearchView)searchHolder.n) != null && searchView.hasFocus()) {
            SearchView focusedSearchView = (SearchView)searchHolder.n;
            focusedSearchView.clearFocus();
         } else {
            // "input_method" is the InputMethodManager service name; flag 0 hides the keyboard
            // unconditionally.
            Object inputService = this.getContext().getApplicationContext().getSystemService("input_method");
            ((InputMethodManager)inputService).hideSoftInputFromWindow(this.getWindowToken(), 0);
         }
      }

      boolean intercepted;
      // The result comes only from LinearLayout, so children still receive the touch unless the
      // superclass intercepts it.
      if (super.onInterceptTouchEvent(motionEvent)) {
         intercepted = true;
      } else {
         intercepted = false;
      }

      return intercepted;
   }

   public final void setOnClickOutsideEditTextsListener(EmptyMarker listener) {
      this.listener = listener;
   }
}
