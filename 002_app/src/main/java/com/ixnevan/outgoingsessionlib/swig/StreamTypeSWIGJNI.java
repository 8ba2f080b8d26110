/*
 * Native functions turning a stream type's integer value into text, one taking an extra boolean.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class StreamTypeSWIGJNI {
  public final static native String StreamType2String__SWIG_0(int jarg1, boolean jarg2);
  public final static native String StreamType2String__SWIG_1(int jarg1);
}
