package app.core;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown that auto-dismisses a dialog when the timeout elapses.
 * <p>
 * Each tick decrements the owning dialog's timeout counter and refreshes the
 * negative button label. On finish the negative button click is reported and the dialog is closed.
 */
public final class TimeoutDialogTimer extends CountDownTimer
{
    public final TvDialogFragment dialog;
    public final MaterialDialogBuilder dialogButtons;
    public final String messageKey;


    /**
     * @param millisInFuture    total duration in milliseconds
     */
    public TimeoutDialogTimer(TvDialogFragment dialog, MaterialDialogBuilder buttons, String labelKey, long millisInFuture)
    {
        // Ticks every 1000 ms, so timeoutSeconds drops by one per tick.
        super(millisInFuture, 1000L);
        this.dialog = dialog;
        this.dialogButtons = buttons;
        this.messageKey = labelKey;
    }

    @Override
    public final void onFinish()
    {
        AppLog.log("TVDialogFragment", "Dialog timed out...");
        // A timeout counts as a negative-button click, and the dialog closes after that.
        dialog.notifyButtonClicked(DialogButton.Negative);
        dialog.closeDialog();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Decremented before the label refresh, so the button shows the new count.
        this.dialog.timeoutSeconds--;
        androidx.appcompat.app.AlertDialog dialog = this.dialogButtons.dialog;
        // The label is left alone when there is no dialog or no negative button.
        TextView lastButton = ((dialog != null) ? dialog.getButton(DialogInterface.BUTTON_NEGATIVE) : null);
        if (lastButton != null) {
            lastButton.setText(this.dialog.appendTimeout(this.messageKey));
        }
    }
}
