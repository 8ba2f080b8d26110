/*
 * Backs a RecyclerView that lists one managed group's devices in two sections: an optional online
 * header followed by the online devices, then an optional offline header followed by the offline
 * devices. Device counts are read live from CompanyAdminViewModel and its native groups list, but
 * headerCount and footerCount are fixed at construction. A section that was empty at that point
 * stays hidden until a new adapter is built. getItemViewType turns a position into a row kind, and
 * onCreateViewHolder turns that kind back into a ManagedItemViewType for SharedHelper.
 * onBindViewHolder maps each device row to a section index and a member index, then fetches the
 * member id from native code.
 */
package app.core;

import android.os.Bundle;
import android.view.ViewGroup;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceIndexPath;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerGroupsListV2ViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PListNavigationStatisticsViewModel;

public final class ManagedGroupAdapter extends ChatAdapter {
    /**
     * Created in the constructor around this adapter and handed to every view holder that
     * SharedHelper creates.
     */
    public final ContactApiWrapper itemCallbacks;
    public final SharedHelper viewHolderFactory;
    public final String groupId;
    public final FragmentHost clickHandler;
    public final ManagerGroupDevicesFragment viewModelHelper;
    public final CompanyAdminViewModel model;
    public final PListNavigationStatisticsViewModel statisticsViewModel;
    /**
     * Built from the saved Bundle; its itemId is passed to each bound row.
     */
    public final SelectedItemId stateHolder;
    // 1 when the group has online devices, else 0
    public int headerCount;
    // 1 when the group has offline devices, else 0
    public int footerCount;

    public ManagedGroupAdapter(
            CompanyAdminViewModel model,
            String groupId,
            SharedHelper viewHolderFactory,
            ContactApiWrapper clickHandler,
            Bundle state,
            PListNavigationStatisticsViewModel statisticsViewModel,
            ManagerGroupDevicesFragment viewModelHelper) {
        super();
        // Throws early when clickHandler is null.
        clickHandler.getClass();
        this.model = model;
        this.groupId = groupId;
        this.viewHolderFactory = viewHolderFactory;
        this.clickHandler = clickHandler;
        this.statisticsViewModel = statisticsViewModel;
        this.viewModelHelper = viewModelHelper;

        stateHolder = new SelectedItemId(state, (byte) 2);
        // Both flags are sampled once here, so later count changes do not toggle the sections.
        headerCount = model.getOnlineDevicesCount(groupId) > 0 ? 1 : 0;
        PLManagerGroupsListV2ViewModel groupsList = model.groupsListViewModel;
        // A missing native groups list counts as zero offline devices, which hides the offline
        // section.
        footerCount = (groupsList != null
                ? (int) PLManagerGroupsListV2ViewModelSWIGJNI.PLManagerGroupsListV2ViewModel_GetOfflineDevicesCount(
                        groupsList.nativePtr, groupsList, groupId)
                : 0) > 0 ? 1 : 0;
        itemCallbacks = new ContactApiWrapper(this, (byte) 1);
    }

    @Override
    public final int getItemCount() {
        CompanyAdminViewModel model = this.model;
        int itemCount = 0;
        if (model != null) {
            String groupId = this.groupId;
            // Each visible section adds one header row to its devices. Example: 3 online and 2
            // offline devices with both flags set give 4 + 3 = 7 rows; with no online devices the
            // total is 0 + 3 = 3.
            int onlineItems = (model.getOnlineDevicesCount(groupId) + 1) * headerCount;
            groupId.getClass();
            PLManagerGroupsListV2ViewModel groupsList = model.groupsListViewModel;
            if (groupsList != null) {
                itemCount = (int) PLManagerGroupsListV2ViewModelSWIGJNI.PLManagerGroupsListV2ViewModel_GetOfflineDevicesCount(
                        groupsList.nativePtr, groupsList, groupId);
            }
            itemCount++;

            itemCount = itemCount * footerCount + onlineItems;
        }
        return itemCount;
    }

    // 0: online header, 1: online device, 2: offline header, 3: offline device, 4: other
    @Override
    public final int getItemViewType(int position) {
        CompanyAdminViewModel model = this.model;
        if (model == null) {
            return 0;
        }

        int offset = 0;
        String groupId = this.groupId;
        // headerLimit is the last online device position: the online count when the header is
        // shown, and 0 otherwise. When the offline header is shown, offlineStart is the first
        // offline device position, just after that header.
        int headerLimit = (model.getOnlineDevicesCount(groupId) - 1) * headerCount + headerCount;
        int offlineStart = footerCount + headerLimit + headerCount;
        PLManagerGroupsListV2ViewModel groupsList = model.groupsListViewModel;
        int offlineCount = groupsList != null
                ? (int) PLManagerGroupsListV2ViewModelSWIGJNI.PLManagerGroupsListV2ViewModel_GetOfflineDevicesCount(
                        groupsList.nativePtr, groupsList, groupId)
                : 0;
        int footerLimit = (offlineCount - 1) * footerCount + offlineStart;

        // Example with 3 online devices, 2 offline devices and both flags set: headerLimit is 3,
        // offlineStart 5 and footerLimit 6. So position 0 is type 0, positions 1 to 3 are type 1,
        // position 4 is type 2, and positions 5 to 6 are type 3.
        if (position == offset) {
            // With no online devices the offline header takes position 0; with neither section
            // shown, position 0 is type 4.
            if (headerCount != 0) {
                return 0;
            } else if (footerCount != 0) {
                return 2;
            } else {
                return 4;
            }
        } else if (offset + headerCount <= position && position <= headerLimit) {
            return 1;
        } else if (position == offlineStart - 1) {
            return 2;
        } else if (offlineStart <= position && position <= footerLimit) {
            return 3;
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder from SharedHelper to be a ManagedDeviceViewHolder.
        MemberViewHolder memberViewHolder = (ManagedDeviceViewHolder) holder;
        int type = getItemViewType(position);
        Logger3 logger = Logger3.INSTANCE;
        ItemCallbackBinding marker = null;
        ManagedDevicesV2MemberId memberId = null;
        // Header rows (types 0 and 2) skip the lookup and bind with a null member id and a null
        // binding.
        if (type != 0 && 2 != type) {
            int categoryValue = getItemViewType(position);
            ManagedItemViewType category = ManagedItemViewType.companion
                    .findByCode(categoryValue);
            // 1 selects the online section, 2 the offline section
            int section = 0;
            // The section is chosen by the enum's ordinal, not its code. Ordinal 1 gives 1,
            // ordinal 3 gives 2, and anything else gives 0, which leaves memberId null.
            switch (category.ordinal()) {
                case 1:
                    section = 1;
                    break;
                case 2:
                default:
                    break;
                case 3:
                    section = 2;
                    break;
            }
            findMember:
            {
                if (section != 0) {
                    String groupId = this.groupId;
                    CompanyAdminViewModel model = this.model;
                    int onlineCount;
                    if (model != null) {
                        onlineCount = model.getOnlineDevicesCount(groupId) * headerCount;
                    } else {
                        onlineCount = 0;
                    }

                    logger.log("BuddyListManagedGroupAdapter", "subtractPosition");
                    int sectionOffset;
                    // Positions 1 to onlineCount are online rows and lose the online header. Any
                    // other position first drops the online rows and header, then the offline
                    // header. Example with 3 online devices and both flags set: position 2 gives
                    // member index 1, and position 5 gives 5 - 3 - 1 - 1 = 0.
                    if (1 <= position && position <= onlineCount) {
                        sectionOffset = headerCount;
                    } else {
                        position = position - onlineCount - headerCount;
                        sectionOffset = footerCount;
                    }

                    int memberIndex = position - sectionOffset;
                    int sectionSize = 0;
                    if (model != null) {
                        int rowCount;
                        int sectionFlag;
                        if (section == 1) {
                            rowCount = model.getOnlineDevicesCount(groupId) + 1;
                            sectionFlag = headerCount;
                        } else {
                            groupId.getClass();
                            PLManagerGroupsListV2ViewModel groupsList = model.groupsListViewModel;
                            int offlineCount = 0;
                            if (groupsList != null) {
                                offlineCount = (int) PLManagerGroupsListV2ViewModelSWIGJNI.PLManagerGroupsListV2ViewModel_GetOfflineDevicesCount(
                                        groupsList.nativePtr, groupsList, groupId);
                            }
                            rowCount = offlineCount + 1;
                            sectionFlag = footerCount;
                        }
                        // sectionSize counts the section's devices plus its header, or is 0 when
                        // the section is hidden or the model is null.
                        sectionSize = rowCount * sectionFlag;
                    }

                    // A negative or too-large member index falls through to the blank placeholder
                    // id below.
                    if (memberIndex < sectionSize) {
                        logger.log("BuddyListManagedGroupAdapter",
                                "getGroupMemberId " + memberIndex);
                        if (memberIndex >= 0) {
                            if (model != null) {
                                ManagedDeviceIndexPath indexPath = new ManagedDeviceIndexPath(section, memberIndex);
                                groupId.getClass();

                                PLManagerGroupsListV2ViewModel groupsList = model.groupsListViewModel;
                                if (groupsList != null) {
                                    long ptr = PLManagerGroupsListV2ViewModelSWIGJNI
                                            .PLManagerGroupsListV2ViewModel_GetGroupMemberElement(
                                                    groupsList.nativePtr, groupsList, groupId,
                                                    indexPath.swigCPtr,
                                                    indexPath);
                                    // A native null pointer or a missing groups list also yields
                                    // the placeholder id, of type ManagedDeviceV2 with an empty
                                    // id.
                                    memberId = ptr == 0L ? null : new ManagedDevicesV2MemberId(ptr);
                                    if (memberId != null) {
                                        break findMember;
                                    }
                                }

                                ManagedObjectType memberType = ManagedObjectType.ManagedDeviceV2;
                                memberId = new ManagedDevicesV2MemberId(memberType, "");
                                break findMember;
                            }
                            memberId = null;
                            break findMember;
                        }
                    }

                    ManagedObjectType memberType = ManagedObjectType.ManagedDeviceV2;
                    memberId = new ManagedDevicesV2MemberId(memberType, "");
                }
            }

            // The binding is created only when the shared dispatch context exists; otherwise the
            // row is bound with a null binding.
            DispatchContext dispatchContext = UiUtils3.sharedHolder;
            if (dispatchContext != null) {
                marker = dispatchContext
                        .createBinding(viewModelHelper, memberId);
            }
        }

        logger.log("BuddyListManagedGroupAdapter", "onBindViewHolder");
        memberViewHolder.onManagedDeviceMemberChanged(
                marker,
                memberId,
                stateHolder.itemId,
                groupId);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Maps the int from getItemViewType back to the enum before SharedHelper builds the
        // holder.
        ManagedItemViewType viewType = ManagedItemViewType.companion
                .findByCode(i);
        return viewHolderFactory.createViewHolder(viewGroup, itemCallbacks, clickHandler, viewType);
    }
}
