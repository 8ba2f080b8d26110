package com.ixnevan.commonviewmodel.swig;

public class ISessionDataSignalCallbackSWIGJNI {
  public final static native long ISessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native String SessionData_meetingId_get(long jarg1, SessionData jarg2);
  public final static native long SessionData_sessionDuration_get(long jarg1, SessionData jarg2);
  public final static native int SessionData_sessionId_get(long jarg1, SessionData jarg2);
  public final static native void delete_ISessionDataSignalCallback(long jarg1);
  public final static native void delete_SessionData(long jarg1);
  public final static native long new_SessionData(int jarg1, String jarg2, long jarg3);
}
