/*
 * Chat message registration handle reaching one native object through two addresses: its own for
 * creation, CreatePushNotificationRegistration and deletion, and an upcast one held by the base
 * for the inherited calls.
 */
package com.ixnevan.gcm.swig;

public class ChatMessageRegistrationWrapper extends BaseRegistrationWrapper {
  private transient long swigCPtr;
  
  public ChatMessageRegistrationWrapper(long cPtr, boolean cMemoryOwn) {
    super(ChatMessageRegistrationWrapperSWIGJNI.ChatMessageRegistrationWrapper_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ChatMessageRegistrationWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * For an owned object the native delete here runs first and clears the shared ownership flag, so
   * super.delete only zeroes the base address and the object is freed once.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn  = false;
        ChatMessageRegistrationWrapperSWIGJNI.delete_ChatMessageRegistrationWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public boolean CreatePushNotificationRegistration(String senderID, String gcmSenderID) {
    return ChatMessageRegistrationWrapperSWIGJNI.ChatMessageRegistrationWrapper_CreatePushNotificationRegistration(swigCPtr, this, senderID, gcmSenderID);
  }
  
  public ChatMessageRegistrationWrapper() {
    this(ChatMessageRegistrationWrapperSWIGJNI.new_ChatMessageRegistrationWrapper(), true);
  }
  
}
