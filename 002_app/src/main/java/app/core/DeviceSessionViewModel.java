/*
 * Holds the state of a support-session screen in two state flows plus an event channel.
 * editorState holds four fields (a contact, a second value cleared by showDetails, the session and
 * session info), and flagsState holds four booleans. Every update is a read-copy-compareAndSet
 * loop that retries when another write lands first. The copy mask names the fields kept from the
 * old value. Changes the UI must react to also go through sendEvent.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

public final class DeviceSessionViewModel extends CloseableHolder {
    /**
     * editorState is the writable source, and editorStateFlow is its read-only view for
     * collectors.
     */
    public final MutableStateStore editorState;
    public final kotlinx.coroutines.flow.StateFlow editorStateFlow;
    public final MutableStateStore flagsState;
    public final kotlinx.coroutines.flow.StateFlow flagsStateFlow;
    /**
     * events is written only through sendEvent; eventFlow wraps the same channel for the UI.
     */
    public final EventChannel events;
    public final ScopeDelegate eventFlow;
    public final MutableStateStore pendingState;

    public DeviceSessionViewModel() {
        MutableStateStore mutableStateFlowG = CallableHelpers.mutableStateFlow(new EditorState(null, null, null, null));
        this.editorState = mutableStateFlowG;
        this.editorStateFlow = FlowUtils.asStateFlow(mutableStateFlowG);
        MutableStateStore mutableStateFlowG2 = CallableHelpers.mutableStateFlow(new ErrorState2(false, false, false, false));
        this.flagsState = mutableStateFlowG2;
        this.flagsStateFlow = FlowUtils.asStateFlow(mutableStateFlowG2);
        EventChannel eventChannel = ByteArrays.create(0, 7, null);
        this.events = eventChannel;
        this.eventFlow = new ScopeDelegate(eventChannel);
        this.pendingState = CallableHelpers.mutableStateFlow(null);
    }

    /**
     * Each flag is cleared in its own update, so a collector may see intermediate combinations.
     */
    public final void resetFlags() {
        setBusy(false);
        setConnecting(false);
        setVisible(false);
        setCompleted(false);
    }

    public final void sendEvent(ViewEvent viewEvent) {
        // The event is handed to a coroutine launched in the view model scope, so this call
        // returns before the event is delivered.
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new SuspendLambdaState2(this, viewEvent, null, (byte) 19), 3);
    }

    public final void showDetails(ParcelableValue parcelableValue) {
        parcelableValue.getClass();
        MutableStateStore mutableStateFlow;
        Object value;
        // Mask 13 keeps the first, third and fourth fields and nulls the second before
        // ShowDetailsEvent goes out.
        do {
            mutableStateFlow = this.editorState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, EditorState.copy((EditorState) value, null, null, null, null, 13)));
        sendEvent(new ShowDetailsEvent(parcelableValue));
    }

    public final void updateLocation(Contact contact) {
        MutableStateStore mutableStateFlow = this.editorState;
        Object value = mutableStateFlow.getValue();
        // Mask 14 replaces only the first field with the contact; on contention the loop rereads
        // and retries.
        while (!mutableStateFlow.compareAndSet(value, EditorState.copy((EditorState) value, contact, null, null, null, 14))) {
            value = mutableStateFlow.getValue();
        }
        sendEvent(new UpdateLocationEvent(contact));
    }

    public final void startSession(SupportSession supportSession, boolean z) {
        // Flags are cleared first and completed is set last, so they end all false except
        // completed, which equals z.
        resetFlags();
        MutableStateStore mutableStateFlow = this.editorState;
        Object value = mutableStateFlow.getValue();
        // Mask 11 replaces only the third field with the session.
        while (!mutableStateFlow.compareAndSet(value, EditorState.copy((EditorState) value, null, null, supportSession, null, 11))) {
            value = mutableStateFlow.getValue();
        }
        sendEvent(new StartSessionEvent(supportSession));
        setCompleted(z);
    }

    public final void setCompleted(boolean z) {
        MutableStateStore mutableStateFlow;
        Object value;
        // Mask 7 replaces only the fourth flag, completed.
        do {
            mutableStateFlow = this.flagsState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ErrorState2.copy((ErrorState2) value, false, false, false, z, 7)));
    }

    public final void toggleCompleted() {
        MutableStateStore mutableStateFlow;
        Object value;
        // The negation is taken from the same value passed to compareAndSet, so a concurrent
        // toggle is never lost.
        do {
            mutableStateFlow = this.flagsState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ErrorState2.copy((ErrorState2) value, false, false, false, !((ErrorState2) value).completed, 7)));
    }

    public final void setVisible(boolean z) {
        MutableStateStore mutableStateFlow;
        Object value;
        // Mask 11 replaces only the third flag.
        do {
            mutableStateFlow = this.flagsState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ErrorState2.copy((ErrorState2) value, false, false, z, false, 11)));
    }

    public final void setBusy(boolean z) {
        MutableStateStore mutableStateFlow;
        Object value;
        // Mask 14 replaces only the first flag.
        do {
            mutableStateFlow = this.flagsState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ErrorState2.copy((ErrorState2) value, z, false, false, false, 14)));
    }

    public final void setConnecting(boolean z) {
        MutableStateStore mutableStateFlow;
        Object value;
        // Mask 13 replaces only the second flag.
        do {
            mutableStateFlow = this.flagsState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ErrorState2.copy((ErrorState2) value, false, z, false, false, 13)));
    }

    public final void setSessionInfo(ContactItemBase contactItemBase) {
        MutableStateStore mutableStateFlow;
        Object value;
        // Mask 7 replaces only the fourth editor field.
        do {
            mutableStateFlow = this.editorState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, EditorState.copy((EditorState) value, null, null, null, contactItemBase, 7)));
    }
}
