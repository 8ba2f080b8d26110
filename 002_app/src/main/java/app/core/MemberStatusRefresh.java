package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refreshes a member's online state and picture URL when its native model reports a change: the
 * role of the R8-merged TaskDispatcher's kind 23 (GroupMemberViewModel's change callback), written
 * beside it with the same body.
 */
public final class MemberStatusRefresh implements Function0<Unit> {
    public final GroupMemberViewModel viewModel;

    public MemberStatusRefresh(GroupMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        GroupMemberViewModel groupMemberViewModel = this.viewModel;
        groupMemberViewModel.updateOnlineStatus();
        GroupMemberListElementViewModel viewModel = groupMemberViewModel.viewModel;
        // Online status is refreshed first. The picture URL is then read again through the
        // native view model's pointer.
        groupMemberViewModel.pictureUrl.setValue(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetAccountPictureUrl(viewModel.swigCPtr, viewModel));
        return Unit.INSTANCE;
    }
}
