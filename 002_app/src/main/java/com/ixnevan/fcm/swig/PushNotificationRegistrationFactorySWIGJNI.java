/*
 * Declares the two native entry points behind PushNotificationRegistrationFactory: creating a
 * registration from a NotificationTypes pointer and deleting a factory.
 */
package com.ixnevan.fcm.swig;

public class PushNotificationRegistrationFactorySWIGJNI {

  public final static native long PushNotificationRegistrationFactory_CreatePushNotificationRegistration(long jarg1, NotificationTypes jarg1_);
  public final static native void delete_PushNotificationRegistrationFactory(long jarg1);
}
