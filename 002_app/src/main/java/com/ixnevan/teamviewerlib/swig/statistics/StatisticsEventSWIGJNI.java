/*
 * Native functions behind StatisticsEvent: a constructor that returns a raw pointer, five getters
 * and a destructor. The event type crosses as an int. There are no setters, so an event's contents
 * are fixed once it is built.
 */
package com.ixnevan.teamviewerlib.swig.statistics;

public class StatisticsEventSWIGJNI {
  public final static native long new_StatisticsEvent(int jarg1, boolean jarg2, String jarg3, String jarg4, String jarg5);
  public final static native String StatisticsEvent_getAction(long jarg1, StatisticsEvent jarg1_);
  public final static native String StatisticsEvent_getCategory(long jarg1, StatisticsEvent jarg1_);
  public final static native int StatisticsEvent_getEventType(long jarg1, StatisticsEvent jarg1_);
  public final static native boolean StatisticsEvent_getUserInteraction(long jarg1, StatisticsEvent jarg1_);
  public final static native String StatisticsEvent_getValue(long jarg1, StatisticsEvent jarg1_);
  public final static native void delete_StatisticsEvent(long jarg1);
}
