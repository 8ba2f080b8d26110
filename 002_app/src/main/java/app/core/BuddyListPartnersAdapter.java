/*
 * Turns either a group's member list (kind 0) or a set of managed devices (kind 1), both read
 * through native view models over SWIG/JNI, into one flat RecyclerView list split into an online
 * and an offline section. Each constructor fixes the kind and computes 0/1 visibility flags for
 * the two sections. getItemCount and getItemViewType use those flags as multipliers, so a section
 * adds a header plus its items or nothing at all. onBindViewHolder maps a flat position back to an
 * index within its section, fetches the native element id at that index and turns it into a
 * display item through the static MemberBinders.binder. It then hands the item, the id and the
 * selected id to the holder that onCreateViewHolder built for that view type. The flags are set
 * only in the constructors, while item counts are re-read from the source on every call.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupUIModelHelperDefinitionsSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IndexPath;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceIndexPath;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerDevicesV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PLManagerDevicesV2ViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PListNavigationStatisticsViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

/*
 * View types: 0 online header, 1 online item, 2 offline header, 3 offline item, 4 other.
 * kind 0 lists group members, kind 1 lists managed devices.
 */
public final class BuddyListPartnersAdapter extends ChatAdapter
{
  /**
   * Every switch in the class treats 0 as the group-member case and any other value as the
   * managed-device case.
   */
  public final byte kind;
  /**
   * Held as Object and cast on each use: kind 0 casts it to GroupSourceModel, and kind 1 casts it
   * to ManagedSource and then AdminRightsViewModel. A source of the wrong type fails with
   * ClassCastException at the first call.
   */
  public final Object source;
  public final Object holderFactory;
  /**
   * Passed into every group row holder and every managed-device holder as it is created.
   */
  public final FragmentHost host;
  public final PListNavigationStatisticsViewModel statisticsViewModel;
  public final ActivityHolder activityHolder;
  /**
   * Built from the Bundle given to the constructor. Its selectedId goes to every bind call, header
   * rows included, so a holder can tell whether it shows the selected entry.
   */
  public final Object selectedItemId;
  /**
   * Always 0 or 1 as set here. Used as a multiplier so that a hidden section contributes neither a
   * header nor item rows to counts and positions.
   */
  public int onlineSectionVisible;
  public int offlineSectionVisible;
  /**
   * Its concrete class depends on kind, and onCreateViewHolder casts it back to that class. It is
   * the callback handed to the rows that holders create.
   */
  public final AdapterListener listener;

  /**
   * Group-member constructor. The source must be a GroupSourceModel, because hasItems casts it to
   * one while this constructor runs.
   */
  public BuddyListPartnersAdapter(GroupSource paramGroupSource, ZoomOnTouchListener paramZoomOnTouchListener, ContactApiWrapper paramContactApiWrapper, Bundle paramBundle, PListNavigationStatisticsViewModel paramPListNavigationStatisticsViewModel, ActivityHolder paramActivityHolder)
  {
    super();
    this.kind = 0;
    this.source = paramGroupSource;
    this.holderFactory = paramZoomOnTouchListener;
    this.host = paramContactApiWrapper;
    this.statisticsViewModel = paramPListNavigationStatisticsViewModel;
    this.activityHolder = paramActivityHolder;
    this.selectedItemId = new SelectedItemId(paramBundle, (byte)1);
    // Each section is shown only if its count is positive. hasItems(1) reads the online count and
    // hasItems(2) the offline count, matching the getCount arguments used elsewhere.
    this.onlineSectionVisible = hasItems(1);
    this.offlineSectionVisible = hasItems(2);
    this.listener = new ActivityLaunchCallback(this, (byte)29);
  }

  /**
   * Managed-device constructor. A null source is accepted and leaves both sections hidden, so
   * getItemCount returns 0.
   */
  public BuddyListPartnersAdapter(ManagedSource paramManagedSource, SharedHelper paramSharedHelper, OneApiDeviceRepository paramOneApiDeviceRepository, Bundle paramBundle, PListNavigationStatisticsViewModel paramPListNavigationStatisticsViewModel, ActivityHolder paramActivityHolder)
  {
    super();
    this.kind = 1;
    this.source = paramManagedSource;
    this.holderFactory = paramSharedHelper;
    this.host = paramOneApiDeviceRepository;
    this.statisticsViewModel = paramPListNavigationStatisticsViewModel;
    this.activityHolder = paramActivityHolder;
    this.selectedItemId = new SelectedItemId(paramBundle, (byte)2);
    int offlineFlag = 0;
    // The online count comes from AdminRightsViewModel.getCount(); the offline count is read below
    // from the native devices view model.
    this.onlineSectionVisible = paramManagedSource != null && ((AdminRightsViewModel)paramManagedSource).getCount() > 0 ? 1 : 0;
    if (paramManagedSource != null)
    {
      PLManagerDevicesV2ViewModel localPLManagerDevicesV2ViewModel = ((AdminRightsViewModel)paramManagedSource).devicesViewModel;
      // The native size is read with the wrapper's nativePtr and cast to int. A missing devices
      // view model counts as zero offline devices, which hides the offline section.
      offlineFlag = (localPLManagerDevicesV2ViewModel != null
          ? (int)PLManagerDevicesV2ViewModelSWIGJNI.PLManagerDevicesV2ViewModel_GetOfflineDevicesSize(localPLManagerDevicesV2ViewModel.nativePtr, localPLManagerDevicesV2ViewModel)
          : 0) <= 0 ? 0 : 1;
    }
    this.offlineSectionVisible = offlineFlag;
    this.listener = new OneApiDeviceRepository(this, (byte)16);
  }

  @Override
  public final int getItemCount()
  {
    switch (this.kind)
    {
    case 0:
      {
        GroupSourceModel localGroupSourceModel = (GroupSourceModel)this.source;
        // Each visible section adds one header row plus its items. For example, 3 online and 2
        // offline members with both sections visible give (3+1) + (2+1) = 7 rows. With no online
        // members the online flag is 0, so only the 3 offline rows remain.
        int onlineItems = (localGroupSourceModel.getCount(1) + 1) * this.onlineSectionVisible;
        return (localGroupSourceModel.getCount(2) + 1) * this.offlineSectionVisible + onlineItems;
      }
    default:
      {
        ManagedSource localManagedSource = (ManagedSource)this.source;
        int count = 0;
        // With a null source the count stays 0 and the list is empty.
        if (localManagedSource != null)
        {
          AdminRightsViewModel localAdminRightsViewModel = (AdminRightsViewModel)localManagedSource;
          int onlineItems = (localAdminRightsViewModel.getCount() + 1) * this.onlineSectionVisible;
          PLManagerDevicesV2ViewModel localPLManagerDevicesV2ViewModel = localAdminRightsViewModel.devicesViewModel;
          if (localPLManagerDevicesV2ViewModel != null)
            count = (int)PLManagerDevicesV2ViewModelSWIGJNI.PLManagerDevicesV2ViewModel_GetOfflineDevicesSize(localPLManagerDevicesV2ViewModel.nativePtr, localPLManagerDevicesV2ViewModel);
          count = (count + 1) * this.offlineSectionVisible + onlineItems;
        }
        return count;
      }
    }
  }

  @Override
  public final int getItemViewType(int paramInt)
  {
    switch (this.kind)
    {
    case 0:
      {
        // The online items start at 1 when an online header occupies position 0. With 3 online and
        // 2 offline members, the online items span 1 to 3, the offline header sits at 4, and the
        // offline items span firstOffline 5 to lastOffline 6.
        int firstOnline = this.onlineSectionVisible;
        GroupSourceModel localGroupSourceModel = (GroupSourceModel)this.source;
        // When the online section is hidden, the multiplier collapses this range to 0..0. The
        // offline header then falls at position 0 and the offline items start at 1.
        int lastOnline = (localGroupSourceModel.getCount(1) - 1) * this.onlineSectionVisible + firstOnline;
        int firstOffline = this.offlineSectionVisible + lastOnline + this.onlineSectionVisible;
        int offlineVisible = this.offlineSectionVisible;
        int lastOffline = (localGroupSourceModel.getCount(2) - 1) * offlineVisible + firstOffline;
        // Position 0 is decided here and not by the range checks, because a hidden online section
        // leaves the empty range 0..0, which would wrongly match position 0. The result is the
        // online header if that section is shown, otherwise the offline header if that section is
        // shown, otherwise 4.
        if (paramInt == 0)
        {
          if (this.onlineSectionVisible != 0)
            return 0;
          if (offlineVisible == 0)
            return 4;
        }
        else
        {
          if (firstOnline <= paramInt && paramInt <= lastOnline)
            return 1;
          // The row just before the first offline item is the offline header and falls through to
          // return 2. Positions outside both item ranges get 4.
          if (paramInt != firstOffline - 1)
          {
            if (firstOffline <= paramInt && paramInt <= lastOffline)
              return 3;
            return 4;
          }
        }
        return 2;
      }
    default:
      {
        ManagedSource localManagedSource = (ManagedSource)this.source;
        if (localManagedSource != null)
        {
          // Same layout arithmetic as the group case, with the offline count read from the native
          // devices view model instead of the group source.
          int firstOnline = this.onlineSectionVisible;
          AdminRightsViewModel localAdminRightsViewModel = (AdminRightsViewModel)localManagedSource;
          int lastOnline = (localAdminRightsViewModel.getCount() - 1) * this.onlineSectionVisible + firstOnline;
          int firstOffline = this.offlineSectionVisible + lastOnline + this.onlineSectionVisible;
          PLManagerDevicesV2ViewModel localPLManagerDevicesV2ViewModel = localAdminRightsViewModel.devicesViewModel;
          int offlineCount = localPLManagerDevicesV2ViewModel != null
              ? (int)PLManagerDevicesV2ViewModelSWIGJNI.PLManagerDevicesV2ViewModel_GetOfflineDevicesSize(localPLManagerDevicesV2ViewModel.nativePtr, localPLManagerDevicesV2ViewModel)
              : 0;
          int offlineVisible = this.offlineSectionVisible;
          int lastOffline = (offlineCount - 1) * offlineVisible + firstOffline;
          if (paramInt == 0)
          {
            if (this.onlineSectionVisible != 0)
              return 0;
            if (offlineVisible == 0)
              return 4;
          }
          else
          {
            if (firstOnline <= paramInt && paramInt <= lastOnline)
              return 1;
            if (paramInt != firstOffline - 1)
            {
              if (firstOffline <= paramInt && paramInt <= lastOffline)
                return 3;
              return 4;
            }
          }
          return 2;
        }
        // A null source reports type 0, although getItemCount is 0 in that case, so no row should
        // ask.
        return 0;
      }
    }
  }

  @Override
  public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    switch (this.kind)
    {
    case 0:
      {
        MemberViewHolder localMemberViewHolder = (BuddyViewHolder)paramViewHolder;
        GroupMemberItem localGroupMemberItem = null;
        int viewType = getItemViewType(paramInt);
        GroupMemberId localGroupMemberId;
        // Header rows (types 0 and 2) skip the lookup and bind with a null item and a null id.
        if (viewType != 0 && 2 != viewType)
        {
          GroupSourceModel localGroupSourceModel = (GroupSourceModel)this.source;
          int onlineCount = localGroupSourceModel.getCount(1);
          int index;
          // Converts the flat position into an index within the section. For 3 online and 2
          // offline members, position 2 gives 2-1 = 1, and position 5 gives 5-3-1-1 = 0, the first
          // offline member.
          if (1 <= paramInt && paramInt <= onlineCount)
            index = paramInt - this.onlineSectionVisible;
          else
            index = paramInt - onlineCount - this.onlineSectionVisible - this.offlineSectionVisible;
          // The section type's ordinal chooses the section: ordinal 1 means online (1) and ordinal
          // 3 means offline (2). Any other ordinal is logged and leaves 0, which then uses the
          // offline sizes below.
          int ordinal = BuddySectionTypes.fromViewType(getItemViewType(paramInt)).ordinal();
          int section = 0;
          if (ordinal != 1)
          {
            if (ordinal != 3)
              Logger.log("BuddyLPartnersAdapter", "unexpected selection type");
            else
              section = 2;
          }
          else
          {
            section = 1;
          }
          int sectionSize;
          int sectionVisible;
          if (section == 1)
          {
            sectionSize = localGroupSourceModel.getCount(1) + 1;
            sectionVisible = this.onlineSectionVisible;
          }
          else
          {
            sectionSize = localGroupSourceModel.getCount(2) + 1;
            sectionVisible = this.offlineSectionVisible;
          }
          // The bound is the section's row count with its header included (count+1) times its
          // flag, so a hidden section rejects every index. A rejected index binds a null id.
          if (index >= sectionSize * sectionVisible)
          {
            Logger.log("BuddyLPartnersAdapter", "index out of bounds");
            localGroupMemberId = null;
          }
          else
          {
            long row = index;
            GroupMemberListViewModel localGroupMemberListViewModel = localGroupSourceModel.memberListViewModel;
            if (localGroupMemberListViewModel != null)
            {
              // The IndexPath is allocated natively, and swigCMemOwn marks the Java wrapper as the
              // owner of that native memory under SWIG's convention.
              long pathPtr = GroupUIModelHelperDefinitionsSWIGJNI.new_IndexPath();
              IndexPath localIndexPath = new IndexPath();
              localIndexPath.swigCMemOwn = true;
              localIndexPath.swigCPtr = pathPtr;
              GroupUIModelHelperDefinitionsSWIGJNI.IndexPath_row_set(pathPtr, localIndexPath, row);
              // Row is the section-relative index. The native section is 1 when BuddySelection
              // reports the section as offline and 0 otherwise, not the 1/2 numbering used above.
              GroupUIModelHelperDefinitionsSWIGJNI.IndexPath_section_set(localIndexPath.swigCPtr, localIndexPath, BuddySelection.isOfflineSection(section) ? 1 : 0);
              long elementPtr = GroupMemberListViewModelSWIGJNI.GroupMemberListViewModel_GetElement(localGroupMemberListViewModel.swigCPtr, localGroupMemberListViewModel, localIndexPath.swigCPtr, localIndexPath);
              // A zero native pointer means no element at that path, and the id stays null.
              if (elementPtr != 0L)
                localGroupMemberId = new GroupMemberId(elementPtr);
              else
                localGroupMemberId = null;
            }
            else
            {
              localGroupMemberId = null;
            }
          }
          // If no binder is registered, the item stays null but the id, which may be non-null,
          // still reaches the holder.
          MemberBinder localMemberBinder = MemberBinders.binder;
          if (localMemberBinder != null)
            localGroupMemberItem = localMemberBinder.bindGroupMember(this.activityHolder, localGroupMemberId);
        }
        else
        {
          localGroupMemberId = null;
        }
        // This single call binds every row type: headers get null for both item and id, and member
        // rows get whatever the lookup produced.
        localMemberViewHolder.onGroupMemberChanged(localGroupMemberItem, localGroupMemberId, ((SelectedItemId)this.selectedItemId).selectedId);
        return;
      }
    default:
      {
        MemberViewHolder localMemberViewHolder = (ManagedDeviceViewHolder)paramViewHolder;
        ManagedSource localManagedSource = (ManagedSource)this.source;
        int viewType = getItemViewType(paramInt);
        ManagedDevicesV2MemberId localMemberId;
        ManagedDeviceItem localManagedDeviceItem;
        if (viewType != 0 && 2 != viewType)
        {
          // Same ordinal mapping as the group case, except that any unexpected ordinal gives
          // section 0. Section 0 skips the lookup and binds a null id, without logging.
          int ordinal = ManagedDeviceSectionTypes.fromViewType(getItemViewType(paramInt)).ordinal();
          int section = 2;
          if (ordinal != 1)
          {
            if (ordinal != 3)
              section = 0;
          }
          else
          {
            section = 1;
          }
          if (section != 0)
          {
            int onlineCount;
            if (localManagedSource != null)
              onlineCount = ((AdminRightsViewModel)localManagedSource).getCount();
            else
              onlineCount = 0;
            int position = paramInt;
            int headerOffset;
            // Online positions subtract only the online header. Other positions first drop the
            // online block, header included, and then subtract the offline header. With 3 online
            // and 2 offline devices, position 5 becomes 5-3-1 = 1 and then index 0.
            if (1 <= position && position <= onlineCount)
            {
              headerOffset = this.onlineSectionVisible;
            }
            else
            {
              position = position - onlineCount - this.onlineSectionVisible;
              headerOffset = this.offlineSectionVisible;
            }
            int index = position - headerOffset;
            // Online limit is (count+1) times the online flag; offline limit is (offline size+1)
            // times the offline flag. A null source leaves the limit at 0.
            int limit = 0;
            if (localManagedSource != null)
            {
              if (section == 1)
              {
                limit = (((AdminRightsViewModel)localManagedSource).getCount() + 1) * this.onlineSectionVisible;
              }
              else
              {
                PLManagerDevicesV2ViewModel localPLManagerDevicesV2ViewModel = ((AdminRightsViewModel)localManagedSource).devicesViewModel;
                if (localPLManagerDevicesV2ViewModel != null)
                  limit = (int)PLManagerDevicesV2ViewModelSWIGJNI.PLManagerDevicesV2ViewModel_GetOfflineDevicesSize(localPLManagerDevicesV2ViewModel.nativePtr, localPLManagerDevicesV2ViewModel);
                limit = (limit + 1) * this.offlineSectionVisible;
              }
            }
            // An index at or past the limit, or a failed native lookup, is replaced by a member id
            // built from the ManagedDeviceV2 type and an empty string. Binding therefore gets a
            // non-null id in those cases.
            if (index >= limit)
            {
              localMemberId = new ManagedDevicesV2MemberId(ManagedObjectType.ManagedDeviceV2, "");
            }
            else if (localManagedSource != null)
            {
              // Unlike the group case, the managed path passes section 1 or 2 to the native index
              // path unchanged.
              ManagedDeviceIndexPath localManagedDeviceIndexPath = new ManagedDeviceIndexPath(section, index);
              PLManagerDevicesV2ViewModel localPLManagerDevicesV2ViewModel = ((AdminRightsViewModel)localManagedSource).devicesViewModel;
              localMemberId = null;
              if (localPLManagerDevicesV2ViewModel != null)
              {
                long elementPtr = PLManagerDevicesV2ViewModelSWIGJNI.PLManagerDevicesV2ViewModel_GetElement(localPLManagerDevicesV2ViewModel.nativePtr, localPLManagerDevicesV2ViewModel, localManagedDeviceIndexPath.swigCPtr, localManagedDeviceIndexPath);
                if (elementPtr != 0L)
                  localMemberId = new ManagedDevicesV2MemberId(elementPtr);
              }
              // fall back to an empty member id when no element was found
              if (localMemberId == null)
                localMemberId = new ManagedDevicesV2MemberId(ManagedObjectType.ManagedDeviceV2, "");
            }
            else
            {
              // Reached only when the source is null and the index is negative; the id stays null.
              localMemberId = null;
            }
          }
          else
          {
            localMemberId = null;
          }
          MemberBinder localMemberBinder = MemberBinders.binder;
          // A missing binder yields a null item while the id is still passed on.
          localManagedDeviceItem = localMemberBinder != null ? localMemberBinder.bindManagedMember(this.activityHolder, localMemberId) : null;
        }
        else
        {
          localManagedDeviceItem = null;
          localMemberId = null;
        }
        // Header rows pass null for item and id. The last argument is a fixed literal and does not
        // depend on the row.
        localMemberViewHolder.onManagedDeviceMemberChanged(localManagedDeviceItem, localMemberId, ((SelectedItemId)this.selectedItemId).selectedId, "00000000-0000-0000-0000-000000000000");
        return;
      }
    }
  }

  @Override
  public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    switch (this.kind)
    {
    case 0:
      {
        // The cast matches the ActivityLaunchCallback that the group constructor stores. A group
        // adapter built any other way would fail here.
        ActivityLaunchCallback localActivityLaunchCallback = (ActivityLaunchCallback)this.listener;
        BuddySectionType localBuddySectionType = BuddySectionTypes.fromViewType(paramInt);
        int ordinal = localBuddySectionType.ordinal();
        BuddyViewHolder localBuddyViewHolder;
        // Ordinal 0 inflates the online header layout and ordinal 2 the offline header layout.
        // Every other section type, type 4 included, gets a partner row wired to the callback and
        // host.
        if (ordinal != 0)
        {
          if (ordinal != 2)
          {
            View localView = LayoutInflater.from(paramViewGroup.getContext())
                .inflate(R.layout.listitem_buddylistpartner, paramViewGroup, false);
            localBuddyViewHolder = new BuddyPartnerViewHolder(localView, localActivityLaunchCallback, this.host);
          }
          else
          {
            View localView = LayoutInflater.from(paramViewGroup.getContext())
                .inflate(R.layout.listitem_buddylistpartner_offline_header, paramViewGroup, false);
            localBuddyViewHolder = new BuddyHeaderViewHolder(localView);
          }
        }
        else
        {
          View localView = LayoutInflater.from(paramViewGroup.getContext())
              .inflate(R.layout.listitem_buddylistpartner_online_header, paramViewGroup, false);
          localBuddyViewHolder = new BuddyHeaderViewHolder(localView);
        }
        return localBuddyViewHolder;
      }
    default:
      {
        // The listener is the OneApiDeviceRepository created in the managed constructor, and
        // layout selection is left entirely to SharedHelper.createViewHolder.
        OneApiDeviceRepository localOneApiDeviceRepository = (OneApiDeviceRepository)this.listener;
        ManagedDeviceSectionType localManagedDeviceSectionType = ManagedDeviceSectionTypes.fromViewType(paramInt);
        return SharedHelper.createViewHolder(paramViewGroup, localOneApiDeviceRepository, this.host, localManagedDeviceSectionType);
      }
    }
  }

  /**
   * Returns 1 or 0 rather than a boolean so the result can serve directly as a section multiplier.
   * It casts the source to GroupSourceModel, so it applies only to kind 0.
   */
  public int hasItems(int paramInt)
  {
    if (((GroupSourceModel)this.source).getCount(paramInt) > 0)
      return 1;
    return 0;
  }
}
