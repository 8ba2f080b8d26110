package com.ixnevan.teamviewerlib.swig.tvaccount;

/**
 * Proxy for the native account of the signed-in user, which the backend container hands out.
 */
public class IAccountAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IAccountAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IAccountAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAccountAndroidSWIGJNI.delete_IAccountAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean IsLoggedIn() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_IsLoggedIn(swigCPtr, this);
  }

  public long GetAccountID() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_GetAccountID(swigCPtr, this);
  }

  public long GetCompanyID() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_GetCompanyID(swigCPtr, this);
  }

  public String GetDisplayName() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_GetDisplayName(swigCPtr, this);
  }

  public String GetEmail() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_GetEmail(swigCPtr, this);
  }

  public String GetAccountPictureUrl() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_GetAccountPictureUrl(swigCPtr, this);
  }

  public boolean IsSessionLoggingEnabled() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_IsSessionLoggingEnabled(swigCPtr, this);
  }

  public boolean IsSessionCommentingEnabled() {
    return IAccountAndroidSWIGJNI.IAccountAndroid_IsSessionCommentingEnabled(swigCPtr, this);
  }
}
