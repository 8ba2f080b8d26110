package com.ixnevan.commonviewmodel.swig;

public class PresenterHandoverDataSWIGJNI {
  public final static native void delete_PresenterHandoverData(long jarg1);
}
