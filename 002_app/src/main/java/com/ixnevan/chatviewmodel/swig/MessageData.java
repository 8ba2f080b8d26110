/*
 * Wraps a native message record whose chat room id and sender display name are read and written
 * through MessageDataSWIGJNI, each call passing the native pointer and this wrapper. delete(),
 * also run by finalize, frees the record only when swigCMemOwn is set, and swigRelease passes the
 * address out while dropping ownership.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;

public class MessageData {
  protected transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  /**
   * The director callback builds wrappers with cMemoryOwn false, so deleting them leaves the lent
   * record alive.
   */
  public MessageData(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(MessageData obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  /**
   * A wrapper that doesn't own its record raises a runtime error through ErrorThrower2; null gives
   * 0.
   */
  public static long swigRelease(MessageData obj) {
    long ptr = 0L;
    if (obj != null)
      if (obj.swigCMemOwn) {
        obj.swigCMemOwn = false;
        ptr = obj.swigCPtr;
        obj.delete();
      } else {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }  
    return ptr;
  }
  
  public synchronized void delete() {
    if (this.swigCPtr != 0L)
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        MessageDataSWIGJNI.delete_MessageData(this.swigCPtr);
      }  
    this.swigCPtr = 0L;
  }
  
  public void finalize() {
    delete();
  }
  
  /**
   * Allocates a new native record owned by this wrapper.
   */
  public MessageData() {
    this(MessageDataSWIGJNI.new_MessageData(), true);
  }
  
  public String getChatRoomId() {
    return MessageDataSWIGJNI.MessageData_chatRoomId_get(this.swigCPtr, this);
  }
  
  public String getSenderDisplayName() {
    return MessageDataSWIGJNI.MessageData_senderDisplayName_get(this.swigCPtr, this);
  }
  
  public void setChatRoomId(String value) {
    MessageDataSWIGJNI.MessageData_chatRoomId_set(this.swigCPtr, this, value);
  }
  
  public void setSenderDisplayName(String value) {
    MessageDataSWIGJNI.MessageData_senderDisplayName_set(this.swigCPtr, this, value);
  }
}
