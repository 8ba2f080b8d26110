/*
 * Java handle for a native ready-callback object that Java code can override through a SWIG
 * director. The no-argument constructor creates the native object, marks it as owned, and connects
 * the director so native calls reach this Java instance. swigCPtr and swigCMemOwn decide whether
 * delete frees native memory. Ownership can be given up with swigRelease or swigReleaseOwnership
 * and taken back with swigTakeOwnership.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

import app.core.ErrorThrower2;

public class FirebaseConfigReadyCallBack {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public FirebaseConfigReadyCallBack(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FirebaseConfigReadyCallBack obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the raw pointer to the caller. Ownership is cleared before delete, so delete only zeroes
   * the Java field and does not free native memory. The result is 0 for null or for an object that
   * does not own its memory; the second case is also reported.
   */
  public static long swigRelease(FirebaseConfigReadyCallBack obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.report("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Native memory is freed only while owned, and the pointer is zeroed either way. Later calls,
   * including the one from finalize, therefore do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FirebaseConfigurationAdapterSWIGJNI.delete_FirebaseConfigReadyCallBack(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnFirebaseConfigReady() {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_OnFirebaseConfigReady(swigCPtr, this);
  }

  public FirebaseConfigReadyCallBack() {
    this(FirebaseConfigurationAdapterSWIGJNI.new_FirebaseConfigReadyCallBack(), true);
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigReadyCallBack_change_ownership(this, swigCPtr, true);
  }

}
