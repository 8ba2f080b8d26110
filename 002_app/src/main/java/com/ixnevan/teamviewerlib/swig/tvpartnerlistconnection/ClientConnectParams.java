package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

import com.ixnevan.teamviewerlib.swig.tvcrypto.ICryptoKey;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * Proxy for the native parameters of an outgoing connection: who to reach (destination, partner
 * session, dyngate id), how (connection mode, easy access, manager key) and the device name shown
 * to the partner. The setters write straight into the native object.
 */
public class ClientConnectParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ClientConnectParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ClientConnectParams() {
    this(ClientConnectParamsSWIGJNI.new_ClientConnectParams(), true);
  }

  public static long getCPtr(ClientConnectParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ClientConnectParamsSWIGJNI.delete_ClientConnectParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setConnectionMode(int value) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_connectionMode_set(swigCPtr, this, value);
  }

  public void setDestination(String value) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_destination_set(swigCPtr, this, value);
  }

  public void setPartnerSessionID(int value) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_partnerSessionID_set(swigCPtr, this, value);
  }

  public void setActiveDeviceName(String value) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_activeDeviceName_set(swigCPtr, this, value);
  }

  public void setPartnerBuddyID(long value) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_partnerBuddyID_set(swigCPtr, this, value);
  }

  public void setManagerId(String managerId) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_setManagerId(swigCPtr, this, managerId);
  }

  public void setManagerSigningKey(ICryptoKey key) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_managerSigningKey_set(swigCPtr, this, ICryptoKey.getCPtr(key), key);
  }

  public void setUseEasyAccess(String value) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_setUseEasyAccess(swigCPtr, this, value);
  }

  public void setInstantSupportSessionId(String sessionId) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_setInstantSupportSessionId(swigCPtr, this, sessionId);
  }

  public void setInstantSupportFlags(int flags) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_instantSupportFlags_set(swigCPtr, this, flags);
  }

  public void setPartnerDyngateId(DyngateID id) {
    ClientConnectParamsSWIGJNI.ClientConnectParams_setPartnerDyngateId(swigCPtr, this, DyngateID.getCPtr(id), id);
  }
}
