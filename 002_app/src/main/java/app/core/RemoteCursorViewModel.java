/*
 * View model that mirrors the native remote-cursor show state into a LiveData for the UI and lets
 * the user toggle the remote cursor. The constructor wraps the native show state, attaches an
 * observer that copies each value into liveCursorState, and seeds liveCursorState with the current
 * value. setRemoteCursorEnabled asks native code whether the partner supports the cursor, toggles
 * it and stores the choice in the user settings. onCleared detaches the observer and releases the
 * native view model, so no method should be called after it.
 */
package app.core;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.remotecontrolviewmodellib.swig.IRemoteCursorViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IRemoteCursorViewModelSWIGJNI;
import com.ixnevan.teamviewerlib.settings.Settings;

public final class RemoteCursorViewModel extends androidx.lifecycle.ViewModel implements Lifecycled {
    public final IRemoteCursorViewModel remoteCursorViewModel;
    public final Settings settings;
    public final NativeLiveDataBool cursorState;
    public final androidx.lifecycle.Observer cursorObserver;
    public final androidx.lifecycle.MutableLiveData liveCursorState;

    public RemoteCursorViewModel(final IRemoteCursorViewModel remoteCursorViewModel, final Settings settings) {
        super();
        // Throws NullPointerException during construction if settings is null.
        settings.getClass();
        this.remoteCursorViewModel = remoteCursorViewModel;
        this.settings = settings;
        final NativeLiveDataBool showState = NativeLiveDataBool.newInstance(
                IRemoteCursorViewModelSWIGJNI.IRemoteCursorViewModel_ShowRemoteCursorState(
                        remoteCursorViewModel.nativePointer,
                        remoteCursorViewModel
                ),
                false
        );
        this.cursorState = showState;
        final androidx.lifecycle.MutableLiveData cursorLiveData = new androidx.lifecycle.MutableLiveData();
        // LiveDataObserver's kind 12, written here as a lambda (the R8-merged observer keeps its case):
        // the native state is copied into liveCursorState.
        this.cursorObserver = value -> {
            final Boolean shown = (Boolean) value;
            shown.getClass();
            cursorLiveData.setValue(shown);
        };
        this.liveCursorState = cursorLiveData;
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        showState.observeForever(this.cursorObserver);
        final androidx.lifecycle.MutableLiveData liveState = this.liveCursorState;
        // Copies the current native value into the output at once, so readers see a state before
        // the first change arrives.
        liveState.setValue(showState.getValue());
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getCursorLiveData() {
        return this.liveCursorState;
    }

    @Override
    public final void setRemoteCursorEnabled(final boolean enabled) {
        final IRemoteCursorViewModel viewModel = remoteCursorViewModel;
        final NativeLiveDataBool canShow = NativeLiveDataBool.newInstance(
                IRemoteCursorViewModelSWIGJNI.IRemoteCursorViewModel_CanShowRemoteCursor(
                        viewModel.nativePointer,
                        viewModel
                ),
                false
        );
        // Anything but Boolean.TRUE, null included, counts as unsupported: a warning is logged,
        // and neither the native state nor the stored setting changes.
        if (!ObjectUtils.equalsNullSafe(canShow.getValue(), Boolean.TRUE)) {
            Logger3.instance.warn("TVRemoteCursorPreferenceViewModel", "Show Remote Cursor not supported by partner");
            return;
        }

        final long pointer = viewModel.nativePointer;
        // ToggleRemoteCursor takes no value; enabled reaches only the stored user setting below.
        IRemoteCursorViewModelSWIGJNI.IRemoteCursorViewModel_ToggleRemoteCursor(
                pointer,
                viewModel
        );

        final SettingKey key = SettingKey.P_REMOTE_REMOTECURSOR;
        settings.getClass();
        Settings.setBoolean(
                EndpointKind.USER,
                key,
                enabled
        );
    }

    @Override
    public final void onCleared() {
        final NativeLiveDataBool state = this.cursorState;
        // Detaches the observer before the native view model is released, so the observer is
        // removed while the wrapped state still exists.
        state.removeObserver(this.cursorObserver);
        final IRemoteCursorViewModel viewModel = this.remoteCursorViewModel;
        viewModel.release();
    }
}
