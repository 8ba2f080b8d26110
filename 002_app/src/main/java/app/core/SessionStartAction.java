/*
 * Zero-argument action on a group for the service. Kind 0 publishes a rename request carrying the
 * group and its current name to the dialog state flow. Any other kind passes a SuspendLambdaState2
 * for the service and group to CoroutineUtils.launchDefault with the service's scope. Both
 * branches return the unit marker.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import app.core.ne7;

public final class SessionStartAction implements Function0 {
    public final byte kind;
    public final TeamViewerService service;
    public final GroupInfo group;

    public SessionStartAction(TeamViewerService teamViewerService, GroupInfo groupInfo, byte b) {
        this.kind = b;
        this.service = teamViewerService;
        this.group = groupInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String name;
                ((ne7) this.service.dialogState.flow).n(null, new RenameRequest(this.group, (name = this.group.name) == null ? "" : name));
                break;
            default:
                CoroutineUtils.launchDefault(CoroutineUtils.scopeOf(this.service), null, null, new SuspendLambdaState2(this.service, this.group, null, (byte) 26), 3);
                break;
        }
        return SentinelMarker.INSTANCE;
    }
}
