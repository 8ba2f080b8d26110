/*
 * Routes Android drag events into a DragState tree and a set of pending handlers. On drag start it
 * walks the tree to learn whether any node accepts, notifies every pending handler, and returns
 * that acceptance; other actions go straight to the root state, and drag end also clears the
 * pending set.
 */
package app.core;

import android.view.DragEvent;
import android.view.View;

public final class DragEventListener implements View.OnDragListener, DragCallbacks {
    public final DragState dragState = new DragState(null, 3);
    public final PendingDragSet pendingDrags = new PendingDragSet(0);
    public final DragHandler dragHandler = new DragHandler(this);

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        DragEventWrapper dragEventWrapper = new DragEventWrapper(event);
        int action = event.getAction();
        // Action 1 is ACTION_DRAG_STARTED; returning true asks the system for the rest of this
        // drag's events.
        if (action == 1) {
            BooleanHolder accepted = new BooleanHolder();
            DispatchingLambda dispatchingLambda = new DispatchingLambda(dragEventWrapper, this.dragState, accepted, (byte) 20);
            // The root is visited first; descendants are traversed only if it asks to continue.
            if (dispatchingLambda.invoke(this.dragState) == TraversalAction.ContinueTraversal) {
                TextUnits.traverseDescendants(this.dragState, dispatchingLambda);
            }
            boolean zPropagateHandler = accepted.value;
            PendingDragIterator it = new PendingDragIterator(this.pendingDrags);
            while (it.hasNext()) {
                ((DragEventHandler) it.next()).onDragEvent(dragEventWrapper);
            }
            return zPropagateHandler;
        }
        if (action == 2) {
            this.dragState.onDragLocation(dragEventWrapper);
        } else if (action == 3) {
            // The drop result reports whether the drop was consumed.
            return this.dragState.onDrop(dragEventWrapper);
        } else {
            if (action != 4) {
                if (action == 5) {
                    this.dragState.onDragEntered(dragEventWrapper);
                } else if (action == 6) {
                    this.dragState.onDragExited(dragEventWrapper);
                }
            } else {
                this.dragState.onDragEnded(dragEventWrapper);
                this.pendingDrags.clear();
                return false;
            }
        }
        return false;
    }
}
