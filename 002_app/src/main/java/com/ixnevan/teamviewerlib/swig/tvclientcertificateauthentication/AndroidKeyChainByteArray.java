/*
 * Wraps a native byte-array object reached through a raw pointer, and reads or writes its data
 * with JNI getter and setter calls. The native object is freed only if this wrapper owns it. The
 * no-argument constructor creates a new native object and owns it. The pointer constructor takes
 * ownership only as its flag says.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

import app.core.ErrorThrower2;

public class AndroidKeyChainByteArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public AndroidKeyChainByteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public AndroidKeyChainByteArray() {
    this(IAndroidKeyChainCallbackSWIGJNI.new_AndroidKeyChainByteArray(), true);
  }

  public static long getCPtr(AndroidKeyChainByteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller by returning the pointer. Because the owning flag is cleared
   * before delete() runs, delete() only zeroes the pointer here and frees nothing. A null or
   * non-owning wrapper yields 0.
   */
  public static long swigRelease(AndroidKeyChainByteArray obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.report("Cannot release ownership as memory is not owned");
        return 0;
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAndroidKeyChainCallbackSWIGJNI.delete_AndroidKeyChainByteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public byte[] getData() {
    return IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArray_data_get(swigCPtr, this);
  }

  public void setData(byte[] value) {
    IAndroidKeyChainCallbackSWIGJNI.AndroidKeyChainByteArray_data_set(swigCPtr, this, value);
  }

}
