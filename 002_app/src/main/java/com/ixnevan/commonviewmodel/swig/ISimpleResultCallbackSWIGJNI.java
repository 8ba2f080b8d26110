package com.ixnevan.commonviewmodel.swig;

public class ISimpleResultCallbackSWIGJNI {
  public final static native long ISimpleResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ISimpleResultCallback(long jarg1);
}
