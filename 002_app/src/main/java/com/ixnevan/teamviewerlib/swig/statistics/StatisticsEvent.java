/*
 * Wraps a native statistics event that is built once from an EventType, a user-interaction flag
 * and three strings. Each getter reads the value back through a fresh native call. The Java object
 * holds only the native pointer and a flag saying whether it owns it. When owned, the native event
 * is freed once, by delete or by finalization.
 */
package com.ixnevan.teamviewerlib.swig.statistics;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

public class StatisticsEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public StatisticsEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StatisticsEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent. The first call frees the native event if it is owned and then
   * zeroes the pointer. Any later call, including the one from finalize, sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StatisticsEventSWIGJNI.delete_StatisticsEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public StatisticsEvent(EventType eventType, boolean userInteraction, String action, String category, String value) {
    // The enum crosses to native code as its swigValue int, and the new event is owned so this
    // wrapper frees it. getEventType maps the int back with swigToEnum.
    this(StatisticsEventSWIGJNI.new_StatisticsEvent(eventType.swigValue(), userInteraction, action, category, value), true);
  }

  public String getAction() {
    return StatisticsEventSWIGJNI.StatisticsEvent_getAction(swigCPtr, this);
  }

  public String getCategory() {
    return StatisticsEventSWIGJNI.StatisticsEvent_getCategory(swigCPtr, this);
  }

  public EventType getEventType() {
    return EventType.swigToEnum(StatisticsEventSWIGJNI.StatisticsEvent_getEventType(swigCPtr, this));
  }

  public boolean getUserInteraction() {
    return StatisticsEventSWIGJNI.StatisticsEvent_getUserInteraction(swigCPtr, this);
  }

  public String getValue() {
    return StatisticsEventSWIGJNI.StatisticsEvent_getValue(swigCPtr, this);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
