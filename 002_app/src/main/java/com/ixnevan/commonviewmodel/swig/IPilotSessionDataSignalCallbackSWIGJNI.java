package com.ixnevan.commonviewmodel.swig;

public class IPilotSessionDataSignalCallbackSWIGJNI {
  public final static native long IPilotSessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IPilotSessionDataSignalCallback(long jarg1);
}
