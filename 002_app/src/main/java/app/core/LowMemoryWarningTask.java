/*
 * Runnable that performs one of four deferred UI actions for an RcClientActivityViewModel, chosen
 * by the action byte. Actions 0 and 1 re-run initClientView on the activity held by the view
 * model's reference, and action 1 also closes the activity if that fails. Action 2 reapplies the
 * stored state to the activity. Any other value shows a low-memory warning dialog when the client
 * view is visible. Each branch tolerates a null reference or one that returns no activity.
 */
package app.core;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

public final class LowMemoryWarningTask implements Runnable {
    public final byte action;
    public final RcClientActivityViewModel viewModel;

    public LowMemoryWarningTask(RcClientActivityViewModel viewModel, byte action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        byte action = this.action;
        final RcClientActivityViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:{
                boolean success = false;
                // A null reference, a cleared one and a false return from initClientView all count
                // as failure and lead to the warning.
                if (viewModel.activityRef != null) {
                    RCClientActivity activity = (RCClientActivity)viewModel.activityRef.get();

                    if (activity != null) {
                        success = activity.initClientView();
                    }
                }

                if (!success) {
                    Logger3.warn("RcClientActivityViewModel", "reinitView(): initClientView failed!");
                }

                break;
            }
            case 1:{
                boolean success = false;
                if (viewModel.activityRef != null) {
                    RCClientActivity activity = (RCClientActivity)viewModel.activityRef.get();

                    if (activity != null) {
                        success = activity.initClientView();
                    }
                }

                if (!success) {
                    Logger3.warn("RcClientActivityViewModel", "onFirstStart: client not found/initClientView failed!");
                    // Unlike case 0, a failed first start also closes the activity.
                    viewModel.closeActivity();
                }

                break;
            }
            case 2:{
                // areEqual against Boolean.TRUE treats a null value as not true, so state can
                // still be reapplied when the visibility is unset.
                boolean shouldSubmit = ObjectUtils.areEqual(viewModel.combinedVisibility.getValue(), Boolean.TRUE);

                if (!shouldSubmit) {
                    // State is reapplied only when the combined visibility is not true and
                    // reportShortcutUsed is false; either condition alone skips it.
                    boolean hasNotDoneSo = !viewModel.reportShortcutUsed;

                    if (hasNotDoneSo) {
                        if (viewModel.activityRef != null) {
                            RCClientActivity activity = (RCClientActivity)viewModel.activityRef.get();

                            if (activity != null) {
                                activity.applyState(viewModel.stateStore.getValue());
                            }
                        }
                    }
                }

                break;
            }
            default:{
                boolean show = false;

                if (viewModel.activityRef != null) {
                    RCClientActivity activity = (RCClientActivity) viewModel.activityRef.get();

                    if (activity != null) {
                        if (!activity.isFinishing()) {
                            View view = activity.clientView;

                            // Visibility 0 is View.VISIBLE. A finishing activity or a missing or
                            // hidden client view skips the dialog and logs instead.
                            if (view != null && view.getVisibility() == 0) {
                                DialogId dialogId = DialogIdFactory.create();
                                TvDialogFragment tvDialog = new TvDialogFragment();

                                BuilderUtils.setParcelableArgument(1, "dialogId", dialogId, tvDialog);
                                tvDialog.dialogId = dialogId;
                                tvDialog.cancelable = true;
                                tvDialog.headerId = R.string.tv_warningMessage_LowOnCaption;
                                tvDialog.messageId = R.string.tv_warningMessage_LowOnMemoryInRemoteControlSession;
                                tvDialog.positiveButtonId = R.string.tv_ok;
                                tvDialog.negativeButtonId = R.string.tv_cancel;

                                // Both button registrations depend on the shared registry. When it
                                // is null, the dialog still shows, but neither button result is
                                // registered.
                                DialogButtonRegistry adapter = DialogButtonRegistry.shared;

                                if (adapter != null) {
                                    DialogButtonRegistry.submit(activity.dialogResultRegistry, new LocationPoint(tvDialog, DialogButton.Positive));
                                }

                                if (adapter != null) {
                                    adapter.submitNegative(tvDialog);
                                }

                                TvDialogFragment.showOnActivity(tvDialog, activity);
                                show = true;
                            }
                        }

                        // Only reached when an activity exists; with no activity, both the dialog
                        // and this log line are skipped.
                        if (!show) {
                            Logger3.warn("RCClientActivity", "skip show low memory warning - GUI not visible");
                        }
                    }
                }
            }
        }
    }
}
