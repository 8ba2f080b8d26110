/*
 * Declares static native entry points that wrapper classes call with raw pointers: an upcast and a
 * destructor for the callback, plus a constructor, a destructor and field getters for a
 * session-data record.
 */
package com.ixnevan.commonviewmodel.swig;

public class IBlizzSessionDataSignalCallbackSWIGJNI {
  public static final native long IBlizzSessionDataSignalCallback_SWIGUpcast(long cPtr);

  public static final native void delete_IBlizzSessionDataSignalCallback(long cPtr);

  public static final native long new_BlizzSessionData(int sessionId, String meetingId, String meetingSubject, long sessionDuration);

  public static final native void delete_BlizzSessionData(long cPtr);

  /**
   * Each getter takes the record's pointer and its Java wrapper, and no setters are declared for
   * these four fields.
   */
  public static final native int BlizzSessionData_sessionId_get(long cPtr, BlizzSessionData self);

  public static final native String BlizzSessionData_meetingId_get(long cPtr, BlizzSessionData self);

  public static final native String BlizzSessionData_meetingSubject_get(long cPtr, BlizzSessionData self);

  public static final native long BlizzSessionData_sessionDuration_get(long cPtr, BlizzSessionData self);
}
