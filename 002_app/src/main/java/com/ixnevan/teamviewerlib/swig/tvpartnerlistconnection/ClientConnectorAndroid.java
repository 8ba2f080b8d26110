/*
 * Holds a handle to a native connector and forwards connection requests and parameter lookups to
 * it through ClientConnectorAndroidSWIGJNI. An instance can only be built from an existing handle
 * and an ownership flag. delete(), which finalize() also runs, passes the handle to the native
 * delete at most once and only when owned, then zeroes it. Results that come back as handles are
 * wrapped as owning ConnectionParam or EasyAccessParams objects.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class ClientConnectorAndroid {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ClientConnectorAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ClientConnectorAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the flag is cleared before the native call, so a second call,
   * from finalize() or another thread, finds nothing to do.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        ClientConnectorAndroidSWIGJNI.delete_ClientConnectorAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void ConnectRaapiSession(String destination, int flags, String token, String url) {
    ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectRaapiSession(swigCPtr, this, destination, flags, token, url);
  }

  public ConnectionParam GetConnectionParams() {
    // Wrapped with ownership true, so this ConnectionParam's own delete() will release it.
    return new ConnectionParam(ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_GetConnectionParams(swigCPtr, this), true);
  }

  public boolean GetHasEasyAccess() {
    return ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_GetHasEasyAccess(swigCPtr, this);
  }

  public void ConnectRemoteControlSession(String destination, int connectMode, String password) {
    ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectRemoteControlSession__SWIG_0(swigCPtr, this, destination, connectMode, password);
  }

  /**
   * Without a password this reaches the __SWIG_1 entry; the three-argument overload reaches
   * __SWIG_0.
   */
  public void ConnectRemoteControlSession(String destination, int connectMode) {
    ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_ConnectRemoteControlSession__SWIG_1(swigCPtr, this, destination, connectMode);
  }

  public EasyAccessParams GetEasyAccessParams() {
    return new EasyAccessParams(ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_GetEasyAccessParams(swigCPtr, this), true);
  }

  public void UpdateRecentlyContactedPartners(SWIGTYPE_p_tvstd__nnT_ClientConnectParamsPtr_t params) {
    // Only the handle of params is passed, without its wrapper object.
    ClientConnectorAndroidSWIGJNI.ClientConnectorAndroid_UpdateRecentlyContactedPartners(swigCPtr, this, SWIGTYPE_p_tvstd__nnT_ClientConnectParamsPtr_t.getCPtr(params));
  }

}
