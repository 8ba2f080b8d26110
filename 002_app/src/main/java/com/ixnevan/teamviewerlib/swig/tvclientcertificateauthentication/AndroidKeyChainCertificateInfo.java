/*
 * Wraps a native certificate-info record whose one exposed field is a vector of subject strings.
 * Reading the field gives a view onto the record's own vector rather than a new one, and writing
 * passes another vector's native pointer across JNI. The record is freed by delete or finalize
 * only when this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

import app.core.ErrorThrower2;

public class AndroidKeyChainCertificateInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AndroidKeyChainCertificateInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public AndroidKeyChainCertificateInfo() {
    this(IAndroidKeyChainCallbackSWIGJNI.new_AndroidKeyChainCertificateInfo(), true);
  }

  public static long getCPtr(AndroidKeyChainCertificateInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(AndroidKeyChainCertificateInfo obj) {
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
        IAndroidKeyChainCallbackSWIGJNI.delete_AndroidKeyChainCertificateInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public AndroidKeyChainStringVector getSubjectPairs() {
    // A zero pointer comes back as null. Otherwise the vector wrapper is non-owning, so deleting
    // it leaves the record's field in place.
    long cPtr = IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainCertificateInfo_subjectPairs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AndroidKeyChainStringVector(cPtr, false);
  }

  public void setSubjectPairs(AndroidKeyChainStringVector value) {
    // A null value is passed as pointer 0.
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainCertificateInfo_subjectPairs_set(swigCPtr, this, AndroidKeyChainStringVector.getCPtr(value), value);
  }

}
