/*
 * Passes window-insets animation events through a view hierarchy, depth first from the given view.
 * Each view's callback is read from a view tag. The start, progress-list and end walks call the
 * callback, then stop in that subtree when its dispatchMode is 0 and otherwise visit every child.
 * The dispatchProgress walk records insets on every callback it meets and carries a flag downward
 * once a stopping callback has been prepared. The static interpolators are shared constants for
 * these animations.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends AnimatedValue {
  public static final PathInterpolator fastOutSlowIn;
  public static final CurveInterpolator noopCallback;
  public static final DecelerateInterpolator decelerateInterpolator;
  public static final AccelerateInterpolator accelerateInterpolator;

   public InsetsAnimationDispatcher(int features, Interpolator interpolator, long durationMillis) {
      super(features, interpolator, durationMillis);
   }

   public static void dispatchStart(View view, InsetsAnimation animation) {
      ObjectProperty callback = getCallback(view);
      if (callback != null) {
         callback.dispatchStart(animation);
         // dispatchMode 0 keeps the event within this view, so its children are not visited.
         if (callback.dispatchMode == 0) {
            return;
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup)view;

         for(int i = 0; i < viewGroup.getChildCount(); ++i) {
            dispatchStart(viewGroup.getChildAt(i), animation);
         }
      }

   }

   public static void dispatchProgressList(View view, WindowInsetsState insets, List runningAnimations) {
      ObjectProperty callback = getCallback(view);
      if (callback != null) {
         // The callback may return changed insets, and the children receive those instead of the
         // originals.
         insets = callback.dispatchProgress(insets, runningAnimations);
         if (callback.dispatchMode == 0) {
            return;
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup)view;

         for(int i = 0; i < viewGroup.getChildCount(); ++i) {
            dispatchProgressList(viewGroup.getChildAt(i), insets, runningAnimations);
         }
      }

   }

   public static void dispatchProgress(View view, InsetsAnimation animation, WindowInsetsState insets, boolean insetsAppliedDirectly) {
      ObjectProperty callback = getCallback(view);
      if (callback != null) {
         // lastInsets is set on every callback in the subtree, even on those below a callback with
         // dispatchMode 0.
         callback.lastInsets = insets;
         // Once a callback with dispatchMode 0 is prepared, the flag becomes true and no deeper
         // callback is prepared, but the walk still records insets below it.
         if (!insetsAppliedDirectly) {
            callback.dispatchPrepare(animation);
            insetsAppliedDirectly = callback.dispatchMode == 0;
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup)view;

         for(int i = 0; i < viewGroup.getChildCount(); ++i) {
            dispatchProgress(viewGroup.getChildAt(i), animation, insets, insetsAppliedDirectly);
         }
      }

   }

   public static void dispatchEnd(View view, InsetsAnimation animation, OkClickListener bounds) {
      ObjectProperty callback = getCallback(view);
      if (callback != null) {
         callback.dispatchEnd(animation, bounds);
         if (callback.dispatchMode == 0) {
            return;
         }
      }

      if (view instanceof ViewGroup) {
         ViewGroup viewGroup = (ViewGroup)view;

         for(int i = 0; i < viewGroup.getChildCount(); ++i) {
            dispatchEnd(viewGroup.getChildAt(i), animation, bounds);
         }
      }

   }

   /**
    * Returns null when the tag is absent or holds another type, so that view simply passes events
    * on to its children.
    */
   public static ObjectProperty getCallback(View view) {
      Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
      return tag instanceof InsetsCallbackHolder ? ((InsetsCallbackHolder)tag).callback : null;
   }

   static {
      // The first control point's y of 1.1 takes the curve just past 1.0 near the end before it
      // settles at 1.
      fastOutSlowIn = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
      noopCallback = new CurveInterpolator((byte) 0);
      // The factor of 1.5 makes the curves steeper than the default factor of 1.
      decelerateInterpolator = new DecelerateInterpolator(1.5F);
      accelerateInterpolator = new AccelerateInterpolator(1.5F);
   }
}
