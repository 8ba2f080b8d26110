/*
 * Handle to a native device system details model. release deletes the native object only when this
 * handle owns it, then zeroes the pointer so finalize and later calls do nothing.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class IDeviceSystemDetailsViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; IDeviceSystemDetailsViewModelSWIGJNI.delete_IDeviceSystemDetailsViewModel(swigCPtr); } swigCPtr = 0; } }

  @Override
  public final void finalize() {
    release();
  }

}
