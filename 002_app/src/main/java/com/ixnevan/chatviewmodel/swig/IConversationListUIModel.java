/*
 * Holds the handle of a native conversation list and forwards each call to
 * IConversationListUIModelSWIGJNI with that handle and itself. The position lookup, the provider
 * lookup and the new-room call each return a fresh owned ChatConversationID, without a zero check.
 * Counts and flags come back as primitives. delete() frees the native list at most once, and only
 * when it is owned, then zeroes the handle.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationListUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConversationListUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationListUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the collector reclaims the wrapper, so an owned list is freed even if
   * nobody called delete(). The timing is up to the JVM.
   */
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationListUIModelSWIGJNI.delete_IConversationListUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Decides whether delete() will free the native list. This can overturn the flag given to the
   * constructor.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public boolean CanCreateNewConversation() {
    return IConversationListUIModelSWIGJNI.IConversationListUIModel_CanCreateNewConversation(swigCPtr, this);
  }

  public boolean CanSearchForRooms() {
    return IConversationListUIModelSWIGJNI.IConversationListUIModel_CanSearchForRooms(swigCPtr, this);
  }

  /**
   * The position is a long, matching the long count from GetNumberOfConversations.
   * LoadMoreConversations, by contrast, takes an int.
   */
  public ChatConversationID GetConversationAtPosition(long position) {
    return new ChatConversationID(IConversationListUIModelSWIGJNI.IConversationListUIModel_GetConversationAtPosition(swigCPtr, this, position), true);
  }

  public ChatConversationID GetConversationGuidForProviderId(String providerId) {
    return new ChatConversationID(IConversationListUIModelSWIGJNI.IConversationListUIModel_GetConversationGuidForProviderId(swigCPtr, this, providerId), true);
  }

  public long GetNumberOfConversations() {
    return IConversationListUIModelSWIGJNI.IConversationListUIModel_GetNumberOfConversations(swigCPtr, this);
  }

  public boolean HasMoreConversations() {
    return IConversationListUIModelSWIGJNI.IConversationListUIModel_HasMoreConversations(swigCPtr, this);
  }

  public boolean IsLoading() {
    return IConversationListUIModelSWIGJNI.IConversationListUIModel_IsLoading(swigCPtr, this);
  }

  public void LoadMoreConversations(int count) {
    IConversationListUIModelSWIGJNI.IConversationListUIModel_LoadMoreConversations(swigCPtr, this, count);
  }

  public ChatConversationID RequestNewRoom() {
    return new ChatConversationID(IConversationListUIModelSWIGJNI.IConversationListUIModel_RequestNewRoom(swigCPtr, this), true);
  }

  public void ResetRoomSearch() {
    IConversationListUIModelSWIGJNI.IConversationListUIModel_ResetRoomSearch(swigCPtr, this);
  }

  /**
   * A null roomID is sent as handle 0, and the object goes along with it.
   */
  public void SelectRoomFromSearch(ChatConversationID roomID) {
    IConversationListUIModelSWIGJNI.IConversationListUIModel_SelectRoomFromSearch(swigCPtr, this, ChatConversationID.getCPtr(roomID), roomID);
  }

  public void StartRoomSearch(String searchTerm) {
    IConversationListUIModelSWIGJNI.IConversationListUIModel_StartRoomSearch(swigCPtr, this, searchTerm);
  }

}
