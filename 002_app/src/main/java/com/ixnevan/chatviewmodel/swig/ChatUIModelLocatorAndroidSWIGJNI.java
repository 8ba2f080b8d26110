/*
 * Declares the native entry points used by the locator proxy and by IChatUIModelLocator. Methods
 * that return long give native addresses for callers to wrap, with 0 meaning no object, and the
 * delete_ methods free the object at the given address. Instance calls take the receiver's address
 * as jarg1 and its Java proxy as jarg1_, then address and proxy pairs for each ID argument. The
 * native library must be loaded before the first call, or Java throws UnsatisfiedLinkError.
 */
package com.ixnevan.chatviewmodel.swig;

public class ChatUIModelLocatorAndroidSWIGJNI {
  /**
   * The setters take only the native address of a getter object, with no Java proxy alongside it.
   */
  public final static native void ChatUIModelLocatorAndroid_SetAccountWithReadAccessGetter(long jarg1);
  public final static native void ChatUIModelLocatorAndroid_SetOnlineStateHelperWithReadAccessGetter(long jarg1);
  public final static native void ChatUIModelLocatorAndroid_SetPartnerlistWithReadAccessGetter(long jarg1);
  public final static native long ChatUIModelLocatorAndroid_GetStartChatUIModelAndroid();
  public final static native long ChatUIModelLocatorAndroid_GetChatCanBeUsedUIModelAndroid();
  /**
   * jarg1 is the ID's address (0 for null) and jarg1_ is the same ID as a Java object.
   */
  public final static native long ChatUIModelLocatorAndroid_GetConversationHistoryListUIModelAndroid(long jarg1, ChatConversationID jarg1_);
  public final static native long ChatUIModelLocatorAndroid_GetConversationOptionsUIModelAndroid(long jarg1, ChatConversationID jarg1_);
  public final static native long ChatUIModelLocatorAndroid_GetStorageManagerUIModel();
  public final static native long ChatUIModelLocatorAndroid_GetChatUIModelLocator();
  /**
   * Called from ChatUIModelLocatorAndroid.delete only while that proxy owns the object.
   */
  public final static native void delete_ChatUIModelLocatorAndroid(long jarg1);
  public final static native void delete_IChatCanBeUsedUIModelAndroid(long jarg1);
  public final static native void delete_IStorageManagerUIModel(long jarg1);
  public final static native void delete_IChatUIModelLocator(long jarg1);
  /**
   * The first address and proxy pair is the locator instance the call runs on.
   */
  public final static native long IChatUIModelLocator_GetConversationListUIModel(long jarg1, IChatUIModelLocator jarg1_);
  public final static native long IChatUIModelLocator_GetChatEndpointListUIModel(long jarg1, IChatUIModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
  public final static native long IChatUIModelLocator_GetAddChatEndpointListUIModel(long jarg1, IChatUIModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
  public final static native long IChatUIModelLocator_GetUnreadChatMessageHandler(long jarg1, IChatUIModelLocator jarg1_);
  public final static native long IChatUIModelLocator_GetConversationUIModelById(long jarg1, IChatUIModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
  public final static native long IChatUIModelLocator_GetConversationHistoryListUIModelById(long jarg1, IChatUIModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
  /**
   * Message lookups need both a conversation ID and a message ID, each passed as an address and
   * proxy pair.
   */
  public final static native long IChatUIModelLocator_GetEventMessageById(long jarg1, IChatUIModelLocator jarg1_, long jarg2, ChatConversationID jarg2_, long jarg3, ChatMessageID jarg3_);
  public final static native long IChatUIModelLocator_GetRemoteFileMessageById(long jarg1, IChatUIModelLocator jarg1_, long jarg2, ChatConversationID jarg2_, long jarg3, ChatMessageID jarg3_);
  public final static native long IChatUIModelLocator_GetRemoteTextMessageById(long jarg1, IChatUIModelLocator jarg1_, long jarg2, ChatConversationID jarg2_, long jarg3, ChatMessageID jarg3_);
  public final static native long IChatUIModelLocator_GetConversationMemberListUIModel(long jarg1, IChatUIModelLocator jarg1_, long jarg2, ChatConversationID jarg2_);
}
