/*
 * Declares the four native calls behind IConversationMemberListUIModel, plus its free function.
 * Each call takes the list's handle and the Java wrapper. The member lookup returns a long handle,
 * which the wrapper maps to null when it is zero.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationMemberListUIModelSWIGJNI {

  public final static native long IConversationMemberListUIModel_GetConversationMemberAtPosition(long jarg1, IConversationMemberListUIModel jarg1_, int jarg2);

  public final static native String IConversationMemberListUIModel_GetConversationName(long jarg1, IConversationMemberListUIModel jarg1_);

  public final static native int IConversationMemberListUIModel_GetMemberCount(long jarg1, IConversationMemberListUIModel jarg1_);

  public final static native boolean IConversationMemberListUIModel_IsPrivate(long jarg1, IConversationMemberListUIModel jarg1_);

  public final static native void delete_IConversationMemberListUIModel(long jarg1);

}
