/*
 * Handle to a native group member search model. release deletes it only when owned and zeroes the
 * pointer so repeated calls and finalize are no-ops.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class IGroupMemberListSearchViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; IGroupMemberListSearchViewModelSWIGJNI.delete_IGroupMemberListSearchViewModel(swigCPtr); } swigCPtr = 0; } }

  @Override
  public final void finalize() {
    release();
  }

}
