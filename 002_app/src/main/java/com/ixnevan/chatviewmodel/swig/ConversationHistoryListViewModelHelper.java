/*
 * Exposes two static file-sending entry points that hand a conversation view model and a file to
 * native code. The file is given either as a path or as a name plus bytes and a length. Instances
 * only carry a native address and a flag saying whether releasing it is this wrapper's job.
 */
package com.ixnevan.chatviewmodel.swig;

public class ConversationHistoryListViewModelHelper {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public ConversationHistoryListViewModelHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ConversationHistoryListViewModelHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void finalize() {
    delete();
  }
  
  /**
   * Synchronized so repeated or concurrent calls free the native object at most once; the flag is
   * cleared before the native delete, and the address is zeroed either way, so a later finalize
   * finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ConversationHistoryListViewModelHelperSWIGJNI.delete_ConversationHistoryListViewModelHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void SendFile(IConversationHistoryListViewModel chatViewModel, String fullPath) {
    // The wrapper is passed along with its address, which keeps it reachable, so its finalizer
    // cannot free the native view model while the call runs.
    ConversationHistoryListViewModelHelperSWIGJNI.ConversationHistoryListViewModelHelper_SendFile__SWIG_0(IConversationHistoryListViewModel.getCPtr(chatViewModel), chatViewModel, fullPath);
  }

  public static void SendFile(IConversationHistoryListViewModel chatViewModel, String fileName, byte[] data, long length) {
    ConversationHistoryListViewModelHelperSWIGJNI.ConversationHistoryListViewModelHelper_SendFile__SWIG_1(IConversationHistoryListViewModel.getCPtr(chatViewModel), chatViewModel, fileName, data, length);
  }

}
