/*
 * Adds a director-backed implementation. The no-argument constructor creates a native object, owns
 * it and connects it to this Java instance. PerformCallback runs the subclass's OnCallback with
 * logging, and the ownership methods keep the Java flag and the native side in step.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class VoidSignalCallbackImpl extends VoidSignalCallback
{
  public VoidSignalCallbackImpl(long j, boolean z)
  {
    super(VoidSignalCallbackImplSWIGJNI.VoidSignalCallbackImpl_SWIGUpcast(j), z);
    swigCPtr = j;
  }
  
  public VoidSignalCallbackImpl()
  {
    this(VoidSignalCallbackImplSWIGJNI.new_VoidSignalCallbackImpl(), true);
    // This runs after this(...) has stored swigCPtr, because the connect call needs the newly
    // created native pointer.
    VoidSignalCallbackImplSWIGJNI.VoidSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(VoidSignalCallbackImpl obj)
  {
    if(obj == null) {
        return 0;
    } else {
        return obj.swigCPtr;
    }
  }
  
  /**
   * The method returns the native pointer and clears ownership first, so the delete that follows
   * only zeroes the pointer and does not free the memory. A wrapper that does not own its memory
   * gets 0 after the raise call.
   */
  public static long swigRelease(VoidSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.raise("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }
  
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VoidSignalCallbackImplSWIGJNI.delete_VoidSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public void PerformCallback() {
    try {
      OnCallback();
    }
    catch (Throwable t) {
      // The failure is logged under the runtime subclass name and then rethrown, so it still
      // reaches the caller.
      ExceptionLogger.d(getClass().getSimpleName(), t);
      throw t;
    }
  }
  
  @SuppressWarnings("deprecation")
  public void swigDirectorDisconnect() {
    // Ownership is cleared before delete, so only the Java reference is dropped and the native
    // object is not freed here.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VoidSignalCallbackImplSWIGJNI.VoidSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VoidSignalCallbackImplSWIGJNI.VoidSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  private transient long swigCPtr;
}
