/*
 * Wraps a native record holding two fingerprint strings, one for the root CA and one for the user
 * certificate. Each has a getter and a setter that pass the string by value across JNI. The
 * no-argument constructor creates a new record that this wrapper owns and frees on delete or
 * finalize. The pointer constructor takes ownership only as the caller states.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

import app.core.ErrorThrower2;

public class CertificateFingerprints {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CertificateFingerprints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public CertificateFingerprints() {
    this(IAndroidKeyChainCallbackSWIGJNI.new_CertificateFingerprints(), true);
  }

  public static long getCPtr(CertificateFingerprints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the pointer and clears ownership here, so this wrapper will no longer free the record.
   * It yields 0 for null or for a wrapper that never owned the record.
   */
  public static long swigRelease(CertificateFingerprints obj) {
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
        IAndroidKeyChainCallbackSWIGJNI.delete_CertificateFingerprints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getRootCaFingerprint() {
    return IAndroidKeyChainCallbackSWIGJNI.CertificateFingerprints_rootCaFingerprint_get(swigCPtr, this);
  }

  public String getUserCertFingerprint() {
    return IAndroidKeyChainCallbackSWIGJNI.CertificateFingerprints_userCertFingerprint_get(swigCPtr, this);
  }

  public void setRootCaFingerprint(String value) {
    IAndroidKeyChainCallbackSWIGJNI.CertificateFingerprints_rootCaFingerprint_set(swigCPtr, this, value);
  }

  public void setUserCertFingerprint(String value) {
    IAndroidKeyChainCallbackSWIGJNI.CertificateFingerprints_userCertFingerprint_set(swigCPtr, this, value);
  }

}
