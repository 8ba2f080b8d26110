package com.ixnevan.swigcallbacklib;

public class UnsignedIntSignalCallbackSWIGJNI {
  public final static native long UnsignedIntSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_UnsignedIntSignalCallback(long jarg1);
}
