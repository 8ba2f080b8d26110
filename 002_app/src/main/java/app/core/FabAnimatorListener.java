/*
 * One Animator listener class that serves three behaviours chosen by eventType. Values 0 and 1
 * toggle and relayout ToolbarItemViewFab views; any other value drives a repeating ProgressRing
 * spinner through an AlphaSetter. primary and secondary are cast differently in each case, so
 * their types must match the eventType given.
 */
package app.core;

import android.animation.Animator;

import com.ixnevan.libs.materialtoolbar.fab.ToolbarItemViewFab;

import app.core.lq3;

public final class FabAnimatorListener implements Animator.AnimatorListener {
  public final byte eventType;
  public final Object primary;
  public final Object secondary;

  public FabAnimatorListener(Object primary, Object secondary, byte eventType) {
    this.eventType = eventType;
    this.primary = primary;
    this.secondary = secondary;
  }

  private void onCancelInternal(Animator animator) {}

  private void onRepeatInternal(Animator animator) {}

  @Override
  public final void onAnimationCancel(Animator animator) {
    switch (eventType) {
      case 0:
        animator.getClass();
        break;
      case 1:
        animator.getClass();
        break;
    }
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (eventType) {
      case 0:
        animator.getClass();
        DrawableEntry d = ((ToolbarItemViewFab) primary).visibilityListener;
        // A null visibilityListener leads to lq3.N being called with "viewModel"; if that returns,
        // throw null raises a NullPointerException.
        if (d == null) {
          lq3.N("viewModel");
          throw null;
        }
        // 8 is View.GONE, so the secondary view is hidden after the animation only when checked.
        if (d.isChecked()) {
          ((ToolbarItemViewFab) secondary).setVisibility(8);
        }
        break;
      case 1:
        animator.getClass();
        ((ToolbarItemViewFab) primary).requestLayout();
        break;
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
    switch (eventType) {
      case 0:
        animator.getClass();
        break;
      case 1:
        animator.getClass();
        break;
      default:
        AlphaSetter alphaSetter = (AlphaSetter) primary;
        ProgressRing ring = (ProgressRing) secondary;
        alphaSetter.applyTransformation(1.0f, ring, true);
        // Copying the current trims and rotation into the starting fields makes the next cycle
        // begin where this one ended.
        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;
        // The colour index wraps: with 3 colours, index 2 advances to 0.
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        // A finishing request restarts the animator with a 1332 ms duration and drops the arrow,
        // instead of counting another rotation.
        if (alphaSetter.finishing) {
          alphaSetter.finishing = false;
          animator.cancel();
          animator.setDuration(1332L);
          animator.start();
          if (ring.showArrow) {
            ring.showArrow = false;
          }
        } else {
          alphaSetter.rotationCount += 1.0f;
        }
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    switch (this.eventType) {
      case 0:
        animator.getClass();
        break;
      case 1:
        animator.getClass();
        DrawableEntry drawableEntry0 = ((ToolbarItemViewFab) this.primary).visibilityListener;
        if (drawableEntry0 == null) {
          lq3.N("viewModel");
          throw null;
        }

        // 0 is View.VISIBLE, so the secondary view shows at animation start only when checked.
        if(drawableEntry0.isChecked()) {
            ((ToolbarItemViewFab) this.secondary).setVisibility(0);
        }
        break;
      // Other event types reset the rotation count at each start, so repeats count from zero.
      default:
        ((AlphaSetter) this.primary).rotationCount = 0.0f;
    }
  }
}
