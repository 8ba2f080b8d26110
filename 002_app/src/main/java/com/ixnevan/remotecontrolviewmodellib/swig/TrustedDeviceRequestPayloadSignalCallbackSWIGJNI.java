/*
 * Native entry points for the base request-payload callback: call OnCallback with a payload
 * pointer and its wrapper, delete the native object, and upcast its pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class TrustedDeviceRequestPayloadSignalCallbackSWIGJNI {
  public final static native void TrustedDeviceRequestPayloadSignalCallback_OnCallback(long jarg1, TrustedDeviceRequestPayloadSignalCallback jarg1_, long jarg2, TrustedDeviceRequestPayloadNative jarg3);
  public final static native void delete_TrustedDeviceRequestPayloadSignalCallback(long jarg1);
  public final static native long TrustedDeviceRequestPayloadSignalCallback_SWIGUpcast(long jarg1);
}
