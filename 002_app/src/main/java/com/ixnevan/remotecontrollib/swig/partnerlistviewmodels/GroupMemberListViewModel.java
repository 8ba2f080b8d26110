/*
 * Handle to a native group member list view model. release deletes the native object only when
 * this handle owns it, then zeroes the pointer so repeated calls and finalize do nothing.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class GroupMemberListViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; GroupMemberListViewModelSWIGJNI.delete_GroupMemberListViewModel(swigCPtr); } swigCPtr = 0; } }

  @Override
  public final void finalize() {
    release();
  }

}
