/*
 * Wraps a native record that pairs a file name with a byte handle for a file key, read and written
 * one field at a time through swigCPtr. IsValid, Serialize and Deserialize all run in native code,
 * and the static pair turns a record into a byte-array handle and back. The wrapper releases the
 * record once, by delete or finalize, only if it owns it.
 */
package com.ixnevan.chatviewmodel.swig;

public class PrivateFileMessageData {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public PrivateFileMessageData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PrivateFileMessageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // The ownership flag is reset before the native delete, so a later finalize cannot free the
    // same record again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatDataSWIGJNI.delete_PrivateFileMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFileName(String value) {
    ChatDataSWIGJNI.PrivateFileMessageData_FileName_set(swigCPtr, this, value);
  }

  public String getFileName() {
    return ChatDataSWIGJNI.PrivateFileMessageData_FileName_get(swigCPtr, this);
  }

  public void setFileKey(SWIGTYPE_p_TByteArrayPtrTuple value) {
    ChatDataSWIGJNI.PrivateFileMessageData_FileKey_set(swigCPtr, this, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(value));
  }

  public SWIGTYPE_p_TByteArrayPtrTuple getFileKey() {
    long cPtr = ChatDataSWIGJNI.PrivateFileMessageData_FileKey_get(swigCPtr, this);
    // The key handle returned here has no delete, so it never releases the key bytes.
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  public PrivateFileMessageData() {
    // The new record belongs to this wrapper.
    this(ChatDataSWIGJNI.new_PrivateFileMessageData__SWIG_0(), true);
  }

  public PrivateFileMessageData(String fileName, SWIGTYPE_p_TByteArrayPtrTuple fileKey) {
    // A null key handle passes address 0 to the native constructor.
    this(ChatDataSWIGJNI.new_PrivateFileMessageData__SWIG_1(fileName, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(fileKey)), true);
  }

  public boolean IsValid() {
    return ChatDataSWIGJNI.PrivateFileMessageData_IsValid(swigCPtr, this);
  }

  public static SWIGTYPE_p_TByteArrayPtrTuple Serialize(PrivateFileMessageData data) {
    long cPtr = ChatDataSWIGJNI.PrivateFileMessageData_Serialize(PrivateFileMessageData.getCPtr(data), data);
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  public static PrivateFileMessageData Deserialize(SWIGTYPE_p_TByteArrayPtrTuple data) {
    long cPtr = ChatDataSWIGJNI.PrivateFileMessageData_Deserialize(SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(data));
    // The caller owns the returned record and should release it with delete.
    return new PrivateFileMessageData(cPtr, true);
  }

}
