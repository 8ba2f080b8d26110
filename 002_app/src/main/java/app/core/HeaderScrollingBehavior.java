/*
 * Positions a scrolling child below a header view found among its coordinator dependencies.
 * Measuring gives a match- or wrap-height child the parent height minus the header's height plus
 * its scroll range, so it can fill the space left as the header collapses. Layout places the child
 * under the header's bottom with its gravity, shifts it up by computeOffset, and records in
 * overlapOffset how far the child's top sits from the header's bottom. The two rects are reused
 * scratch space for each layout pass.
 */
package app.core;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HeaderScrollingBehavior extends ViewOffsetBehaviorBase {
   public final Rect childBounds = new Rect();
   public final Rect outBounds = new Rect();
   public int overlapOffset = 0;
   /**
    * Upper bound in pixels for the upward shift; 0 turns the shift off.
    */
   public int maxOffset;

   public HeaderScrollingBehavior(int variant) {
      super(0);
   }

   public HeaderScrollingBehavior() {
   }

   @Override
   public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
      int height = child.getLayoutParams().height;
      // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled; returning false leaves
      // other heights to the default measurement.
      if(height == -1 || height == -2) {
         AppBarLayout header = AppBarLayout.ScrollingViewBehavior.v(parent.k(child));
         if(header != null) {
            int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            // A zero spec size falls back to the parent's height; otherwise, for a header that
            // fits system windows, the top and bottom insets are added back.
            if(size > 0) {
               if(header.getFitsSystemWindows()) {
                  StartupInitializer insets = parent.getLastWindowInsets();
                  if(insets != null) {
                     int top = insets.getTopInset();
                     size += insets.getBottomInset() + top;
                  }
               }
            } else {
               size = parent.getHeight();
            }

            // For example a size of 1000, a scroll range of 200 and a header measured at 300 give
            // 900, as EXACTLY for match-parent or AT_MOST for wrap-content.
            parent.r(parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(header.getTotalScrollRange() + size - header.getMeasuredHeight(), height == -1 ? 1073741824 : Integer.MIN_VALUE), child);
            return true;
         }
      }

      return false;
   }

   @Override
   public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      View header = AppBarLayout.ScrollingViewBehavior.v(parent.k(child));
      if(header != null) {
         BehaviorLayoutParams params = (BehaviorLayoutParams)child.getLayoutParams();
         int left = parent.getPaddingLeft() + params.leftMargin;
         int top = header.getBottom() + params.topMargin;
         int right = parent.getWidth() - parent.getPaddingRight() - params.rightMargin;
         int parentHeight = parent.getHeight();
         int bottom = header.getBottom() + parentHeight - parent.getPaddingBottom() - params.bottomMargin;
         Rect available = this.childBounds;
         available.set(left, top, right, bottom);
         StartupInitializer insets = parent.getLastWindowInsets();
         if(insets != null) {
            // Horizontal insets are removed only when the parent fits system windows and the child
            // does not.
            if(parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
               int currentLeft = available.left;
               available.left = insets.getLeftInset() + currentLeft;
               available.right -= insets.getRightInset();
            }
         }

         int gravity = params.gravity;
         // A gravity of 0 defaults to TOP|START (8388659).
         int resolvedGravity = gravity == 0 ? 8388659 : gravity;
         int measuredWidth = child.getMeasuredWidth();
         int measuredHeight = child.getMeasuredHeight();
         Rect result = this.outBounds;
         Gravity.apply(resolvedGravity, measuredWidth, measuredHeight, available, result, layoutDirection);
         int offset = this.computeOffset(header);
         child.layout(result.left, result.top - offset, result.right, result.bottom - offset);
         // Without a header the parent lays the child out normally and the overlap resets to 0.
         this.overlapOffset = result.top - header.getBottom();
         return;
      }

      parent.q(child, layoutDirection);
      this.overlapOffset = 0;
   }

   public final int computeOffset(View header) {
      if(this.maxOffset == 0) {
         return 0;
      }

      float ratio = 0.0F;
      if(header instanceof AppBarLayout) {
         AppBarLayout appBar = (AppBarLayout)header;
         int totalScrollRange = appBar.getTotalScrollRange();
         int downNestedPreScrollRange = appBar.getDownNestedPreScrollRange();
         ChildBehavior behavior = ((BehaviorLayoutParams)appBar.getLayoutParams()).behavior;
         int offset;
         if(behavior instanceof AppBarLayout.BaseBehavior) {
            offset = ((AppBarLayout.BaseBehavior)behavior).u();
         } else {
            offset = 0;
         }

         // Ratio is offset / (totalScrollRange - downNestedPreScrollRange) + 1; for example a
         // range of 200 with downNested 0 and offset -100 gives 0.5, so a maxOffset of 40 yields
         // 20.
         if(downNestedPreScrollRange == 0 || totalScrollRange + offset > downNestedPreScrollRange) {
            int range = totalScrollRange - downNestedPreScrollRange;
            if(range != 0) {
               ratio = (float)offset / range + 1.0F;
            }
         }
      }

      int maxOffset = this.maxOffset;
      // The scaled value is clamped to 0..maxOffset, and a non-AppBarLayout header keeps a ratio
      // of 0.
      return UiUtilsKt.clampInt((int)(ratio * maxOffset), 0, maxOffset);
   }
}
