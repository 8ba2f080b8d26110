package app.core;

import android.os.Bundle;

/**
 * Makes the member-info page (the avatar shown at the top of a partner's details and alerts
 * screens) for one member: MultiTypeHolder.createMemberFragment's role, written beside the
 * R8-merged class with the same body (the merged applyArguments is the fragment's setArguments).
 */
public final class MemberFragmentFactory {
    private MemberFragmentFactory() {
    }

    public static MemberInfoFragment createMemberFragment(long memberId, MemberType memberType) {
        memberType.getClass();
        MemberInfoFragment memberInfoFragment = new MemberInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberType", memberType);
        bundle.putLong("memberId", memberId);
        memberInfoFragment.setArguments(bundle);
        return memberInfoFragment;
    }
}
