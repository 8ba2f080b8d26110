/*
 * Declares the native entry points used by NotificationTypes and PushNotificationRegistration.
 * Most take the native pointer followed by its Java wrapper, and notification types cross as int
 * codes from swigValue().
 */
package com.ixnevan.fcm.swig;

public class PushNotificationRegistrationSWIGJNI {

  /**
   * _SWIG_0 appends a code, and _SWIG_1 inserts one at an index.
   */
  public final static native void NotificationTypes_doAdd__SWIG_0(long jarg1, NotificationTypes jarg1_, int jarg2);
  public final static native void NotificationTypes_doAdd__SWIG_1(long jarg1, NotificationTypes jarg1_, int jarg2, int jarg3);
  public final static native int NotificationTypes_doCapacity(long jarg1, NotificationTypes jarg1_);
  public final static native int NotificationTypes_doGet(long jarg1, NotificationTypes jarg1_, int jarg2);
  public final static native int NotificationTypes_doRemove(long jarg1, NotificationTypes jarg1_, int jarg2);
  public final static native void NotificationTypes_doRemoveRange(long jarg1, NotificationTypes jarg1_, int jarg2, int jarg3);
  public final static native void NotificationTypes_doReserve(long jarg1, NotificationTypes jarg1_, int jarg2);
  public final static native int NotificationTypes_doSet(long jarg1, NotificationTypes jarg1_, int jarg2, int jarg3);
  public final static native int NotificationTypes_doSize(long jarg1, NotificationTypes jarg1_);
  public final static native boolean NotificationTypes_isEmpty(long jarg1, NotificationTypes jarg1_);
  public final static native void NotificationTypes_clear(long jarg1, NotificationTypes jarg1_);
  public final static native void delete_NotificationTypes(long jarg1);
  /**
   * Constructors for an empty vector, a copy of another, and count copies of one code; each
   * returns the new native address.
   */
  public final static native long new_NotificationTypes__SWIG_0();
  public final static native long new_NotificationTypes__SWIG_1(long jarg1, NotificationTypes jarg1_);
  public final static native long new_NotificationTypes__SWIG_2(int jarg1, int jarg2);
  /**
   * Takes the account-functions pointer, the types pointer and the types wrapper, and returns the
   * new registration's address.
   */
  public final static native long new_PushNotificationRegistration(long jarg1, long jarg1_, NotificationTypes jarg2);
  public final static native void PushNotificationRegistration_CreatePushNotificationRegistration(long jarg1, PushNotificationRegistration jarg1_, String jarg2, String jarg3);
  public final static native void PushNotificationRegistration_DestroyPushNotificationRegistration(long jarg1, PushNotificationRegistration jarg1_);
  public final static native void delete_PushNotificationRegistration(long jarg1);
}
