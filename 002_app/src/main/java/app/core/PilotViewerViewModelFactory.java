package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.remotecontrolviewmodellib.swig.IAudioPermissionClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IAudioVoipClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.ILeaveSessionClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.ISupportMessagesClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.ITakePictureClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.SessionWindowViewModelFactoryClientSWIGJNI;

import java.util.Objects;

/**
 * The pilot viewer's view models of one session, as ViewerFragment asks for them (it names this
 * factory SessionViewModelFactory(sessionId, kind), another class than the file-transfer screen's
 * SessionViewModelFactory): each wraps the native model the core's pilot-viewer factory hands out
 * for the session, by kind: 1 take picture, 2 video stream, 3 leave session, 4 support messages,
 * 5 audio VoIP, any other kind the marking model; kind 0 is the microphone-permission model, which
 * belongs to no session (ViewerFragment's LazyInit(20)). A zero native pointer throws, as for the
 * toolbar's model (DeferredTask kind 1). The requested class is ignored.
 */
public final class PilotViewerViewModelFactory implements ViewModelProvider.Factory {
    public final int sessionId;
    public final byte kind;

    public PilotViewerViewModelFactory(int sessionId, byte kind) {
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        int sessionId = this.sessionId;
        switch (this.kind) {
            case 0: {
                long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetAudioPermissionViewModel();
                IAudioPermissionClientViewModel viewModel = null;
                if (pointer != 0L) {
                    viewModel = new IAudioPermissionClientViewModel();
                    viewModel.ownsMemory = true;
                    viewModel.nativePtr = pointer;
                }
                return (T) Objects.requireNonNull(viewModel);
            }
            case 1: {
                long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetTakePictureClientViewModel(sessionId);
                ITakePictureClientViewModel viewModel = null;
                if (pointer != 0L) {
                    viewModel = new ITakePictureClientViewModel();
                    viewModel.ownsNative = true;
                    viewModel.nativePointer = pointer;
                }
                return (T) Objects.requireNonNull(viewModel);
            }
            case 2: {
                long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetVideoStreamClientViewModel(sessionId);
                IVideoStreamClientViewModel viewModel = null;
                if (pointer != 0L) {
                    viewModel = new IVideoStreamClientViewModel();
                    viewModel.ownsNative = true;
                    viewModel.nativePointer = pointer;
                }
                return (T) Objects.requireNonNull(viewModel);
            }
            case 3: {
                long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetLeaveSessionClientViewModel(sessionId);
                ILeaveSessionClientViewModel viewModel = null;
                if (pointer != 0L) {
                    viewModel = new ILeaveSessionClientViewModel();
                    viewModel.ownsMemory = true;
                    viewModel.nativePtr = pointer;
                }
                return (T) Objects.requireNonNull(viewModel);
            }
            case 4: {
                long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetSupportMessagesClientViewModel(sessionId);
                ISupportMessagesClientViewModel viewModel = null;
                if (pointer != 0L) {
                    viewModel = new ISupportMessagesClientViewModel();
                    viewModel.ownsNative = true;
                    viewModel.nativePointer = pointer;
                }
                return (T) Objects.requireNonNull(viewModel);
            }
            case 5: {
                long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetAudioVoipViewModel(sessionId);
                IAudioVoipClientViewModel viewModel = null;
                if (pointer != 0L) {
                    viewModel = new IAudioVoipClientViewModel();
                    viewModel.ownsMemory = true;
                    viewModel.nativePtr = pointer;
                }
                return (T) Objects.requireNonNull(viewModel);
            }
            default: {
                long pointer = SessionWindowViewModelFactoryClientSWIGJNI.PilotViewerViewModelFactoryNative_GetMarkingClientViewModel(sessionId);
                IMarkingClientViewModel viewModel = null;
                if (pointer != 0L) {
                    viewModel = new IMarkingClientViewModel();
                    viewModel.ownsMemory = true;
                    viewModel.nativePtr = pointer;
                }
                return (T) Objects.requireNonNull(viewModel);
            }
        }
    }
}
