/*
 * Shows a single progress dialog with one message line and tracks whether it is active for
 * ProgressDialogRegistry. showOnce creates one instance behind the static showPending flag and
 * registers it, and I0 registers the instance again. showInActivity adds the dialog under the tag
 * "progressdialog" on the UI thread unless a fragment with that tag is still present. The message
 * is kept in a field, saved in e and reapplied when the view is inflated, so setMessage works
 * whether or not the view exists yet.
 */
package com.ixnevan.commonresourcelib.gui.dialogs;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import o.DialogId;
import o.DialogManager;
import o.EventBus;
import o.Logger;
import o.ProgressDialogRegistry;
import o.StringFormatter;
import o.cc;
import o.kc;

@Deprecated
public class TVProgressDialogView extends DialogFragment
        implements ProgressDialogRegistry.ProgressDialogListener {

    public String message = null;
    public boolean active = false;

    /**
     * Shared by all instances. Once it is true, later showOnce calls create nothing while it stays
     * set.
     */
    public static boolean showPending;

    /**
     * Synchronized on the class so that two threads cannot both pass the check and register two
     * dialogs.
     */
    public static synchronized void showOnce() {
        if (!showPending) {
            showPending = true;
            TVProgressDialogView view = new TVProgressDialogView();

            Bundle args = new Bundle(1);
            DialogId dialogId = DialogManager.getInstance().createId();
            args.putParcelable("dialogId", dialogId);
            view.m(args);
            // This method registers the view but does not show it.
            ProgressDialogRegistry.getInstance().register(view);
        }
    }

    @Override
    public void I0() {
        super.I0();
        ProgressDialogRegistry.getInstance().register(this);
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(boolean isActive) {
        active = isActive;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // restore from saved instance state
        if (null != savedInstanceState) {
            // A fragment rebuilt from saved state is treated as active again. onCancel and the
            // cancel listener are the paths here that set it to false.
            active = true;
        }

        // no-title dialog style
        a(1, 0);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        active = false;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_progress, null);

        if(savedInstanceState != null) {
            // Saved state replaces any message already set on this instance, using the key that e
            // writes.
            message = savedInstanceState.getString("TVPROGRESSDIALOG_MESSAGE");
        }

        if (message != null) {
            updateMessageView(message, view);
        }

        // Installs a cancel listener that only clears active. When no Dialog exists yet, the call
        // only logs.
        setCancelListener(null);

        return view;
    }

    @Override
    public void e(Bundle out) {
        super.e(out);

        out.putString("TVPROGRESSDIALOG_MESSAGE", message);
    }

    @Override
    public synchronized void show() {
        Activity activity = EventBus.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof cc) {
            showInActivity((cc) activity);
        } else {
            Logger.warning("TVProgressDialogView", "show:can't show dialog. current activity is no FragmentActivity");
        }
    }

    public void showInActivity(final cc aContext) {

        if (null == aContext) {
            Logger.warning("TVProgressDialogView", "show: activity is null");
            return;
        }

        final cc activity = aContext;
        // Show the dialog
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                kc fragmentManager = activity.c0();
                // A fragment still found under the tag blocks a second dialog. If r() then returns
                // true, the tag is checked again and the show goes ahead only when the fragment is
                // gone.
                Fragment progressUIFragment = fragmentManager.b("progressdialog");
                if (progressUIFragment != null) {
                    Logger.info("TVProgressDialogView", "Progress dialog not yet dismissed");
                    // execute pending transactions now
                    if (!fragmentManager.r()) {
                        return;
                    }
                    Logger.info("TVProgressDialogView", "Executed pending transactions");
                    progressUIFragment = fragmentManager.b("progressdialog");
                    if (progressUIFragment != null) {
                        return;
                    }
                }

                try {
                    // An IllegalStateException from adding the fragment is logged, and the dialog
                    // is not shown.
                    a(fragmentManager, "progressdialog");
                } catch(IllegalStateException e) {
                    Logger.warning("TVProgressDialogView", "show: IllegalStateException caught");
                }
            }
        });
    }

    @Override
    public void dismiss() {
        Dialog dialog = Z0();
        // Replaces the cancel listener before Y0 with one that has no caller callback, so a
        // callback set earlier is no longer invoked.
        if (dialog != null ? dialog.isShowing() : false) {
            setCancelListener(null);
            super.Y0();
        }
    }

    @Override
    public void setCancelListener(final DialogInterface.OnCancelListener aListener) {
        Dialog dialog = Z0();
        if (dialog != null) {
            // The wrapper always calls setActive(false) after the optional listener, so active
            // drops even when aListener is null.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (null != aListener) {
                        aListener.onCancel(dialog);
                    }
                    setActive(false);
                }
            });
        } else {
            Logger.debug("TVProgressDialogView", "setOnCancelListener: dialog is null");
        }
    }

    @Override
    public void setMessage(int aResourceId, Object... aArgs) {
        // The message is stored before the view update, so a message set before the view exists is
        // still applied when a(...) inflates it.
        String msg = StringFormatter.format(aResourceId, aArgs);
        message = msg;
        updateMessageView(msg, o0());
    }

    public final void updateMessageView(String aMsg, View aView) {
        if (aView != null) {
            // The view must contain dialog_progress_text. A null view only logs, and the stored
            // message waits for later.
            TextView msgView = (TextView) aView.findViewById(R.id.dialog_progress_text);
            msgView.setText(aMsg);
        } else {
            Logger.debug("TVProgressDialogView", "setMessage: view is null");
        }
    }

}
