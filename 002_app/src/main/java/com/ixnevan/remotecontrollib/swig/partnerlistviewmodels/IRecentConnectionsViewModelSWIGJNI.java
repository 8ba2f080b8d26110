/*
 * Declares the native calls for recent connections: field access on a single item, list operations
 * on the native item vector, and the view model's query and change registration. Each pointer
 * argument is paired with its Java wrapper.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IRecentConnectionsViewModelSWIGJNI
{
  /**
   * Returns the address of the item's ID, or 0, which getDyngateId turns into null.
   */
  public static final native long RecentConnectionItem_dyngateID_get(long paramLong, RecentConnectionItem paramRecentConnectionItem);

  public static final native String RecentConnectionItem_managementId_get(long paramLong, RecentConnectionItem paramRecentConnectionItem);

  /**
   * Returns the raw status number that getConnectionStatus maps onto a ConnectionStatus constant.
   */
  public static final native int RecentConnectionItem_connectionStatus_get(long paramLong, RecentConnectionItem paramRecentConnectionItem);

  public static final native void RecentConnectionItem_name_set(long paramLong, RecentConnectionItem paramRecentConnectionItem, String paramString);

  public static final native String RecentConnectionItem_name_get(long paramLong, RecentConnectionItem paramRecentConnectionItem);

  public static final native void delete_RecentConnectionItem(long paramLong);

  /**
   * Creates an empty native vector and returns its address.
   */
  public static final native long new_RecentConnectionItemVector__SWIG_0();

  public static final native int RecentConnectionItemVector_doSize(long paramLong, RecentConnectionItemVector paramRecentConnectionItemVector);

  public static final native boolean RecentConnectionItemVector_isEmpty(long paramLong, RecentConnectionItemVector paramRecentConnectionItemVector);

  public static final native void RecentConnectionItemVector_clear(long paramLong, RecentConnectionItemVector paramRecentConnectionItemVector);

  /**
   * Appends to the end; the item arrives as address 0 when the Java item is null.
   */
  public static final native void RecentConnectionItemVector_doAdd__SWIG_0(long paramLong1, RecentConnectionItemVector paramRecentConnectionItemVector, long paramLong2, RecentConnectionItem paramRecentConnectionItem);

  /**
   * Returns the element's address, which the list wraps without taking ownership.
   */
  public static final native long RecentConnectionItemVector_doGet(long paramLong, RecentConnectionItemVector paramRecentConnectionItemVector, int paramInt);

  /**
   * Replaces the element at the index and returns an address that set wraps as owned.
   */
  public static final native long RecentConnectionItemVector_doSet(long paramLong1, RecentConnectionItemVector paramRecentConnectionItemVector, int paramInt, long paramLong2, RecentConnectionItem paramRecentConnectionItem);

  /**
   * Inserts at the given index instead of appending.
   */
  public static final native void RecentConnectionItemVector_doAdd__SWIG_1(long paramLong1, RecentConnectionItemVector paramRecentConnectionItemVector, int paramInt, long paramLong2, RecentConnectionItem paramRecentConnectionItem);

  /**
   * Takes the element out and returns an address that remove wraps as owned.
   */
  public static final native long RecentConnectionItemVector_doRemove(long paramLong, RecentConnectionItemVector paramRecentConnectionItemVector, int paramInt);

  /**
   * Receives the from and to indexes given to removeRange.
   */
  public static final native void RecentConnectionItemVector_doRemoveRange(long paramLong, RecentConnectionItemVector paramRecentConnectionItemVector, int paramInt1, int paramInt2);

  public static final native void delete_RecentConnectionItemVector(long paramLong);

  /**
   * Returns the address of the current recent connections vector.
   */
  public static final native long IRecentConnectionsViewModel_GetRecentConnections(long paramLong, IRecentConnectionsViewModel paramIRecentConnectionsViewModel);

  /**
   * Registers a void callback that is signalled when the recent connections change.
   */
  public static final native void IRecentConnectionsViewModel_RegisterForRecentConnectionsChanges(long paramLong1, IRecentConnectionsViewModel paramIRecentConnectionsViewModel, long paramLong2, VoidSignalCallback paramVoidSignalCallback);

  public static final native void delete_IRecentConnectionsViewModel(long paramLong);
  /**
   * Deletion and field reads for easy access info and managed device records, each reached through
   * its native address.
   */
  public final static native void delete_EasyAccessInfo(long jarg1);
  public final static native String EasyAccessInfo_easyAccessManagerId_get(long jarg1, EasyAccessInfo jarg1_);
  public final static native long EasyAccessInfo_easyAccessManagerKey_get(long jarg1, EasyAccessInfo jarg1_);
  public final static native void delete_ManagedDeviceV2Info(long jarg1);
  public final static native long ManagedDeviceV2Info_easyAccessInfo_get(long jarg1, ManagedDeviceV2Info jarg1_);
  public final static native String ManagedDeviceV2Info_managementId_get(long jarg1, ManagedDeviceV2Info jarg1_);
}
