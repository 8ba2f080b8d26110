/*
 * Base class for encrypt and decrypt callbacks that native code can call back into Java. The
 * no-argument constructor allocates the native object and connects this instance as its director.
 * Native calls to EncryptData and DecryptData then reach a subclass's overrides through the static
 * dispatchers in IAndroidCryptoProtectDataCallbackSWIGJNI. Without an override, the base methods
 * call straight into the native implementations. Ownership of the native object can be moved with
 * swigReleaseOwnership and swigTakeOwnership, and delete frees it at most once.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.core.ErrorThrower2;

public abstract class IAndroidCryptoProtectDataCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /**
   * Detaches this wrapper and returns its pointer. Clearing swigCMemOwn first keeps delete from
   * freeing memory that the caller now owns. Wrappers that do not own their memory are rejected.
   */
  public static long swigRelease(IAndroidCryptoProtectDataCallback obj) {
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

  public IAndroidCryptoProtectDataCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAndroidCryptoProtectDataCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidCryptoProtectDataCallbackSWIGJNI.delete_IAndroidCryptoProtectDataCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so only the pointer is zeroed and the native object is not
   * freed from here.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Tells the native side, with false, as well as clearing the local flag.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_change_ownership(this, swigCPtr, true);
  }

  public IAndroidCryptoProtectDataCallback() {
    this(IAndroidCryptoProtectDataCallbackSWIGJNI.new_IAndroidCryptoProtectDataCallback(), true);
    // Runs after this(...) has stored swigCPtr, because the connect call needs the newly allocated
    // pointer. Both flags are passed as true.
    IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_director_connect(this, swigCPtr, true, true);
  }

  public byte[] EncryptData(byte[] arg0) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_EncryptData(swigCPtr, this, arg0);
  }

  public byte[] DecryptData(byte[] arg0) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return IAndroidCryptoProtectDataCallbackSWIGJNI.IAndroidCryptoProtectDataCallback_DecryptData(swigCPtr, this, arg0);
  }

}
