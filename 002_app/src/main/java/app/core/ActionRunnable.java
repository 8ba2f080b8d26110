/*
 * Runs one deferred action on a target object, with the action byte fixed at construction choosing
 * which. Each case casts target to the type it expects, so whoever builds the runnable must pair
 * the byte with a matching object, or run throws ClassCastException. The actions show dialogs,
 * re-post a foreground notification, show the soft keyboard, refresh a view model or the network,
 * or apply queued keyboard commands. Any byte outside 0 to 8 hands a SessionFactory to its host
 * queue. Nothing is kept between runs beyond the two final fields.
 */
package app.core;

import android.app.Notification;
import android.net.Network;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnevan.remotecontrolviewlib.activity.SessionSettingsActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.SessionTimeoutService;

public final class ActionRunnable implements Runnable {
    // selects which of the deferred actions below runs on the target
    public final byte action;
    /**
     * The object the action works on; its runtime type must match what the chosen case casts it
     * to.
     */
    public final Object target;

    /**
     * Arguments come target first and action second, the reverse of the field order.
     */
    public ActionRunnable(Object obj, byte b) {
        this.action = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                FileTransferSession fileTransferSession = (FileTransferSession) this.target;

                // Shows the session's active dialog only when one is set; with none, the action
                // does nothing.
                TvDialogFragment dialogObject = fileTransferSession.activeDialog;
                if (dialogObject != null) {
                    dialogObject.showDialog();
                }

                break;
            case 1:
                SessionSettingsViewModel sessionSettingsViewModel = (SessionSettingsViewModel) this.target;
                // The low-memory flag is cleared first, so it is reset even when no activity is
                // attached or the warning is skipped.
                sessionSettingsViewModel.lowMemoryFlag.set(false);
                SessionSettingsActivity sessionSettingsActivity = sessionSettingsViewModel.activity;
                if (sessionSettingsActivity != null) {
                    // A finishing activity gets only a log line, not a dialog.
                    if (sessionSettingsActivity.isFinishing()) {
                        Logger3.warn("SessionSettingsActivity", "skip show low memory warning - GUI not visible");
                    } else {
                        // A fresh id is stored both in the fragment arguments and on the fragment
                        // field, so both places carry the same id.
                        DialogId dialogId = DialogIdFactory.create();
                        TvDialogFragment tvDialogFragment = new TvDialogFragment();
                        BuilderUtils.setParcelableArgument(1, "dialogId", dialogId, tvDialogFragment);
                        tvDialogFragment.dialogId = dialogId;
                        tvDialogFragment.cancelable = true;
                        tvDialogFragment.headerId = R.string.tv_warningMessage_LowOnCaption;
                        tvDialogFragment.messageId = R.string.tv_warningMessage_LowOnMemoryInRemoteControlSession;
                        // Only a negative button is set, using the OK text, and the dialog can be
                        // cancelled.
                        tvDialogFragment.negativeButtonId = R.string.tv_ok;
                        DialogButtonRegistry uiHelpers2 = DialogButtonRegistry.shared;
                        // The button is registered only when a shared registry exists; the dialog
                        // is shown either way.
                        if (uiHelpers2 != null) {
                            uiHelpers2.submitNegative(tvDialogFragment);
                        }
                        TvDialogFragment.showOnActivity(tvDialogFragment, sessionSettingsActivity);
                    }
                }

                break;
            case 2:
                SessionTimeoutService sessionTimeoutService = (SessionTimeoutService) this.target;
                int i = SessionTimeoutService.serviceFlags;
                Logger3.info("SessionTimeoutService", "show notification again");
                // Rebuilds the notification from the service's current notification state; a null
                // result skips the foreground call.
                Notification notificationA = sessionTimeoutService.buildNotification(sessionTimeoutService.notificationState);
                if (notificationA != null) {
                    // A RuntimeException from startForeground is caught and logged, so a failed
                    // re-post does not propagate out of run.
                    try {
                        sessionTimeoutService.startForeground(5, notificationA);
                    } catch (RuntimeException e) {
                        StringUtils2.logMessage("Unable to show again connection notification: ", e.getMessage(), "SessionTimeoutService");
                    }
                }

                break;
            case 3:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            case 4:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                int[] iArr = SwipeRefreshLayout.W;
                swipeRefreshLayout.l();
                break;
            case 5:
                SessionFactory sessionFactory = (SessionFactory) this.target;
                Object payload = sessionFactory.payload;
                TvDialogFragment tvDialogFragment2 = (TvDialogFragment) payload;
                // The Negative button event is posted through the host only when a shared registry
                // exists; the dialog is shown regardless.
                if (DialogButtonRegistry.shared != null) {
                    DialogIdFactory.postButtonEvent((ViewModelActionRunner) sessionFactory.host, new LocationPoint(tvDialogFragment2, DialogButton.Negative));
                }
                ((TvDialogFragment) payload).showDialog();
                break;
            case 6:
                ChangeResolutionPreferenceViewModel changeResolutionPreferenceViewModel = (ChangeResolutionPreferenceViewModel) this.target;
                Logger3.info("TVChangeResolutionPreferenceViewModel", "remote setting changed - refresh");
                // Reloads the options after a remote setting change.
                changeResolutionPreferenceViewModel.loadOptions();
                break;
            case 7:
                AndroidTextInputService androidTextInputService = (AndroidTextInputService) this.target;
                ContainerHolder inputHandler = androidTextInputService.inputHandler;
                // pendingUpdate is cleared before any early exit, so it is null whichever path
                // this run takes.
                androidTextInputService.pendingUpdate = null;
                ObjectArrayList2 commandQueue = androidTextInputService.commandQueue;
                View serviceView = androidTextInputService.view;
                // If the service view lacks focus and another focused view is a text editor, the
                // queued commands are dropped without acting, leaving that editor's keyboard
                // alone.
                if (!serviceView.isFocused()) {
                    View focusedView = serviceView.getRootView().findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commandQueue.clear();
                        break;
                    }
                }
                Object[] commands = commandQueue.elements;
                int count = commandQueue.size;
                // keyboard visibility and input restart requested by the queued commands
                Boolean showKeyboard = null;
                Boolean restartInput = null;
                int index = 0;
                // Folds the whole queue into at most one restart decision and one show-or-hide
                // decision, then applies them once after the last command.
                while (true) {
                    if (index >= count) {
                        commandQueue.clear();

                        // A TRUE restart happens before the keyboard is shown or hidden, while a
                        // FALSE restart happens after it.
                        if (ObjectUtils.areEqual(restartInput, Boolean.TRUE)) {
                            ((InputMethodManager)((ReadyValue)inputHandler.inputMethodManager).getValue()).restartInput((View)inputHandler.view);
                        }

                        if (showKeyboard != null) {
                            if (showKeyboard.booleanValue()) {
                                ((SessionHolder)((SessionHolder)inputHandler.keyboardController).target).focusView();
                            } else {
                                ((SessionHolder)((SessionHolder)inputHandler.keyboardController).target).hideKeyboard();
                            }
                        }
                        if (ObjectUtils.areEqual(restartInput, Boolean.FALSE)) {
                            InputMethodManager inputMethodManager = (InputMethodManager)((ReadyValue)inputHandler.inputMethodManager).getValue();
                            View inputView = (View)inputHandler.view;
                            inputMethodManager.restartInput(inputView);
                        }

                        break;
                    }
                    // Ordinal 0 sets both values to TRUE and ordinal 1 sets both to FALSE.
                    // Ordinals 2 and 3 set showKeyboard to whether the command is ShowKeyboard,
                    // but are ignored once restartInput is FALSE. Example: ordinal 1 then
                    // ShowKeyboard leaves both FALSE, so the keyboard is hidden and input is
                    // restarted afterwards.
                    switch (((InputCommand)commands[index]).ordinal()) {
                        case 0:
                            restartInput = Boolean.TRUE;
                            showKeyboard = restartInput;
                            break;
                        case 1:
                            restartInput = Boolean.FALSE;
                            showKeyboard = restartInput;
                            break;
                        case 2:
                        case 3:
                            // A later ordinal 0 or 1 still overrides an earlier FALSE, since those
                            // cases assign unconditionally.
                            if (!ObjectUtils.areEqual(restartInput, Boolean.FALSE)) {
                                showKeyboard = ((InputCommand)commands[index]) == InputCommand.ShowKeyboard;
                            }
                            break;
                        default:
                            PlatformAdapter.throwNoSuchElement();
                            return;
                    }
                    index++;
                }
                break;
            case 8:
                ConnectionManager2 connectionManager = (ConnectionManager2) this.target;
                // Refreshes only while active and when no network is currently held.
                if (connectionManager.isActive && (Network) connectionManager.currentNetwork == null) {
                    connectionManager.refreshNetwork();
                }
                break;
            default:
                // Any other action byte wraps the SessionFactory in a DeferredAction and enqueues
                // it on the factory's host.
                SessionFactory sessionFactory2 = (SessionFactory) this.target;
                ((ActionQueue) sessionFactory2.host).enqueue(new DeferredAction(sessionFactory2));
                break;
        }
    }
}
