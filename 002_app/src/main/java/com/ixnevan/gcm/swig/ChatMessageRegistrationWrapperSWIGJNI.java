/*
 * Native entry points for ChatMessageRegistrationWrapper: creation returns a new object's address,
 * SWIGUpcast converts that address to the base one, and delete frees it.
 */
package com.ixnevan.gcm.swig;

public class ChatMessageRegistrationWrapperSWIGJNI {
  public final static native boolean ChatMessageRegistrationWrapper_CreatePushNotificationRegistration(long cPtr, ChatMessageRegistrationWrapper wrapper, String senderID, String gcmSenderID);
  public final static native long ChatMessageRegistrationWrapper_SWIGUpcast(long cPtr);
  public final static native void delete_ChatMessageRegistrationWrapper(long cPtr);
  public final static native long new_ChatMessageRegistrationWrapper();
}
