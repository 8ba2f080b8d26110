/*
 * Wraps a native callback holder and offers two static calls that install or remove a Java
 * callback on the native side. Installing passes both the callback's native pointer and the Java
 * object itself, so native code gets both. Clearing takes no arguments.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

import app.core.ErrorThrower2;

/**
 * There is no no-argument constructor, so instances only adopt an existing native pointer. That
 * pointer is freed by delete or finalize when owned.
 */
public class AndroidKeyChainCallbackHolder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AndroidKeyChainCallbackHolder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AndroidKeyChainCallbackHolder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AndroidKeyChainCallbackHolder obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.report("Cannot release ownership as memory is not owned");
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidKeyChainCallbackHolderSWIGJNI.delete_AndroidKeyChainCallbackHolder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public static void SetAndroidKeyChainCallback(IAndroidKeyChainCallback callback) {
    AndroidKeyChainCallbackHolderSWIGJNI.AndroidKeyChainCallbackHolder_SetAndroidKeyChainCallback(IAndroidKeyChainCallback.getCPtr(callback), callback);
  }

  public static void ClearCallback() {
    AndroidKeyChainCallbackHolderSWIGJNI.AndroidKeyChainCallbackHolder_ClearCallback();
  }

}
