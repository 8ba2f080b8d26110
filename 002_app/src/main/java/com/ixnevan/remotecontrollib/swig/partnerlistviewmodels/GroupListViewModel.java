/*
 * Java handle to a native group list view model. getElement asks the native side for a row's group
 * ID and wraps it in a PListGroupID. release deletes the native object only if this handle owns
 * it, and finalize falls back to release.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;

public final class GroupListViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final PListGroupID getElement(int row) {
    return new PListGroupID(0, GroupListViewModelSWIGJNI.GroupListViewModel_GetElement(swigCPtr, this, row));
  }

  public final synchronized void release() { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; GroupListViewModelSWIGJNI.delete_GroupListViewModel(swigCPtr); } swigCPtr = 0; } }

  @Override
  public final void finalize() {
    release();
  }

}
