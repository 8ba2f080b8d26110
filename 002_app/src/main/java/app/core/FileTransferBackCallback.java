package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;

/**
 * Back on the file-transfer screen goes to its browser page first: when the page handles it (the
 * view model goes up a directory, or asks to close the transfer at the top) the screen stays,
 * else it closes. A missing tagged page, or one of another type, swallows the press and leaves the
 * screen open. This is kind 3 of the R8-merged BackPressedHandler (started enabled), written beside
 * it with the same body; BackPressedHandler keeps its case. (Its "interceptBack" is the page's
 * canNavigateBack, inverted.)
 */
public final class FileTransferBackCallback extends OnBackPressedCallback {
    public final FileTransferActivity activity;

    public FileTransferBackCallback(FileTransferActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("file_transfer_fragment_tag");
        if (fragment instanceof FileTransferFragment) {
            if (!((FileTransferFragment) fragment).canNavigateBack()) {
                Logger3.debug("FileTransferActivity", "back event handled by fragment (IInterceptBack)");
            } else {
                this.activity.finish();
            }
        }
    }
}
