/*
 * Owns or borrows a native callback-holder object by raw pointer, with the same release, delete
 * and finalize ownership rules as the other wrappers here. Its static methods register or clear an
 * IAndroidCryptoProtectDataCallback through static native calls and need no instance.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

import app.core.ErrorThrower2;

public class AndroidCryptoProtectDataCallbackHolder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  public static long swigRelease(AndroidCryptoProtectDataCallbackHolder obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  public AndroidCryptoProtectDataCallbackHolder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AndroidCryptoProtectDataCallbackHolder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the object only while it is owned and then zeroes the pointer, so a second call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidCryptoProtectDataCallbackHolderSWIGJNI.delete_AndroidCryptoProtectDataCallbackHolder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void ClearCallback() {
    AndroidCryptoProtectDataCallbackHolderSWIGJNI.AndroidCryptoProtectDataCallbackHolder_ClearCallback();
  }

  /**
   * getCPtr turns a null cb into pointer 0. The object is passed as well, so it stays reachable
   * during the native call.
   */
  public static void SetAndroidCryptoProtectDataCallback(IAndroidCryptoProtectDataCallback cb) {
    AndroidCryptoProtectDataCallbackHolderSWIGJNI.AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(IAndroidCryptoProtectDataCallback.getCPtr(cb), cb);
  }

}
