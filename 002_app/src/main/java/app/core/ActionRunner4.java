/*
 * Runs one of three ContactInfoViewModel actions, picked by the mode byte. Mode 0 sets a flag in
 * the UI state, mode 1 clears the loaded contact, and any other value resets the contact state.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ActionRunner4 implements Function0 {
    public final byte mode;
    public final ContactInfoViewModel owner;

    public ActionRunner4(ContactInfoViewModel owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ContactInfoViewModel contactInfoViewModel = this.owner;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = contactInfoViewModel.uiState;
                // This retry loop reads the state and swaps in a copy only if no other writer
                // changed it in the meantime. Mask 1023 sets bits 0-9, so the first ten copy
                // arguments keep their current values and only the eleventh becomes true.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ContactInfoScreenUiState contactInfoScreenUiState = (ContactInfoScreenUiState) value;
                    if (mutableStateFlow.compareAndSet(value, ContactInfoScreenUiState.copy$default(contactInfoScreenUiState, null, false, null, null, false, false, null, false, false, false, true, 1023))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 1:
                this.owner.clearLoadedContact();
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.resetContactState();
                return kotlin.Unit.INSTANCE;
        }
    }
}
