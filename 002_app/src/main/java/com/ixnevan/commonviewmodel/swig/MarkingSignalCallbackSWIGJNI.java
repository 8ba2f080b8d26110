package com.ixnevan.commonviewmodel.swig;

public class MarkingSignalCallbackSWIGJNI {
  public final static native void MarkingSignalCallback_change_ownership(MarkingSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void delete_MarkingSignalCallback(long jarg1);
  public final static native long new_MarkingSignalCallback();
}
