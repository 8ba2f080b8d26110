package com.ixnevan.swigcallbacklib;

public class BoolSignalCallbackSWIGJNI {
  public final static native long BoolSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_BoolSignalCallback(long jarg1);
}
