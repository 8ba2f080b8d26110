/*
 * Wraps a native file-message record holding byte handles for the file, its private data and a
 * thumbnail, plus the original file size. Each accessor reaches one native field through swigCPtr.
 * Static Serialize and Deserialize move whole records to and from a native byte-array handle. The
 * record is released by delete or finalize only when this wrapper owns it.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class FileMessageData {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public FileMessageData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(FileMessageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Ownership is dropped before the native delete so the record is freed at most once; zeroing
    // the address turns later calls into no-ops.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatDataSWIGJNI.delete_FileMessageData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFile(SWIGTYPE_p_TByteArrayPtrTuple value) {
    ChatDataSWIGJNI.FileMessageData_File_set(swigCPtr, this, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(value));
  }

  public SWIGTYPE_p_TByteArrayPtrTuple getFile() {
    long cPtr = ChatDataSWIGJNI.FileMessageData_File_get(swigCPtr, this);
    // Byte handles returned by these getters never free anything, since that handle type ignores
    // the boolean passed here.
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  public void setPrivateFileMessageData(SWIGTYPE_p_TByteArrayPtrTuple value) {
    ChatDataSWIGJNI.FileMessageData_PrivateFileMessageData_set(swigCPtr, this, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(value));
  }

  public SWIGTYPE_p_TByteArrayPtrTuple getPrivateFileMessageData() {
    long cPtr = ChatDataSWIGJNI.FileMessageData_PrivateFileMessageData_get(swigCPtr, this);
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  /**
   * The size is a BigInteger rather than a long, so large unsigned values can be passed.
   */
  public void setOriginalFileSize(BigInteger value) {
    ChatDataSWIGJNI.FileMessageData_OriginalFileSize_set(swigCPtr, this, value);
  }

  public BigInteger getOriginalFileSize() {
    return ChatDataSWIGJNI.FileMessageData_OriginalFileSize_get(swigCPtr, this);
  }

  public void setThumbnail(SWIGTYPE_p_TByteArrayPtrTuple value) {
    ChatDataSWIGJNI.FileMessageData_Thumbnail_set(swigCPtr, this, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(value));
  }

  public SWIGTYPE_p_TByteArrayPtrTuple getThumbnail() {
    long cPtr = ChatDataSWIGJNI.FileMessageData_Thumbnail_get(swigCPtr, this);
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  public FileMessageData() {
    // The native record is created here and owned by this wrapper.
    this(ChatDataSWIGJNI.new_FileMessageData__SWIG_0(), true);
  }

  public FileMessageData(BigInteger originalFileSize, SWIGTYPE_p_TByteArrayPtrTuple encryptedFile, SWIGTYPE_p_TByteArrayPtrTuple encryptedPrivateFileMessageData, SWIGTYPE_p_TByteArrayPtrTuple encryptedThumbnail) {
    // The argument order, size first and then the three handles, differs from the order of the
    // fields; a null handle goes in as address 0.
    this(ChatDataSWIGJNI.new_FileMessageData__SWIG_1(originalFileSize, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(encryptedFile), SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(encryptedPrivateFileMessageData), SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(encryptedThumbnail)), true);
  }

  public boolean IsValid() {
    return ChatDataSWIGJNI.FileMessageData_IsValid(swigCPtr, this);
  }

  public static SWIGTYPE_p_TByteArrayPtrTuple Serialize(FileMessageData data) {
    // A null record is passed as address 0.
    long cPtr = ChatDataSWIGJNI.FileMessageData_Serialize(FileMessageData.getCPtr(data), data);
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  public static FileMessageData Deserialize(SWIGTYPE_p_TByteArrayPtrTuple data) {
    long cPtr = ChatDataSWIGJNI.FileMessageData_Deserialize(SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(data));
    // Ownership of the rebuilt record goes to the returned wrapper.
    return new FileMessageData(cPtr, true);
  }

}
