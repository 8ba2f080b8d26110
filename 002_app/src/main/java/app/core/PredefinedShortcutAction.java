/*
 * Runs one predefined keyboard shortcut when invoked. kind selects the shortcut, the key events go
 * to the list model's navigator cast to KeyboardInputHandler, and the list model's native view
 * model is then told which event ran. A null navigator sends no keys, but the event is still
 * reported. Each path sets its modifiers before the main key and releases them after it, and every
 * path returns SentinelMarker.INSTANCE.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModel;
import com.ixnevan.remotecontrollib.swig.IPredefinedShortcutsViewModelSWIGJNI;

import kotlin.jvm.functions.Function0;

public final class PredefinedShortcutAction implements Function0 {
    /**
     * Selects the action in invoke. 0, 1, 2 and 3 have their own cases, and any other value takes
     * the default case.
     */
    public final byte kind;
    /**
     * Chooses the modifier variant. Most kinds look it up through ShortcutTypeMapping, but kind 2
     * switches on the raw ordinal.
     */
    public final ShortcutType shortcut;
    public final PredefinedShortcutsListModel viewModelHolder;

    public PredefinedShortcutAction(ShortcutType shortcutType, PredefinedShortcutsListModel predefinedShortcutsListModel, byte b) {
        this.kind = b;
        this.shortcut = shortcutType;
        this.viewModelHolder = predefinedShortcutsListModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        PredefinedShortcutsListModel predefinedShortcutsListModel = this.viewModelHolder;
        ShortcutType shortcutType = this.shortcut;
        switch (b) {
            // Kind 0 sends 'c' with a modifier and reports event 0. A shortcut type that
            // ShortcutTypeMapping maps to 1 uses the meta state, and any other uses the ctrl
            // state.
            case 0: {
                switch (ShortcutTypeMapping.shortcutTypeOrdinals[shortcutType.ordinal()]) {
                    case 1:
                        // Meta is set, the character is sent, then meta is cleared. The break only
                        // leaves the inner switch, so reporting always follows.
                        KeyboardInputHandler keyboardInputHandler = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                        if (keyboardInputHandler != null) {
                            keyboardInputHandler.setMetaState(true, false);
                            keyboardInputHandler.sendCharacter('c', false);
                            keyboardInputHandler.setMetaState(false, false);
                            break;
                        }
                        break;
                    default:
                        KeyboardInputHandler keyboardInputHandler2 = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                        if (keyboardInputHandler2 != null) {
                            keyboardInputHandler2.setCtrlState(true, null);
                            keyboardInputHandler2.sendCharacter('c', false);
                            keyboardInputHandler2.setCtrlState(false, null);
                            break;
                        }
                        break;
                }
                // Reporting passes the native pointer and the view model itself along with the
                // event code.
                IPredefinedShortcutsViewModel viewModel = predefinedShortcutsListModel.viewModel;
                IPredefinedShortcutsViewModelSWIGJNI.IPredefinedShortcutsViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 0);
                return sentinelMarker;
            }
            // Kind 1 mirrors kind 0 with 'v' and reports event 1.
            case 1: {
                switch (ShortcutTypeMapping.shortcutTypeOrdinals[shortcutType.ordinal()]) {
                    case 1:
                        KeyboardInputHandler keyboardInputHandler3 = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                        if (keyboardInputHandler3 != null) {
                            keyboardInputHandler3.setMetaState(true, false);
                            keyboardInputHandler3.sendCharacter('v', false);
                            keyboardInputHandler3.setMetaState(false, false);
                            break;
                        }
                        break;
                    default:
                        KeyboardInputHandler keyboardInputHandler4 = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                        if (keyboardInputHandler4 != null) {
                            keyboardInputHandler4.setCtrlState(true, null);
                            keyboardInputHandler4.sendCharacter('v', false);
                            keyboardInputHandler4.setCtrlState(false, null);
                            break;
                        }
                        break;
                }
                IPredefinedShortcutsViewModel viewModel = predefinedShortcutsListModel.viewModel;
                IPredefinedShortcutsViewModelSWIGJNI.IPredefinedShortcutsViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 1);
                return sentinelMarker;
            }
            // Kind 2 switches on the raw ordinal, not the mapping. Ordinal 2 sends '3' with shift
            // and meta held. Every other ordinal, including 3 and 4, sends VK_SNAPSHOT with meta.
            // The reported event is 4, not 2.
            case 2: {
                KeyboardInputHandler keyboardInputHandler5 = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                switch (shortcutType.ordinal()) {
                    case 2:
                        if (keyboardInputHandler5 != null) {
                            keyboardInputHandler5.setShiftState(true, null);
                            keyboardInputHandler5.setMetaState(true, false);
                            keyboardInputHandler5.sendCharacter('3', false);
                            keyboardInputHandler5.setShiftState(false, null);
                            keyboardInputHandler5.setMetaState(false, false);
                            break;
                        }
                        break;
                    case 3:
                    default:
                        if (keyboardInputHandler5 != null) {
                            VirtualKey virtualKey = VirtualKey.VK_SNAPSHOT;
                            keyboardInputHandler5.setMetaState(true, false);
                            // Bit 32 of modifierState is set before the first sendKey and cleared,
                            // along with meta, before the second. Only the first call of the pair
                            // carries them.
                            keyboardInputHandler5.modifierState |= 32;
                            keyboardInputHandler5.sendKey(virtualKey, false, 0);
                            keyboardInputHandler5.setMetaState(false, false);
                            keyboardInputHandler5.modifierState &= -33;
                            keyboardInputHandler5.sendKey(virtualKey, true, 0);
                            break;
                        }
                        break;
                    // Same sequence as the branch above; ordinal 4 gets no separate handling.
                    case 4:
                        if (keyboardInputHandler5 != null) {
                            VirtualKey virtualKey2 = VirtualKey.VK_SNAPSHOT;
                            keyboardInputHandler5.setMetaState(true, false);
                            keyboardInputHandler5.modifierState |= 32;
                            keyboardInputHandler5.sendKey(virtualKey2, false, 0);
                            keyboardInputHandler5.setMetaState(false, false);
                            keyboardInputHandler5.modifierState &= -33;
                            keyboardInputHandler5.sendKey(virtualKey2, true, 0);
                            break;
                        }
                        break;
                }
                IPredefinedShortcutsViewModel viewModel = predefinedShortcutsListModel.viewModel;
                IPredefinedShortcutsViewModelSWIGJNI.IPredefinedShortcutsViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 4);
                return sentinelMarker;
            }
            // Kind 3 reports event 3. For mapping 1 it sends VK_UP with ctrl held for both calls,
            // and bit 64 set only for the first. Other types send VK_TAB with meta and bit 16,
            // both cleared before the second call.
            case 3: {
                switch (ShortcutTypeMapping.shortcutTypeOrdinals[shortcutType.ordinal()]) {
                    case 1:
                        KeyboardInputHandler keyboardInputHandler6 = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                        if (keyboardInputHandler6 != null) {
                            VirtualKey virtualKey3 = VirtualKey.VK_UP;
                            keyboardInputHandler6.setCtrlState(true, null);
                            keyboardInputHandler6.modifierState |= 64;
                            keyboardInputHandler6.sendKey(virtualKey3, false, 0);
                            keyboardInputHandler6.modifierState &= -65;
                            keyboardInputHandler6.sendKey(virtualKey3, true, 0);
                            keyboardInputHandler6.setCtrlState(false, null);
                            break;
                        }
                        break;
                    default:
                        KeyboardInputHandler keyboardInputHandler7 = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                        if (keyboardInputHandler7 != null) {
                            VirtualKey virtualKey4 = VirtualKey.VK_TAB;
                            keyboardInputHandler7.setMetaState(true, false);
                            keyboardInputHandler7.modifierState |= 16;
                            keyboardInputHandler7.sendKey(virtualKey4, false, 0);
                            keyboardInputHandler7.setMetaState(false, false);
                            keyboardInputHandler7.modifierState &= -17;
                            keyboardInputHandler7.sendKey(virtualKey4, true, 0);
                            break;
                        }
                        break;
                }
                IPredefinedShortcutsViewModel viewModel = predefinedShortcutsListModel.viewModel;
                IPredefinedShortcutsViewModelSWIGJNI.IPredefinedShortcutsViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 3);
                return sentinelMarker;
            }
            // Any other kind sends 's' with meta or ctrl, chosen as in kind 0, and reports event
            // 2.
            default: {
                switch (ShortcutTypeMapping.shortcutTypeOrdinals[shortcutType.ordinal()]) {
                    case 1:
                        KeyboardInputHandler keyboardInputHandler8 = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                        if (keyboardInputHandler8 != null) {
                            keyboardInputHandler8.setMetaState(true, false);
                            keyboardInputHandler8.sendCharacter('s', false);
                            keyboardInputHandler8.setMetaState(false, false);
                            break;
                        }
                        break;
                    default:
                        KeyboardInputHandler keyboardInputHandler9 = (KeyboardInputHandler) predefinedShortcutsListModel.navigator;
                        if (keyboardInputHandler9 != null) {
                            keyboardInputHandler9.setCtrlState(true, null);
                            keyboardInputHandler9.sendCharacter('s', false);
                            keyboardInputHandler9.setCtrlState(false, null);
                            break;
                        }
                        break;
                }
                IPredefinedShortcutsViewModel viewModel = predefinedShortcutsListModel.viewModel;
                IPredefinedShortcutsViewModelSWIGJNI.IPredefinedShortcutsViewModel_ReportEvent(viewModel.swigCPtr, viewModel, 2);
                return sentinelMarker;
            }
        }
    }
}
