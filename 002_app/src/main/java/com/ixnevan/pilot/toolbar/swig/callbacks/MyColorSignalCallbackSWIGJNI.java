/*
 * Declares the native entry points for the base color callback: forwarding OnCallback, upcasting
 * its pointer and freeing it.
 */
package com.ixnevan.pilot.toolbar.swig.callbacks;

public class MyColorSignalCallbackSWIGJNI {
  public final static native void MyColorSignalCallback_OnCallback(long jarg1, MyColorSignalCallback jarg1_, int jarg2);
  public final static native long MyColorSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_MyColorSignalCallback(long jarg1);
}
