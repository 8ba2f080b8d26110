/*
 * Wraps a native connector handle and forwards partner list, account session data and remote
 * control requests to IPListClientConnectorSWIGJNI. Lifetime rules match ClientConnectorAndroid.
 * delete(), which finalize() also runs, calls the native delete only when owned and then zeroes
 * the handle, and swigSetCMemOwn lets callers change ownership afterwards. Parameter objects go
 * across as their handles, some with their wrappers alongside.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.IConnectionCreationTimingCollector;

public class IPListClientConnector {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IPListClientConnector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPListClientConnector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        IPListClientConnectorSWIGJNI.delete_IPListClientConnector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void SetPartnerList(SWIGTYPE_p_tvpartnerlist__IPartnerListPtr partnerList) {
    IPListClientConnectorSWIGJNI.IPListClientConnector_SetPartnerList(swigCPtr, this, SWIGTYPE_p_tvpartnerlist__IPartnerListPtr.getCPtr(partnerList));
  }

  /**
   * Each call wraps the returned handle in a new SWIGTYPE_p_tvpartnerlist__IPartnerListPtr object.
   */
  public SWIGTYPE_p_tvpartnerlist__IPartnerListPtr GetPartnerList() {
    return new SWIGTYPE_p_tvpartnerlist__IPartnerListPtr(IPListClientConnectorSWIGJNI.IPListClientConnector_GetPartnerList(swigCPtr, this), true);
  }

  public void SetAccountSessionData(SWIGTYPE_p_tvaccount__IAccountSessionDataConstPtr param) {
    IPListClientConnectorSWIGJNI.IPListClientConnector_SetAccountSessionData(swigCPtr, this, SWIGTYPE_p_tvaccount__IAccountSessionDataConstPtr.getCPtr(param));
  }

  /**
   * Pairs with SetAccountSessionData, which passes only the handle of its argument.
   */
  public void ResetAccountSessionData() {
    IPListClientConnectorSWIGJNI.IPListClientConnector_ResetAccountSessionData(swigCPtr, this);
  }

  /**
   * With a notifier this reaches __SWIG_1, which receives the notifier as a bare handle while
   * params and collector travel with their wrappers. The four-argument overload reaches __SWIG_0.
   */
  public void RemoteControl(ClientConnectParams params, boolean waitForLogin, int priority, SWIGTYPE_p_tvpartnerlistconnection__ClientConnector__IRemoteControlLoginStateChangeNotifier notifier, IConnectionCreationTimingCollector collector) {
    IPListClientConnectorSWIGJNI.IPListClientConnector_RemoteControl__SWIG_1(swigCPtr, this, ClientConnectParams.getCPtr(params), params, waitForLogin, priority, SWIGTYPE_p_tvpartnerlistconnection__ClientConnector__IRemoteControlLoginStateChangeNotifier.getCPtr(notifier), IConnectionCreationTimingCollector.getCPtr(collector), collector);
  }

  public void RemoteControl(ClientConnectParams params, boolean waitForLogin, int priority, IConnectionCreationTimingCollector collector) {
    IPListClientConnectorSWIGJNI.IPListClientConnector_RemoteControl__SWIG_0(swigCPtr, this, ClientConnectParams.getCPtr(params), params, waitForLogin, priority, IConnectionCreationTimingCollector.getCPtr(collector), collector);
  }

  /**
   * checkForWhiteListing is passed through unchanged as the final boolean.
   */
  public void SetAdditionalConnectionParams(ClientConnectParams params, boolean checkForWhiteListing) {
    IPListClientConnectorSWIGJNI.IPListClientConnector_SetAdditionalConnectionParams(swigCPtr, this, ClientConnectParams.getCPtr(params), params, checkForWhiteListing);
  }

}
