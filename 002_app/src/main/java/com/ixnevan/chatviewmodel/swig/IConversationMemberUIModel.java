/*
 * Wraps a native conversation-member object behind a long handle and forwards each getter to a
 * static native method in IConversationMemberUIModelSWIGJNI, passing both the handle and the
 * wrapper itself. The ownership flag decides whether delete frees the native object, whether
 * delete is called directly or from finalize. Delete clears the handle either way, so it should be
 * the last call that touches the object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationMemberUIModel {
  /**
   * Native address of the wrapped object; zero means there is none or it has already been
   * released.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConversationMemberUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationMemberUIModel obj) {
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
        IConversationMemberUIModelSWIGJNI.delete_IConversationMemberUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public String GetAccountPictureUrl() {
    return IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public ChatEndpoint GetEndpoint() {
    // The returned handle is wrapped with ownership true, so the new ChatEndpoint is told that it
    // must free that native object itself.
    return new ChatEndpoint(IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetEndpoint(swigCPtr, this), true);
  }

  public EndpointUIState GetEndpointState() {
    return EndpointUIState.swigToEnum(IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetEndpointState(swigCPtr, this));
  }

  public com.ixnevan.chatviewmodel.swig.ChatEndpointTypeUI GetEndpointType() {
    return com.ixnevan.chatviewmodel.swig.ChatEndpointTypeUI.swigToEnum(IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetEndpointType(swigCPtr, this));
  }

  public String GetName() {
    return IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_GetName(swigCPtr, this);
  }

  public boolean IsInContacts() {
    return IConversationMemberUIModelSWIGJNI.IConversationMemberUIModel_IsInContacts(swigCPtr, this);
  }

}
