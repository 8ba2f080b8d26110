/*
 * Backs the input-mode picker of a remote-control session, keeping the touch or keyboard choice in
 * sync across a live UI state, a persisted integer setting and a native view model. The
 * constructor reads the stored mode and tells the native side the dialog opened.
 * onInputMethodChanged previews each pick, and commitInputMode saves a changed choice, announces
 * it and tells the native side the dialog closed. onCleared releases the native object, so no
 * native call should follow it.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.IInputMethodViewModel;
import com.ixnevan.remotecontrollib.swig.IInputMethodViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class RcSessionInputModeViewModel extends ViewModelBase implements InputModeViewModel {
    public RCClientActivity activity;
    public final EventHub eventHub;
    /**
     * Set by onInputMethodChanged; it stays null until a mode is picked, and while it is null
     * commitInputMode saves nothing.
     */
    public InputMethod inputMethod;
    public final IInputMethodViewModel inputMethodViewModel;
    public final PersistedIntSetting inputModeSetting;
    public final MutableLiveState inputMethodState;

    public RcSessionInputModeViewModel(SharedPreferences sharedPreferences, EventHub eventHub, IInputMethodViewModel nativeViewModel) {
        // getClass() here only forces a NullPointerException when an argument is null.
        sharedPreferences.getClass();
        eventHub.getClass();
        this.eventHub = eventHub;
        this.inputMethodViewModel = nativeViewModel;
        this.inputModeSetting = new PersistedIntSetting(sharedPreferences);
        Integer num = (Integer) this.inputModeSetting.getValue();
        // A stored 1 starts in keyboard mode; any other value, or no stored value, starts in touch
        // mode.
        this.inputMethodState = new MutableLiveState((num == null || num.intValue() != 1) ? InputModeTouch.INSTANCE : InputModeKeyboard.INSTANCE);
        IInputMethodViewModelSWIGJNI.IInputMethodViewModel_InputMethodDialogOpened(nativeViewModel.nativePtr, nativeViewModel);
    }

    @Override // app.core.InputModeViewModel
    public final void attachActivity(RCClientActivity rCClientActivity) {
        this.activity = rCClientActivity;
    }

    @Override // app.core.ViewModelBase
    public final void onCleared() {
        IInputMethodViewModel iInputMethodViewModel = this.inputMethodViewModel;
        iInputMethodViewModel.release();
    }

    @Override // app.core.InputModeViewModel
    public final void onInputMethodChanged(InputMode inputModeTouch) {
        // This only previews the choice; nothing is persisted until commitInputMode runs.
        this.inputMethodState.setValue(inputModeTouch);
        this.inputMethod = OperatorKt.toMouseOrTouch(inputModeTouch);
        InputMethodChange inputDevice = OperatorKt.toInputDevice(inputModeTouch);
        IInputMethodViewModel iInputMethodViewModel = this.inputMethodViewModel;
        IInputMethodViewModelSWIGJNI.IInputMethodViewModel_InputMethodChanged(iInputMethodViewModel.nativePtr, iInputMethodViewModel, inputDevice.index);
    }

    @Override // app.core.InputModeViewModel
    public final void commitInputMode() {
        InputMethod inputMethod = this.inputMethod;
        if (inputMethod != null) {
            // A true flag is stored as 1, which the constructor reads back as keyboard mode.
            int i = inputMethod.settingFlag ? 1 : 0;
            Integer value = (Integer) this.inputModeSetting.getValue();
            // Example: with 1 stored and a pick whose flag is false, 0 != 1, so the value is saved
            // and announced; picking the stored mode again skips all of this.
            if (value == null || i != value.intValue()) {
                Logger2.log("RcSessionInputModeViewModel", "New input method: " + inputMethod.name());
                PersistedIntSetting persistedIntSetting = this.inputModeSetting;
                persistedIntSetting.setValue(i);
                EventType eventType = EventType.EVENT_SETTINGS_CHANGED;
                EventProperties settingsBundle = new EventProperties();
                // Listeners of the settings-changed event learn from this key which setting
                // changed.
                settingsBundle.putString(EventParam.EP_SETTINGS_KEY, "INPUT_METHOD_INT");
                this.eventHub.triggerEvent(eventType, settingsBundle);
                // The activity, its input host and its callback may each be missing; this step is
                // then skipped, but the new setting is already saved.
                RCClientActivity rCClientActivity = this.activity;
                if (rCClientActivity != null) {
                    ActivityInputHost activityInputHost = rCClientActivity.inputHost;
                    if (activityInputHost != null) {
                        InputMethodCallback callback = activityInputHost.getInputMethodCallback();
                        if (callback != null) {
                            callback.onInputMethodSelected(inputMethod);
                        }
                    }
                }
            }
        }
        // Runs whether or not anything was saved, pairing with the dialog-opened call made in the
        // constructor.
        IInputMethodViewModel iInputMethodViewModel = this.inputMethodViewModel;
        IInputMethodViewModelSWIGJNI.IInputMethodViewModel_InputMethodDialogClosed(iInputMethodViewModel.nativePtr, iInputMethodViewModel);
    }

    @Override // app.core.InputModeViewModel
    public final MutableLiveState getInputMethodState() {
        return this.inputMethodState;
    }
}
