package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The connectivity view model's change slot: a change signal from the native connectivity model
 * re-reads its state. This is kind 20 of the R8-merged TaskDispatcher2, written here with the same
 * body; TaskDispatcher2 keeps it.
 */
public final class ConnectivityChangeCallback implements Function0<Unit> {
    public final ConnectivityViewModel viewModel;

    public ConnectivityChangeCallback(ConnectivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.updateState();
        return Unit.INSTANCE;
    }
}
