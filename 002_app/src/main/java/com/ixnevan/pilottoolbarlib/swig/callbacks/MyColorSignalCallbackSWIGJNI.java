package com.ixnevan.pilottoolbarlib.swig.callbacks;

public class MyColorSignalCallbackSWIGJNI {
  public final static native void MyColorSignalCallback_OnCallback(long jarg1, MyColorSignalCallback jarg2, int jarg3);
  public final static native long MyColorSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_MyColorSignalCallback(long jarg1);
}
