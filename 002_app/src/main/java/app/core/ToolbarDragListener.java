/*
 * Lets the user drag a ToolbarViewMovable's layout horizontally and snaps it to one of two resting
 * positions on release. A down event records the raw touch x and the layout's current translation.
 * Move events past the touch slop start a drag and keep the translation within translationOffset
 * and 0. Up or cancel snaps the layout to whichever end is nearer. The dragging flag and startX
 * carry state from one event to the next.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;

public final class ToolbarDragListener implements View.OnTouchListener {
    public final ToolbarViewMovable toolbar;
    public final float touchSlop;
    public boolean dragging;
    public float startX;

    public ToolbarDragListener(ToolbarViewMovable toolbar, Context context) {
        this.toolbar = toolbar;
        // The slop is 5 dp in pixels, so at density 2.0 a move must exceed 10 px before a drag
        // starts.
        this.touchSlop = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ToolbarViewMovable toolbarViewMovable = this.toolbar;
        View toolbarLayout = toolbarViewMovable.toolbarLayout;
        int action = event.getAction();
        // Actions other than down, up, move and cancel return false.
        if (action != MotionEvent.ACTION_DOWN) {
            float translation = 0.0f;
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Before a drag begins, small movements are left unconsumed.
                    if (!this.dragging && !(Math.abs(this.startX - event.getRawX()) > this.touchSlop)) {
                        return false;
                    }
                    // The first move of a drag sets the move listener's toolbar view model
                    // inactive, and this happens only once per drag.
                    boolean wasDragging = this.dragging;
                    if (!wasDragging) {
                        Tag2 moveListener = toolbarViewMovable.moveListener;
                        if (moveListener != null) {
                            ((ProviderWrapper) moveListener).delegate.toolbarViewModel.active.setValue(Boolean.FALSE);
                        }
                        this.dragging = true;
                    }
                    // The new position is the start translation plus the finger's travel. Starting
                    // at -50 and moving 30 px right gives -20, and anything above 0 stays at 0.
                    float rawX = (event.getRawX() - this.startX) + toolbarViewMovable.translationStart;
                    float offset = toolbarViewMovable.translationOffset;
                    // Clamp the translation between the offset and zero
                    if (rawX < offset) {
                        translation = offset;
                    } else if (!(rawX > 0.0f)) {
                        translation = rawX;
                    }
                    toolbarLayout.setTranslationX(translation);
                    // activeIndex keeps the last translation truncated to an int, and the release
                    // step reads it back as the snap start.
                    toolbarViewMovable.activeIndex = (int) translation;
                    return true;
                }
                if (action != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
            }
            // Up and cancel both arrive here, and startX is reset whether or not a drag happened.
            this.startX = 0.0f;
            boolean wasDragging = this.dragging;
            if (wasDragging) {
                float offset = toolbarViewMovable.translationOffset;
                // With offset -200 and a last translation of -120, the distance to the offset is
                // 80 and the distance to 0 is 120, so it animates to -200. A tie goes to 0.
                float lastTranslation = toolbarViewMovable.activeIndex;
                // Snap to whichever end is closer
                if (Math.abs(offset - lastTranslation) < Math.abs(0.0f - lastTranslation)) {
                    toolbarViewMovable.animateTranslation(lastTranslation, offset);
                } else {
                    toolbarViewMovable.animateTranslation(lastTranslation, 0.0f);
                }
                this.dragging = false;
                return true;
            }
            // An up or cancel without a drag returns false, so the view's own touch handling
            // receives it.
            return false;
        }
        // Down is never consumed; it only records where the gesture and the translation start.
        this.startX = event.getRawX();
        toolbarViewMovable.translationStart = toolbarLayout.getTranslationX();
        return false;
    }
}
