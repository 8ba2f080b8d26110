/*
 * Wraps a native SessionInfo record that holds a session ID and a passive DyngateID, and sends
 * every field access and comparison through BehavioralStatisticsTypesSWIGJNI using the stored
 * address. The swigCMemOwn flag decides whether delete, called directly or from finalize, frees
 * the native object. The constructors that take no address always create an owned instance, while
 * the address constructor lets the caller choose.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.ErrorThrower2;

public class SessionInfo {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native object; delete clears it first, so the
   * native destructor runs at most once.
   */
  protected transient boolean swigCMemOwn;

  public SessionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object's address to the caller: the flag is cleared before delete, so delete
   * only zeroes swigCPtr and the returned address stays allocated for its new owner.
   */
  static public long swigRelease(SessionInfo obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BehavioralStatisticsTypesSWIGJNI.delete_SessionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SessionInfo() {
    this(BehavioralStatisticsTypesSWIGJNI.new_SessionInfo__SWIG_1(), true);
  }

  public SessionInfo(long sessionID, SWIGTYPE_p_tvdyngateid__DyngateID passiveDyngateID) {
    this(BehavioralStatisticsTypesSWIGJNI.new_SessionInfo__SWIG_0(sessionID, SWIGTYPE_p_tvdyngateid__DyngateID.getCPtr(passiveDyngateID)), true);
  }

  public boolean Equal(SessionInfo other) {
    return BehavioralStatisticsTypesSWIGJNI.SessionInfo_Equal(swigCPtr, this, SessionInfo.getCPtr(other), other);
  }

  public void setSessionID(long value) {
    BehavioralStatisticsTypesSWIGJNI.SessionInfo_sessionID_set(swigCPtr, this, value);
  }

  public long getSessionID() {
    return BehavioralStatisticsTypesSWIGJNI.SessionInfo_sessionID_get(swigCPtr, this);
  }

  public void setPassiveDyngateID(SWIGTYPE_p_tvdyngateid__DyngateID value) {
    BehavioralStatisticsTypesSWIGJNI.SessionInfo_passiveDyngateID_set(swigCPtr, this, SWIGTYPE_p_tvdyngateid__DyngateID.getCPtr(value));
  }

  public SWIGTYPE_p_tvdyngateid__DyngateID getPassiveDyngateID() {
    return new SWIGTYPE_p_tvdyngateid__DyngateID(BehavioralStatisticsTypesSWIGJNI.SessionInfo_passiveDyngateID_get(swigCPtr, this), true);
  }

}
