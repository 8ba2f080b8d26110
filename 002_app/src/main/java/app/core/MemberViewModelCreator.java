package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;

import kotlin.jvm.functions.Function0;

/**
 * Makes the member-info page's view model (MemberInfoFragment hands it to ViewModelFactory kind 2):
 * the partner list's element model of the member, looked up by the member's type and id. Written
 * from its one caller; kind 1 is the only kind the tree names and is kept as given.
 */
public final class MemberViewModelCreator implements Function0 {
    public final int kind;
    public final long memberId;
    public final MemberType type;

    public MemberViewModelCreator(int kind, long memberId, MemberType type) {
        this.kind = kind;
        this.memberId = memberId;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        PartnerType partnerType;
        switch (this.type) {
            case Contact:
                partnerType = PartnerType.Contact;
                break;
            case ServiceCase:
                partnerType = PartnerType.ServiceCase;
                break;
            default:
                partnerType = PartnerType.Computer;
                break;
        }
        return new GroupMemberViewModel(PartnerListLookup.getGroupMemberListElementViewModel(new GroupMemberId(partnerType, this.memberId)));
    }
}
