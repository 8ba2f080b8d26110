package com.ixnevan.swigcallbacklib;

public class DoubleSignalCallbackSWIGJNI {
  public final static native long DoubleSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_DoubleSignalCallback(long jarg1);
}
