/*
 * Holds the handle of a native conversation-history model and forwards every call to a static
 * native method in IConversationHistoryListUIModelSWIGJNI, passing that handle and the wrapper
 * itself. Handle results are wrapped in new Java objects marked as owning their native value. ID
 * values are always wrapped; UI models are wrapped only when the handle is nonzero, with null
 * otherwise. The handle stays usable until delete() runs, either directly or from finalize().
 * After that, every method passes a zero handle to native code.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationHistoryListUIModel {
  /**
   * Native address of the model. It is zero once delete() has run, and none of the forwarding
   * methods check it.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native object. When false, delete() only forgets the handle.
   */
  private transient boolean swigCMemOwn;

  /**
   * Adopts an existing handle as given: nothing is allocated here, and ownership follows
   * cMemoryOwn.
   */
  public IConversationHistoryListUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationHistoryListUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that a manual call and the finalizer cannot both free the handle. Clearing the
   * flag and then zeroing the pointer turns any second call into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationHistoryListUIModelSWIGJNI.delete_IConversationHistoryListUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Whoever sets this to true takes on freeing the native object, through delete() or
   * finalization. Setting it to false hands that duty away.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Each forwarding call passes this along with the handle, which keeps the wrapper reachable, and
   * so not finalized, until the native call returns.
   */
  public void CancelAllUploads() {
    IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_CancelAllUploads(swigCPtr, this);
  }

  public String GetChatRoomPictureURL() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetChatRoomPictureURL(swigCPtr, this);
  }

  /**
   * Every call builds a fresh owning ChatConversationID, so each returned object frees its own
   * native value.
   */
  public ChatConversationID GetConversationID() {
    return new ChatConversationID(IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetConversationID(swigCPtr, this), true);
  }

  /**
   * A zero handle means there is no model and yields null. Any other handle is wrapped as owned by
   * the caller.
   */
  public IConversationMemberUIModel GetConversationMemberUIModel() {
    long cPtr = IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetConversationMemberUIModel(swigCPtr, this);
    return (cPtr == 0) ? null : new IConversationMemberUIModel(cPtr, true);
  }

  /**
   * A null messageId reaches native code as handle 0 through getCPtr.
   */
  public IDateSeparatorUIModel GetDateSeparatorUIModelById(ChatMessageID messageId) {
    long cPtr = IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetDateSeparatorUIModelById(swigCPtr, this, ChatMessageID.getCPtr(messageId), messageId);
    return (cPtr == 0) ? null : new IDateSeparatorUIModel(cPtr, true);
  }

  public boolean GetHasMoreMessages() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetHasMoreMessages(swigCPtr, this);
  }

  public String GetLastTypedMessage() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetLastTypedMessage(swigCPtr, this);
  }

  /**
   * Unlike the UI-model getters, there is no zero check here, so a non-null ChatMessageID always
   * comes back.
   */
  public ChatMessageID GetMessageAtPosition(int position) {
    return new ChatMessageID(IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetMessageAtPosition(swigCPtr, this, position), true);
  }

  public String GetNewestChatMessage() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetNewestChatMessage(swigCPtr, this);
  }

  public int GetNumberOfMessages() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetNumberOfMessages(swigCPtr, this);
  }

  public ChatConversationID GetProviderRoomID() {
    return new ChatConversationID(IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetProviderRoomID(swigCPtr, this), true);
  }

  public IReadSentIndicatorUIModel GetReadSentIndicatorUIModelById(ChatMessageID messageId) {
    long cPtr = IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetReadSentIndicatorUIModelById(swigCPtr, this, ChatMessageID.getCPtr(messageId), messageId);
    return (cPtr == 0) ? null : new IReadSentIndicatorUIModel(cPtr, true);
  }

  public String GetTitle() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_GetTitle(swigCPtr, this);
  }

  public boolean HasSharedHistory() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_HasSharedHistory(swigCPtr, this);
  }

  public boolean IsGroupChat() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_IsGroupChat(swigCPtr, this);
  }

  public boolean IsLoading() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_IsLoading(swigCPtr, this);
  }

  public boolean IsRemoved() {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_IsRemoved(swigCPtr, this);
  }

  public void LoadMoreMessages(long numberOfMessages) {
    IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_LoadMoreMessages(swigCPtr, this, numberOfMessages);
  }

  public void MessagesRead() {
    IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_MessagesRead(swigCPtr, this);
  }

  /**
   * The JSON text and one buffer go over in a single call. SendFileData instead takes a key and
   * separate file and metadata buffers.
   */
  public void SendFile(String jsonFileData, byte[] a_Buffer) {
    IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_SendFile(swigCPtr, this, jsonFileData, a_Buffer);
  }

  public void SendFileData(String a_FileKey, byte[] a_FileBuffer, byte[] a_MetaDataBuffer) {
    IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_SendFileData(swigCPtr, this, a_FileKey, a_FileBuffer, a_MetaDataBuffer);
  }

  public boolean SendMessage(String text) {
    return IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_SendMessage(swigCPtr, this, text);
  }

  public void SendTypingEvent(boolean isTyping) {
    IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_SendTypingEvent(swigCPtr, this, isTyping);
  }

  public void SetLastTypedMessage(String message) {
    IConversationHistoryListUIModelSWIGJNI.IConversationHistoryListUIModel_SetLastTypedMessage(swigCPtr, this, message);
  }

}
