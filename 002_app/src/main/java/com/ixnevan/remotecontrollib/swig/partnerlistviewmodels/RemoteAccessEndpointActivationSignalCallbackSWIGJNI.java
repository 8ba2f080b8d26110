/*
 * Native entry points for the abstract callback base: free it by address, invoke OnCallback with
 * an int code, and upcast its address to the base type.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public class RemoteAccessEndpointActivationSignalCallbackSWIGJNI {
  public final static native void delete_RemoteAccessEndpointActivationSignalCallback(long jarg0);
  public final static native void RemoteAccessEndpointActivationSignalCallback_OnCallback(long jarg0, RemoteAccessEndpointActivationSignalCallback jarg0_, int jarg1);

  public final static native long RemoteAccessEndpointActivationSignalCallback_SWIGUpcast(long jarg0);
}
