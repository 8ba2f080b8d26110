/*
 * Click listener for a remote file message: kind 0 cancels the download, and any other kind starts
 * downloading the file.
 */
package app.core;

import android.view.View;

import com.ixnevan.chatviewmodel.swig.IRemoteFileMessageUIModel;

public final class RemoteFileClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, not just 1, selects the download action.
     */
    public final byte kind;
    public final IRemoteFileMessageUIModel model;

    public RemoteFileClickListener(IRemoteFileMessageUIModel model, byte kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        IRemoteFileMessageUIModel iRemoteFileMessageUIModel = this.model;
        switch (this.kind) {
            case 0:
                iRemoteFileMessageUIModel.CancelDownload();
                break;
            default:
                iRemoteFileMessageUIModel.DownloadFile();
                break;
        }
    }
}
