/*
 * Declares native bindings that upcast, free and invoke OnError or OnSuccess on a
 * VoidResultCallback by pointer; none of them creates one.
 */
package com.ixnevan.swigcallbacklib;

public class VoidResultCallbackSWIGJNI {
  public final static native long VoidResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_VoidResultCallback(long jarg1);
  public final static native void VoidResultCallback_OnError(long jarg1, VoidResultCallback jarg1_);
  public final static native void VoidResultCallback_OnSuccess(long jarg1, VoidResultCallback jarg1_);
}
