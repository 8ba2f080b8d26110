/*
 * Wraps a native file record made of an identifier, a storage name, hash bytes and a size; each
 * getter and setter reads or writes one field through the address in swigCPtr. Serialize and
 * Deserialize convert between a record and a native byte-array handle, and IsValid lets native
 * code check the record. The record is freed once, by delete or finalize, and only when this
 * wrapper owns it.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class FileData {
  /**
   * 0 means there is no native object, either none was attached or it has already been released.
   */
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public FileData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(FileData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Clearing ownership before the native delete and zeroing the address afterward makes a second
    // delete, or a finalize after an explicit one, a no-op.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatDataSWIGJNI.delete_FileData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(SWIGTYPE_p_boost__uuids__uuid value) {
    // A null value is passed as address 0.
    ChatDataSWIGJNI.FileData_Id_set(swigCPtr, this, SWIGTYPE_p_boost__uuids__uuid.getCPtr(value));
  }

  public SWIGTYPE_p_boost__uuids__uuid getId() {
    long cPtr = ChatDataSWIGJNI.FileData_Id_get(swigCPtr, this);
    // The returned handle ignores its boolean and has no delete, so it never frees the identifier
    // it points to.
    return new SWIGTYPE_p_boost__uuids__uuid(cPtr, true);
  }

  public void setBlobStorageName(String value) {
    ChatDataSWIGJNI.FileData_BlobStorageName_set(swigCPtr, this, value);
  }

  public String getBlobStorageName() {
    return ChatDataSWIGJNI.FileData_BlobStorageName_get(swigCPtr, this);
  }

  public void setHash(SWIGTYPE_p_TByteArrayPtrTuple value) {
    ChatDataSWIGJNI.FileData_Hash_set(swigCPtr, this, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(value));
  }

  public SWIGTYPE_p_TByteArrayPtrTuple getHash() {
    long cPtr = ChatDataSWIGJNI.FileData_Hash_get(swigCPtr, this);
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  /**
   * The size crosses as a BigInteger, so it is not bounded by Java's signed long.
   */
  public void setSize(BigInteger value) {
    ChatDataSWIGJNI.FileData_Size_set(swigCPtr, this, value);
  }

  public BigInteger getSize() {
    return ChatDataSWIGJNI.FileData_Size_get(swigCPtr, this);
  }

  public FileData() {
    // Records made here are owned by this wrapper and freed by delete.
    this(ChatDataSWIGJNI.new_FileData__SWIG_0(), true);
  }

  public FileData(SWIGTYPE_p_boost__uuids__uuid id, String blobStorageName, SWIGTYPE_p_TByteArrayPtrTuple hash, BigInteger size) {
    this(ChatDataSWIGJNI.new_FileData__SWIG_1(SWIGTYPE_p_boost__uuids__uuid.getCPtr(id), blobStorageName, SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(hash), size), true);
  }

  public boolean IsValid() {
    return ChatDataSWIGJNI.FileData_IsValid(swigCPtr, this);
  }

  public static SWIGTYPE_p_TByteArrayPtrTuple Serialize(FileData data) {
    long cPtr = ChatDataSWIGJNI.FileData_Serialize(FileData.getCPtr(data), data);
    return new SWIGTYPE_p_TByteArrayPtrTuple(cPtr, true);
  }

  public static FileData Deserialize(SWIGTYPE_p_TByteArrayPtrTuple data) {
    long cPtr = ChatDataSWIGJNI.FileData_Deserialize(SWIGTYPE_p_TByteArrayPtrTuple.getCPtr(data));
    // The returned wrapper owns the deserialized record, so the caller frees it with delete or
    // leaves it to finalize.
    return new FileData(cPtr, true);
  }

}
