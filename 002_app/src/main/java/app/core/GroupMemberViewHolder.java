/*
 * View holder that hands its view to MemberViewHolderBase and leaves both member-change callbacks
 * without effect.
 */
package app.core;

import android.view.View;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberId;

public final class GroupMemberViewHolder extends MemberViewHolderBase
{
    public GroupMemberViewHolder(final View view) {
        super(view);
    }
    
    @Override
    public final void onGroupMemberChanged(final GroupMemberViewModelBase groupMemberViewModelBase, final GroupMemberId groupMemberId, final long n) {
    }
    
    @Override
    public final void onManagedDeviceMemberChanged(final ConfigMarker configMarker, final ManagedDevicesV2MemberId managedDevicesV2MemberId, final long n, final String s) {
        // Throws NullPointerException when s is null; otherwise the call has no effect.
        s.getClass();
    }
}
