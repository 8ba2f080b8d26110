/*
 * Wraps a native connection result object. Its getters read fields through ConnectionParamSWIGJNI
 * using the held handle, and the two feature getters turn native byte arrays into BitSets.
 * Ownership follows the swigCMemOwn flag: delete() frees only owned memory, and swigRelease hands
 * the raw pointer to a caller while detaching this wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.BitSet;

import app.core.ErrorThrower2;

public class ConnectionParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ConnectionParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConnectionParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns 0 for null. For an owned object it copies the pointer, clears ownership, then calls
   * delete(), which zeroes the handle without the native delete, so the caller now holds the
   * pointer. If the object is not owned, ErrorThrower2.throwRuntime is called, and if that
   * returns, 0 is returned.
   */
  public static long swigRelease(ConnectionParam obj) {
    long ptr = 0;
    if(obj != null) {
      if(!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        ConnectionParamSWIGJNI.delete_ConnectionParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native object that this wrapper owns.
   */
  public ConnectionParam() {
    this(ConnectionParamSWIGJNI.new_ConnectionParam(), true);
  }

  public int getActionId() {
    return ConnectionParamSWIGJNI.ConnectionParam_actionId_get(swigCPtr, this);
  }

  public int getSessionId() {
    return ConnectionParamSWIGJNI.ConnectionParam_sessionId_get(swigCPtr, this);
  }

  public int getUsedLicense() {
    return ConnectionParamSWIGJNI.ConnectionParam_usedLicense_get(swigCPtr, this);
  }

  public int getUsedLicenseFull() {
    return ConnectionParamSWIGJNI.ConnectionParam_usedLicenseFull_get(swigCPtr, this);
  }

  public int getTimeoutSecs() {
    return ConnectionParamSWIGJNI.ConnectionParam_timeoutSecs_get(swigCPtr, this);
  }

  public DyngateID getDestClientId() {
    long cPtr = ConnectionParamSWIGJNI.ConnectionParam_destClientId_get(swigCPtr, this);
    // A 0 handle yields null; otherwise the DyngateID is wrapped with its ownership flag set to
    // false.
    return (cPtr == 0) ? null : new DyngateID(cPtr, false);
  }

  public String getErrorMessage() {
    return ConnectionParamSWIGJNI.ConnectionParam_errorMessage_get(swigCPtr, this);
  }

  public boolean getSendStatistics() {
    return ConnectionParamSWIGJNI.ConnectionParam_sendStatistics_get(swigCPtr, this);
  }

  public short getBlockingReason() {
    return ConnectionParamSWIGJNI.ConnectionParam_blockingReason_get(swigCPtr, this);
  }

   /**
    * For example, bytes {0x05, 0x01} give bits 0, 2 and 8 set. A null array would make
    * BitSet.valueOf throw NullPointerException.
    */
   public BitSet getMyLicenseFeatures()
   {
     // The native side hands back raw bytes; the bit layout then depends on
     // BitSet.valueOf (little-endian bit order).
     return BitSet.valueOf(ConnectionParamSWIGJNI.ConnectionParam_getMyLicenseFeatures(swigCPtr, this));
   }

   /**
    * Same conversion as getMyLicenseFeatures, applied to the partner's bytes.
    */
   public BitSet getPartnerLicenseFeatures()
   {
     return BitSet.valueOf(ConnectionParamSWIGJNI.ConnectionParam_getPartnerLicenseFeatures(swigCPtr, this));
   }

}
