/*
 * Routes a RecyclerView's touch stream to a SwipeDragHelper so a row can be swiped or dragged.
 * onInterceptTouchEvent starts tracking on each down event and claims the gesture once the helper
 * has a selected holder. From then on, onTouchEvent feeds moves into the helper and releases the
 * selection on up or cancel. Both methods share the helper's activePointerId (-1 means no
 * pointer), velocityTracker, initial touch point and selected holder.
 */
package app.core;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public final class SwipeTouchListener implements ItemTouchListener {
    public final SwipeDragHelper host;

    public SwipeTouchListener(SwipeDragHelper host) {
        this.host = host;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        int otherIndex;
        SwipeDragHelper host = this.host;
        ScrollRunnable runnable = host.scrollRunnable;
        host.gestureDetector.onTouchEvent(motionEvent);
        VelocityTracker velocityTracker = host.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // Events are ignored until a down event in onInterceptTouchEvent has set an active
        // pointer.
        if (host.activePointerId == -1) {
            return;
        }
        int actionMasked = motionEvent.getActionMasked();
        int findPointerIndex = motionEvent.findPointerIndex(host.activePointerId);
        // The index is -1 when the active pointer is not part of this event, so no swipe check is
        // made then.
        if (findPointerIndex >= 0) {
            host.checkSelectForSwipe(actionMasked, findPointerIndex, motionEvent);
        }
        ViewHolder5 selectedHolder = host.selected;
        if (selectedHolder == null) {
            return;
        }
        if (actionMasked != 1) {
            // Action 2 is MOVE: the offset is updated and a move is tried. The pending scroll
            // runnable is then run at once instead of waiting, and a redraw is requested.
            if (actionMasked == 2) {
                if (findPointerIndex >= 0) {
                    host.updateDxDy(host.selectedFlags, findPointerIndex, motionEvent);
                    host.moveIfNecessary(selectedHolder);
                    host.recyclerView.removeCallbacks(runnable);
                    runnable.run();
                    host.recyclerView.invalidate();
                }
                return;
            }
            if (actionMasked != 3) {
                // Action 6 is POINTER_UP. Only the lifting of the active pointer matters, and
                // tracking passes to the other of the first two pointers; for example, lifting
                // index 0 hands over to index 1.
                if (actionMasked != 6) {
                    return;
                }
                int actionIndex = motionEvent.getActionIndex();
                if (motionEvent.getPointerId(actionIndex) != host.activePointerId) {
                    return;
                }
                if (actionIndex == 0) {
                    otherIndex = 1;
                } else {
                    otherIndex = 0;
                }
                host.activePointerId = motionEvent.getPointerId(otherIndex);
                host.updateDxDy(host.selectedFlags, actionIndex, motionEvent);
                return;
            }
            // Action 3 is CANCEL. It discards the collected velocity and then falls through to the
            // same release as UP (action 1).
            VelocityTracker velocityTracker2 = host.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.clear();
            }
        }
        host.select(null, 0);
        host.activePointerId = -1;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        View touchedView;
        RecoverAnimation candidate = null;
        SwipeDragHelper host = this.host;
        host.gestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Action 0 is DOWN: a fresh VelocityTracker replaces the old one, which is recycled.
        if (actionMasked == 0) {
            host.activePointerId = motionEvent.getPointerId(0);
            host.initialTouchX = motionEvent.getX();
            host.initialTouchY = motionEvent.getY();
            VelocityTracker velocityTracker = host.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            host.velocityTracker = VelocityTracker.obtain();
            if (host.selected == null) {
                ArrayList arrayList = host.recoverAnimations;
                if (!arrayList.isEmpty()) {
                    touchedView = host.findChildView(motionEvent);
                    // Searches newest first for a recover animation of the touched row, so a row
                    // that is still animating back can be grabbed again.
                    for (int i = arrayList.size() - 1; i >= 0; i--) {
                        RecoverAnimation candidate2 = (RecoverAnimation) arrayList.get(i);
                        if (candidate2.viewHolder.itemView == touchedView) {
                            candidate = candidate2;
                            break;
                        }
                    }
                }
                if (candidate != null) {
                    ViewHolder5 viewHolder = candidate.viewHolder;
                    // Subtracting the animation's offset keeps the row where it is drawn. For
                    // example, a touch at x 300 over a row displaced by 40 gives initialTouchX
                    // 260, so dx starts at 40.
                    host.initialTouchX -= candidate.x;
                    host.initialTouchY -= candidate.y;
                    host.endRecoverAnimation(viewHolder, true);
                    if (host.pendingCleanup.remove(viewHolder.itemView)) {
                        host.callback.clearView(host.recyclerView, viewHolder);
                    }
                    host.select(viewHolder, candidate.actionState);
                    host.updateDxDy(host.selectedFlags, 0, motionEvent);
                }
            }
        } else if (actionMasked == 3 || actionMasked == 1) {
            host.activePointerId = -1;
            host.select(null, 0);
        } else {
            int pointerId = host.activePointerId;
            if (pointerId != -1) {
                int findPointerIndex = motionEvent.findPointerIndex(pointerId);
                if (findPointerIndex >= 0) {
                    host.checkSelectForSwipe(actionMasked, findPointerIndex, motionEvent);
                }
            }
        }
        VelocityTracker velocityTracker2 = host.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        // Returning true makes the RecyclerView send the rest of the gesture to onTouchEvent.
        return host.selected != null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        // When a child asks the parent not to intercept, any selection is dropped.
        if (!z) {
            return;
        }
        host.select(null, 0);
    }
}
