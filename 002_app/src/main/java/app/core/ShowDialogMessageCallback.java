/*
 * Native message callback that shows a dialog on the tracked main activity whenever native code
 * delivers a message view model. A null message is logged as an error and dropped. If no main
 * activity is tracked, the message is dropped without any log entry. Otherwise the dialog is built
 * and shown on the activity's UI thread.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixnevan.commonresourcelib.swig.DefaultMessageViewModel;
import com.ixnevan.commonresourcelib.swig.MessageDataSignalCallbackImpl;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ShowDialogMessageCallback extends MessageDataSignalCallbackImpl {
    public final ActivityTracker host;

    public ShowDialogMessageCallback(ActivityTracker host) {
        super();
        host.getClass();
        this.host = host;
        // Releases the Java wrapper's ownership of its native counterpart, so collecting this
        // object does not free that counterpart.
        super.swigReleaseOwnership();
    }

    @Override
    public final void OnCallback(final DefaultMessageViewModel messageViewModel) {
        if (messageViewModel == null) {
            Logger3.error(
                    "ShowDialogMessageDataCallback",
                    "Cannot show dialog message, messageViewModel is null"
            );
            return;
        }

        final ActivityTracker tracker = host;
        final Activity mainActivity = tracker.mainActivity;
        Activity activity;
        // Reads the activity reference only once, at callback time; if it is null, no dialog is
        // shown and nothing is logged.
        if (mainActivity != null) {
            activity = mainActivity;
        } else {
            activity = null;
        }

        if (null != activity) {
            // The dialog work runs on the UI thread, whatever thread delivered the callback.
            // The merged UiTask2's case 12, un-merged: the message becomes a dialog with its title
            // (a null or empty title leaves it untitled), its text and one negative button, OK.
            activity.runOnUiThread(() -> {
                Logger3.info("ShowDialogMessageDataCallback", "Message received. Showing dialog.");
                final DialogId dialogId = DialogIdFactory.create();
                final TvDialogFragment dialog = new TvDialogFragment();
                final Bundle arguments = new Bundle(1);
                arguments.putParcelable("dialogId", dialogId);
                dialog.setArguments(arguments);
                // The same DialogId goes into the arguments bundle and into the field, so it stays
                // with the fragment's arguments and is also readable directly.
                dialog.dialogId = dialogId;
                final String title = messageViewModel.GetTitle();
                if (title != null && title.length() != 0) {
                    dialog.setHeadText(title);
                }
                dialog.setMessageText(messageViewModel.GetText());
                dialog.negativeButtonId = R.string.tv_ok;
                dialog.cancelable = true;
                // The cast requires the tracked activity to be a FragmentActivity; any other
                // Activity throws ClassCastException on the UI thread, inside the posted task.
                TvDialogFragment.showOnActivity(dialog, (FragmentActivity) activity);
            });
        }
    }
}
