/*
 * A no-argument action bound to a ConnectViewModel, where the byte actionId chosen at construction
 * selects one of eleven branches. Some branches call view model methods directly. Two rewrite
 * uiState in a compare-and-set loop. The rest launch a SessionActionCoroutine in the view model's
 * scope. Every branch returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ViewModelAction2 implements Function0 {
    public final byte actionId;
    public final ConnectViewModel viewModel;

    public ViewModelAction2(ConnectViewModel viewModel, byte actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        ConnectViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.recordCrash();
                return unit;
            case 1:
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.uiState;
                // Retry until the updated state is stored atomically.
                while (true) {
                    Object value = stateFlow.getValue();
                    QuickSupportState state = (QuickSupportState) value;
                    // Mask 8388575 sets every bit copy reads except 32, so all fields are kept
                    // except shouldShowShortcutUnavailableDialog, which takes the passed false.
                    // Because the list bits are set, the null list arguments never reach copy's
                    // getClass checks.
                    if (stateFlow.compareAndSet(value, QuickSupportState.copy(state, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, false, false, 8388575))) {
                        return unit;
                    }
                }
            case 2:
                // Branches 2 and 5 both clear the selected session; branch 2 also clears the
                // loading flag, and branch 5 the connecting flag.
                viewModel.clearLoadingFlag();
                viewModel.setSelectedSession(null);
                return unit;
            case 3:
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = viewModel.uiState;
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    QuickSupportState state2 = (QuickSupportState) value2;
                    // 4194303 is every bit below 4194304, so only
                    // shouldShowSessionUnavailableDialog becomes false. The connecting flag and
                    // selected session are cleared only after the swap succeeds.
                    if (stateFlow2.compareAndSet(value2, QuickSupportState.copy(state2, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, false, false, 4194303))) {
                        viewModel.clearConnectingFlag();
                        viewModel.setSelectedSession(null);
                        return unit;
                    }
                }
            case 4:
                viewModel.clearErrorFlag();
                return unit;
            case 5:
                viewModel.clearConnectingFlag();
                viewModel.setSelectedSession(null);
                return unit;
            case 6:
                // Branches 6, 8, 9 and the default differ only in the byte handed to
                // SessionActionCoroutine; every actionId from 10 upward reaches the default.
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(viewModel), null, null, new SessionActionCoroutine(viewModel, null, (byte) 10), 3);
                return unit;
            case 7:
                viewModel.onRequirementMet(ConnectFeature.LOGIN_CALLBACK);
                return unit;
            case 8:
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(viewModel), null, null, new SessionActionCoroutine(viewModel, null, (byte) 4), 3);
                return unit;
            case 9:
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(viewModel), null, null, new SessionActionCoroutine(viewModel, null, (byte) 2), 3);
                return unit;
            default:
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(viewModel), null, null, new SessionActionCoroutine(viewModel, null, (byte) 3), 3);
                return unit;
        }
    }
}
