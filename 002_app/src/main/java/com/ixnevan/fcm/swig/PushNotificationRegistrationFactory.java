/*
 * Wraps a native factory pointer with the same ownership rules as the other wrappers. Its static
 * method creates push registrations for a given list of notification types without needing a
 * factory instance.
 */
package com.ixnevan.fcm.swig;

import app.core.ErrorThrower2;

@SuppressWarnings("unused")
public class PushNotificationRegistrationFactory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public PushNotificationRegistrationFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PushNotificationRegistrationFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership goes to the caller as in the other wrappers: the flag is cleared before delete() so
   * the memory stays alive.
   */
  public static long swigRelease(PushNotificationRegistrationFactory obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PushNotificationRegistrationFactorySWIGJNI.delete_PushNotificationRegistrationFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The returned wrapper owns the new native object, so its delete() or finalize frees it; a null
   * list is passed as pointer 0.
   */
  public static PushNotificationRegistration CreatePushNotificationRegistration(NotificationTypes notificationTypes) {
    return new PushNotificationRegistration(PushNotificationRegistrationFactorySWIGJNI.PushNotificationRegistrationFactory_CreatePushNotificationRegistration(NotificationTypes.getCPtr(notificationTypes), notificationTypes), true);
  }

}
