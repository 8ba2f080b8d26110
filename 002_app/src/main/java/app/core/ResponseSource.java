package app.core;

/**
 * What a trusted-device request is trusted for (TrustedDeviceFragment.responseSource, set by
 * ConnectionModeListener from the checked choice): the device, or the IP address it signs in from.
 * accepted is the response type sent to the view model (SendResponse: 1 when set, else 0): the
 * device is 0, as the notification's device confirmation (TrustedDeviceService) sends it.
 */
public enum ResponseSource {
    Device(false),
    IpAddress(true);

    public final boolean accepted;

    ResponseSource(boolean accepted) {
        this.accepted = accepted;
    }
}
