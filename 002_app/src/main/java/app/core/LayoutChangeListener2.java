/*
 * Reacts to global layout passes for one of three targets chosen by the type byte. For an
 * M2MClientActivity, it measures how much of the window bottom is hidden and raises the bottom
 * view by that margin. For a PilotSessionActivity, it works out whether the soft keyboard is shown
 * and shows or reconfigures the system bars to match. For a ToolbarViewMovable, it only requests a
 * new layout. The activity fields lastInset and focusDelayPending store the previous result, so
 * work is done only when that result changes.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;

public final class LayoutChangeListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
   public final byte type;
   public final KeyEvent.Callback target;

   public LayoutChangeListener2(KeyEvent.Callback target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      byte type = this.type;
      ViewGroup.MarginLayoutParams params = null;
      Object target = this.target;
      switch(type) {
         case 0: {
            M2MClientActivity activity = (M2MClientActivity)target;
            int defaultValue = M2MClientActivity.DEFAULT_VALUE;
            Rect visibleFrame = new Rect();
            View decorView = activity.getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(visibleFrame);
            // Height covered at the bottom, e.g. by the soft keyboard
            int inset = decorView.getHeight() - visibleFrame.height() - visibleFrame.top;
            // The relayout is requested only when the inset changes, so the layout pass this
            // listener triggers does not start it again.
            if (inset != activity.lastInset) {
               View bottomView = activity.bottomView;
               ViewGroup.LayoutParams layoutParams;
               if (bottomView != null) {
                  layoutParams = bottomView.getLayoutParams();
               } else {
                  layoutParams = null;
               }

               // Only RelativeLayout params receive the margin. With any other params type, or
               // with no bottom view, the margin is skipped but lastInset is still updated.
               if (layoutParams instanceof RelativeLayout.LayoutParams) {
                  params = (RelativeLayout.LayoutParams)layoutParams;
               }

               if (params != null) {
                  // Example: a 2000 px decor view whose visible frame starts at top 50 with height
                  // 1150 gives an inset of 800, so the bottom margin becomes 800. The other three
                  // margins are set to 0.
                  params.setMargins(0, 0, 0, inset);
               }

               View view = activity.bottomView;
               if (view != null) {
                  view.requestLayout();
               }

               activity.lastInset = inset;
            }
            break;
         }
         case 1: {
            PilotSessionActivity activity = (PilotSessionActivity)target;
            int defaultValue = PilotSessionActivity.DEFAULT_VALUE;
            Rect visibleFrame = new Rect();
            ActionModeCallback binding = activity.binding;
            if (binding == null) {
               // With no binding, an uninitialized-property error is raised for "binding", and the
               // throw null that follows ends this path in any case.
               ComposeLambdaFactory.throwUninitialized("binding");
               throw null;
            }

            ((ConstraintLayout)binding.root).getWindowVisibleDisplayFrame(visibleFrame);
            ActionModeCallback rootBinding = activity.binding;
            if (rootBinding == null) {
               ComposeLambdaFactory.throwUninitialized("binding");
               throw null;
            }

            // hiddenHeight is the part of the root view outside the visible frame. Example: a root
            // height of 2400 and a frame from 80 to 1300 give 2400 − 1220 = 1180.
            int hiddenHeight = ((ConstraintLayout)rootBinding.root).getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
            Rect decorFrame = new Rect();
            activity.getWindow().peekDecorView().getWindowVisibleDisplayFrame(decorFrame);
            int top = decorFrame.top;
            int identifier = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
            boolean keyboardShown;
            // The keyboard counts as shown only when the hidden height exceeds the frame top plus
            // the system navigation bar height, which is 0 if that resource is absent. Example: a
            // top of 80 and a 130 px bar give a limit of 210, and 1180 is above it.
            if (hiddenHeight > top + (identifier != 0 ? Resources.getSystem().getDimensionPixelSize(identifier) : 0)) {
               keyboardShown = true;
            } else {
               keyboardShown = false;
            }

            // The bars are changed only on a transition, because focusDelayPending holds the
            // keyboard state from the previous pass.
            if (activity.focusDelayPending != keyboardShown) {
               if (keyboardShown) {
                  // On API 30 and later, the navigation and status bars are shown through the
                  // WindowInsetsController. Older versions clear every system UI visibility flag
                  // on the decor view instead.
                  if (Build.VERSION.SDK_INT >= 30) {
                     WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                     if (insetsController != null) {
                        insetsController.show(WindowInsets.Type.navigationBars() | WindowInsets.Type.statusBars());
                     }
                  } else {
                     activity.getWindow().getDecorView().setSystemUiVisibility(0);
                  }
               } else {
                  // When the keyboard goes away, the activity's configureWindowInsets applies its
                  // own window inset setup again.
                  activity.configureWindowInsets();
               }
            }

            activity.focusDelayPending = keyboardShown;
            break;
         }
         default: {
            // Any type other than 0 or 1 treats the target as a ToolbarViewMovable and only
            // requests a relayout.
            View toolbar = (ToolbarViewMovable)target;
            int styleIndex = ToolbarViewMovable.DEFAULT_STYLE_INDEX;
            toolbar.requestLayout();
            break;
         }
      }

   }
}
