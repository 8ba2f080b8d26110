/*
 * Runnable whose action depends on mode. Mode 0 scrolls the overlay's video strip all the way to
 * its right end. Every other mode calls refresh on the overlay view.
 */
package app.core;

import android.widget.HorizontalScrollView;

import com.ixnevan.remotecontrolviewlib.view.session.InstructionsOverlayView;
import com.ixnevan.teamviewer.market.mobile.R;

public final class InstructionsScrollTask implements Runnable {
    public final byte mode;
    public final InstructionsOverlayView view;

    public InstructionsScrollTask(InstructionsOverlayView view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        InstructionsOverlayView view = this.view;
        switch (mode) {
            case 0:
                HorizontalScrollView scrollView = (HorizontalScrollView) view.findViewById(R.id.videos_scroll_container);
                // If the overlay has no video scroll container, mode 0 does nothing.
                if (scrollView != null) {
                    // 66 is View.FOCUS_RIGHT: scroll to the end.
                    scrollView.fullScroll(66);
                }
                return;
            // Any nonzero mode, not just 1, takes this branch.
            default:
                view.refresh();
                return;
        }
    }
}
