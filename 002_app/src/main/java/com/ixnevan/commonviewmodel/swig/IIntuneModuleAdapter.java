/*
 * Wraps a native module adapter by pointer. It queries whether the module is available, registers
 * a BoolSignalCallback with it, and passes a device id string to native code. The constructor's
 * boolean decides whether this wrapper owns, and so frees, the native object, and swigSetCMemOwn
 * can change that later.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.BoolSignalCallback;

public class IIntuneModuleAdapter {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IIntuneModuleAdapter(long cPtr, boolean bFutureUse) {
    swigCMemOwn = bFutureUse;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIntuneModuleAdapter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer makes repeated delete or finalize calls no-ops.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IIntuneModuleAdapterSWIGJNI.delete_IIntuneModuleAdapter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IsModuleAvailable() {
    return IIntuneModuleAdapterSWIGJNI.IIntuneModuleAdapter_IsModuleAvailable(swigCPtr, this);
  }

  public void RegisterIntuneModuleAvailableCallback(BoolSignalCallback callback) {
    // Both the callback's raw pointer and its Java object are passed, matching how this wrapper
    // passes swigCPtr with this.
    IIntuneModuleAdapterSWIGJNI.IIntuneModuleAdapter_RegisterIntuneModuleAvailableCallback(swigCPtr, this, BoolSignalCallback.getCPtr(callback), callback);
  }

  public void UpdateEntraDeviceId(String entraDeviceId) {
    IIntuneModuleAdapterSWIGJNI.IIntuneModuleAdapter_UpdateEntraDeviceId(swigCPtr, this, entraDeviceId);
  }

  public void swigSetCMemOwn(boolean own) {
    // Changes only who frees the native object in delete; the pointer itself is kept.
    swigCMemOwn = own;
  }

}
