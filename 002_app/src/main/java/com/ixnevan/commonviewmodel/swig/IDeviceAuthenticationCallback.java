/*
 * Wraps a native callback by raw pointer and tracks ownership with its own flag. delete frees the
 * native object through JNI only while the object is owned, then zeroes the pointer so repeat
 * calls do nothing. swigRelease hands ownership to the caller, and finalize calls delete as a
 * fallback.
 */
package com.ixnevan.commonviewmodel.swig;

public class IDeviceAuthenticationCallback {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IDeviceAuthenticationCallback(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(IDeviceAuthenticationCallback callback) {
    return callback == null ? 0L : callback.swigCPtr;
  }

  public static long swigRelease(IDeviceAuthenticationCallback callback) {
    long ptr;
    if (callback != null) {
      if (!callback.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }

      ptr = callback.swigCPtr;
      // Clearing the flag first makes delete skip the native free, so the returned pointer stays
      // valid; a null callback yields 0.
      callback.swigCMemOwn = false;
      callback.delete();
    } else {
      ptr = 0L;
    }

    return ptr;
  }

  @Override
  public void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IDeviceAuthenticationCallbackSWIGJNI.delete_IDeviceAuthenticationCallback(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }
  }
}
