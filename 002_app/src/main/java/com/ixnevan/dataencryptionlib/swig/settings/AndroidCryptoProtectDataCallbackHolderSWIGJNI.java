package com.ixnevan.dataencryptionlib.swig.settings;

public class AndroidCryptoProtectDataCallbackHolderSWIGJNI {
  public final static native void AndroidCryptoProtectDataCallbackHolder_ClearCallback();
  public final static native void AndroidCryptoProtectDataCallbackHolder_SetAndroidCryptoProtectDataCallback(long jarg1, IAndroidCryptoProtectDataCallback jarg2);
  public final static native void delete_AndroidCryptoProtectDataCallbackHolder(long jarg1);
}
