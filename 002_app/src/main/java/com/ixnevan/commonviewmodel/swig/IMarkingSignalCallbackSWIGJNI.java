package com.ixnevan.commonviewmodel.swig;

public class IMarkingSignalCallbackSWIGJNI {
  public final static native long IMarkingSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IMarkingSignalCallback(long jarg1);
}
