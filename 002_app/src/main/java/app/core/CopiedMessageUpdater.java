/*
 * Runnable that rewrites a TextView with the localized copy-result message, built from the host
 * fragment's resources and the two stored counts.
 */
package app.core;

import android.content.res.Resources;
import android.widget.TextView;

import com.ixnevan.teamviewer.market.mobile.R;

public final class CopiedMessageUpdater implements Runnable {
    public final int copiedCount;
    public final FileTransferProgressDialogFragment hostFragment;
    public final TextView messageView;
    public final int totalCount;

    public CopiedMessageUpdater(FileTransferProgressDialogFragment fileTransferProgressDialogFragment, int copiedCount, int totalCount, TextView textView) {
        this.hostFragment = fileTransferProgressDialogFragment;
        this.copiedCount = copiedCount;
        this.totalCount = totalCount;
        this.messageView = textView;
    }

    @Override
    public final void run() {
        Resources resources = this.hostFragment.getResources();
        // Throws NullPointerException here when the fragment returns no resources.
        resources.getClass();
        // Passes copiedCount - 1 as the first format value, so copiedCount 3 with totalCount 5
        // formats as 2 and 5.
        String formattedString = FormattedStrings.getFormattedString(resources, R.string.tv_were_copied_successfully, this.copiedCount - 1, this.totalCount);
        this.messageView.setText(formattedString);
    }
}
