package com.ixnevan.swigcallbacklib;

public class VoidSignalCallbackSWIGJNI {
  public final static native long VoidSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_VoidSignalCallback(long jarg1);
}
