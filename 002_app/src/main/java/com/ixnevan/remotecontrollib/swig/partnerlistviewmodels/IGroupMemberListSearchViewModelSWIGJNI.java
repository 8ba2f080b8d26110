/*
 * JNI entry points for group member search. The search text goes in through UpdateSearch. Results
 * are read by size and by position as a long ID or a managed device ID string. RegisterForChanges
 * takes a VoidSignalCallback as pointer plus object.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IGroupMemberListSearchViewModelSWIGJNI {
  public final static native long IGroupMemberListSearchViewModel_GetItemIdAtPosition(long jarg1, IGroupMemberListSearchViewModel jarg1_, int jarg2);
  public final static native String IGroupMemberListSearchViewModel_GetItemManagedDeviceIdAtPosition(long jarg1, IGroupMemberListSearchViewModel jarg1_, int jarg2);
  public final static native int IGroupMemberListSearchViewModel_GetSize(long jarg1, IGroupMemberListSearchViewModel jarg1_);
  public final static native void IGroupMemberListSearchViewModel_RegisterForChanges(long jarg1, IGroupMemberListSearchViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native boolean IGroupMemberListSearchViewModel_ShouldShowEmptyResultsView(long jarg1, IGroupMemberListSearchViewModel jarg1_);
  /**
   * Returns void, so the new results are read afterwards with GetSize and the position getters.
   */
  public final static native void IGroupMemberListSearchViewModel_UpdateSearch(long jarg1, IGroupMemberListSearchViewModel jarg1_, String jarg2);
  public final static native void delete_IGroupMemberListSearchViewModel(long jarg1);
}
