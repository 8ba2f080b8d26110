/*
 * Handle to a native group member row model. Ownership starts false here, so release deletes the
 * native object only after something sets swigCMemOwn. In every case release zeroes the pointer,
 * so later calls do nothing.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class GroupMemberListElementViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; GroupMemberListElementViewModelSWIGJNI.delete_GroupMemberListElementViewModel(swigCPtr); } swigCPtr = 0; } }

  @Override
  public final void finalize() {
    release();
  }

}
