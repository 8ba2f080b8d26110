/*
 * Declares the native functions behind IConversationOptionsUIModelAndroid. Each instance method
 * takes the handle as jarg1 and the wrapper as jarg1_. Extra arguments follow as jarg2: for the
 * remote-control request it is a callback handle plus its wrapper, for RemoveParticipant a
 * participant ID, and for renaming the new name string. The delete function takes only the handle.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationOptionsUIModelAndroidSWIGJNI {

  public final static native boolean IConversationOptionsUIModelAndroid_CanAddParticipants(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native boolean IConversationOptionsUIModelAndroid_CanDeleteConversation(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native boolean IConversationOptionsUIModelAndroid_CanDeleteHistory(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native boolean IConversationOptionsUIModelAndroid_CanLeaveConversation(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native boolean IConversationOptionsUIModelAndroid_CanRemoteControl(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native boolean IConversationOptionsUIModelAndroid_CanRemoveParticipants(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native boolean IConversationOptionsUIModelAndroid_CanRenameConversation(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native boolean IConversationOptionsUIModelAndroid_CanSendFile(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native boolean IConversationOptionsUIModelAndroid_CanSendMessage(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native void IConversationOptionsUIModelAndroid_DeleteConversation(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native void IConversationOptionsUIModelAndroid_DeleteHistory(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  /**
   * jarg2 is the callback's native address from IConnectionInfoCallback.getCPtr, which is 0 for a
   * null callback; jarg2_ is the Java callback object itself.
   */
  public final static native void IConversationOptionsUIModelAndroid_GetConnectionInfoForRemoteControl(long jarg1, IConversationOptionsUIModelAndroid jarg1_, long jarg2, IConnectionInfoCallback jarg2_);
  public final static native void IConversationOptionsUIModelAndroid_LeaveConversation(long jarg1, IConversationOptionsUIModelAndroid jarg1_);
  public final static native void IConversationOptionsUIModelAndroid_RemoveParticipant(long jarg1, IConversationOptionsUIModelAndroid jarg1_, long jarg2);
  public final static native void IConversationOptionsUIModelAndroid_RequestRenameConversation(long jarg1, IConversationOptionsUIModelAndroid jarg1_, String jarg2);
  /**
   * Frees the native object; the wrapper's delete calls it only while the wrapper still holds
   * ownership.
   */
  public final static native void delete_IConversationOptionsUIModelAndroid(long jarg1);
}
