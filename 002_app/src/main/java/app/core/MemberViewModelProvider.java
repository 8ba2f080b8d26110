package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;

import kotlin.jvm.functions.Function0;

/**
 * Makes the alarm details page's view model for a computer: the computer's partner-list member view
 * model and its details view model (the alerts). Its body is not in the tree; read from
 * AlertListViewModel's constructor and the page's member id.
 */
public final class MemberViewModelProvider implements Function0<AlertListViewModel> {
    public final long memberId;
    public final DeviceAlarmDetailsFragment fragment;

    public MemberViewModelProvider(long memberId, DeviceAlarmDetailsFragment fragment) {
        this.memberId = memberId;
        this.fragment = fragment;
    }

    @Override
    public AlertListViewModel invoke() {
        GroupMemberViewModelBase member = MemberResolver.resolveMember(this.fragment, new GroupMemberId(PartnerType.Computer, this.memberId));
        return new AlertListViewModel(member, ViewModelLocator.getComputerDetailsViewModel(new PListComputerID(this.memberId)));
    }
}
