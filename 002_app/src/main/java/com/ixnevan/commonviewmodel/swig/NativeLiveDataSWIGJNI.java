/*
 * Declares the JNI entry points behind the NativeLiveData wrappers, three per value type: read the
 * current value, register a change callback, and delete the native object. Each call takes the raw
 * native pointer followed by its Java wrapper, and registration also takes the callback's pointer
 * and object. String and StringUTF8 both return a Java String. Size returns one long that
 * NativeLiveDataSize unpacks into width and height.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class NativeLiveDataSWIGJNI {

  public final static native int NativeLiveDataInt_GetNativeValue(long jarg1, NativeLiveDataInt jarg1_);
  public final static native void NativeLiveDataInt_RegisterNative(long jarg1, NativeLiveDataInt jarg1_, long jarg2, VoidSignalCallback jarg2_);
  /**
   * Called by delete only when the wrapper owns the native memory; the wrapper zeroes its pointer
   * right after.
   */
  public final static native void delete_NativeLiveDataInt(long jarg1);

  public final static native String NativeLiveDataString_GetNativeValue(long jarg1, NativeLiveDataString jarg1_);
  public final static native void NativeLiveDataString_RegisterNative(long jarg1, NativeLiveDataString jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_NativeLiveDataString(long jarg1);

  public final static native String NativeLiveDataStringUTF8_GetNativeValue(long jarg1, NativeLiveDataStringUTF8 jarg1_);
  public final static native void NativeLiveDataStringUTF8_RegisterNative(long jarg1, NativeLiveDataStringUTF8 jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_NativeLiveDataStringUTF8(long jarg1);

  public final static native boolean NativeLiveDataBool_GetNativeValue(long jarg1, NativeLiveDataBool jarg1_);
  public final static native void NativeLiveDataBool_RegisterNative(long jarg1, NativeLiveDataBool jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_NativeLiveDataBool(long jarg1);

  public final static native long NativeLiveDataSize_GetNativeValue(long jarg1, NativeLiveDataSize jarg1_);
  public final static native void NativeLiveDataSize_RegisterNative(long jarg1, NativeLiveDataSize jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_NativeLiveDataSize(long jarg1);
}
