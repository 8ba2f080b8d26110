package com.ixnevan.commonviewmodel.swig;

public class FreeHandDrawingSignalCallbackSWIGJNI {
  public final static native void FreeHandDrawingSignalCallback_change_ownership(FreeHandDrawingSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void delete_FreeHandDrawingSignalCallback(long jarg1);
  public final static native long new_FreeHandDrawingSignalCallback();
}
