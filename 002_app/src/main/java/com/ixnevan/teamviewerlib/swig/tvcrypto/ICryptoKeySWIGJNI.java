package com.ixnevan.teamviewerlib.swig.tvcrypto;

public class ICryptoKeySWIGJNI {
  public final static native boolean ICryptoKey_DecryptionKey(long jarg1, ICryptoKey jarg2);
  public final static native long ICryptoKey_ExportEncryptionKey(long jarg1, ICryptoKey jarg2);
  public final static native long ICryptoKey_ExportFullKey(long jarg1, ICryptoKey jarg2);
  public final static native boolean ICryptoKey_IsSymmetricKey(long jarg1, ICryptoKey jarg2);
  public final static native long ICryptoKey_KeySize(long jarg1, ICryptoKey jarg2);
  public final static native int ICryptoKey_KeyType(long jarg1, ICryptoKey jarg2);
  public final static native boolean ICryptoKey_WrappingKey(long jarg1, ICryptoKey jarg2);
  public final static native void delete_ICryptoKey(long jarg1);
}
