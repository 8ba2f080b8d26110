package com.ixnevan.teamviewerlib.swig.tvaccount;

public class IAccountAndroidSWIGJNI {
  public final static native void delete_IAccountAndroid(long jarg1);
  public final static native boolean IAccountAndroid_IsLoggedIn(long jarg1, IAccountAndroid jarg1_);
  public final static native long IAccountAndroid_GetAccountID(long jarg1, IAccountAndroid jarg1_);
  public final static native long IAccountAndroid_GetCompanyID(long jarg1, IAccountAndroid jarg1_);
  public final static native String IAccountAndroid_GetDisplayName(long jarg1, IAccountAndroid jarg1_);
  public final static native String IAccountAndroid_GetEmail(long jarg1, IAccountAndroid jarg1_);
  public final static native String IAccountAndroid_GetAccountPictureUrl(long jarg1, IAccountAndroid jarg1_);
  public final static native boolean IAccountAndroid_IsSessionLoggingEnabled(long jarg1, IAccountAndroid jarg1_);
  public final static native boolean IAccountAndroid_IsSessionCommentingEnabled(long jarg1, IAccountAndroid jarg1_);
}
