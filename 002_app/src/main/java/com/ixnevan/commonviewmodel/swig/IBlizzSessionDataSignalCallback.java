/*
 * Holds a native callback pointer and frees it through JNI only while the inherited swigCMemOwn
 * flag says Java owns it. swigRelease passes ownership out, and finalize falls back to delete.
 */
package com.ixnevan.commonviewmodel.swig;

public class IBlizzSessionDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public IBlizzSessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the upcast pointer, while this class keeps the original one for its own
    // native delete.
    super(IBlizzSessionDataSignalCallbackSWIGJNI.IBlizzSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  public static long swigRelease(IBlizzSessionDataSignalCallback callback) {
    long ptr;
    if (callback != null) {
      if (!callback.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }

      ptr = callback.swigCPtr;
      // Clearing the flag first makes delete skip the native free, so the returned pointer stays
      // valid for the new owner.
      callback.swigCMemOwn = false;
      callback.delete();
    } else {
      ptr = 0L;
    }

    return ptr;
  }

  @Override
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IBlizzSessionDataSignalCallbackSWIGJNI.delete_IBlizzSessionDataSignalCallback(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

    super.delete();
  }

  public static long getCPtr(IBlizzSessionDataSignalCallback callback) {
    return callback == null ? 0L : callback.swigCPtr;
  }

  @Override
  public void finalize() {
    this.delete();
  }
}
