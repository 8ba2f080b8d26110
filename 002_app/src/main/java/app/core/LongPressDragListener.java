/*
 * Gesture listener that turns a long press on a RecyclerView item into a drag through the shared
 * ItemTouchController. It finds the child under the press and asks the controller's callback for
 * the item's movement flags, mirrored for the layout direction. If a drag is allowed and the
 * pressing pointer is the active one, it records the touch origin and selects the holder.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LongPressDragListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Lets callers turn off drag-on-long-press without removing the listener.
     */
    public boolean longPressEnabled = true;
    public final ItemTouchController touchHelper;

    public LongPressDragListener(ItemTouchController controller) {
        this.touchHelper = controller;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the gesture from the down event onward.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        View child;
        if (this.longPressEnabled && (child = this.touchHelper.findChildView(motionEvent)) != null) {
            ItemTouchController controller = this.touchHelper;
            ViewHolder5 viewHolder = controller.recyclerView.L(child);
            if (viewHolder != null) {
                ItemTouchState itemTouchState = controller.callback;
                RecyclerView recyclerView = controller.recyclerView;
                // Start a drag only when the item has drag flags and the pressing pointer is the active one.
                if ((ItemTouchState.mirrorFlagsLeft(itemTouchState.getMovementFlags(recyclerView, viewHolder), recyclerView.getLayoutDirection()) & 16711680) != 0 && motionEvent.getPointerId(0) == controller.activePointerId) {
                    int findPointerIndex = motionEvent.findPointerIndex(controller.activePointerId);
                    float x = motionEvent.getX(findPointerIndex);
                    float y = motionEvent.getY(findPointerIndex);
                    // The press point becomes the origin, and dx and dy are reset so that later
                    // moves measure the drag offset from here.
                    controller.initialTouchX = x;
                    controller.initialTouchY = y;
                    controller.dy = 0.0f;
                    controller.dx = 0.0f;
                    // Action state 2 is passed to select.
                    controller.select(viewHolder, 2);
                }
            }
        }
    }
}
