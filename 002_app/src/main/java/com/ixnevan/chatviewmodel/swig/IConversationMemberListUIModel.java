/*
 * Wraps a native member list for one conversation and forwards its handle and itself to
 * IConversationMemberListUIModelSWIGJNI on every call. A position lookup yields an owned
 * IConversationMemberUIModel wrapper, or null. delete() or finalize() frees the list at most once,
 * and only when it is owned.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationMemberListUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConversationMemberListUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationMemberListUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationMemberListUIModelSWIGJNI.delete_IConversationMemberListUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * A zero handle becomes null. Any other handle is wrapped as owned, so each call makes a new
   * wrapper that frees its own member model.
   */
  public IConversationMemberUIModel GetConversationMemberAtPosition(int position) {
    long cPtr = IConversationMemberListUIModelSWIGJNI.IConversationMemberListUIModel_GetConversationMemberAtPosition(swigCPtr, this, position);
    return (cPtr == 0) ? null : new IConversationMemberUIModel(cPtr, true);
  }

  public String GetConversationName() {
    return IConversationMemberListUIModelSWIGJNI.IConversationMemberListUIModel_GetConversationName(swigCPtr, this);
  }

  /**
   * An int count, matching the int position that GetConversationMemberAtPosition takes.
   */
  public int GetMemberCount() {
    return IConversationMemberListUIModelSWIGJNI.IConversationMemberListUIModel_GetMemberCount(swigCPtr, this);
  }

  public boolean IsPrivate() {
    return IConversationMemberListUIModelSWIGJNI.IConversationMemberListUIModel_IsPrivate(swigCPtr, this);
  }

}
