package com.ixnevan.commonviewmodel.swig;

public class ISessionDataARSignalCallbackSWIGJNI {
  public final static native long ISessionDataARSignalCallback_SWIGUpcast(long jarg1);
  public final static native int SessionDataAR_sessionId_get(long jarg1, SessionDataAR jarg2);
  public final static native void delete_ISessionDataARSignalCallback(long jarg1);
  public final static native void delete_SessionDataAR(long jarg1);
  public final static native long new_SessionDataAR(int jarg1);
}
