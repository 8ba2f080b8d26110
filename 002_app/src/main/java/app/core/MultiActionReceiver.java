/*
 * One BroadcastReceiver class serves several unrelated listeners: kind decides how the untyped
 * target is cast and what the intent does to it. The kinds cover rescheduling a session timeout,
 * battery plug state, loss of removable media, storage and battery condition monitors, forwarding
 * a new intent, and a plain callback. The context.getClass and intent.getClass calls in most
 * branches act as null checks that throw on a null argument.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.SessionTimeoutService;

public final class MultiActionReceiver extends BroadcastReceiver
{
    /**
     * Set at construction. Values 0 to 5 each have their own branch, and any other value falls to
     * the ReceiverCallback branch.
     */
    public final byte kind;
    public Object target;

    /**
     * The no-argument form picks kind 1 and leaves target null, so target must hold an
     * ActivityIntentListener before the first broadcast arrives.
     */
    public MultiActionReceiver() {
        this.kind = 1;
    }

    public MultiActionReceiver(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final byte kind = this.kind;
        boolean b = false;
        switch (kind) {
            case 5: {
                context.getClass();
                intent.getClass();
                final SessionTimeoutService sessionTimeoutService = (SessionTimeoutService)this.target;
                // Each broadcast posts the timeout runnable again with a delay of 60000 ms (60 s).
                sessionTimeoutService.handler.postDelayed(sessionTimeoutService.timeoutRunnable, 60000L);
                break;
            }
            case 4: {
                // Other actions are ignored. A missing plugged extra reads as -1, so both a
                // missing value and 0 count as unplugged and set b to true. The result is posted
                // to the controller's handler in a FlagRunnable with mode 3.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    if (intent.getIntExtra("plugged", -1) <= 0) {
                        b = true;
                    }
                    final BarcodeReceiverController barcodeReceiverController = (BarcodeReceiverController)this.target;
                    barcodeReceiverController.handler.post((Runnable)new FlagRunnable((byte)3, this, b));
                    break;
                }
                break;
            }
            case 3: {
                // Kind 3 expects a LocalFileTransferFragment target. Its model field is read again
                // before each step, and each step is skipped while the model is null.
                final FileTransferFragment localFileTransferFragment = (LocalFileTransferFragment)this.target;
                context.getClass();
                intent.getClass();
                final String action = intent.getAction();
                // The four removal-type actions go to the else branch. MEDIA_MOUNTED only makes
                // the model visible again, and any other action does nothing.
                if (!PathUtils.textEquals(true, action, "android.intent.action.MEDIA_REMOVED") && !PathUtils.textEquals(true, action, "android.intent.action.MEDIA_UNMOUNTED") && !PathUtils.textEquals(true, action, "android.intent.action.MEDIA_BAD_REMOVAL") && !PathUtils.textEquals(true, action, "android.intent.action.MEDIA_EJECT")) {
                    if (PathUtils.textEquals(true, action, "android.intent.action.MEDIA_MOUNTED")) {
                        final FileTransferViewModel2 model = localFileTransferFragment.model;
                        if (model != null) {
                            model.onVisibilityChanged(true);
                        }
                    }
                }
                else {
                    final FileTransferViewModel2 model = localFileTransferFragment.model;
                    // Recovery runs only when a model exists and canRetry returns true. It hides
                    // the list, clears currentPath, refreshes, restores the selected files, shows
                    // the lost-card toast and closes the progress dialog.
                    if (model != null && model.canRetry()) {
                        final FileTransferViewModel2 model2 = localFileTransferFragment.model;
                        if (model2 != null) {
                            model2.onVisibilityChanged(false);
                        }
                        final FileTransferViewModel2 model3 = localFileTransferFragment.model;
                        if (model3 != null) {
                            model3.currentPath = "";
                        }
                        if (model3 != null) {
                            model3.refresh();
                        }
                        localFileTransferFragment.restoreSelectedFiles();
                        // Without a stored context, the toast is replaced by a log line.
                        final Context appContext = TVNotificationManager.context;
                        if (appContext != null) {
                            TVNotificationManager.showToastResource(appContext, R.string.tv_filetransfer_error_sdcard_lost);
                        }
                        else {
                            LogWriter.write("TVNotificationManager", "message: could not show toast. No context available");
                        }
                        // If no progress dialog exists, one is created and stored in the static
                        // field, so requestDialogClose always has a target.
                        FileTransferProgressDialogFragment dialogFragment = FileTransferProgressDialogFragment.instance;
                        if (dialogFragment == null) {
                            dialogFragment = new FileTransferProgressDialogFragment();
                            FileTransferProgressDialogFragment.instance = dialogFragment;
                        }
                        dialogFragment.requestDialogClose();
                    }
                }
                break;
            }
            case 2: {
                final ConditionMonitor monitor = (ConditionMonitor)this.target;
                context.getClass();
                intent.getClass();
                // The monitor's own kind picks which actions matter: 0 reacts to power and
                // charging actions, 1 to battery okay or low, and any other value to device
                // storage okay or low. OK, CONNECTED and CHARGING map to TRUE; LOW, DISCONNECTED
                // and DISCHARGING map to FALSE.
                final byte g = monitor.kind;
                switch (g) {
                    default: {
                        // The action is read twice, and a null at either read ends handling
                        // without an update.
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger2.getInstance().debug(StorageTrackerConstants.TAG, "Received " + intent.getAction());
                        final String action2 = intent.getAction();
                        if (action2 == null) {
                            break;
                        }
                        // The hashCode switch narrows the candidates, and the equals check in each
                        // case confirms the match, so a hash collision is not taken as a match.
                        switch (action2.hashCode()) {
                            case -730838620: {
                                if (action2.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    monitor.update(Boolean.TRUE);
                                    break;
                                }
                                break;
                            }
                            case -1181163412: {
                                if (action2.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    monitor.update(Boolean.FALSE);
                                    break;
                                }
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger2.getInstance().debug(BatteryTrackerConstants2.TAG, "Received " + intent.getAction());
                        final String action3 = intent.getAction();
                        if (action3 == null) {
                            break;
                        }
                        switch (action3.hashCode()) {
                            case -1980154005: {
                                if (action3.equals("android.intent.action.BATTERY_OKAY")) {
                                    monitor.update(Boolean.TRUE);
                                    break;
                                }
                                break;
                            }
                            case 490310653: {
                                if (action3.equals("android.intent.action.BATTERY_LOW")) {
                                    monitor.update(Boolean.FALSE);
                                    break;
                                }
                                break;
                            }
                        }
                        break;
                    }
                    case 0: {
                        final String action4 = intent.getAction();
                        if (action4 == null) {
                            break;
                        }
                        Logger2.getInstance().debug(BatteryTrackerConstants.TAG, "Received ".concat(action4));
                        // For each direction, both the intent power actions and the android.os
                        // charging actions are accepted. Unknown actions are only logged.
                        switch (action4) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                monitor.update(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                monitor.update(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                monitor.update(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                monitor.update(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                }
                break;
            }
            case 1: {
                context.getClass();
                intent.getClass();
                // Kind 1 passes the intent, unchanged, to the target's onNewIntent.
                final ActivityIntentListener activityIntentListener = (ActivityIntentListener)this.target;
                activityIntentListener.onNewIntent(intent);
                break;
            }
            case 0: {
                // Kind 0 ignores the context and the intent, does no null checks, and only calls
                // s() on the target.
                final io.sentry.l6 l6 = (io.sentry.l6)this.target;
                l6.s();
                break;
            }
            // Any kind outside 0 to 5 calls onBroadcast on a ReceiverCallback target.
            default: {
                context.getClass();
                intent.getClass();
                ((ReceiverCallback)this.target).onBroadcast();
                break;
            }
        }
    }
}
