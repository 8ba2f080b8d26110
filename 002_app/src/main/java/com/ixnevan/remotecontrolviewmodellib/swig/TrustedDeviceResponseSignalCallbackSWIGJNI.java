/*
 * Native entry points for the base response callback: call OnCallback with the response as an int,
 * delete the native object, and upcast its pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class TrustedDeviceResponseSignalCallbackSWIGJNI {
  public final static native void TrustedDeviceResponseSignalCallback_OnCallback(long jarg1, TrustedDeviceResponseSignalCallback jarg1_, int jarg2);
  public final static native void delete_TrustedDeviceResponseSignalCallback(long jarg1);
  public final static native long TrustedDeviceResponseSignalCallback_SWIGUpcast(long jarg1);
}
