/*
 * Native calls for the groups-list view model, each taking its native address and Java wrapper.
 * GetGroupElement maps an int index to a String, and the name, member and count calls each take a
 * String as their first extra argument. Change notices are registered with an IntSignalCallback,
 * given as native address and wrapper.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.IntSignalCallback;

public abstract class PLManagerGroupsListV2ViewModelSWIGJNI {
  public static final native void PLManagerGroupsListV2ViewModel_CleanUp(long arg1, PLManagerGroupsListV2ViewModel obj);
  public static final native void delete_PLManagerGroupsListV2ViewModel(long arg0);
  /**
   * The result comes back as a long, not a boolean.
   */
  public static final native long PLManagerGroupsListV2ViewModel_IsDeviceManagementEnabled(long arg0, PLManagerGroupsListV2ViewModel arg1);
  public static final native String PLManagerGroupsListV2ViewModel_GetGroupElement(long arg0, PLManagerGroupsListV2ViewModel arg1, int arg2);
  public static final native void PLManagerGroupsListV2ViewModel_NotifyManagedGroupsListChanged(long arg0, PLManagerGroupsListV2ViewModel arg1, long arg2, IntSignalCallback arg3);
  /**
   * Takes the group String together with a ManagedDeviceIndexPath given as native address and
   * wrapper, the same position type the devices view model's GetElement uses.
   */
  public static final native long PLManagerGroupsListV2ViewModel_GetGroupMemberElement(long arg0, PLManagerGroupsListV2ViewModel arg1, String arg2, long arg3, ManagedDeviceIndexPath arg4);
  public static final native String PLManagerGroupsListV2ViewModel_GetGroupName(long arg0, PLManagerGroupsListV2ViewModel arg1, String arg2);
  public static final native long PLManagerGroupsListV2ViewModel_GetOnlineDevicesCount(long arg0, PLManagerGroupsListV2ViewModel arg1, String arg2);
  public static final native long PLManagerGroupsListV2ViewModel_GetOfflineDevicesCount(long arg0, PLManagerGroupsListV2ViewModel arg1, String arg2);
}
