/*
 * Declares the native functions behind MessageData: allocation, freeing, and get and set pairs for
 * chat room id and sender display name, each accessor taking the record's address plus its Java
 * wrapper.
 */
package com.ixnevan.chatviewmodel.swig;

public class MessageDataSWIGJNI {
  public static final native long new_MessageData();
  
  /**
   * MessageData calls this only when it owns the record.
   */
  public static final native void delete_MessageData(long paramLong);
  
  public static final native String MessageData_chatRoomId_get(long paramLong, MessageData paramMessageData);
  
  public static final native void MessageData_chatRoomId_set(long paramLong, MessageData paramMessageData, String paramString);
  
  public static final native String MessageData_senderDisplayName_get(long paramLong, MessageData paramMessageData);
  
  public static final native void MessageData_senderDisplayName_set(long paramLong, MessageData paramMessageData, String paramString);
}
