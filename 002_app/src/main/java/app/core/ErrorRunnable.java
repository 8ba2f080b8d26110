package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Tells the user of a failed download step, by kind: 3 the folder could not be created, 4 the
 * file could not be written (FileDownloadHandler.reportError). Written from the older
 * file-transfer page's onCreateDirectoryFailed / onWriteError (a toast each).
 */
public final class ErrorRunnable implements Runnable {
    public final FileTransferFragment fragment;
    public final byte kind;

    public ErrorRunnable(FileTransferFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = this.fragment.getContext();
        if (context == null) {
            Logger3.error("FileTransferFragment", "error message: no context available");
            return;
        }
        AppHelper.showToast(context, this.kind == 3 ? R.string.tv_filetransfer_error_create_dir_failed : R.string.tv_filetransfer_error_filesystem);
    }
}
