/*
 * Wraps a native timing-event record made of a user-interaction flag and two strings, an event
 * category and an event action; each getter and setter passes the stored address and this wrapper
 * to BehavioralStatisticsTypesSWIGJNI. The public constructor creates an owned native object,
 * which delete or finalize frees once. swigRelease moves that ownership out and leaves this
 * wrapper with address 0.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.ErrorThrower2;

public class TimingEventInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public TimingEventInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TimingEventInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws through ErrorThrower2 when the wrapper does not own its object, since there is nothing
   * to hand over; a null argument yields 0.
   */
  static public long swigRelease(TimingEventInfo obj) {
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

  /**
   * Synchronized so that two callers, such as finalize and explicit code, cannot both see a
   * non-zero address and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BehavioralStatisticsTypesSWIGJNI.delete_TimingEventInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TimingEventInfo(boolean userInteraction, String eventCategory, String eventAction) {
    this(BehavioralStatisticsTypesSWIGJNI.new_TimingEventInfo(userInteraction, eventCategory, eventAction), true);
  }

  public void setM_userInteraction(boolean value) {
    BehavioralStatisticsTypesSWIGJNI.TimingEventInfo_m_userInteraction_set(swigCPtr, this, value);
  }

  public boolean getM_userInteraction() {
    return BehavioralStatisticsTypesSWIGJNI.TimingEventInfo_m_userInteraction_get(swigCPtr, this);
  }

  public void setM_eventCategory(String value) {
    BehavioralStatisticsTypesSWIGJNI.TimingEventInfo_m_eventCategory_set(swigCPtr, this, value);
  }

  public String getM_eventCategory() {
    return BehavioralStatisticsTypesSWIGJNI.TimingEventInfo_m_eventCategory_get(swigCPtr, this);
  }

  public void setM_eventAction(String value) {
    BehavioralStatisticsTypesSWIGJNI.TimingEventInfo_m_eventAction_set(swigCPtr, this, value);
  }

  public String getM_eventAction() {
    return BehavioralStatisticsTypesSWIGJNI.TimingEventInfo_m_eventAction_get(swigCPtr, this);
  }

}
