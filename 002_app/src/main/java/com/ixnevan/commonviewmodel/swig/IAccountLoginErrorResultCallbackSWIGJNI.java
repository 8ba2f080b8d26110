package com.ixnevan.commonviewmodel.swig;

public class IAccountLoginErrorResultCallbackSWIGJNI {
  public final static native void IAccountLoginErrorResultCallback_OnActivationExpired(long jarg1, IAccountLoginErrorResultCallback jarg2, String jarg3);
  public final static native void delete_IAccountLoginErrorResultCallback(long jarg1);
}
