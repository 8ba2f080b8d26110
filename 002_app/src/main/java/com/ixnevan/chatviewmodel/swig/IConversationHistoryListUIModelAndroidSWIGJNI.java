/*
 * Declares the native entry points for the Android chat-history wrapper. Each takes that wrapper's
 * handle followed by the wrapper object itself. Four of them return a long, and PrepareUpload also
 * takes a String.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationHistoryListUIModelAndroidSWIGJNI {

  public final static native long IConversationHistoryListUIModelAndroid_CurrentUploadFileName(long jarg1, IConversationHistoryListUIModelAndroid jarg1_);

  public final static native long IConversationHistoryListUIModelAndroid_CurrentUploadProgress(long jarg1, IConversationHistoryListUIModelAndroid jarg1_);

  public final static native long IConversationHistoryListUIModelAndroid_HasQueuedUploads(long jarg1, IConversationHistoryListUIModelAndroid jarg1_);

  public final static native long IConversationHistoryListUIModelAndroid_NumberOfQueuedUploads(long jarg1, IConversationHistoryListUIModelAndroid jarg1_);

  public final static native void IConversationHistoryListUIModelAndroid_PrepareUpload(long jarg1, IConversationHistoryListUIModelAndroid jarg1_, String jarg2);

  public final static native void IConversationHistoryListUIModelAndroid_PrepareUploadFailed(long jarg1, IConversationHistoryListUIModelAndroid jarg1_);

  /**
   * Takes only the handle, with no wrapper object, unlike the other entry points here.
   */
  public final static native void delete_IConversationHistoryListUIModelAndroid(long jarg1);

}
