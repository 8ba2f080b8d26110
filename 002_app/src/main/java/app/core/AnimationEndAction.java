/*
 * Runs the start and end steps of a popup's show or hide animation, and the kind byte chosen at
 * construction decides which work is done. Kinds 0 and 1 are the show path: start makes the
 * content view visible, and end restores full alpha and releases the popup's applyState. Any other
 * kind is the hide path, whose end hides the content, dismisses or detaches the popup and then
 * clears its state. The type of target depends on kind: a holder of the popup for 0, the popup
 * itself for 1, and connection arguments carrying the popup otherwise.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationEndAction extends VisibilityAnimationListener {
  public final byte kind;
  public final Object target;

  @Override
  public void runStart() {
    byte kind = this.kind;
    // Kinds other than 0 and 1 need no start work, so the empty default just returns.
    switch (kind) {
      case 0:
        {
          AnimatedPopup it = ((AnimatorHolder) this.target).animator;
          it.contentView.setVisibility(View.VISIBLE);
          return;
        }
      case 1:
        {
          AnimatedPopup it = (AnimatedPopup) this.target;
          it.contentView.setVisibility(View.VISIBLE);
          // An insets pass is requested only when the content sits inside a view parent, so that
          // the parent lays itself out again around the now visible content.
          if (it.contentView.getParent() instanceof View) {
            View parent = (View) it.contentView.getParent();
            WeakHashMap viewMap = ViewCompatTags.viewMap;
            parent.requestApplyInsets();
          }

          return;
        }
      default:
    }
  }

  @Override
  public final void runEnd() {
    byte kind = this.kind;
    switch (kind) {
      case 0:
        {
          AnimatedPopup it = ((AnimatorHolder) this.target).animator;
          it.contentView.setAlpha(1.0F);
          // The enter-transition setting is cleared before the state object is dropped, so the
          // next show starts with state of its own.
          it.applyState.setAllowEnterTransitionOnNonEmpty(null);
          it.applyState = null;
          break;
        }
      case 1:
        {
          AnimatedPopup it = (AnimatedPopup) this.target;
          it.contentView.setAlpha(1.0F);
          it.applyState.setAllowEnterTransitionOnNonEmpty(null);
          it.applyState = null;
          break;
        }
      default:
        {
          AnimatedPopup it = (AnimatedPopup)((ConnectionArgs)this.target).popup;
          it.contentView.setVisibility(View.GONE);
          PopupWindow popupWindow = it.popupWindow;
          // A popup shown in a PopupWindow is dismissed. Otherwise the content sits inline in the
          // hierarchy, and only its parent is asked to apply insets again.
          if (popupWindow != null) {
            popupWindow.dismiss();
          } else if (it.contentView.getParent() instanceof View) {
            View parent = (View) it.contentView.getParent();
            WeakHashMap viewMap = ViewCompatTags.viewMap;
            parent.requestApplyInsets();
          }

          it.contentView.reset();
          it.applyState.setAllowEnterTransitionOnNonEmpty(null);
          it.applyState = null;
          View anchorView = it.anchorView;
          WeakHashMap viewMap = ViewCompatTags.viewMap;
          // The anchor view is asked to apply insets last, after the popup state has been cleared.
          anchorView.requestApplyInsets();
        }
    }
  }

  public AnimationEndAction(Object target, byte kind) {
    super();
    this.kind = kind;
    this.target = target;
  }
}
