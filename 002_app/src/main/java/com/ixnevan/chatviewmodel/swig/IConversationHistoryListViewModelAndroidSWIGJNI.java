/*
 * Declares the native entry points that the wrapper class calls. Each takes the native address as
 * a long, and all but the delete also take the wrapper object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationHistoryListViewModelAndroidSWIGJNI {
  /**
   * Returns a native address that the wrapper turns into a live-data object through newInstance.
   */
  public final static native long IConversationHistoryListViewModelAndroid_CurrentUploadFileName(long cPtr, IConversationHistoryListViewModelAndroid jarg1);
  public final static native long IConversationHistoryListViewModelAndroid_CurrentUploadProgress(long cPtr, IConversationHistoryListViewModelAndroid jarg1);
  public final static native long IConversationHistoryListViewModelAndroid_HasQueuedUploads(long cPtr, IConversationHistoryListViewModelAndroid jarg1);
  public final static native long IConversationHistoryListViewModelAndroid_NumberOfQueuedUploads(long cPtr, IConversationHistoryListViewModelAndroid jarg1);
  public final static native void IConversationHistoryListViewModelAndroid_PrepareUpload(long cPtr, IConversationHistoryListViewModelAndroid jarg1, String jarg2);
  public final static native void IConversationHistoryListViewModelAndroid_PrepareUploadFailed(long cPtr, IConversationHistoryListViewModelAndroid jarg1);
  /**
   * Frees the native object; the wrapper calls it only while it owns the memory and its address is
   * nonzero.
   */
  public final static native void delete_IConversationHistoryListViewModelAndroid(long cPtr);
}
