package app.core;

/**
 * A task posted to the main thread (R8-merged in the original); its one kind, 6, takes the
 * process-wide "connecting, please wait" dialog (the one ProgressDialogTask shows) off the screen
 * once a connect has ended: SessionController3 posts it when a file-transfer session has connected
 * (before the file-transfer view shows), TrialActivationManager when the session type is ambiguous
 * (before its error toast), PilotSessionActivity when its session window opens (there named
 * MainThreadTask 6).
 */
public final class UiTask implements Runnable {
    public final byte kind;

    public UiTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        TvProgressDialogFragment dialog = TvProgressDialogFragment.progressDialog;
        if (dialog == null) {
            return;
        }
        synchronized (dialog) {
            // Cleared as a cancel clears it, so the next ProgressDialogTask shows the dialog again.
            dialog.isCancelled = false;
            // Only a dialog on screen (added to a fragment manager) can be dismissed.
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
