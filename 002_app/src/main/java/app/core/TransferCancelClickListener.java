package app.core;

import android.view.View;

/**
 * The cancel button of the transfer progress dialog: the running file transfer is aborted with all
 * its remaining files (the session's abortSkipAll), and both sides' selections are emptied. With
 * no file-transfer session running nothing is sent. The dialog names it CancelClickListener (no
 * class of its own in the tree); written from the older progress dialog's cancel listener.
 */
public final class TransferCancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Logger3.info("FTProgressDialogFragment", "Filetransfer cancelled");
        ConnectionManager manager = ConnectionManager.instance;
        RemoteSessionBase session = manager != null ? manager.transport : null;
        if (session instanceof FileTransferSession) {
            ((FileTransferSession) session).abortSkipAll();
        }
        if (LocalFileHandler.instance != null) {
            LocalFileHandler.instance.items = new java.util.ArrayList();
        }
        if (RemoteFileHandler.instance != null) {
            RemoteFileHandler.instance.items = new java.util.ArrayList();
        }
    }
}
