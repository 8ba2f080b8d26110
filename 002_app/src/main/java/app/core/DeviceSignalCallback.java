package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The two change signals of a device row (DeviceViewHolder): kind 0 the device's monitoring state,
 * which sets the status icon again; kind 1 its alerts, which restyle the row from the acknowledged
 * state. Each redoes the part of DeviceViewHolder.bind that the signal concerns (as the alert row's
 * signal reapplies its emphasis, AlertRowRefresh).
 */
public final class DeviceSignalCallback implements Function0 {
    public final DeviceViewHolder holder;
    public final byte kind;

    public DeviceSignalCallback(DeviceViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DeviceViewHolder deviceViewHolder = this.holder;
        DeviceViewModel viewModel = deviceViewHolder.viewModel;
        if (viewModel == null) {
            ObjectUtils.throwUninitialized("viewModel");
            throw null;
        }
        if (this.kind == 0) {
            deviceViewHolder.statusIcon.setImageResource(viewModel.getStatusIcon());
        } else {
            deviceViewHolder.updateAlertStyle(viewModel.isAcknowledged());
        }
        return kotlin.Unit.INSTANCE;
    }
}
