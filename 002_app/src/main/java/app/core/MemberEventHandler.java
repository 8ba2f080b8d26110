package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A native signal handler of GroupMemberViewModel2. Kind 0 (the list element changed) recomputes
 * the online status; kind 1 (the member was deleted) raises the view model's delete event, which
 * the member-options screen listens to.
 */
public final class MemberEventHandler implements Function0 {
    public final GroupMemberViewModel2 owner;
    public final byte kind;

    public MemberEventHandler(GroupMemberViewModel2 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.owner.updateOnlineStatus();
        } else {
            this.owner.diagnosticsHandler.fire();
        }
        return kotlin.Unit.INSTANCE;
    }
}
