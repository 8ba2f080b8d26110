/*
 * Declares the native functions behind the Size wrapper. Each instance call takes the raw pointer
 * followed by the Java object, and the two constructors return a new native pointer that Size then
 * owns.
 */
package com.ixnevan.commonviewmodel.swig;

public class SizeSWIGJNI {

  public final static native boolean Size_Equal(long jarg1, Size jarg1_, long jarg2, Size jarg2_);
  public final static native boolean Size_NotEqual(long jarg1, Size jarg1_, long jarg2, Size jarg2_);
  public final static native void Size_width_set(long jarg1, Size jarg1_, int jarg2);
  public final static native int Size_width_get(long jarg1, Size jarg1_);
  public final static native void Size_height_set(long jarg1, Size jarg1_, int jarg2);
  public final static native int Size_height_get(long jarg1, Size jarg1_);
  public final static native long new_Size__SWIG_0(int jarg1, int jarg2);
  public final static native long new_Size__SWIG_1();
  public final static native void delete_Size(long jarg1);
}
