/*
 * Reacts to the outcome of a trial activation. On success it posts a toast with the success text
 * to the main task thread, using the current activity context. On error it builds a cancelable
 * dialog with Cancel and Try again buttons, links those buttons to the controller's cancel and
 * try-again actions and shows it. Either path only logs a warning when no usable context is
 * present.
 */
package app.core;

import android.content.Context;

import com.ixnevan.swigcallbacklib.VoidResultCallbackImpl;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * On trial activation callback
 */
public final class TrialActivationCallback extends VoidResultCallbackImpl
{
    /**
     * Source of the cancel and try-again actions that the error dialog's buttons are bound to.
     */
    public final ComputerAlertsController mViewManager;

    public TrialActivationCallback(final ComputerAlertsController viewManager)
    {
        mViewManager = viewManager;
    }

    @Override
    public void OnSuccess()
    {
        final ActivityTrackerCompanion companion = ActivityTracker.Companion;
        final Context context = ModifierLayout.getInstance().activityContext;
        if (context != null)
        {
            final String text = context.getString(R.string.tv_m2m_trial_activation_success);
            TaskThread.MAIN.post(new ToastTask((byte) 2, 0, text, context));
        }
        else
            Logger.warn("TVNotificationManager", "message: could not show toast. No context available");
    }

    @Override
    public void OnError()
    {
        final ActivityTrackerCompanion companion = ActivityTracker.Companion;
        final Context activity = ModifierLayout.getInstance().activityContext;
        // instanceof is false for null, so a missing context also takes the warning branch.
        if (activity instanceof ActivityHolder)
        {
            final DialogId dialogId = DialogIdFactory.create();
            final TvDialogFragment dialog = new TvDialogFragment();
            FragmentArguments.put(1, "dialogId", dialogId, dialog);
            dialog.dialogId = dialogId;
            dialog.cancelable = true;
            dialog.headerId = R.string.tv_m2m_trial_activation_failed_header;
            dialog.messageId = R.string.tv_m2m_trial_activation_failed;
            dialog.negativeButtonId = R.string.tv_cancel;
            dialog.positiveButtonId = R.string.tv_try_again;

            final UiHelpers helpers = UiHelpersHolder.instance;
            // Each binding is guarded by its own null check on the shared helpers instance; if
            // that instance is null the dialog still shows with neither button bound.
            if (helpers != null)
                UiHelpers.registerAction((CancelAction) mViewManager.cancelAction, new DialogButtonEvent(dialog, DialogButtonType.Negative));
            if (UiHelpersHolder.instance != null)
                UiHelpers.registerAction((TryAgainAction) mViewManager.tryAgainAction, new DialogButtonEvent(dialog, DialogButtonType.Positive));

            TvDialogFragment.showOnActivity(dialog, (ActivityHolder) activity);
        }
        else
            Logger.warn("AccountTrialViewManager", "Trial activation failed, no activity");
    }
}
