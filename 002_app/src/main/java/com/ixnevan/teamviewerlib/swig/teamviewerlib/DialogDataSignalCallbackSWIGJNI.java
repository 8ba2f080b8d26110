/*
 * Native functions for the abstract callback: invoke OnCallback, free the native object, and
 * convert its pointer to the base-class pointer.
 */
package com.ixnevan.teamviewerlib.swig.teamviewerlib;

public class DialogDataSignalCallbackSWIGJNI {
  public final static native void DialogDataSignalCallback_OnCallback(long jarg1, DialogDataSignalCallback jarg1_, long jarg2, DialogData jarg2_);
  public final static native void delete_DialogDataSignalCallback(long jarg1);
  public final static native long DialogDataSignalCallback_SWIGUpcast(long jarg1);
}
