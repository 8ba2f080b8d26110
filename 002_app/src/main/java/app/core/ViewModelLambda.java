/*
 * Exposes two QrCodeAssignmentViewModel actions as one Function1, with kind choosing the action.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ViewModelLambda implements Function1 {
    public final byte kind;
    public final QrCodeAssignmentViewModel viewModel;
    public ViewModelLambda(QrCodeAssignmentViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object viewModel) {
        switch (this.kind) {
            case 0: {
                // Kind 0 unboxes an Integer and launches a PinValidationBlock with it in the view
                // model's scope.
                int symbolsRead = (Integer) viewModel;
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(this.viewModel), null, null, new PinValidationBlock(this.viewModel, symbolsRead, null, (byte) 1), 3);
                return SentinelMarker.INSTANCE;
            }
            default:
                // Other kinds expect a Boolean: false sets _isFailed to true, true changes
                // nothing, and null throws on unboxing.
                if (!(Boolean) viewModel) {
                    this.viewModel._isFailed.setValue(Boolean.TRUE);
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
