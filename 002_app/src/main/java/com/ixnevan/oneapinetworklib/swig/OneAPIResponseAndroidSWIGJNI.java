/*
 * Declares the native functions behind the response wrapper: a getter and a setter for each field,
 * plus allocation and freeing. Each accessor takes the raw pointer first and the wrapper object
 * second. The status travels as an int, headers as a pointer together with their wrapper, and text
 * fields as Java strings.
 */
package com.ixnevan.oneapinetworklib.swig;

public class OneAPIResponseAndroidSWIGJNI {
	  public final static native String OneAPIResponseAndroid_data_get(long jarg1, OneAPIResponseAndroid jarg1_);
	  public final static native void OneAPIResponseAndroid_data_set(long jarg1, OneAPIResponseAndroid jarg1_, String jarg2);
	  public final static native long OneAPIResponseAndroid_headers_get(long jarg1, OneAPIResponseAndroid jarg1_);
	  public final static native void OneAPIResponseAndroid_headers_set(long jarg1, OneAPIResponseAndroid jarg1_, long jarg2, HttpHeaders jarg2_);
	  public final static native String OneAPIResponseAndroid_statusText_get(long jarg1, OneAPIResponseAndroid jarg1_);
	  public final static native void OneAPIResponseAndroid_statusText_set(long jarg1, OneAPIResponseAndroid jarg1_, String jarg2);
	  public final static native int OneAPIResponseAndroid_status_get(long jarg1, OneAPIResponseAndroid jarg1_);
	  public final static native void OneAPIResponseAndroid_status_set(long jarg1, OneAPIResponseAndroid jarg1_, int jarg2);
	  public final static native void delete_OneAPIResponseAndroid(long jarg1);
	  /**
	   * Returns the pointer that the owning no-argument constructor wraps.
	   */
	  public final static native long new_OneAPIResponseAndroid();
}
