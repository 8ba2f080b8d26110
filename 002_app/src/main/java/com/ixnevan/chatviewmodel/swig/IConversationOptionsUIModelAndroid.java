/*
 * Wraps a native per-conversation options object, all through calls that pass the handle and this
 * wrapper to IConversationOptionsUIModelAndroidSWIGJNI. The Can... queries report which actions
 * are allowed, and the void methods ask the native side to carry those actions out. Nothing here
 * checks a Can... result before running the matching action, so a caller that wants that gate must
 * query first. Lifetime follows the same handle and ownership rule as the other wrappers: delete
 * frees the object only when owned, then zeroes the handle.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationOptionsUIModelAndroid {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConversationOptionsUIModelAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationOptionsUIModelAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that a direct call and finalize cannot both free the object. The flag is
   * cleared before the native delete, so a repeated call finds nothing to free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationOptionsUIModelAndroidSWIGJNI.delete_IConversationOptionsUIModelAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Setting false makes a later delete drop the handle without freeing the native object; setting
   * true makes delete free it.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public boolean CanAddParticipants() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanAddParticipants(swigCPtr, this);
  }

  public boolean CanDeleteConversation() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanDeleteConversation(swigCPtr, this);
  }

  public boolean CanDeleteHistory() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanDeleteHistory(swigCPtr, this);
  }

  public boolean CanLeaveConversation() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanLeaveConversation(swigCPtr, this);
  }

  public boolean CanRemoteControl() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanRemoteControl(swigCPtr, this);
  }

  public boolean CanRemoveParticipants() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanRemoveParticipants(swigCPtr, this);
  }

  public boolean CanRenameConversation() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanRenameConversation(swigCPtr, this);
  }

  public boolean CanSendFile() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanSendFile(swigCPtr, this);
  }

  public boolean CanSendMessage() {
    return IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_CanSendMessage(swigCPtr, this);
  }

  public void DeleteConversation() {
    IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_DeleteConversation(swigCPtr, this);
  }

  public void DeleteHistory() {
    IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_DeleteHistory(swigCPtr, this);
  }

  /**
   * The callback travels two ways: as its handle, which getCPtr turns into 0 for null, and as its
   * wrapper reference, which keeps it reachable for the call.
   */
  public void GetConnectionInfoForRemoteControl(IConnectionInfoCallback callback) {
    IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_GetConnectionInfoForRemoteControl(swigCPtr, this, IConnectionInfoCallback.getCPtr(callback), callback);
  }

  public void LeaveConversation() {
    IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_LeaveConversation(swigCPtr, this);
  }

  public void RemoveParticipant(long ID) {
    IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_RemoveParticipant(swigCPtr, this, ID);
  }

  public void RequestRenameConversation(String name) {
    IConversationOptionsUIModelAndroidSWIGJNI.IConversationOptionsUIModelAndroid_RequestRenameConversation(swigCPtr, this, name);
  }

}
