/*
 * Declares the native methods behind IConversationHistoryListUIModel: one per wrapper method, plus
 * a free function. The wrapper passes its handle as jarg1 and itself as jarg1_. Handle-valued
 * results come back as long, and the wrapper turns them into Java objects. Unlike
 * IConnectionInfoCallbackSWIGJNI, this class has no static initializer. The native library must
 * therefore already be loaded before any of these methods is called, or the JVM throws
 * UnsatisfiedLinkError.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationHistoryListUIModelSWIGJNI {

  public final static native void IConversationHistoryListUIModel_CancelAllUploads(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native String IConversationHistoryListUIModel_GetChatRoomPictureURL(long jarg1, IConversationHistoryListUIModel jarg1_);

  /**
   * The wrapper always adopts this handle as an owned ChatConversationID, so Java frees the value
   * it receives.
   */
  public final static native long IConversationHistoryListUIModel_GetConversationID(long jarg1, IConversationHistoryListUIModel jarg1_);

  /**
   * Zero here means there is no member model, and the wrapper maps it to null.
   */
  public final static native long IConversationHistoryListUIModel_GetConversationMemberUIModel(long jarg1, IConversationHistoryListUIModel jarg1_);

  /**
   * Takes the message ID twice: as the handle jarg2 and as the object jarg2_. The handle is 0 for
   * a null ID.
   */
  public final static native long IConversationHistoryListUIModel_GetDateSeparatorUIModelById(long jarg1, IConversationHistoryListUIModel jarg1_, long jarg2, ChatMessageID jarg2_);

  public final static native boolean IConversationHistoryListUIModel_GetHasMoreMessages(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native String IConversationHistoryListUIModel_GetLastTypedMessage(long jarg1, IConversationHistoryListUIModel jarg1_);

  /**
   * The position is an int. The wrapper wraps the returned handle without checking it for zero.
   */
  public final static native long IConversationHistoryListUIModel_GetMessageAtPosition(long jarg1, IConversationHistoryListUIModel jarg1_, int jarg2);

  public final static native String IConversationHistoryListUIModel_GetNewestChatMessage(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native int IConversationHistoryListUIModel_GetNumberOfMessages(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native long IConversationHistoryListUIModel_GetProviderRoomID(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native long IConversationHistoryListUIModel_GetReadSentIndicatorUIModelById(long jarg1, IConversationHistoryListUIModel jarg1_, long jarg2, ChatMessageID jarg2_);

  public final static native String IConversationHistoryListUIModel_GetTitle(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native boolean IConversationHistoryListUIModel_HasSharedHistory(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native boolean IConversationHistoryListUIModel_IsGroupChat(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native boolean IConversationHistoryListUIModel_IsLoading(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native boolean IConversationHistoryListUIModel_IsRemoved(long jarg1, IConversationHistoryListUIModel jarg1_);

  /**
   * The long argument comes straight from LoadMoreMessages, unchanged.
   */
  public final static native void IConversationHistoryListUIModel_LoadMoreMessages(long jarg1, IConversationHistoryListUIModel jarg1_, long jarg2);

  public final static native void IConversationHistoryListUIModel_MessagesRead(long jarg1, IConversationHistoryListUIModel jarg1_);

  public final static native void IConversationHistoryListUIModel_SendFile(long jarg1, IConversationHistoryListUIModel jarg1_, String jarg2, byte[] jarg3);

  public final static native void IConversationHistoryListUIModel_SendFileData(long jarg1, IConversationHistoryListUIModel jarg1_, String jarg2, byte[] jarg3, byte[] jarg4);

  public final static native boolean IConversationHistoryListUIModel_SendMessage(long jarg1, IConversationHistoryListUIModel jarg1_, String jarg2);

  public final static native void IConversationHistoryListUIModel_SendTypingEvent(long jarg1, IConversationHistoryListUIModel jarg1_, boolean jarg2);

  public final static native void IConversationHistoryListUIModel_SetLastTypedMessage(long jarg1, IConversationHistoryListUIModel jarg1_, String jarg2);

  /**
   * Takes only the handle. delete() calls it only while the wrapper owns the native object, and at
   * most once, because delete() zeroes the handle afterwards.
   */
  public final static native void delete_IConversationHistoryListUIModel(long jarg1);

}
