package app.core;

/**
 * kind selects the action: 0 requests microphone permission, any other value dismisses the audio
 * snackbar.
 */
public final class ViewerActionListener implements DialogListener {
    public final byte kind;
    public final ViewerFragment viewer;

    public ViewerActionListener(ViewerFragment viewerFragment, byte kind) {
        this.kind = kind;
        this.viewer = viewerFragment;
    }

    @Override
    public final void onEvent(TvDialogFragment dialogFragment) {
        byte i = this.kind;
        ViewerFragment viewerFragment = this.viewer;
        switch (i) {
            case 0:
                // isEnabled is set before the request. Nothing happens unless the fragment asked
                // for the permission.
                if (viewerFragment.requestMicrophonePermission) {
                    ViewerViewModel viewModel = viewerFragment.viewerViewModel;
                    viewModel.isEnabled = true;
                    DeferredOperation deferredOperation = viewModel.owner;
                    if (deferredOperation != null) {
                        deferredOperation.request("android.permission.RECORD_AUDIO", null);
                    }
                }
                return;
            default:
                viewerFragment.markAudioPermissionSnackbarShown();
                viewerFragment.refreshUi();
                return;
        }
    }
}
