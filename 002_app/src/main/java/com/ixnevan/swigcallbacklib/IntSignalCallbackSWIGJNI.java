package com.ixnevan.swigcallbacklib;

public class IntSignalCallbackSWIGJNI {
  public final static native long IntSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IntSignalCallback(long jarg1);
}
