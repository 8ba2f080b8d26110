/*
 * Carries a single DeviceModel as a DeviceOptionsBase subtype, stored unchanged by the
 * constructor.
 */
package app.core;

public final class DeviceOptionsState extends DeviceOptionsBase {
    public final DeviceModel deviceModel;

    public DeviceOptionsState(DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }
}
