package app.core;

import android.view.Gravity;

/**
 * Shows the selection clip popup at the screen's bottom right corner, moved in by the clip's
 * offsets (offsetX from the right edge, offsetY from the bottom), unless it is already showing.
 * The page names it with its kind 10 (the only one); the body is not in the tree.
 */
public final class ClipShowRunnable implements Runnable {
    public final FileTransferClipPopup clip;
    public final int kind;

    public ClipShowRunnable(FileTransferClipPopup clip, int kind) {
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FileTransferClipPopup clip = this.clip;
        if (clip.popup.isShowing() || clip.activity.isFinishing()) {
            return;
        }
        clip.popup.showAtLocation(clip.activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, clip.offsetX, clip.offsetY);
    }
}
