/*
 * Implements a function reference whose kind byte picks one of fifteen handlers, each acting on
 * the bound receiver. Most handlers update UI state or settings and return
 * SentinelMarker.INSTANCE. Session form fields are validated and stored through compare-and-set
 * loops on a state flow. Feature toggles are written to SharedPreferences and then mirrored into a
 * settings state flow. Other handlers report a native event, post to LiveData, launch a coroutine
 * for an offset or register a callback. Kinds 8 and 9 return address strings instead, and the
 * default branch handles a key event and returns whether it was consumed.
 */
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextRange;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.ixnevan.remotecontrollib.swig.ISolutionsViewModel;
import com.ixnevan.remotecontrollib.swig.ISolutionsViewModelSWIGJNI;

import kotlin.jvm.functions.Function1;

public final class SettingsLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the invoke branch; kinds 0 to 13 are explicit and every other value runs the
     * key-event handler.
     */
    public final byte kind;

    public SettingsLambda(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        // Result of the default key branch; it starts as consumed and is cleared on each path that
        // does not handle the key.
        boolean z = true;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str.getClass();
                SessionScreenViewModel sessionScreenViewModel = (SessionScreenViewModel) this.receiver;
                sessionScreenViewModel.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionScreenViewModel.state;
                Object value;
                SessionInfoUiState sessionInfoUiState;
                // Retries until compareAndSet succeeds, so a state change made between the read
                // and the write is not overwritten; the text counts as valid when it is blank or
                // fully matches InputPatterns.pattern.
                do {
                    value = mutableStateFlow.getValue();
                    sessionInfoUiState = (SessionInfoUiState) value;
                    matches = StringUtils3.isBlank(str) || InputPatterns.pattern.matcher(str).matches();
                } while (!mutableStateFlow.compareAndSet(value, SessionInfoUiState.copy$default(sessionInfoUiState, null, false, null, null, str, null, null, false, matches, false, false, false, false, false, false, 32495)));
                return SentinelMarker.INSTANCE;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                SessionScreenViewModel sessionScreenViewModel2 = (SessionScreenViewModel) this.receiver;
                sessionScreenViewModel2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = sessionScreenViewModel2.state;
                Object value2;
                while (true) {
                    value2 = mutableStateFlow2.getValue();
                    // Stores the text with a flag that is true when its length is at most 500, so
                    // 500 characters pass and 501 fail; the write retries on contention as in the
                    // branch above.
                    if (mutableStateFlow2.compareAndSet(value2, SessionInfoUiState.copy$default((SessionInfoUiState) value2, null, false, null, null, null, str2, null, false, false, str2.length() <= 500, false, false, false, false, false, 32223))) {
                        break;
                    }
                }
                return SentinelMarker.INSTANCE;
            case 2:
                String str3 = (String) obj;
                str3.getClass();
                SessionFeatureController sessionFeatureController = (SessionFeatureController) this.receiver;
                sessionFeatureController.getClass();
                // The new timeout is persisted with apply, which writes asynchronously, before
                // featureFlagsState is updated from its current value.
                SharedPreferences.Editor edit = sessionFeatureController.preferences.edit();
                edit.getClass();
                edit.putString("lock_timeout_value", str3);
                edit.apply();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = sessionFeatureController.featureFlagsState;
                SettingsPreferenceState settingsPreferenceState = (SettingsPreferenceState) mutableStateFlow3.getValue();
                settingsPreferenceState.getClass();
                mutableStateFlow3.setValue(SettingsPreferenceState.copy$default(settingsPreferenceState, false, false, false, false, false, false, false, false, false, str3, false, false, false, false, 63487));
                return SentinelMarker.INSTANCE;
            case 3:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                SessionFeatureController sessionFeatureController2 = (SessionFeatureController) this.receiver;
                sessionFeatureController2.pendingFlag.setValue(bool);
                // Stores the flag, then resets lockEvents to zero.
                sessionFeatureController2.lockEvents.set(0);
                return SentinelMarker.INSTANCE;
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SessionFeatureController sessionFeatureController3 = (SessionFeatureController) this.receiver;
                // Cases 4 to 7 share one shape: persist the boolean under its own preference key,
                // then copy the current settings state with only that field changed and publish
                // it. The read and the write are separate calls with no compare-and-set retry.
                BuilderUtils.putBoolean(sessionFeatureController3.preferences, "KEY_FORCE_NATIVE_SESSION_RC", booleanValue);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = sessionFeatureController3.featureFlagsState;
                SettingsPreferenceState settingsPreferenceState2 = (SettingsPreferenceState) mutableStateFlow4.getValue();
                settingsPreferenceState2.getClass();
                mutableStateFlow4.setValue(SettingsPreferenceState.copy$default(settingsPreferenceState2, false, false, false, false, false, false, false, false, false, null, booleanValue, false, false, false, 61439));
                return SentinelMarker.INSTANCE;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SessionFeatureController sessionFeatureController4 = (SessionFeatureController) this.receiver;
                BuilderUtils.putBoolean(sessionFeatureController4.preferences, "KEY_FORCE_NATIVE_SESSION_FT", booleanValue2);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = sessionFeatureController4.featureFlagsState;
                SettingsPreferenceState settingsPreferenceState3 = (SettingsPreferenceState) mutableStateFlow5.getValue();
                settingsPreferenceState3.getClass();
                mutableStateFlow5.setValue(SettingsPreferenceState.copy$default(settingsPreferenceState3, false, false, false, false, false, false, false, false, false, null, false, booleanValue2, false, false, 57343));
                return SentinelMarker.INSTANCE;
            case 6:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SessionFeatureController sessionFeatureController5 = (SessionFeatureController) this.receiver;
                BuilderUtils.putBoolean(sessionFeatureController5.preferences, "KEY_ENABLE_RC_REDESIGNED_DEVICE_TAB", booleanValue3);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow6 = sessionFeatureController5.featureFlagsState;
                SettingsPreferenceState settingsPreferenceState4 = (SettingsPreferenceState) mutableStateFlow6.getValue();
                settingsPreferenceState4.getClass();
                mutableStateFlow6.setValue(SettingsPreferenceState.copy$default(settingsPreferenceState4, false, false, false, false, false, false, false, false, false, null, false, false, booleanValue3, false, 49151));
                return SentinelMarker.INSTANCE;
            case 7:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                SessionFeatureController sessionFeatureController6 = (SessionFeatureController) this.receiver;
                BuilderUtils.putBoolean(sessionFeatureController6.preferences, "KEY_ENABLE_RC_REDESIGNED_CHAT_TAB", booleanValue4);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow7 = sessionFeatureController6.featureFlagsState;
                SettingsPreferenceState settingsPreferenceState5 = (SettingsPreferenceState) mutableStateFlow7.getValue();
                settingsPreferenceState5.getClass();
                mutableStateFlow7.setValue(SettingsPreferenceState.copy$default(settingsPreferenceState5, false, false, false, false, false, false, false, false, false, null, false, false, false, booleanValue4, 32767));
                return SentinelMarker.INSTANCE;
            case 8:
                String str4 = (String) obj;
                str4.getClass();
                ((SolutionsDownloadViewModel) this.receiver).getClass();
                // Builds a store deep link by appending the package id to a fixed scheme prefix.
                return "market://details?id=" + str4;
            case 9:
                String str5 = (String) obj;
                str5.getClass();
                ((SolutionsDownloadViewModel) this.receiver).getClass();
                // Exactly one package id maps to its store page; every other id falls back to a
                // generic download page.
                if (str5.equals("com.ixnevan.blizz.market")) {
                    return "https://play.google.com/store/apps/details?id=com.ixnevan.blizz.market";
                }
                return "https://www.vendor.example/en/download/android/";
            case 10:
                String str6 = (String) obj;
                str6.getClass();
                SolutionsDownloadViewModel solutionsDownloadViewModel = (SolutionsDownloadViewModel) this.receiver;
                solutionsDownloadViewModel.getClass();
                ISolutionsViewModel iSolutionsViewModel = solutionsDownloadViewModel.viewModel;
                // Forwards the action string to the native view model through its native pointer.
                ISolutionsViewModelSWIGJNI.ISolutionsViewModel_ReportActionEvent(iSolutionsViewModel.swigCPtr, iSolutionsViewModel, str6);
                return SentinelMarker.INSTANCE;
            case 11:
                // postValue may be called off the main thread; LiveData delivers the value to
                // observers later on the main thread.
                Boolean bool2 = (Boolean) obj;
                ((androidx.lifecycle.MutableLiveData) this.receiver).postValue(bool2);
                return SentinelMarker.INSTANCE;
            case 12:
                // The offset arrives packed into one long and is passed on unchanged.
                long j = ((Offset) obj).packedValue;
                ScreenContentNode screenContentNode = (ScreenContentNode) this.receiver;
                screenContentNode.getClass();
                // With no handler registered under AdapterHolder.adapter the offset is ignored;
                // otherwise a coroutine is launched in the node's scope with the offset, the
                // handler and a callback bound to the same offset.
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) CoroutineUtils.currentValueOf(screenContentNode, AdapterHolder.adapter);
                if (suspendFunction2 != null) {
                    OffsetCallback offsetCallback = new OffsetCallback(screenContentNode, j);
                    CoroutineUtils.launch(screenContentNode.getCoroutineScope(), null, null, new OffsetLaunchLambda(screenContentNode, j, suspendFunction2, offsetCallback, null), 3);
                }
                return SentinelMarker.INSTANCE;
            case 13:
                Function1 function1 = (Function1) obj;
                ((DualCallbackHolder) this.receiver).failureCallbacks.add(function1);
                return SentinelMarker.INSTANCE;
            default:
                // Returns true when the key is consumed. A printable key-down that maps to a
                // single code point becomes a one-character insert; otherwise a key whose action
                // type is 2 is looked up in the key mapping.
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                OptionalFloat optionalFloat = keyInputHandler.pendingChar;
                boolean z2 = keyInputHandler.enabled;
                CharInput charInput;
                Integer codePoint;
                // A printable key-down whose code point lookup returns null is not treated as text
                // and falls through to the mapping path.
                if (TextUnits.isPrintableKeyDown(keyEvent) && (codePoint = keyInputHandler.charMapper.singleChar(keyEvent)) != null) {
                    String singleChar = new StringBuilder().appendCodePoint(codePoint).toString();
                    charInput = new CharInput(singleChar, 1);
                } else {
                    charInput = null;
                }
                if (charInput != null) {
                    // While the handler is disabled the character is not inserted and the key is
                    // reported unconsumed; when enabled the insert is applied and pendingChar is
                    // cleared.
                    if (z2) {
                        keyInputHandler.applyEdits(ArrayUtils.singletonList(charInput));
                        optionalFloat.value = null;
                    } else {
                        z = false;
                    }
                } else if (ComposeUtilsKt.mapKeyActionType(keyEvent) == 2) {
                    KeyBinding keyBinding = ComposeUtils5.keyMapping.map(keyEvent);
                    // An unmapped key is unconsumed, and so is a repeatable binding while the
                    // handler is disabled.
                    if (keyBinding == null || (keyBinding.repeatable && !z2)) {
                        z = false;
                    } else {
                        // The command callback may clear this holder, and its value then becomes
                        // the return value.
                        BooleanHolder booleanHolder = new BooleanHolder();
                        booleanHolder.value = true;
                        OnStartInputCallback onStartInputCallback = new OnStartInputCallback(keyBinding, keyInputHandler, booleanHolder, (byte) 10);
                        Snapshot snapshot = keyInputHandler.textFieldValue;
                        // The command edits a selector built over the current snapshot, layout,
                        // mapper state and pendingChar rather than the snapshot itself.
                        TextFieldSelector textFieldSelector = new TextFieldSelector(snapshot, keyInputHandler.layout, keyInputHandler.mapper.current(), optionalFloat);
                        onStartInputCallback.invoke(textFieldSelector);
                        // onChange fires only when the selection or the text differs from the
                        // snapshot, so a command that changes nothing emits no update.
                        if (!(TextRange.isEqual(textFieldSelector.selection, snapshot.selection) && ObjectUtils.areEqual(textFieldSelector.textValue, snapshot.text))) {
                            keyInputHandler.onChange.invoke(Snapshot.copy$default(snapshot, textFieldSelector.textValue, textFieldSelector.selection, 4));
                        }
                        // pending is set whenever a binding ran, even if nothing changed.
                        keyInputHandler.stateHolder.pending = true;
                        z = booleanHolder.value;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
