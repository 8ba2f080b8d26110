/*
 * Wraps a native locator object behind a raw pointer and an ownership flag, and offers two static
 * calls into native code: one fetches a view model, the other hands over a factory pointer. The
 * instance side only manages lifetime. The no-argument constructor creates an owned native object,
 * and delete, finalize and swigRelease decide whether that object is freed here or handed to a
 * caller.
 */
package com.ixnevan.commonresourcelib.swig;

import app.core.ErrorThrower2;

public class IPCMessagesViewModelLocator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public IPCMessagesViewModelLocator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public IPCMessagesViewModelLocator() {
    this(IPCMessagesViewModelLocatorSWIGJNI.new_IPCMessagesViewModelLocator(), true);
  }

  public static IIPCMessagesViewModel GetIIPCMessagesViewModel() {
    // A zero pointer becomes null; otherwise the pointer is wrapped with true as the second
    // constructor argument.
    long cPtr = IPCMessagesViewModelLocatorSWIGJNI.IPCMessagesViewModelLocator_GetIIPCMessagesViewModel();
    return (cPtr == 0) ? null : new IIPCMessagesViewModel(cPtr, true);
  }
  
  public static void SetLegacyUIModelFactoryAndroid(SWIGTYPE_p_tvuimodels__LegacyUIModelFactoryAndroid__SharedPtr legacyUIModelFactory) {
    IPCMessagesViewModelLocatorSWIGJNI.IPCMessagesViewModelLocator_SetLegacyUIModelFactoryAndroid(SWIGTYPE_p_tvuimodels__LegacyUIModelFactoryAndroid__SharedPtr.getCPtr(legacyUIModelFactory));
  }

  public static long getCPtr(IPCMessagesViewModelLocator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IPCMessagesViewModelLocator obj) {
    // Hands the native object to the caller by clearing the flag before delete, so delete only
    // zeroes the pointer: a wrapper at pointer p returns p, leaves getCPtr at 0 and frees nothing.
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.reportRuntimeError("Cannot release ownership as memory is not owned");
        return 0;
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IPCMessagesViewModelLocatorSWIGJNI.delete_IPCMessagesViewModelLocator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
