package app.core;

import androidx.fragment.app.FragmentActivity;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.remotecontrolviewmodellib.swig.IAudioVoipClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IAudioVoipClientViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IToolbarClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IToolbarClientViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action of one session-toolbar entry; ToolbarButtonsController gives entry i kind i:
 * 0 (call end) asks whether to leave the session, 1 mutes or unmutes the microphone, 2 pauses or
 * resumes the video stream, 3 asks whether to clear the markers, 4 removes the last marker, 5
 * opens the marker text input (the viewer hides the toolbar while the keyboard is open). The
 * controller's listener is the page's ProviderWrapper (read as ToolbarDragListener reads the
 * toolbar's); the actions go to the viewer page it holds, none while it holds none (as the leave
 * dialog's ViewModelActionRunner kind 8). The confirm dialogs are the app's TvDialogFragment.
 */
public final class ToolbarButtonAction implements Function0 {
    public final ToolbarButtonsController controller;
    public final byte kind;

    public ToolbarButtonAction(ToolbarButtonsController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Tag2 listener = this.controller.listener;
        if (listener == null) {
            return Unit.INSTANCE;
        }
        PilotSessionContainerFragment page = ((ProviderWrapper) listener).delegate;
        ViewerFragment viewer = page.getSessionFragment();
        if (viewer == null) {
            return Unit.INSTANCE;
        }
        IToolbarClientViewModel toolbarViewModel = this.controller.toolbarViewModel;
        switch (this.kind) {
            case 0:
                // Confirmed, the viewer leaves the session (ViewModelActionRunner kind 8's body).
                showConfirmDialog(page.getActivity(), R.string.leave_session_dialog_title,
                        R.string.leave_session_dialog_message, R.string.leave_session_dialog_confirm,
                        dialog -> {
                            ViewerFragment sessionFragment = page.getSessionFragment();
                            if (sessionFragment != null) {
                                sessionFragment.leaveSession();
                            }
                        });
                break;
            case 1: {
                // The toolbar model's mic flag is the one the mic entry's icon shows.
                long micMuted = IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_MicMuted(toolbarViewModel.nativePointer, toolbarViewModel);
                boolean muted = Boolean.TRUE.equals(NativeLiveDataBool.newInstance(micMuted, false).getValue());
                IAudioVoipClientViewModel audio = viewer.audioVoIpViewModel;
                IAudioVoipClientViewModelSWIGJNI.IAudioVoipClientViewModel_SetMicMuted(audio.nativePtr, audio, !muted);
                break;
            }
            case 2: {
                long videoPaused = IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_VideoStreamPaused(toolbarViewModel.nativePointer, toolbarViewModel);
                boolean paused = Boolean.TRUE.equals(NativeLiveDataBool.newInstance(videoPaused, false).getValue());
                IVideoStreamClientViewModel video = viewer.videoStreamClientViewModel;
                if (paused) {
                    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_SendResumeVideoStream(video.nativePointer, video);
                } else {
                    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_SendPauseVideoStream(video.nativePointer, video);
                }
                break;
            }
            case 3:
                // Confirmed, all participants' markers go when the viewer was opened so
                // (removeMarkersOfAllParticipants), otherwise the own participant's.
                showConfirmDialog(page.getActivity(), R.string.clear_all_markers_dialog_title,
                        R.string.clear_all_markers_dialog_message, R.string.clear_all_markers_dialog_confirm,
                        dialog -> {
                            IMarkingClientViewModel marking = viewer.markingClientViewModel;
                            if (viewer.getRemoveMarkersOfAllParticipants()) {
                                IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_ClearAllMarkers(marking.nativePtr, marking);
                            } else {
                                IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_ClearParticipantMarkers(marking.nativePtr, marking);
                            }
                        });
                break;
            case 4: {
                IMarkingClientViewModel marking = viewer.markingClientViewModel;
                IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_RemoveLastMarker(marking.nativePtr, marking);
                break;
            }
            default:
                viewer.applyMarkerInputState(MarkerInputState.ENABLED);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void showConfirmDialog(FragmentActivity activity, int headerId, int messageId, int positiveButtonId,
            DialogListener onConfirm) {
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
        dialog.dialogId = dialogId;
        dialog.cancelable = true;
        dialog.headerId = headerId;
        dialog.messageId = messageId;
        dialog.positiveButtonId = positiveButtonId;
        dialog.negativeButtonId = R.string.tv_cancel;
        DialogButtonRegistry.submit(onConfirm, new LocationPoint(dialog, DialogButton.Positive));
        TvDialogFragment.showOnActivity(dialog, activity);
    }
}
