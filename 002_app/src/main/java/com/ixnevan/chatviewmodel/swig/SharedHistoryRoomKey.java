/*
 * Wraps a native record linking a chat room id to an encrypted room key and the version under
 * which that key was encrypted. Each field is read and written by native calls on swigCPtr.
 * IsValid, Serialize and Deserialize also run natively, and the static pair converts a record to a
 * byte-array handle and back. The record is freed once, by delete or finalize, only when this
 * wrapper owns it.
 */
package com.ixnevan.chatviewmodel.swig;

public class SharedHistoryRoomKey {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public SharedHistoryRoomKey(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(SharedHistoryRoomKey obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Clearing the flag first means the native record is deleted at most once, and zeroing the
    // address makes a later call a no-op.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatDataSWIGJNI.delete_SharedHistoryRoomKey(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRoomId(SWIGTYPE_p_ChatRoomId value) {
    ChatDataSWIGJNI.SharedHistoryRoomKey_RoomId_set(swigCPtr, this, SWIGTYPE_p_ChatRoomId.getCPtr(value));
  }

  public SWIGTYPE_p_ChatRoomId getRoomId() {
    long cPtr = ChatDataSWIGJNI.SharedHistoryRoomKey_RoomId_get(swigCPtr, this);
    // The returned room-id handle only records the address and never frees it.
    return new SWIGTYPE_p_ChatRoomId(cPtr, true);
  }

  public void setEncryptedRoomKey(SWIGTYPE_p_TByteArrayPtrTuple value) {
    ChatDataSWIGJNI.SharedHistoryRoomKey_EncryptedRoomKey_set(swigCPtr, this, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(value));
  }

  public SWIGTYPE_p_TByteArrayPtrTuple getEncryptedRoomKey() {
    long cPtr = ChatDataSWIGJNI.SharedHistoryRoomKey_EncryptedRoomKey_get(swigCPtr, this);
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  /**
   * The version is a plain long, unlike the BigInteger sizes used by the file records.
   */
  public void setEncryptedInRoomVersion(long value) {
    ChatDataSWIGJNI.SharedHistoryRoomKey_EncryptedInRoomVersion_set(swigCPtr, this, value);
  }

  public long getEncryptedInRoomVersion() {
    return ChatDataSWIGJNI.SharedHistoryRoomKey_EncryptedInRoomVersion_get(swigCPtr, this);
  }

  public SharedHistoryRoomKey() {
    // This wrapper creates the native record and owns it.
    this(ChatDataSWIGJNI.new_SharedHistoryRoomKey__SWIG_0(), true);
  }

  public SharedHistoryRoomKey(SWIGTYPE_p_ChatRoomId roomId, SWIGTYPE_p_TByteArrayPtrTuple encryptedRoomKey, long encryptedInRoomVersion) {
    // Null room id or key handles are passed as address 0.
    this(ChatDataSWIGJNI.new_SharedHistoryRoomKey__SWIG_1(SWIGTYPE_p_ChatRoomId.getCPtr(roomId), SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(encryptedRoomKey), encryptedInRoomVersion), true);
  }

  public boolean IsValid() {
    return ChatDataSWIGJNI.SharedHistoryRoomKey_IsValid(swigCPtr, this);
  }

  public static SWIGTYPE_p_TByteArrayPtrTuple Serialize(SharedHistoryRoomKey data) {
    // A null record passes address 0 to the native serializer.
    long cPtr = ChatDataSWIGJNI.SharedHistoryRoomKey_Serialize(SharedHistoryRoomKey.getCPtr(data), data);
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  public static SharedHistoryRoomKey Deserialize(SWIGTYPE_p_TByteArrayPtrTuple data) {
    long cPtr = ChatDataSWIGJNI.SharedHistoryRoomKey_Deserialize(SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(data));
    // The returned wrapper owns the deserialized record and frees it on delete.
    return new SharedHistoryRoomKey(cPtr, true);
  }

}
