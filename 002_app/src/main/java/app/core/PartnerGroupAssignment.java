package app.core;

/**
 * The partner-list group assignment that managed configuration asks for ("AddToGroup"): the group,
 * the API token, the description and the alias under which this device is to be added, and the
 * settings listener that waits for this device's ID (the assignment role of the R8-merged
 * ConnectState). The assignment request itself is not in the tree (PartnerGroupAssignTask).
 */
public final class PartnerGroupAssignment {
    public String groupId;
    public String apiToken;
    public String description;
    public String deviceAlias;
    public Object listener;
}
