/*
 * Click handler for a partner-group screen; the type byte fixed at construction picks one of five
 * actions on the owning fragment. Types 0 and 1 open ComputerEditFragment for the fragment's
 * group. Types 2 and 3 show the new-group dialog, 4 and 5 call reportGroupEvent, and 6 calls
 * toggleFab. Type 7 and any value not listed open BuddyPartnerEditFragment. Both editor paths pass
 * the group's internal id and an expand-toolbar flag, and show the fragment only when a container
 * is attached.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupIDSWIGJNI;

public final class PartnerGroupClickListener
implements View.OnClickListener {
    public final byte type;
    public final BuddyListGroupFragment2 fragment;

    public PartnerGroupClickListener(BuddyListGroupFragment2 buddyListGroupFragment2, byte by) {
        this.type = by;
        this.fragment = buddyListGroupFragment2;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.type;
        BuddyListGroupFragment2 buddyListGroupFragment2 = this.fragment;
        switch (type) {
            // Cases come in pairs with identical bodies, so instances built with either type of a
            // pair behave alike.
            case 0: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                ContentFragment target = new ComputerEditFragment();
                Bundle bundle = new Bundle();
                PListGroupID groupId = buddyListGroupFragment2.groupId;
                // The group id is read through the native call on the group's pointer and stored
                // as a long under "Group".
                bundle.putLong("Group", PListGroupIDSWIGJNI.PListGroupID_GetInternalID(groupId.nativePtr, groupId));
                bundle.putBoolean("ExpandToolbar", true);
                // The argument bundle reaches the new fragment by calling its onActivityCreated
                // directly, before any container shows it.
                target.onActivityCreated(bundle);
                FragmentSwitcher fragmentContainer = buddyListGroupFragment2.fragmentContainer;
                // Without a container the fragment is built and filled but never shown, so the
                // click has no visible effect.
                if (fragmentContainer != null) {
                    fragmentContainer.switchFragment(target, true);
                }
                return;
            }
            case 1: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                ContentFragment target = new ComputerEditFragment();
                Bundle bundle = new Bundle();
                PListGroupID groupId = buddyListGroupFragment2.groupId;
                bundle.putLong("Group", PListGroupIDSWIGJNI.PListGroupID_GetInternalID(groupId.nativePtr, groupId));
                bundle.putBoolean("ExpandToolbar", true);
                target.onActivityCreated(bundle);
                FragmentSwitcher fragmentContainer = buddyListGroupFragment2.fragmentContainer;
                if (fragmentContainer != null) {
                    fragmentContainer.switchFragment(target, true);
                }
                return;
            }
            // Types 2 and 3 both open the new-group dialog on the owning fragment.
            case 2: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                buddyListGroupFragment2.showNewGroupDialog();
                return;
            }
            case 3: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                buddyListGroupFragment2.showNewGroupDialog();
                return;
            }
            // Types 4 and 5 both call reportGroupEvent.
            case 4: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                buddyListGroupFragment2.reportGroupEvent();
                return;
            }
            case 5: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                buddyListGroupFragment2.reportGroupEvent();
                return;
            }
            // Type 6 calls toggleFab on the owning fragment.
            case 6: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                buddyListGroupFragment2.toggleFab();
                return;
            }
            case 7: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                // Type 7 opens BuddyPartnerEditFragment instead of the computer editor, with the
                // same arguments.
                ContentFragment target = new BuddyPartnerEditFragment();
                Bundle bundle = new Bundle();
                PListGroupID groupId = buddyListGroupFragment2.groupId;
                bundle.putLong("Group", PListGroupIDSWIGJNI.PListGroupID_GetInternalID(groupId.nativePtr, groupId));
                bundle.putBoolean("ExpandToolbar", true);
                target.onActivityCreated(bundle);
                FragmentSwitcher fragmentContainer = buddyListGroupFragment2.fragmentContainer;
                if (fragmentContainer != null) {
                    fragmentContainer.switchFragment(target, true);
                }
                return;
            }
            // Any value not listed above, including negative bytes since byte is signed, opens the
            // same partner editor as type 7.
            default: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                ContentFragment target = new BuddyPartnerEditFragment();
                Bundle bundle = new Bundle();
                PListGroupID groupId = buddyListGroupFragment2.groupId;
                bundle.putLong("Group", PListGroupIDSWIGJNI.PListGroupID_GetInternalID(groupId.nativePtr, groupId));
                bundle.putBoolean("ExpandToolbar", true);
                target.onActivityCreated(bundle);
                FragmentSwitcher fragmentContainer = buddyListGroupFragment2.fragmentContainer;
                if (fragmentContainer != null) {
                    fragmentContainer.switchFragment(target, true);
                }
                return;
            }
        }
    }
}
