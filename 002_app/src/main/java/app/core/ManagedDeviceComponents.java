package app.core;

/**
 * Holds the managed-device part's provider (ManagedDeviceProvider), as AppComponents holds the
 * view-model component. The managed-device part sets it when it starts; no code in the tree sets
 * it, so it stays null (ConnectFragment.connectShortcut checks it with checkNotNull).
 */
public final class ManagedDeviceComponents {
    public static ManagedDeviceProvider managedDeviceProvider;

    private ManagedDeviceComponents() {
    }
}
