/*
 * Declares the native functions behind IConversationUIModel, each taking the handle and the
 * wrapper. Scalars and strings come back directly. The two conversation-ID functions return a long
 * handle, which the wrapper wraps in an owning ChatConversationID, and the type and state
 * functions return int codes for swigToEnum.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationUIModelSWIGJNI {

  public final static native String IConversationUIModel_GetAccountPictureUrl(long jarg1, IConversationUIModel jarg1_);
  public final static native long IConversationUIModel_GetConversationID(long jarg1, IConversationUIModel jarg1_);
  public final static native int IConversationUIModel_GetConversationType(long jarg1, IConversationUIModel jarg1_);
  public final static native int IConversationUIModel_GetEndpointState(long jarg1, IConversationUIModel jarg1_);
  /**
   * Passed back as a raw long, with no conversion on the Java side.
   */
  public final static native long IConversationUIModel_GetLastActivityTimestamp(long jarg1, IConversationUIModel jarg1_);
  public final static native long IConversationUIModel_GetProviderConversationID(long jarg1, IConversationUIModel jarg1_);
  public final static native String IConversationUIModel_GetSubTitle(long jarg1, IConversationUIModel jarg1_);
  public final static native String IConversationUIModel_GetTitle(long jarg1, IConversationUIModel jarg1_);
  public final static native boolean IConversationUIModel_HasPersistentHistory(long jarg1, IConversationUIModel jarg1_);
  public final static native boolean IConversationUIModel_HasUnreadMessages(long jarg1, IConversationUIModel jarg1_);
  public final static native boolean IConversationUIModel_IsConversationMuted(long jarg1, IConversationUIModel jarg1_);
  public final static native void delete_IConversationUIModel(long jarg1);
}
