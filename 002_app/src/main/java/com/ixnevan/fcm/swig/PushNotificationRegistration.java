/*
 * Wraps a native push registration object behind swigCPtr. It sends an FCM token and language code
 * to the native side, and can also destroy that registration. The ownership rules match
 * NotificationTypes: swigCMemOwn decides whether delete() frees the native object, and swigRelease
 * hands that duty to the caller.
 */
package com.ixnevan.fcm.swig;

import app.core.ErrorThrower2;

public class PushNotificationRegistration {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PushNotificationRegistration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }


  public static long getCPtr(PushNotificationRegistration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before delete() so the native object survives and its address goes to the
   * caller; unowned objects report an error, and null yields 0.
   */
  public static long swigRelease(PushNotificationRegistration obj) {
    long ptr = 0;
    if (obj != null) {
      if (obj.swigCMemOwn) {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      } else {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized; once swigCPtr is 0, further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PushNotificationRegistrationSWIGJNI.delete_PushNotificationRegistration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Null arguments are passed to native code as pointer 0; the new native object is owned by this
   * wrapper.
   */
  public PushNotificationRegistration(SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr accountFunctions, NotificationTypes notificationTypes) {
    this(PushNotificationRegistrationSWIGJNI.new_PushNotificationRegistration(SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr.getCPtr(accountFunctions), NotificationTypes.getCPtr(notificationTypes), notificationTypes), true);
  }

  /**
   * FcmListenerService calls this with the token and the default locale's language code.
   */
  public void CreatePushNotificationRegistration(String fcmToken, String fcmLanguageCode) {
    PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_CreatePushNotificationRegistration(swigCPtr, this, fcmToken, fcmLanguageCode);
  }

  public void DestroyPushNotificationRegistration() {
    PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_DestroyPushNotificationRegistration(swigCPtr, this);
  }

}
