package com.ixnevan.swigcallbacklib;

public class SignalCallbackBaseSWIGJNI {
  public final static native void SignalCallbackBase_Disconnect(long jarg1, SignalCallbackBase jarg2);
  public final static native boolean SignalCallbackBase_IsConnected(long jarg1, SignalCallbackBase jarg2);
  public final static native void delete_SignalCallbackBase(long jarg1);
  public final static native long new_SignalCallbackBase();
}
