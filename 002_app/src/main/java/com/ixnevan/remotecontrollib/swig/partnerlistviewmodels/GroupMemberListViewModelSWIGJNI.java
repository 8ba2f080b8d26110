/*
 * JNI entry points for a group member list view model. They cover element lookup by IndexPath,
 * size queries, change and delete registration with VoidSignalCallback, and group remove or rename
 * with an ErrorCodeResultCallback.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class GroupMemberListViewModelSWIGJNI {
  /**
   * Takes a native IndexPath, as pointer plus wrapper, built through the IndexPath calls in
   * GroupUIModelHelperDefinitionsSWIGJNI. Returns a pointer to the element at that position.
   */
  public final static native long GroupMemberListViewModel_GetElement(long jarg1, GroupMemberListViewModel jarg1_, long jarg2, IndexPath jarg2_);
  public final static native long GroupMemberListViewModel_GetSize(long jarg1, GroupMemberListViewModel jarg1_, int jarg2);
  public final static native long GroupMemberListViewModel_GetTotalListSize(long jarg1, GroupMemberListViewModel jarg1_);
  public final static native long GroupMemberListViewModel_GroupNameChanged(long jarg1, GroupMemberListViewModel jarg1_);
  public final static native void GroupMemberListViewModel_RegisterForChanges(long jarg1, GroupMemberListViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void GroupMemberListViewModel_RegisterForDelete(long jarg1, GroupMemberListViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  /**
   * Remove and rename report their outcome through the ErrorCodeResultCallback, passed as pointer
   * plus object, not through a return value.
   */
  public final static native void GroupMemberListViewModel_RemoveGroup(long jarg1, GroupMemberListViewModel jarg1_, long jarg2, ErrorCodeResultCallback jarg2_);
  public final static native void GroupMemberListViewModel_RenameGroup(long jarg1, GroupMemberListViewModel jarg1_, String jarg2, long jarg3, ErrorCodeResultCallback jarg3_);
  public final static native void delete_GroupMemberListViewModel(long jarg1);
}
