/*
 * Maps a dialog button click to one of two viewer actions, chosen by the kind byte fixed at
 * construction.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;

/**
 * kind selects the action: 0 requests microphone permission, any other value dismisses the audio
 * snackbar and leaves the session.
 */
public final class ViewerActionListener implements DialogListener {
    public final byte kind;
    public final ViewerFragment viewer;

    public ViewerActionListener(ViewerFragment viewerFragment, byte kind) {
        this.kind = kind;
        this.viewer = viewerFragment;
    }

    @Override
    public final void buttonClicked(TvDialogFragment dialogFragment) {
        ViewerFragment viewerFragment = this.viewer;
        switch (this.kind) {
            case 0:
                // Nothing happens unless the fragment reports that microphone permission should be
                // requested. In that case the view model is enabled, and RECORD_AUDIO is requested
                // with no options if its launcher is set.
                if (viewerFragment.getRequestMicrophonePermission()) {
                    ViewerViewModel viewModel = viewerFragment.viewerViewModel;
                    viewModel.isEnabled = true;
                    ActivityResultLauncher<String> deferredOperation = viewModel.owner;
                    if (deferredOperation != null) {
                        deferredOperation.launch("android.permission.RECORD_AUDIO", null);
                    }
                }
                return;
            default:
                // Records that the snackbar was shown before leaving the session.
                viewerFragment.markAudioPermissionSnackbarShown();
                viewerFragment.leaveSession();
                return;
        }
    }
}
