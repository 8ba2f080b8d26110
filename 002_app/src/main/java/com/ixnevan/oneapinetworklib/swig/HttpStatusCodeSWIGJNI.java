/*
 * Declares two native functions that take an int status code: one tests for success and one
 * returns its reason phrase.
 */
package com.ixnevan.oneapinetworklib.swig;

public class HttpStatusCodeSWIGJNI {

  public final static native boolean IsSuccess(int jarg1);
  public final static native String GetReasonPhrase(int jarg1);
}
