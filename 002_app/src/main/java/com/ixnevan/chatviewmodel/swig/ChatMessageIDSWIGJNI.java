package com.ixnevan.chatviewmodel.swig;

public class ChatMessageIDSWIGJNI {
  public final static native void delete_ChatMessageID(long jarg1);
}
