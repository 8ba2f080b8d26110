package app.core;

/**
 * Waits for this device's ID so that the partner-list group assignment can be sent (the kind 0
 * role of the R8-merged DispatchTask2, which keeps it). The request it sends (registerDevice /
 * onDeviceRegistered of the assignment) is not in the tree, so a new ID is only logged.
 */
public final class PartnerGroupIdListener implements IdUpdateListener {
    public final PartnerGroupAssignment assignment;

    public PartnerGroupIdListener(PartnerGroupAssignment assignment) {
        this.assignment = assignment;
    }

    @Override
    public final void onUpdate(long previousId, long newId) {
        Logger3.debug("AddToGroup", "Device ID changed; the group assignment request is not in this build");
    }
}
