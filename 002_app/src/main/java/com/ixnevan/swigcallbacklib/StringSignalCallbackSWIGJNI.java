package com.ixnevan.swigcallbacklib;

public class StringSignalCallbackSWIGJNI {
  public final static native long StringSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_StringSignalCallback(long jarg1);
}
