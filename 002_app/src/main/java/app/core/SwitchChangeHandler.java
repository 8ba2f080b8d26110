/*
 * Flow collector step that reacts to a boolean value: kind 0 updates one field of the view model's
 * UI state, and any other kind forwards the value to the notification flow.
 */
package app.core;

public final class SwitchChangeHandler implements ValueMapper3 {
    public final byte kind;
    public final MainSettingsViewModel viewModel;

    public SwitchChangeHandler(MainSettingsViewModel mainSettingsViewModel, byte b) {
        this.kind = b;
        this.viewModel = mainSettingsViewModel;
    }

    @Override
    public final Object map(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.uiState;
                SettingsUiState value = (SettingsUiState) mutableStateFlow.getValue();
                // The fifth copy argument is true only when the value is false and
                // PlayServicesHelper.isAvailable is set. Mask 1007 has only bit 4 clear, so only
                // that argument replaces the current value.
                mutableStateFlow.setValue(SettingsUiState.copy(value, null, null, null, null, !booleanValue && PlayServicesHelper.isAvailable, false, false, false, false, null, 1007));
                return SentinelMarker.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                Object emit = this.viewModel.notificationFlow.emit(Boolean.valueOf(bool.booleanValue()), continuation);
                // A suspended emit returns the suspension marker so the caller suspends too;
                // otherwise the unit sentinel is returned.
                if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emit;
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
