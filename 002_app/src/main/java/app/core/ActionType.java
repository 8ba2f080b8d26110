package app.core;

/**
 * The steps of waking a managed device's host app (BuddyManagedDeviceViewModel.statusLiveData):
 * nothing begun, wake-up started, host app started, wake-up failed.
 */
public enum ActionType {
    NOTHING,
    START,
    SUCCESS,
    ERROR
}
