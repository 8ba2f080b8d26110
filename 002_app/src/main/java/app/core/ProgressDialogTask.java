package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Arrays;

/**
 * Updates the process-wide progress dialog with a message and shows it on the current activity
 * (the "connecting, please wait" step of the connect paths). This is ShowViewTask's default kind
 * (ShowViewTask(int, Object[])) with the show step of UiTask2 kind 14, written beside those
 * R8-merged classes with the same bodies; they keep their cases.
 */
public final class ProgressDialogTask implements Runnable {
    /** The cancel listener the dialog gets; without one, cancelling runs no action. */
    public static DialogInterface.OnCancelListener cancelListener;

    public final int messageId;
    public final Object[] formatArgs;

    public ProgressDialogTask(int messageId, Object[] formatArgs) {
        this.messageId = messageId;
        this.formatArgs = formatArgs;
    }

    @Override
    public final void run() {
        int messageId = this.messageId;
        Object[] formatArgs = this.formatArgs;
        // Copies the arguments, so later changes to the caller's array do not alter the
        // message.
        Object[] argsCopy = Arrays.copyOf(formatArgs, formatArgs.length);
        TvProgressDialogFragment dialog = TvProgressDialogFragment.progressDialog;
        if (dialog != null) {
            // Captured before the flag is set, so only the first run schedules a show. Later
            // runs only update the message.
            boolean wasCancelled = dialog.isCancelled;
            dialog.isCancelled = true;
            DialogInterface.OnCancelListener listener = cancelListener;
            if (listener != null) {
                dialog.setOnCancelListener(listener);
            } else {
                dialog.setOnCancelListener(new EmptyCancelListener());
            }

            Object[] messageArgs = Arrays.copyOf(argsCopy, argsCopy.length);
            Context current = ActivityTracker.getInstance().resumedActivity;
            // The message is formatted only when a current context with resources exists. It
            // is stored on the dialog even if the view is not created yet.
            if (current != null) {
                Resources resources = current.getResources();
                if (resources != null) {
                    String message = resources.getString(messageId, Arrays.copyOf(messageArgs, messageArgs.length));
                    dialog.setMessage(message);
                    View dialogView = dialog.getView();
                    if (dialogView != null) {
                        ((TextView) dialogView.findViewById(R.id.dialog_progress_text)).setText(message);
                    } else {
                        Logger3.logError("TVProgressDialogView", "setMessage: view is null");
                    }
                }
            }

            if (!wasCancelled) {
                // Showing is posted to the host activity's UI thread. If the host is not a
                // FragmentActivity, a warning is logged and the dialog is not shown.
                synchronized (dialog) {
                    Activity host = ActivityTracker.getInstance().resumedActivity;
                    if (host instanceof FragmentActivity) {
                        FragmentActivity hostActivity = (FragmentActivity) host;
                        hostActivity.runOnUiThread(() -> show(hostActivity, dialog));
                    } else {
                        Logger3.logWarning("TVProgressDialogView", "show:can't show dialog. current activity is no FragmentActivity");
                    }
                }
            }
        }
    }

    /**
     * If an earlier progress dialog is still registered, pending transactions are run once. The
     * new dialog is shown only if that removed the old one.
     */
    public static void show(FragmentActivity activityHolder, TvProgressDialogFragment progressDialog) {
        FragmentManager registry = activityHolder.getSupportFragmentManager();
        if (registry.findFragmentByTag("progressdialog") != null) {
            Logger3.warn("TVProgressDialogView", "Progress dialog not yet dismissed");
            boolean executed = registry.executePendingTransactions();
            if (!executed) {
                return;
            }
            Logger3.warn("TVProgressDialogView", "Executed pending transactions");
            if (registry.findFragmentByTag("progressdialog") != null) {
                return;
            }
        }
        try {
            progressDialog.showNow(registry, "progressdialog");
        } catch (IllegalStateException e) {
            Logger3.error("TVProgressDialogView", "show: IllegalStateException caught");
        }
    }
}
