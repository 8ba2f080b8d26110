package app.core;

/**
 * The key that identifies one device in the device lists and the device-info screen, for example
 * ManagedTeamViewerId; the screens compare keys with equals.
 */
public interface DeviceKey {
}
