package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackBaseSWIGJNI {
  public final static native void delete_SignalCallbackBase(long jarg1);
}
