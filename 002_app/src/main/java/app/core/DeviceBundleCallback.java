/*
 * Handles a result bundle for a buddy list group fragment and opens an edit screen for a nearby
 * item inside that fragment's container. The type byte picks the branch: 0 opens a computer editor
 * from a device id and alias, and any other value opens a partner editor from an account id. Both
 * editors receive the group's native internal id under "Group", and both are pushed with
 * switchFragment only when a container exists.
 */
package app.core;

import android.os.Bundle;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupIDSWIGJNI;

public final class DeviceBundleCallback implements BundleListener {
    public final byte type;
    public final BuddyListGroupFragment2 groupFragment;

    public DeviceBundleCallback(BuddyListGroupFragment2 fragment, byte type) {
        this.type = type;
        this.groupFragment = fragment;
    }

    @Override
    public final void onBundleReceived(String requestKey, Bundle result) {
        switch (this.type) {
            case (byte) 0: {
                // reads the fragment's static field, which also initialises that class
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                // getClass on result throws NullPointerException for a null bundle before any key
                // is read.
                result.getClass();
                String deviceGyngateID = result.getString("DeviceDyngateId");
                String deviceAlias = result.getString("DeviceAlias");
                // Nothing opens unless both strings are present; getString yields null for a
                // missing key, which ends the branch without effect.
                if (deviceGyngateID != null && deviceAlias != null) {
                    BuddySubFragment fragment = new ComputerEditFragment();
                    Bundle arguments = new Bundle();
                    PListGroupID groupId = this.groupFragment.groupId;
                    arguments.putLong("Group", PListGroupIDSWIGJNI.PListGroupID_GetInternalID(groupId.nativePtr, groupId));
                    arguments.putString("TeamViewerID", deviceGyngateID);
                    arguments.putString("Alias", deviceAlias);
                    arguments.putBoolean("ExpandToolbar", true);
                    arguments.putBoolean("NearbyDevice", true);
                    // The arguments reach the new fragment through onActivityCreated before it is
                    // handed to the container.
                    fragment.onActivityCreated(arguments);
                    FragmentContainerFragment container = this.groupFragment.fragmentContainer;
                    // With no container, the fragment built above is dropped without being shown.
                    if (container != null) {
                        container.switchFragment(fragment, true);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                int flag = BuddyListGroupFragment2.DEFAULT_FLAG;
                result.getClass();
                // getLong returns 0 when the key is absent, so a missing account id still opens
                // the partner editor, with 0 as its id.
                long partnerAccountID = result.getLong("PartnerAccountId");
                BuddySubFragment fragment2 = new BuddyPartnerEditFragment();
                Bundle arguments2 = new Bundle();
                PListGroupID groupId2 = this.groupFragment.groupId;
                arguments2.putLong("Group", PListGroupIDSWIGJNI.PListGroupID_GetInternalID(groupId2.nativePtr, groupId2));
                arguments2.putLong("AccountId", partnerAccountID);
                arguments2.putBoolean("NearbyContact", true);
                fragment2.onActivityCreated(arguments2);
                FragmentContainerFragment container2 = this.groupFragment.fragmentContainer;
                if (container2 != null) {
                    container2.switchFragment(fragment2, true);
                    return;
                }
                return;
            }
        }
    }
}
