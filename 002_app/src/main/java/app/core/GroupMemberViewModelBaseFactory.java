package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;

/**
 * Builds a partner-list member's view model over its native list element: kind 0 a
 * GroupMemberListController (a contact: opens the details screen), kind 1 a BuddyListConnector (a
 * computer: connects directly). modelClass is ignored. The group-member roles (kinds 0 and 1) of
 * the R8-merged ViewModelFactory5, written beside it with the same bodies (that class keeps its
 * kinds, and its managed-device kind).
 */
public final class GroupMemberViewModelBaseFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final byte kind;
    public final GroupMemberListElementViewModel target;
    public final RemoteConnector connector;

    public GroupMemberViewModelBaseFactory(GroupMemberListElementViewModel target, RemoteConnector connector, byte kind) {
        this.kind = kind;
        this.target = target;
        this.connector = connector;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        if (this.kind == 0) {
            return new GroupMemberListController(this.target, this.connector);
        }
        return new BuddyListConnector(this.target, this.connector);
    }
}
