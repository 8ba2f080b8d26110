package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public class NewMessageSignalCallbackSWIGJNI {
  public final static native void SignalCallbackBase_disconnect(long jarg1, SignalCallbackBase jarg2);
  public final static native void delete_SignalCallbackBase(long jarg1);
  public final static native long new_SignalCallbackBase();
}
