/*
 * Wraps one native struct, reached through a long handle, whose single byte-array field is read
 * and written through IAndroidCryptoProtectDataCallbackSWIGJNI. The ownership flag decides whether
 * delete frees the struct, and swigRelease hands that ownership to the caller.
 */
package com.ixnevan.dataencryptionlib.swig.settings;

import app.core.ErrorThrower2;

public class TByteArrayPtrTupleStruct {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public TByteArrayPtrTupleStruct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TByteArrayPtrTupleStruct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle and detaches it, leaving the struct for the caller to free. A wrapper that
   * does not own the struct reports through ErrorThrower2 and returns 0.
   */
  public static long swigRelease(TByteArrayPtrTupleStruct obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return ptr;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

@SuppressWarnings("deprecation")
public void finalize() {
    delete();
}

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // Handle 0 makes a repeated delete do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidCryptoProtectDataCallbackSWIGJNI.delete_TByteArrayPtrTupleStruct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the array and this wrapper to the native setter, which writes the struct's data field.
   */
  public void setData(byte[] value) {
    IAndroidCryptoProtectDataCallbackSWIGJNI.TByteArrayPtrTupleStruct_data_set(swigCPtr, this, value);
  }

  public byte[] getData() {
    return IAndroidCryptoProtectDataCallbackSWIGJNI.TByteArrayPtrTupleStruct_data_get(swigCPtr, this);
  }

  public TByteArrayPtrTupleStruct() {
    this(IAndroidCryptoProtectDataCallbackSWIGJNI.new_TByteArrayPtrTupleStruct(), true);
  }

}
