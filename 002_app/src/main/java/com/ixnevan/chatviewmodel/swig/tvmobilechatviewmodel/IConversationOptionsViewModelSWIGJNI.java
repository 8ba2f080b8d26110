/*
 * Declares the native entry points behind IConversationOptionsViewModel; each takes the native
 * object address as a long, and all but the delete function also take the Java wrapper holding
 * that address.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public class IConversationOptionsViewModelSWIGJNI {
  /**
   * These are bound at runtime to native code in a loaded library; calling one before that library
   * is loaded throws UnsatisfiedLinkError.
   */
  public final static native boolean IConversationOptionsViewModel_CanSendMessage(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native boolean IConversationOptionsViewModel_CanLeaveConversation(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native void IConversationOptionsViewModel_LeaveConversation(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native boolean IConversationOptionsViewModel_CanDeleteHistory(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native void IConversationOptionsViewModel_DeleteHistory(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native boolean IConversationOptionsViewModel_CanDeleteConversation(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native void IConversationOptionsViewModel_DeleteConversation(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native boolean IConversationOptionsViewModel_CanAddParticipants(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native boolean IConversationOptionsViewModel_CanRenameConversation(long jarg1, IConversationOptionsViewModel jarg1_);
  public final static native void IConversationOptionsViewModel_RequestRenameConversation(long jarg1, IConversationOptionsViewModel jarg1_, String jarg2);
  /**
   * Frees the native object; the wrapper calls it only while it owns that object.
   */
  public final static native void delete_IConversationOptionsViewModel(long jarg1);
}
