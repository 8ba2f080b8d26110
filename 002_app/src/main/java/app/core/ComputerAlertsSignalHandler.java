package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The three native signals ComputerAlertsViewModel registers for (kind 0 monitoring installed, 1
 * monitoring uninstalled, 2 the alert list changed). Each rereads the model: updateAlertCounts posts
 * the pro-monitoring flag, which the two monitoring signals change, and the alert counts.
 */
public final class ComputerAlertsSignalHandler implements Function0 {
    public final ComputerAlertsViewModel viewModel;
    public final byte kind;

    public ComputerAlertsSignalHandler(ComputerAlertsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.updateAlertCounts();
        return kotlin.Unit.INSTANCE;
    }
}
