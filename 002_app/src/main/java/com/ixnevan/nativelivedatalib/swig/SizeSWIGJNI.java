package com.ixnevan.nativelivedatalib.swig;

public class SizeSWIGJNI {
  public final static native boolean Size_Equal(long jarg1, Size jarg2, long jarg3, Size jarg4);
  public final static native boolean Size_NotEqual(long jarg1, Size jarg2, long jarg3, Size jarg4);
  public final static native int Size_height_get(long jarg1, Size jarg2);
  public final static native void Size_height_set(long jarg1, Size jarg2, int jarg3);
  public final static native int Size_width_get(long jarg1, Size jarg2);
  public final static native void Size_width_set(long jarg1, Size jarg2, int jarg3);
  public final static native void delete_Size(long jarg1);
  public final static native long new_Size__SWIG_0(int jarg1, int jarg2);
  public final static native long new_Size__SWIG_1();
}
