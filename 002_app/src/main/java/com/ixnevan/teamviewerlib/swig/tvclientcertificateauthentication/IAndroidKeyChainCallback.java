/*
 * Wraps a native key-chain callback object behind a pointer and an ownership flag, so that native
 * code can ask Java for certificate chains, certificate details, fingerprints, signatures, and
 * chain or signature checks. Each instance method calls a native entry point with the pointer and
 * this object, and wraps any returned address in a new Java object that owns it. The no-argument
 * constructor allocates the native peer and connects it back to this object. Whether delete,
 * finalize and the ownership methods free that peer depends on the flag.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

import android.security.KeyChainException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;

import app.core.ErrorThrower2;

public abstract class IAndroidKeyChainCallback {
  /**
   * When true, delete frees the native peer; the release, disconnect and ownership methods clear
   * or set it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address, set to zero once delete has run, including through swigRelease.
   */
  private transient long swigCPtr;

  public IAndroidKeyChainCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAndroidKeyChainCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before delete, so the peer is only detached, not freed, and its address goes
   * to the caller; a null object yields 0.
   */
  public static long swigRelease(IAndroidKeyChainCallback obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      // An unowned peer cannot be handed over, so this case is reported through ErrorThrower2
      // instead of returning an address.
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized, and zeroes the pointer, so a second call or a finalizer run after an explicit
   * delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidKeyChainCallbackSWIGJNI.delete_IAndroidKeyChainCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IAndroidKeyChainCallback() {
    this(IAndroidKeyChainCallbackSWIGJNI.new_IAndroidKeyChainCallback(), true);
    // Links the new native peer back to this object so its virtual calls reach Java overrides.
    IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_director_connect(this, swigCPtr, true, true);
  }

  public AndroidKeyChainByteArrayVector GetCertificateChainDer(String alias) throws KeyChainException, InterruptedException, CertificateEncodingException {
    return new AndroidKeyChainByteArrayVector(IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_GetCertificateChainDer(swigCPtr, this, alias), true);
  }

  public AndroidKeyChainCertificateInfo GetCertificateInfo(AndroidKeyChainByteArray certificate) {
    return new AndroidKeyChainCertificateInfo(IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_GetCertificateInfo(swigCPtr, this, AndroidKeyChainByteArray.getCPtr(certificate), certificate), true);
  }

  public CertificateFingerprints GetFingerprints(String alias) throws KeyChainException, IOException, InterruptedException, NoSuchAlgorithmException, CertificateEncodingException {
    return new CertificateFingerprints(IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_GetFingerprints(swigCPtr, this, alias), true);
  }

  public AndroidKeyChainByteArray Sign(String alias, AndroidKeyChainByteArray data) throws KeyChainException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException, SignatureException {
    return new AndroidKeyChainByteArray(IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_Sign(swigCPtr, this, alias, AndroidKeyChainByteArray.getCPtr(data), data), true);
  }

  public boolean VerifyChainPkix(AndroidKeyChainByteArray certificate, AndroidKeyChainByteArrayVector chain, AndroidKeyChainByteArrayVector anchors) {
    return IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_VerifyChainPkix(swigCPtr, this, AndroidKeyChainByteArray.getCPtr(certificate), certificate, AndroidKeyChainByteArrayVector.getCPtr(chain), chain, AndroidKeyChainByteArrayVector.getCPtr(anchors), anchors);
  }

  public boolean VerifySignature(AndroidKeyChainByteArray data, AndroidKeyChainByteArray signature, AndroidKeyChainByteArray certificate) {
    return IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_VerifySignature(swigCPtr, this, AndroidKeyChainByteArray.getCPtr(data), data, AndroidKeyChainByteArray.getCPtr(signature), signature, AndroidKeyChainByteArray.getCPtr(certificate), certificate);
  }

  /**
   * Clears ownership first, so delete only zeroes the pointer and leaves the native peer alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The flag and the native side change together, so delete no longer frees the peer afterwards.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IAndroidKeyChainCallbackSWIGJNI.IAndroidKeyChainCallback_change_ownership(this, swigCPtr, true);
  }

}
