package com.ixnevan.swigcallbacklib;

public class LongSignalCallbackSWIGJNI {
  public final static native long LongSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_LongSignalCallback(long jarg1);
}
