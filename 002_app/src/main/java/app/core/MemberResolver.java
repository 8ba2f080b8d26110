package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;

/**
 * A partner-list member's view model for a page, or null when the application registered no
 * session-UI binding or the partner list has no such member (the view-factory global's
 * resolveMember / bind, which callers read as UiUtils3.sharedHolder / DispatchContext): the same
 * lookup the view-model holder makes (GroupMemberViewModelBaseFactory.getMemberViewModel over
 * SessionServices.sessionUiProvider).
 */
public final class MemberResolver {
    private MemberResolver() {
    }

    public static GroupMemberViewModelBase resolveMember(ViewModelStoreOwner owner, GroupMemberId memberId) {
        ConnectBinding binding = SessionServices.sessionUiProvider;
        if (binding == null) {
            return null;
        }
        return GroupMemberViewModelBaseFactory.getMemberViewModel(binding, owner, memberId);
    }
}
