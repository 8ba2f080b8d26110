/*
 * Exposes a static native call that produces a rating view model, plus the usual lifetime handling
 * for a factory wrapper around a native pointer.
 */
package com.ixnevan.commonresourcelib.swig;

import app.core.ErrorThrower2;

public class RatingViewModelFactory {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public RatingViewModelFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static IRatingViewModel GetRatingViewModel() {
    long cPtr = RatingViewModelFactorySWIGJNI.RatingViewModelFactory_GetRatingViewModel();
    // The returned wrapper owns the native object, so deleting or finalizing it frees that object;
    // a zero pointer gives null instead.
    return (cPtr == 0) ? null : new IRatingViewModel(cPtr, true);
  }

  public static long getCPtr(RatingViewModelFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the pointer and gives up ownership, leaving the native object alive; a null wrapper,
   * or one that does not own its object, yields 0.
   */
  public static long swigRelease(RatingViewModelFactory obj) {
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
        RatingViewModelFactorySWIGJNI.delete_RatingViewModelFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
