package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackBaseSWIGJNI {
  public final static native void delete_SignalCallbackBase(long jarg1);
  public final static native void SignalCallbackBase_Disconnect(long jarg1, SignalCallbackBase jarg2);
}
