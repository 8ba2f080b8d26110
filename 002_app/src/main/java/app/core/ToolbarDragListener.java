package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.ixnevan.libs.materialtoolbar.ToolbarViewMovable;

/**
 * Drags the toolbar horizontally between translationOffset and zero. On release it snaps to the
 * nearer end.
 */
public final class ToolbarDragListener implements View.OnTouchListener {
    public final ToolbarViewMovable toolbar;
    public final float touchSlop;
    public boolean dragging;
    public float startX;

    public ToolbarDragListener(ToolbarViewMovable toolbar, Context context) {
        this.toolbar = toolbar;
        // The slop is 5 dp converted to pixels. At density 2.0 that is 10 px of movement before a
        // drag starts.
        this.touchSlop = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ToolbarViewMovable toolbarViewMovable = this.toolbar;
        View view2 = toolbarViewMovable.toolbarLayout;
        int action = motionEvent.getAction();
        // MotionEvent actions: 0 down, 1 up, 2 move, 3 cancel. All other actions return false.
        if (action != 0) {
            float translation = 0.0f;
            if (action != 1) {
                if (action == 2) {
                    // Until the finger passes the slop, the move is not consumed, so the view can
                    // still treat the gesture as a tap.
                    if (!this.dragging && !(Math.abs(this.startX - motionEvent.getRawX()) > this.touchSlop)) {
                        return false;
                    }
                    boolean z = this.dragging;
                    // On the first move past the slop, the expanded state is cleared exactly once
                    // per drag.
                    if (!z) {
                        int i2 = ToolbarViewMovable.DEFAULT_STYLE_INDEX;
                        Tag2 toolbarInteractionListener = toolbarViewMovable.moveListener;
                        if (toolbarInteractionListener != null) {
                            ((ProviderWrapper) toolbarInteractionListener).delegate.toolbarViewModel.active.setValue(Boolean.FALSE);
                        }
                        this.dragging = true;
                    }
                    // The translation is the finger delta plus the translation at touch down.
                    // Example: start 100, raw 40 and start translation -20 give -80.
                    float rawX = (motionEvent.getRawX() - this.startX) + toolbarViewMovable.translationStart;
                    float f2 = toolbarViewMovable.translationOffset;
                    // Clamp the translation between the offset and zero
                    if (rawX < f2) {
                        // With an offset of -200, a value of -250 becomes -200, 30 becomes 0, and
                        // -80 is kept.
                        translation = f2;
                    } else if (!(rawX > 0.0f)) {
                        translation = rawX;
                    }
                    view2.setTranslationX(translation);
                    // activeIndex holds the truncated translation that the release step uses to
                    // choose a snap target.
                    toolbarViewMovable.activeIndex = (int) translation;
                    return true;
                }
                if (action != 3) {
                    return false;
                }
            }
            // Up and cancel end the drag the same way.
            this.startX = 0.0f;
            boolean z2 = this.dragging;
            if (z2) {
                int i3 = ToolbarViewMovable.DEFAULT_STYLE_INDEX;
                float f2 = toolbarViewMovable.translationOffset;
                float f3 = toolbarViewMovable.activeIndex;
                // Snap to whichever end is closer
                if (Math.abs(f2 - f3) < Math.abs(0.0f - f3)) {
                    toolbarViewMovable.animateTranslation(f3, f2);
                } else {
                    toolbarViewMovable.animateTranslation(f3, 0.0f);
                }
                this.dragging = false;
                return true;
            }
            return false;
        }
        // Touch down only records positions and returns false, so the view still receives the
        // gesture.
        this.startX = motionEvent.getRawX();
        toolbarViewMovable.translationStart = view2.getTranslationX();
        return false;
    }
}
