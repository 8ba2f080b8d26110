/*
 * Declares the native entry points for IAndroidCryptoProtectDataCallback and the static methods
 * that native code calls to reach Java overrides. Java-to-native calls pass the raw pointer
 * together with its wrapper. Native-to-Java calls enter through the SwigDirector methods, which
 * dispatch virtually on self. The static initializer runs swig_module_init once when the class
 * loads, before any of these methods can be used.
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

public class IAndroidCryptoProtectDataCallbackSWIGJNI {
  public final static native void delete_IAndroidCryptoProtectDataCallback(long jarg1);
  public final static native long new_IAndroidCryptoProtectDataCallback();
  public final static native void IAndroidCryptoProtectDataCallback_director_connect(IAndroidCryptoProtectDataCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IAndroidCryptoProtectDataCallback_change_ownership(IAndroidCryptoProtectDataCallback obj, long cptr, boolean take_or_release);
  public final static native byte[] IAndroidCryptoProtectDataCallback_EncryptData(long jarg1, IAndroidCryptoProtectDataCallback jarg1_, byte[] jarg2);
  public final static native byte[] IAndroidCryptoProtectDataCallback_DecryptData(long jarg1, IAndroidCryptoProtectDataCallback jarg1_, byte[] jarg2);

  /**
   * Dispatch is virtual, so a subclass override of EncryptData runs. Any checked exception it
   * throws propagates back to the caller of this method.
   */
  public static byte[] SwigDirector_IAndroidCryptoProtectDataCallback_EncryptData(IAndroidCryptoProtectDataCallback self, byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return self.EncryptData(data);
  }

  /**
   * Mirrors the encrypt dispatcher for DecryptData, with the same list of exceptions.
   */
  public static byte[] SwigDirector_IAndroidCryptoProtectDataCallback_DecryptData(IAndroidCryptoProtectDataCallback self, byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return self.DecryptData(data);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
  /**
   * Accessors and lifetime calls for TByteArrayPtrTupleStruct, whose data field is read and
   * written as a Java byte array.
   */
  public final static native byte[] TByteArrayPtrTupleStruct_data_get(long jarg1, TByteArrayPtrTupleStruct jarg2);
  public final static native void TByteArrayPtrTupleStruct_data_set(long jarg1, TByteArrayPtrTupleStruct jarg2, byte[] jarg3);
  public final static native void delete_TByteArrayPtrTupleStruct(long jarg1);
  public final static native long new_TByteArrayPtrTupleStruct();
}
