/*
 * Native entry points behind BaseRegistrationWrapper; each call takes the native address plus the
 * Java wrapper, and delete_BaseRegistrationWrapper frees the object at that address.
 */
package com.ixnevan.gcm.swig;

public class BaseRegistrationWrapperSWIGJNI {
  public final static native boolean BaseRegistrationWrapper_CreatePushNotificationRegistration(long cPtr, BaseRegistrationWrapper wrapper, String senderID, String gcmSenderID);
  public final static native boolean BaseRegistrationWrapper_DestroyPushNotificationRegistration(long cPtr, BaseRegistrationWrapper wrapper);
  public final static native boolean BaseRegistrationWrapper_RegisterClient(long cPtr, BaseRegistrationWrapper wrapper, String registrationToken);
  public final static native void delete_BaseRegistrationWrapper(long cPtr);
}
