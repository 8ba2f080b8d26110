package com.ixnevan.commonviewmodel.swig;

public class PilotSessionDataSWIGJNI {
  public final static native void delete_PilotSessionData(long jarg1);
}
