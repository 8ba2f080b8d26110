/*
 * Java handle for a native registration object: it keeps the native address and whether it owns
 * it, forwards each call to native code with that address, and frees the object on delete or
 * finalization.
 */
package com.ixnevan.gcm.swig;

public class BaseRegistrationWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public BaseRegistrationWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BaseRegistrationWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees only an owned object, clearing ownership first so a repeated call or the later finalize
   * does nothing more; the address is zeroed either way.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn  = false;
        BaseRegistrationWrapperSWIGJNI.delete_BaseRegistrationWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean CreatePushNotificationRegistration(String senderID, String gcmSenderID) {
    return BaseRegistrationWrapperSWIGJNI.BaseRegistrationWrapper_CreatePushNotificationRegistration(swigCPtr, this, senderID, gcmSenderID);
  }
  
  public boolean DestroyPushNotificationRegistration() {
    return BaseRegistrationWrapperSWIGJNI.BaseRegistrationWrapper_DestroyPushNotificationRegistration(swigCPtr, this);
  }
  
  public boolean RegisterClient(String registrationToken) {
    return BaseRegistrationWrapperSWIGJNI.BaseRegistrationWrapper_RegisterClient(swigCPtr, this, registrationToken);
  }
  
}
