/*
 * Handle to a native alert view model. It starts owning its pointer, so release or finalize
 * deletes the native object once and then zeroes the pointer.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class IAlertViewModelWrapper {
  public transient boolean swigCMemOwn = true;
  public transient long swigCPtr;

  public IAlertViewModelWrapper(long cPtr) {
    this.swigCPtr = cPtr;
  }

  public final synchronized void release() { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; IAlertViewModelWrapperSWIGJNI.delete_IAlertViewModelWrapper(swigCPtr); } swigCPtr = 0; } }

  @Override
  public final void finalize() {
    release();
  }

}
