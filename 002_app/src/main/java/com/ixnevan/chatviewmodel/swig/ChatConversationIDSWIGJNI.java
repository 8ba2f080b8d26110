package com.ixnevan.chatviewmodel.swig;

public class ChatConversationIDSWIGJNI {
  public final static native void delete_ChatConversationID(long jarg1);
  public final static native long ChatConversationID_getInvalidConversationID();
  public final static native boolean ChatConversationID_Equal(long jarg1, ChatConversationID jarg1_, long jarg2, ChatConversationID jarg2_);
  public final static native boolean ChatConversationID_IsTemporaryRoomForNewConversation(long jarg1, ChatConversationID jarg1_);
}
