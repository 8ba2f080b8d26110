package app.core;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * The answer to a ViewerFragment's microphone permission request. Granted: the audio permission
 * model is told. Refused: the first time (while the system would still ask again) a dialog
 * explains why the session needs it and offers to ask again (the fragment's eventHandler) or to
 * leave (its secondaryEventHandler); a later or a permanent refusal records the snackbar key and
 * leaves the session. This is kind 8 of the R8-merged io.sentry.android.core.h2 (not in the tree),
 * written from ViewerFragment and its older generations.
 */
public final class AudioPermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final ViewerFragment fragment;

    public AudioPermissionResultCallback(ViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        ViewerFragment fragment = this.fragment;
        if (Boolean.TRUE.equals(granted)) {
            fragment.audioPermissionViewModel.onPermissionGranted();
            return;
        }
        Logger3.debug("ViewerFragment", "no audio permission granted");
        ViewerViewModel viewModel = fragment.viewerViewModel;
        // The explaining dialog is shown at most once per view model.
        if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) || viewModel.isVisible) {
            fragment.markAudioPermissionSnackbarShown();
            fragment.leaveSession();
            return;
        }
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
        dialog.dialogId = dialogId;
        dialog.cancelable = true;
        dialog.headerId = R.string.audio_permission;
        dialog.messageId = R.string.audio_permission_session_denied_once;
        dialog.positiveButtonId = R.string.permission_dialog_allow;
        dialog.negativeButtonId = R.string.tv_cancel;
        DialogButtonRegistry.submit(fragment.getEventHandler(), new LocationPoint(dialog, DialogButton.Positive));
        DialogButtonRegistry.submit(fragment.getSecondaryEventHandler(), new LocationPoint(dialog, DialogButton.Negative));
        TvDialogFragment.showOnActivity(dialog, fragment.getActivity());
        viewModel.isVisible = true;
    }
}
