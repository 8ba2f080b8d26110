/*
 * Declares the native functions behind the helper and view-model wrappers; each takes a raw native
 * address, and instance calls also take the Java wrapper. A call throws UnsatisfiedLinkError
 * unless the matching native library is already loaded.
 */
package com.ixnevan.chatviewmodel.swig;

public class ConversationHistoryListViewModelHelperSWIGJNI {
  public final static native void delete_ConversationHistoryListViewModelHelper(long jarg1);
  public final static native void ConversationHistoryListViewModelHelper_SendFile__SWIG_0(long jarg1, IConversationHistoryListViewModel jarg1_, String jarg2);
  public final static native void ConversationHistoryListViewModelHelper_SendFile__SWIG_1(long jarg1, IConversationHistoryListViewModel jarg1_, String jarg2, byte[] jarg3, long jarg4);
  public final static native void delete_IConversationHistoryListViewModel(long jarg1);
  public final static native boolean IConversationHistoryListViewModel_SendMessage(long jarg1, IConversationHistoryListViewModel jarg1_, String jarg2);
}
