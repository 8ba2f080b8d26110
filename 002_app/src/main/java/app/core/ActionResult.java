package app.core;

/**
 * One state of a managed device's wake-up, as BuddyManagedDeviceViewModel posts it to its
 * statusLiveData (HostAppStartCallback posts the outcome).
 */
public class ActionResult {
    public final ActionType type;

    public ActionResult(ActionType type) {
        this.type = type;
    }
}
