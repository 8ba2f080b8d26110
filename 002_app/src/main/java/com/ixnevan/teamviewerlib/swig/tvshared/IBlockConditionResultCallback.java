package com.ixnevan.teamviewerlib.swig.tvshared;

/**
 * Proxy for the native result callback of a block-condition request: success or error. It holds
 * the native pointer and the ownership flag, which subclasses change directly.
 */
public class IBlockConditionResultCallback {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public IBlockConditionResultCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IBlockConditionResultCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IBlockConditionResultCallbackSWIGJNI.delete_IBlockConditionResultCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
