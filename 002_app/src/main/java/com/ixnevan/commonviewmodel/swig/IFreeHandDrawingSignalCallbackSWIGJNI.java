package com.ixnevan.commonviewmodel.swig;

public class IFreeHandDrawingSignalCallbackSWIGJNI {
  public final static native long IFreeHandDrawingSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IFreeHandDrawingSignalCallback(long jarg1);
}
