/*
 * Native bindings for the base callback: upcasting its address, freeing it, and invoking
 * OnCallback with a raw int login state.
 */
package com.ixnevan.remotecontrollib.swig;

public class AccountLoginStateChangedSignalCallbackSWIGJNI {
  public final static native long AccountLoginStateChangedSignalCallback_SWIGUpcast(long cPtr);
  public final static native void delete_AccountLoginStateChangedSignalCallback(long cPtr);
  public final static native void AccountLoginStateChangedSignalCallback_OnCallback(long cPtr, AccountLoginStateChangedSignalCallback callback, int state);
}
