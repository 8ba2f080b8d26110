package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The local file browser page's storage receiver: a mounted medium lets the local side load again;
 * a removed, unmounted, badly removed or ejected one, while the side may load, stops it, goes back
 * to the landing page (reloaded), puts the selection marks back, tells the user the SD card is gone
 * and closes the progress dialog. This is kind 3 of the R8-merged MultiActionReceiver, written
 * beside it with the same body; MultiActionReceiver keeps its case.
 */
public final class SdCardStateReceiver extends BroadcastReceiver {
    public final LocalFileTransferFragment fragment;

    public SdCardStateReceiver(LocalFileTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final FileTransferFragment localFileTransferFragment = this.fragment;
        context.getClass();
        intent.getClass();
        final String action = intent.getAction();
        // Any of the four removal actions takes the else branch. A mount only reports visibility
        // true; other actions do nothing.
        if (!PathUtils.textEquals(true, action, "android.intent.action.MEDIA_REMOVED") && !PathUtils.textEquals(true, action, "android.intent.action.MEDIA_UNMOUNTED") && !PathUtils.textEquals(true, action, "android.intent.action.MEDIA_BAD_REMOVAL") && !PathUtils.textEquals(true, action, "android.intent.action.MEDIA_EJECT")) {
            if (PathUtils.textEquals(true, action, "android.intent.action.MEDIA_MOUNTED")) {
                final FileTransferViewModel2 model = localFileTransferFragment.model;
                if (model != null) {
                    model.onVisibilityChanged(true);
                }
            }
        } else {
            final FileTransferViewModel2 model = localFileTransferFragment.model;
            // Cleanup runs only when a model exists and canRetry is true.
            if (model != null && model.canRetry()) {
                model.onVisibilityChanged(false);
                model.currentPath = "";
                model.refresh();
                localFileTransferFragment.restoreSelectedFiles();
                final Context appContext = AppHelper.appContext;
                // Without an application context, the toast is replaced by a log line.
                if (appContext != null) {
                    AppHelper.showToastResource(appContext, R.string.tv_filetransfer_error_sdcard_lost);
                } else {
                    Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                }
                FragmentAction.dismissProgressDialog();
            }
        }
    }
}
