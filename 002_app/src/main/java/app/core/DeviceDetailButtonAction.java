/*
 * Zero-argument Kotlin function behind one of four device-detail buttons, chosen by the action
 * byte given at construction. On invoke it first reports the matching DeviceDetailEvent to
 * StatisticsReporter, then runs the matching callback held by the DeviceInfoScreenActions, and
 * returns the SentinelMarker singleton as its result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DeviceDetailButtonAction implements Function0 {
    /**
     * Selects the button: 0 is delete, 1 is connect, 2 is send message, and any other value is
     * create shortcut.
     */
    public final byte action;
    public final DeviceInfoScreenActions viewModel;

    public DeviceDetailButtonAction(DeviceInfoScreenActions deviceInfoScreenActions, byte action) {
        this.action = action;
        this.viewModel = deviceInfoScreenActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.action;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        DeviceInfoScreenActions deviceInfoScreenActions = this.viewModel;
        switch (b) {
            case 0:
                // The report comes before the callback in every branch, so the click is recorded
                // even if the callback then throws.
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceDetailDeleteClicked);
                deviceInfoScreenActions.onDeleteDeviceClick.invoke();
                return sentinelMarker;
            case 1:
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceDetailConnectClicked);
                deviceInfoScreenActions.onConnectClick.invoke();
                return sentinelMarker;
            case 2:
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceDetailSendMessageClicked);
                deviceInfoScreenActions.onSendMessageClick.invoke();
                return sentinelMarker;
            default:
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceDetailCreateShortcutClicked);
                deviceInfoScreenActions.onCreateDeviceShortcutClick.invoke();
                return sentinelMarker;
        }
    }
}
