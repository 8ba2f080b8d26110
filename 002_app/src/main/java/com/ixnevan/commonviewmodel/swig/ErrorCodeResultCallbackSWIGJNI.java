/*
 * Native bindings for the base ErrorCodeResultCallback: invoking OnSuccess and OnError on a native
 * object, upcasting its pointer, and deleting it. Each instance call takes the raw pointer
 * together with the Java wrapper.
 */
package com.ixnevan.commonviewmodel.swig;

public class ErrorCodeResultCallbackSWIGJNI {
  public final static native void ErrorCodeResultCallback_OnSuccess(long jarg1, ErrorCodeResultCallback jarg1_);
  public final static native void ErrorCodeResultCallback_OnError(long jarg1, ErrorCodeResultCallback jarg1_, long jarg2, ErrorCode jarg2_);
  public final static native long ErrorCodeResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ErrorCodeResultCallback(long jarg1);
}
