/*
 * Runnable whose kind byte picks one of three UI jobs, with target and argument reinterpreted per
 * kind. Kind 0 takes a session controller and session id, notifies the session's listener, records
 * the connection and opens the activity that fits the session type. Kind 1 shows a toast built
 * from a layout resource on an activity. Any other kind, including the one the two-argument
 * constructor sets, formats a message into the shared progress dialog and posts it to the current
 * activity to be shown.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevan.remotecontrolviewlib.activity.FileTransferActivity;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Arrays;

public final class ShowViewTask implements Runnable {
    public final Object target;
    public final int argument;
    public final byte kind;

    public ShowViewTask(Object target, int argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 2, so run takes the dialog branch with argument as the string resource id and
     * formatArgs as its format arguments.
     */
    public ShowViewTask(int argument, Object[] formatArgs) {
        this.kind = 2;
        this.argument = argument;
        this.target = formatArgs;
    }

    @Override
    public final void run() {
        switch(this.kind) {
        case 0:
            RemoteSessionController controller = (RemoteSessionController) this.target;
            int sessionId = this.argument;
            NativeSessionHandoverManager session = controller.sessionState;
            Context context = controller.application;
            // With no current session state nothing happens, not even the repository record.
            if (session != null) {
                SessionType2 sessionType = session.sessionType;
                // File-transfer sessions get notifyState; every other type gets
                // onConnectionBarrierPassed.
                if (sessionType == SessionType2.Filetransfer) {
                    session.stateListener.notifyState(session);
                } else {
                    session.stateListener.onConnectionBarrierPassed(session);
                }

                SessionInfo info = session.sessionInfo;
                // Recorded with an empty second value, the RemoteControl connection type and a
                // false flag whatever the session type.
                controller.sessionRepository.record(info.id, "", ConnectionType.RemoteControl, info.details.address, false);
                // Dispatch is by ordinal: 1, 9, 3 and 4 each open their own activity, and any
                // other ordinal opens nothing after the record above.
                int ordinal = sessionType.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 9) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                // Each launch branch first requires UiHelpers.sharedHolder to be
                                // set; if it is null, throwUninitializedProperty raises an
                                // exception naming viewFactory and no activity starts.
                                if (UiHelpers.sharedHolder == null) {
                                    ObjectUtils.throwUninitializedProperty("viewFactory");
                                    throw null;
                                }

                                Intent m2mIntent = new Intent(context, M2MClientActivity.class);
                                m2mIntent.setFlags(872415232);
                                context.startActivity(m2mIntent);
                            }
                        } else {
                            if (UiHelpers.sharedHolder == null) {
                                ObjectUtils.throwUninitializedProperty("viewFactory");
                                throw null;
                            }

                            Intent rcIntent = new Intent(context, RCClientActivity.class);
                            rcIntent.setFlags(872415232);
                            context.startActivity(rcIntent);
                        }
                    } else {
                        if (UiHelpers.sharedHolder == null) {
                            ObjectUtils.throwUninitializedProperty("viewFactory");
                            throw null;
                        }

                        Intent pilotIntent = new Intent(context, PilotSessionActivity.class);
                        // Only this branch passes the session id, under the sessionId extra, and
                        // it adds a flag instead of replacing the intent's flags.
                        pilotIntent.putExtra("sessionId", sessionId);
                        pilotIntent.addFlags(268435456);
                        context.startActivity(pilotIntent);
                    }
                } else {
                    if (UiHelpers.sharedHolder == null) {
                        ObjectUtils.throwUninitializedProperty("viewFactory");
                        throw null;
                    }

                    Intent fileTransferIntent = new Intent(context, FileTransferActivity.class);
                    fileTransferIntent.setFlags(872415232);
                    Bundle navigationBundle = new Bundle();
                    // The file-transfer screen gets a navigation bundle with checkable set to
                    // true, stored under activity_navigation_bundle.
                    navigationBundle.putBoolean("checkable", true);
                    fileTransferIntent.putExtra("activity_navigation_bundle", navigationBundle);
                    context.startActivity(fileTransferIntent);
                }
            }
            return;
        case 1:
            Activity activity = (RCClientActivity) this.target;
            // argument is a layout resource id here; getClass() makes a null inflated view fail at
            // once.
            View toastView = activity.getLayoutInflater().inflate(this.argument, null);
            toastView.getClass();
            Toast toast = new Toast(activity);
            toast.setDuration(0);
            // The custom view is attached only below API level 30; from 30 on the toast is shown
            // without it.
            if (Build.VERSION.SDK_INT < 30) {
                toast.setView(toastView);
            }

            toast.show();
            return;
        default:
            // argument is a string resource id and target holds the format arguments, copied
            // before use.
            int messageId = this.argument;
            Object[] formatArgs = (Object[]) this.target;
            Object[] argsCopy = Arrays.copyOf(formatArgs, formatArgs.length);
            TvProgressDialogFragment dialog = SupportUtils.contextHolder;
            // With no shared dialog the task does nothing.
            if (dialog != null) {
                // isCancelled works as a one-shot flag: its old value is kept and it is set to
                // true, so only a run that finds it false posts the show below, and later runs
                // only refresh the message; two runs in a row update the text twice but show once.
                boolean wasCancelled = dialog.isCancelled;
                dialog.isCancelled = true;
                // The shared cancel listener is used when one is set, otherwise an
                // EmptyCancelListener, so the dialog always gets a listener.
                ZoomListener cancelListener = SupportUtils.bitmapCache;
                if (cancelListener != null) {
                    dialog.setOnCancelListener(cancelListener);
                } else {
                    dialog.setOnCancelListener(new EmptyCancelListener());
                }

                Object[] messageArgs = Arrays.copyOf(argsCopy, argsCopy.length);
                // The message is formatted and stored only when a current context with resources
                // exists; otherwise the dialog keeps its previous message.
                Context current = ModifierLayout.getInstance().current;
                if (current != null) {
                    Resources resources = current.getResources();
                    if (resources != null) {
                        String message = dialog.message = ResourceStrings.format(resources, messageId, Arrays.copyOf(messageArgs, messageArgs.length));
                        View dialogView = dialog.rootView;
                        // Before the dialog has a root view, the formatted text is still saved in
                        // message but only an error is logged instead of updating the text view.
                        if (dialogView != null) {
                            ((TextView) dialogView.findViewById(R.id.dialog_progress_text)).setText(message);
                        } else {
                            Logger3.logError("TVProgressDialogView", "setMessage: view is null");
                        }
                    }
                }

                if (!wasCancelled) {
                    // Showing is posted to the UI thread of the current host, which must be an
                    // ActivityHolder; any other host only logs a warning and the dialog is not
                    // shown.
                    synchronized(dialog) {
                        HostActivity2 host = ModifierLayout.getInstance().current;
                        if (host instanceof ActivityHolder) {
                            Activity hostActivity = (ActivityHolder) host;
                            hostActivity.runOnUiThread(new UiTask2(hostActivity, dialog, (byte) 14));
                        } else {
                            Logger3.logWarning("TVProgressDialogView", "show:can't show dialog. current activity is no FragmentActivity");
                        }
                    }
                }
            }
            return;
        }
    }
}
