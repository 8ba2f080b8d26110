package app.core;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

/**
 * Switches the file-transfer screen to the other side's file browser (local or partner). The new
 * side lets its entries be selected only when nothing is selected on this side; with a selection,
 * it is where the selection is dropped. As a click listener it first closes the selection clip
 * (the page's switch button: UiClickListener kind 6, R8-merged, same body), as a task it runs on
 * the screen's thread (UiRunnable / FileTransferUiRunnable, the bodies not in the tree; written
 * from the older page's "switch sides" step).
 */
public final class SwitchSidesRunnable implements Runnable, View.OnClickListener {
    public final FileTransferFragment fragment;
    public final FileTransferActivity activity;

    public SwitchSidesRunnable(FileTransferFragment fragment, FileTransferActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The selection popup is dismissed first. A null activity then ends the click with nothing
        // posted.
        FileTransferClipPopup clip = this.fragment.selectionClip;
        if (clip != null) {
            clip.dismiss();
        }
        if (this.activity != null) {
            this.activity.runOnUiThread(this);
        }
    }

    @Override
    public final void run() {
        FileTransferViewModel2 model = this.fragment.model;
        boolean nothingSelected = model == null || model.getFileList().isEmpty();
        this.activity.showFileTransferFragment(nothingSelected);
    }
}
