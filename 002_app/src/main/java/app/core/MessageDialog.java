package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * A message dialog with OK / cancel buttons (the concrete outgoing login's trial-activation prompt,
 * TrialActivationManager.shouldSkipTrialDialog): a TvDialogFragment whose buttons close it
 * (autoDismiss, as every TvDialogFragment's buttons do), shown on the host activity. Written from
 * its callers.
 */
public class MessageDialog extends TvDialogFragment {
    /** Whether a button closes the dialog; TvDialogFragment's buttons always do. */
    public boolean autoDismiss;

    public static void show(MessageDialog dialog, FragmentActivity activity) {
        TvDialogFragment.showOnActivity(dialog, activity);
    }
}
