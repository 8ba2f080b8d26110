/*
 * Declares the JNI entry points for the key-chain callback module and the static methods that
 * native code calls back into Java. Java wrappers pass a native address and, in most calls, the
 * wrapper object itself. The natives create, resize, read and free vectors of byte arrays and
 * strings, access fields of the byte-array, certificate-info and fingerprint records, and invoke
 * the callback's methods. The SwigDirector methods run the other way: they wrap native arguments
 * without ownership, call the Java object's overridable method, and return the result's raw
 * address. The class initializer runs swig_module_init before any of this is used.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

import android.security.KeyChainException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;

public class IAndroidKeyChainCallbackSWIGJNI {
  /**
   * In each parameter pair such as jarg1 and jarg1_, the long is the native address and the object
   * is its wrapper. Passing the wrapper keeps it reachable during the call, so its finalizer
   * cannot free that memory while native code is using it.
   */
  public final static native void AndroidKeyChainByteArrayVector_clear(long jarg1, AndroidKeyChainByteArrayVector jarg1_);
  public final static native void AndroidKeyChainByteArrayVector_doAdd__SWIG_0(long jarg1, AndroidKeyChainByteArrayVector jarg1_, long jarg2, AndroidKeyChainByteArray jarg2_);
  /**
   * Unlike the _SWIG_0 variant, this one takes an int position before the element.
   */
  public final static native void AndroidKeyChainByteArrayVector_doAdd__SWIG_1(long jarg1, AndroidKeyChainByteArrayVector jarg1_, int jarg2, long jarg3, AndroidKeyChainByteArray jarg3_);
  /**
   * Returns the element as a native address rather than as a Java object.
   */
  public final static native long AndroidKeyChainByteArrayVector_doGet(long jarg1, AndroidKeyChainByteArrayVector jarg1_, int jarg2);
  public final static native long AndroidKeyChainByteArrayVector_doRemove(long jarg1, AndroidKeyChainByteArrayVector jarg1_, int jarg2);
  public final static native void AndroidKeyChainByteArrayVector_doRemoveRange(long jarg1, AndroidKeyChainByteArrayVector jarg1_, int jarg2, int jarg3);
  public final static native long AndroidKeyChainByteArrayVector_doSet(long jarg1, AndroidKeyChainByteArrayVector jarg1_, int jarg2, long jarg3, AndroidKeyChainByteArray jarg3_);
  public final static native int AndroidKeyChainByteArrayVector_doSize(long jarg1, AndroidKeyChainByteArrayVector jarg1_);
  public final static native boolean AndroidKeyChainByteArrayVector_isEmpty(long jarg1, AndroidKeyChainByteArrayVector jarg1_);
  /**
   * The three constructors differ by their arguments: none, another vector, or an int count
   * together with an element.
   */
  public final static native long new_AndroidKeyChainByteArrayVector__SWIG_0();
  public final static native long new_AndroidKeyChainByteArrayVector__SWIG_1(long jarg1, AndroidKeyChainByteArrayVector jarg1_);
  public final static native void delete_AndroidKeyChainByteArrayVector(long jarg1);
  public final static native int AndroidKeyChainByteArrayVector_doCapacity(long jarg1, AndroidKeyChainByteArrayVector jarg1_);
  public final static native void AndroidKeyChainByteArrayVector_doReserve(long jarg1, AndroidKeyChainByteArrayVector jarg1_, int jarg2);
  public final static native long new_AndroidKeyChainByteArrayVector__SWIG_2(int jarg1, long jarg2, AndroidKeyChainByteArray jarg2_);
  /**
   * The string vector mirrors the byte-array vector, except that elements cross JNI as Java
   * Strings, so get, remove and set return values instead of addresses.
   */
  public final static native void AndroidKeyChainStringVector_clear(long jarg1, AndroidKeyChainStringVector jarg1_);
  public final static native void AndroidKeyChainStringVector_doAdd__SWIG_0(long jarg1, AndroidKeyChainStringVector jarg1_, String jarg2);
  public final static native void AndroidKeyChainStringVector_doAdd__SWIG_1(long jarg1, AndroidKeyChainStringVector jarg1_, int jarg2, String jarg3);
  public final static native String AndroidKeyChainStringVector_doGet(long jarg1, AndroidKeyChainStringVector jarg1_, int jarg2);
  public final static native String AndroidKeyChainStringVector_doRemove(long jarg1, AndroidKeyChainStringVector jarg1_, int jarg2);
  public final static native void AndroidKeyChainStringVector_doRemoveRange(long jarg1, AndroidKeyChainStringVector jarg1_, int jarg2, int jarg3);
  public final static native String AndroidKeyChainStringVector_doSet(long jarg1, AndroidKeyChainStringVector jarg1_, int jarg2, String jarg3);
  public final static native int AndroidKeyChainStringVector_doSize(long jarg1, AndroidKeyChainStringVector jarg1_);
  public final static native boolean AndroidKeyChainStringVector_isEmpty(long jarg1, AndroidKeyChainStringVector jarg1_);
  public final static native long new_AndroidKeyChainStringVector__SWIG_0();
  public final static native long new_AndroidKeyChainStringVector__SWIG_1(long jarg1, AndroidKeyChainStringVector jarg1_);
  public final static native void delete_AndroidKeyChainStringVector(long jarg1);
  public final static native int AndroidKeyChainStringVector_doCapacity(long jarg1, AndroidKeyChainStringVector jarg1_);
  public final static native void AndroidKeyChainStringVector_doReserve(long jarg1, AndroidKeyChainStringVector jarg1_, int jarg2);
  public final static native long new_AndroidKeyChainStringVector__SWIG_2(int jarg1, String jarg2);
  /**
   * The byte content crosses as a Java byte[] in both directions.
   */
  public final static native byte[] AndroidKeyChainByteArray_data_get(long jarg1, AndroidKeyChainByteArray jarg1_);
  public final static native void AndroidKeyChainByteArray_data_set(long jarg1, AndroidKeyChainByteArray jarg1_, byte[] jarg2);
  public final static native long new_AndroidKeyChainByteArray();
  public final static native void delete_AndroidKeyChainByteArray(long jarg1);
  /**
   * The subject pairs come back as the address of a string vector, not as a Java object.
   */
  public final static native long AndroidKeyChainCertificateInfo_subjectPairs_get(long jarg1, AndroidKeyChainCertificateInfo jarg1_);
  public final static native void AndroidKeyChainCertificateInfo_subjectPairs_set(long jarg1, AndroidKeyChainCertificateInfo jarg1_, long jarg2, AndroidKeyChainStringVector jarg2_);
  public final static native long new_AndroidKeyChainCertificateInfo();
  public final static native void delete_AndroidKeyChainCertificateInfo(long jarg1);
  /**
   * Each fingerprint field is read and written as a String.
   */
  public final static native String CertificateFingerprints_rootCaFingerprint_get(long jarg1, CertificateFingerprints jarg1_);
  public final static native void CertificateFingerprints_rootCaFingerprint_set(long jarg1, CertificateFingerprints jarg1_, String jarg2);
  public final static native String CertificateFingerprints_userCertFingerprint_get(long jarg1, CertificateFingerprints jarg1_);
  public final static native void CertificateFingerprints_userCertFingerprint_set(long jarg1, CertificateFingerprints jarg1_, String jarg2);
  public final static native long new_CertificateFingerprints();
  public final static native void delete_CertificateFingerprints(long jarg1);
  /**
   * Direct calls on a callback peer. Results other than the two booleans come back as addresses,
   * which the Java side wraps with ownership.
   */
  public final static native long IAndroidKeyChainCallback_GetCertificateChainDer(long jarg1, IAndroidKeyChainCallback jarg1_, String jarg2);
  public final static native long IAndroidKeyChainCallback_GetCertificateInfo(long jarg1, IAndroidKeyChainCallback jarg1_, long jarg2, AndroidKeyChainByteArray jarg2_);
  public final static native long IAndroidKeyChainCallback_GetFingerprints(long jarg1, IAndroidKeyChainCallback jarg1_, String jarg2);
  public final static native long IAndroidKeyChainCallback_Sign(long jarg1, IAndroidKeyChainCallback jarg1_, String jarg2, long jarg3, AndroidKeyChainByteArray jarg3_);
  public final static native boolean IAndroidKeyChainCallback_VerifyChainPkix(long jarg1, IAndroidKeyChainCallback jarg1_, long jarg2, AndroidKeyChainByteArray jarg2_, long jarg3, AndroidKeyChainByteArrayVector jarg3_, long jarg4, AndroidKeyChainByteArrayVector jarg4_);
  public final static native boolean IAndroidKeyChainCallback_VerifySignature(long jarg1, IAndroidKeyChainCallback jarg1_, long jarg2, AndroidKeyChainByteArray jarg2_, long jarg3, AndroidKeyChainByteArray jarg3_, long jarg4, AndroidKeyChainByteArray jarg4_);
  /**
   * Allocates a fresh callback peer and returns its address; delete_IAndroidKeyChainCallback is
   * its counterpart.
   */
  public final static native long new_IAndroidKeyChainCallback();
  public final static native void delete_IAndroidKeyChainCallback(long jarg1);
  /**
   * The constructor passes true for both mem_own and weak_global.
   */
  public final static native void IAndroidKeyChainCallback_director_connect(IAndroidKeyChainCallback obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true when Java takes ownership and false when Java gives it up, matching
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void IAndroidKeyChainCallback_change_ownership(IAndroidKeyChainCallback obj, long cptr, boolean take_or_release);

  /**
   * Upcall from native code: runs the Java override and returns the address of the vector it
   * produced.
   */
  public static long SwigDirector_IAndroidKeyChainCallback_GetCertificateChainDer(IAndroidKeyChainCallback self, String alias) throws KeyChainException, InterruptedException, CertificateEncodingException {
    return AndroidKeyChainByteArrayVector.getCPtr(self.GetCertificateChainDer(alias));
  }

  /**
   * The incoming certificate is wrapped with ownership false, so this temporary wrapper never
   * frees the native buffer it was handed.
   */
  public static long SwigDirector_IAndroidKeyChainCallback_GetCertificateInfo(IAndroidKeyChainCallback self, long jarg1) {
    return AndroidKeyChainCertificateInfo.getCPtr(self.GetCertificateInfo(new AndroidKeyChainByteArray(jarg1, false)));
  }

  public static long SwigDirector_IAndroidKeyChainCallback_GetFingerprints(IAndroidKeyChainCallback self, String alias) throws KeyChainException, IOException, InterruptedException, NoSuchAlgorithmException, CertificateEncodingException {
    return CertificateFingerprints.getCPtr(self.GetFingerprints(alias));
  }

  /**
   * The alias arrives as a String, while the data to sign comes as an address wrapped without
   * ownership.
   */
  public static long SwigDirector_IAndroidKeyChainCallback_Sign(IAndroidKeyChainCallback self, String alias, long jarg1) throws KeyChainException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException, SignatureException {
    return AndroidKeyChainByteArray.getCPtr(self.Sign(alias, new AndroidKeyChainByteArray(jarg1, false)));
  }

  /**
   * All three inputs are wrapped without ownership, and the boolean result passes straight back.
   */
  public static boolean SwigDirector_IAndroidKeyChainCallback_VerifyChainPkix(IAndroidKeyChainCallback self, long jarg1, long jarg2, long jarg3) {
    return self.VerifyChainPkix(new AndroidKeyChainByteArray(jarg1, false), new AndroidKeyChainByteArrayVector(jarg2, false), new AndroidKeyChainByteArrayVector(jarg3, false));
  }

  /**
   * Same pattern as the chain check, with data, signature and certificate in that order.
   */
  public static boolean SwigDirector_IAndroidKeyChainCallback_VerifySignature(IAndroidKeyChainCallback self, long jarg1, long jarg2, long jarg3) {
    return self.VerifySignature(new AndroidKeyChainByteArray(jarg1, false), new AndroidKeyChainByteArray(jarg2, false), new AndroidKeyChainByteArray(jarg3, false));
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class loads, so the module is initialised before any native method here
    // can be called.
    swig_module_init();
  }
}
