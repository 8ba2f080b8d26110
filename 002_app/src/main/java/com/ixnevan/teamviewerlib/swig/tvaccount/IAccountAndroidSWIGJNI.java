package com.ixnevan.teamviewerlib.swig.tvaccount;

public class IAccountAndroidSWIGJNI {
  public final static native void delete_IAccountAndroid(long jarg1);
  public final static native boolean IAccountAndroid_IsLoggedIn(long jarg1, IAccountAndroid jarg1_);
}
