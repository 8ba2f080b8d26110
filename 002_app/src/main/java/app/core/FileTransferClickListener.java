package app.core;

import android.view.View;

/**
 * Two buttons of the file browser page, by kind: 0 the up button (the view model goes to the
 * parent directory, or asks to close the transfer at the top), 1 the selection clip, which opens or
 * closes its dropdown under it. The page names these UiClickListener kinds 0 / 1 (R8-merged; its
 * cases of those numbers are other pages'); written beside it from the older file-transfer page's
 * up-button and clip listeners.
 */
public final class FileTransferClickListener implements View.OnClickListener {
    public final FileTransferFragment fragment;
    public final int kind;

    public FileTransferClickListener(FileTransferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FileTransferFragment fragment = this.fragment;
        if (this.kind == 0) {
            FileTransferViewModel2 model = fragment.model;
            if (model != null) {
                model.isTransferInProgress();
            }
            return;
        }
        FileTransferClipPopup clip = fragment.selectionClip;
        if (clip == null) {
            Logger3.error("FileTransferFragment", "onResume(): clip is null");
            return;
        }
        FileTransferDropdown dropdown = clip.submenu;
        if (dropdown.popup.isShowing()) {
            dropdown.popup.dismiss();
        } else {
            dropdown.popup.setWidth(dropdown.maxWidth);
            dropdown.popup.setHeight(-2);
            dropdown.popup.showAsDropDown(view);
        }
    }
}
