package com.ixnevan.chatviewmodel.swig;

public class IConnectionInfoCallbackSWIGJNI {

  /**
   * Frees the native object at jarg1. Call it at most once per address.
   */
  public final static native void delete_IConnectionInfoCallback(long jarg1);

}
