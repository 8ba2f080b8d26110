package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The change signal of an alert row (MonitoringAlertViewHolder's callback; the R8-merged ActionRunner2
 * kind 14, written beside it with the same body): reapplies the row's emphasis from its alert's
 * acknowledged state (what bind passes). With no alert bound it throws NullPointerException.
 */
public final class AlertRowRefresh implements Function0 {
    public final MonitoringAlertViewHolder holder;

    public AlertRowRefresh(MonitoringAlertViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        MonitoringAlertViewHolder alertViewHolder = this.holder;
        MonitoringAlert alert = alertViewHolder.alert;
        Boolean emphasized = alert != null ? alert.isAcknowledged() : null;
        emphasized.getClass();
        alertViewHolder.applyEmphasis(emphasized);
        return kotlin.Unit.INSTANCE;
    }
}
