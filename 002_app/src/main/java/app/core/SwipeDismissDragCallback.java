/*
 * Drives swipe-to-dismiss dragging for a SwipeDismissBehavior. Capturing a view records the
 * pointer and the view's starting left edge, which the clamp, fade and release logic all measure
 * from. Movement is clamped per the behavior's d value and layout direction, and alpha fades
 * between two width fractions. On release, the view either settles by animation or reports
 * dismissal at once. Drag state changes pause or restore a timeout on the listener owner's handle.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends StringResources {
    public final SwipeDismissBehavior swipeBehavior;
    public int activePointerId;
    public int initialLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        super(0);
        this.swipeBehavior = swipeBehavior;
        // -1 means no pointer is captured, which lets tryCaptureView accept any pointer.
        this.activePointerId = -1;
    }

    @Override // app.core.StringResources
    public final boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointerId;
        // Capture needs a free slot or the same pointer, and also needs the behavior's s check to
        // pass.
        return (i2 == -1 || i2 == i) && this.swipeBehavior.s(view);
    }

    @Override // app.core.StringResources
    public final int getViewLeft(View view, int i) {
        // A layout direction of 1 is right-to-left.
        int is_rtl = view.getLayoutDirection() == 1 ? 1 : 0;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        byte b = swipeDismissBehavior.d;
        // With d 0 the range runs from initialLeft to initialLeft plus width in LTR, or from
        // initialLeft minus width to initialLeft in RTL. d 1 mirrors that, and any other d allows
        // both sides. Example: initialLeft 0, width 200, d 0, LTR turns -50 into 0 and 250 into
        // 200.
        return Math.min(Math.max(b == 0 ? is_rtl != 0 ? this.initialLeft - view.getWidth() : this.initialLeft : b == 1 ? is_rtl != 0 ? this.initialLeft : this.initialLeft - view.getWidth() : this.initialLeft - view.getWidth(), i), b == 0 ? is_rtl != 0 ? this.initialLeft : this.initialLeft + view.getWidth() : b == 1 ? is_rtl != 0 ? this.initialLeft + view.getWidth() : this.initialLeft : this.initialLeft + view.getWidth());
    }

    @Override // app.core.StringResources
    public final int getViewDragRange(View view) {
        return view.getWidth();
    }

    @Override // app.core.StringResources
    public final void onViewCaptured(View view, int i) {
        // The pointer and start position are kept for the clamp in getViewLeft and for the
        // decision on release.
        this.activePointerId = i;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Stops the parent from intercepting touches, so it cannot take over the drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override // app.core.StringResources
    public final void onViewStateChanged(int i) {
        AttachStateListener attachStateListener = this.swipeBehavior.b;
        if (attachStateListener != null) {
            ActionHandle2 actionHandle2 = attachStateListener.owner.handle;
            // State 0 restores the timeout, states 1 and 2 pause it, and other states do nothing.
            // Without a listener, nothing happens.
            if (i != 0) {
                if (i == 1 || i == 2) {
                    ActionModeDelegate.getInstance().pauseTimeout(actionHandle2);
                    return;
                }
                return;
            }
            ActionModeDelegate.getInstance().restoreTimeout(actionHandle2);
        }
    }

    @Override // app.core.StringResources
    public final void onViewPositionChanged(View view, int i, int i2) {
        float f = this.initialLeft;
        // Alpha is 1 up to initialLeft plus width times e and 0 from initialLeft plus width times
        // f, and linear between. Example: left 0, width 200, e 0.1, f 0.6 gives 20 and 120, so
        // position 70 gives 1 minus 50/100, which is 0.5.
        float width = (view.getWidth() * this.swipeBehavior.e) + f;
        float width2 = (view.getWidth() * this.swipeBehavior.f) + f;
        float f2 = i;
        if (f2 <= width) {
            view.setAlpha(1.0f);
        } else if (f2 >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((f2 - width) / (width2 - width))), 1.0f));
        }
    }

    @Override // app.core.StringResources
    public final void onViewReleased(View view, float f, float f2) {
        // Clearing the pointer lets the next capture accept any pointer.
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss;
        // A fling in an allowed direction dismisses; without a fling the view must be dragged past half its width.
        if (f != 0.0f) {
            // With d 2 any fling dismisses. With d 0 only a positive velocity does in LTR and a
            // negative one in RTL; d 1 is the reverse, and any other d never dismisses by fling.
            boolean rtl = view.getLayoutDirection() == 1;
            byte b = this.swipeBehavior.d;
            if (b == 2) {
                dismiss = true;
            } else if (b == 0) {
                dismiss = rtl ? f < 0.0f : f > 0.0f;
            } else if (b == 1) {
                dismiss = rtl ? f > 0.0f : f < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            int distance = view.getLeft() - this.initialLeft;
            // Example: width 200 gives a threshold of 100, so a 99-pixel drag returns and a
            // 100-pixel drag dismisses.
            dismiss = Math.abs(distance) >= Math.round(view.getWidth() * 0.5f);
        }
        int left;
        if (dismiss) {
            // The view leaves to the left after a leftward fling or when it was dragged left of
            // its start, and to the right otherwise.
            left = (f < 0.0f || view.getLeft() < this.initialLeft) ? this.initialLeft - width : this.initialLeft + width;
        } else {
            left = this.initialLeft;
        }
        // When the behavior's a.o call returns true, a settle runnable carrying the dismiss flag
        // runs on the next animation frame. Otherwise, a dismissal is reported to the listener
        // right away.
        if (this.swipeBehavior.a.o(left, view.getTop())) {
            SettleAnimationRunnable settleAnimationRunnable = new SettleAnimationRunnable(this.swipeBehavior, view, dismiss);
            view.postOnAnimation(settleAnimationRunnable);
            return;
        }
        if (dismiss) {
            AttachStateListener attachStateListener = this.swipeBehavior.b;
            if (attachStateListener != null) {
                attachStateListener.onDismiss(view);
            }
        }
    }
}
