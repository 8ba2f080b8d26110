/*
 * Declares the native entry points behind IConversationMemberUIModel. Each getter takes the raw
 * handle plus the wrapper, and that reference keeps the wrapper reachable during the call. Enum
 * getters return ints for swigToEnum, and GetEndpoint returns a new handle.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationMemberUIModelSWIGJNI {

  public final static native String IConversationMemberUIModel_GetAccountPictureUrl(long jarg1, IConversationMemberUIModel jarg1_);
  public final static native long IConversationMemberUIModel_GetEndpoint(long jarg1, IConversationMemberUIModel jarg1_);
  public final static native int IConversationMemberUIModel_GetEndpointState(long jarg1, IConversationMemberUIModel jarg1_);
  public final static native int IConversationMemberUIModel_GetEndpointType(long jarg1, IConversationMemberUIModel jarg1_);
  public final static native String IConversationMemberUIModel_GetName(long jarg1, IConversationMemberUIModel jarg1_);
  public final static native boolean IConversationMemberUIModel_IsInContacts(long jarg1, IConversationMemberUIModel jarg1_);
  public final static native void delete_IConversationMemberUIModel(long jarg1);
}
