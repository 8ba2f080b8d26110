/*
 * Declares the native entry points that DyngateID calls. Instance calls take the raw address
 * together with the Java wrapper, so the wrapper stays reachable while native code runs. Methods
 * that return long hand back native addresses for the caller to wrap.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

public class DyngateIDSWIGJNI {
  /**
   * Returns an address owned elsewhere, which DyngateID.Assignment wraps without ownership.
   */
  public static final native long DyngateID_Assignment(long cPtr, DyngateID self, long sourcePtr);

  public static final native boolean DyngateID_Equal(long cPtr, DyngateID self, long otherCPtr, DyngateID other);

  public static final native long DyngateID_FromLong(long value);

  public static final native boolean DyngateID_GreaterOrEqualThan(long cPtr, DyngateID self, long otherCPtr, DyngateID other);

  public static final native boolean DyngateID_GreaterThan(long cPtr, DyngateID self, long otherCPtr, DyngateID other);

  public static final native long DyngateID_InvalidDyngateID();

  public static final native boolean DyngateID_IsValid(long cPtr, DyngateID self);

  public static final native boolean DyngateID_LessOrEqualThan(long cPtr, DyngateID self, long otherCPtr, DyngateID other);

  public static final native boolean DyngateID_LessThan(long cPtr, DyngateID self, long otherCPtr, DyngateID other);

  public static final native String DyngateID_NativeToString(long cPtr, DyngateID self);

  public static final native boolean DyngateID_NotEqual(long cPtr, DyngateID self, long otherCPtr, DyngateID other);

  public static final native long DyngateID_ToLong(long cPtr, DyngateID self);

  /**
   * Takes two addresses but only one wrapper object: here it is paired with the first address, and
   * in the next variant with the second.
   */
  public static final native boolean Equal__SWIG_0(long firstPtr, DyngateID first, long secondPtr);

  public static final native boolean Equal__SWIG_1(long firstPtr, long secondPtr, DyngateID second);

  public static final native long InvalidDyngateIDValue_get();

  public static final native long InvalidDyngateID_get();

  public static final native boolean NotEqual__SWIG_0(long firstPtr, DyngateID first, long secondPtr);

  public static final native boolean NotEqual__SWIG_1(long firstPtr, long secondPtr, DyngateID second);

  /**
   * Frees the native object; DyngateID.delete calls it only while its ownership flag is set and
   * then zeroes its pointer.
   */
  public static final native void delete_DyngateID(long cPtr);

  public static final native long new_DyngateID__SWIG_0();

  public static final native long new_DyngateID__SWIG_1(long magicIdPtr);
}
