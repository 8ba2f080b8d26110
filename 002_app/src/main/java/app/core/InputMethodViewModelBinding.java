/*
 * Links an input-method selection dialog to a native IInputMethodViewModel. The constructor
 * derives the starting mode from the host's current input method, seeds the LiveData with it, and
 * tells the native side the dialog opened. onInputMethodChanged updates the LiveData and forwards
 * each pick to native code. commitInputMethod saves and applies the choice only when it differs
 * from the starting mode, then reports the dialog closed. attachActivity must run before a changed
 * mode is committed, and onCleared releases the native object.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.IInputMethodViewModel;
import com.ixnevan.remotecontrollib.swig.IInputMethodViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class InputMethodViewModelBinding extends CloseableHolder implements InputModeViewModel {
    public final MultiTypeHolder host;
    public final IInputMethodViewModel viewModel;
    /**
     * Fixed at construction; commitInputMethod compares the final selection with it to decide
     * whether anything is saved.
     */
    public final InputMode initialMethod;
    public final androidx.lifecycle.MutableLiveData inputMethodState;
    /**
     * Set by attachActivity; commitInputMethod throws if it is still null when a changed mode is
     * committed.
     */
    public RCClientActivity activity;

    public InputMethodViewModelBinding(MultiTypeHolder hostRc, IInputMethodViewModel viewModel) {
        this.host = hostRc;
        this.viewModel = viewModel;
        InputMethod currentMethod = (InputMethod) ((EventSubscription) ((ConnectionRequestBinding) hostRc.primary).inputMethodFlow).getValue();
        // Touch is the default when the host has no current method. A method whose switch-map
        // entry is 1 also keeps touch, and every other method maps to DefaultSingleton2.
        InputMode inputMode = InputModeTouch.INSTANCE;
        if (currentMethod != null) {
            switch (EnumSwitchMap.$SwitchMap$o$za2[currentMethod.ordinal()]) {
                case 1:
                    break;
                default:
                    inputMode = DefaultSingleton2.INSTANCE;
                    break;
            }
        }
        this.initialMethod = inputMode;
        this.inputMethodState = new androidx.lifecycle.MutableLiveData(this.initialMethod);
        // Sent once per instance; commitInputMethod sends the matching closed notification.
        IInputMethodViewModelSWIGJNI.IInputMethodViewModel_InputMethodDialogOpened(viewModel.nativePtr, viewModel);
    }

    @Override
    public final void attachActivity(RCClientActivity rCClientActivity) {
        this.activity = rCClientActivity;
    }

    @Override
    public final void onCleared() {
        this.viewModel.release();
    }

    @Override
    public final void onInputMethodChanged(InputMode inputMode) {
        // Each pick reaches the native side right away, but nothing is stored or applied until
        // commitInputMethod.
        this.inputMethodState.setValue(inputMode);
        InputType inputDevice = InputMethodMapper.toInputDevice(inputMode);
        IInputMethodViewModel iInputMethodViewModel = this.viewModel;
        IInputMethodViewModelSWIGJNI.IInputMethodViewModel_InputMethodChanged(iInputMethodViewModel.nativePtr, iInputMethodViewModel, inputDevice.index);
    }

    @Override
    public final void commitInputMethod() {
        InputMode selected = (InputMode) this.inputMethodState.getValue();
        // With no selection, this returns before the dialog-closed notification is sent.
        if (selected == null) {
            return;
        }
        // Re-selecting the starting mode skips saving and applying; only the closed notification
        // is sent.
        if (!selected.equals(this.initialMethod)) {
            InputMethod inputMethod = InputMethodMapper.toMouseOrTouch(selected);
            RemoteSettings remoteSettings = (RemoteSettings) ((ConnectionRequestBinding) this.host.primary).remoteSettings;
            // getClass throws NullPointerException here if remoteSettings is null.
            remoteSettings.getClass();
            MessageFormatter.logConcat("New input method: ", inputMethod.name(), "RemoteSettings");
            remoteSettings.inputMethod = inputMethod;
            SharedPreferences preferences = CommonUtils.sharedPreferences;
            if (preferences == null) {
                ObjectUtils.throwUninitialized("sharedPreferences");
                throw null;
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.getClass();
            // Stored as 1 or 0 from preferenceFlag. apply writes in the background, while the
            // in-memory setting above is already updated.
            editor.putInt("INPUT_METHOD_INT", inputMethod.preferenceFlag ? 1 : 0);
            editor.apply();
            EventProperties settingsBundle = new EventProperties();
            settingsBundle.putString(EventParam.EP_SETTINGS_KEY, "INPUT_METHOD_INT");
            // Listeners of EVENT_SETTINGS_CHANGED receive the preference key so they know which
            // setting to re-read.
            remoteSettings.eventHub.dispatch(EventType.EVENT_SETTINGS_CHANGED, settingsBundle);
            RCClientActivity activity = this.activity;
            if (activity == null) {
                ObjectUtils.throwUninitialized("actionHandler");
                throw null;
            }
            // The panel and its handler are optional; without them the new mode is saved but not
            // applied to the running session.
            ActivityPanel activityPanel = activity.activityPanel;
            if (activityPanel != null) {
                InputMethodHandler handler = activityPanel.getInputMethodHandler();
                if (handler != null) {
                    handler.apply(inputMethod);
                }
            }
        }
        IInputMethodViewModel iInputMethodViewModel = this.viewModel;
        IInputMethodViewModelSWIGJNI.IInputMethodViewModel_InputMethodDialogClosed(iInputMethodViewModel.nativePtr, iInputMethodViewModel);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData getInputMethodState() {
        return this.inputMethodState;
    }
}
