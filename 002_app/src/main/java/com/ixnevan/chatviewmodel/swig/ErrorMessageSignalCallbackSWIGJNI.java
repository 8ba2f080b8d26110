/*
 * Native calls for the abstract callback: invoking OnCallback with an int code, converting an
 * address to the base-class address, and freeing the object.
 */
package com.ixnevan.chatviewmodel.swig;

public class ErrorMessageSignalCallbackSWIGJNI {
  public final static native void ErrorMessageSignalCallback_OnCallback(long jarg1, ErrorMessageSignalCallback jarg1_, int jarg2);
  public final static native long ErrorMessageSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ErrorMessageSignalCallback(long jarg1);
}
