package com.ixnevan.chatviewmodel.swig;

/**
 * Proxy for the native model of the chat storage manager.
 */
public class IStorageManagerUIModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IStorageManagerUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStorageManagerUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatUIModelLocatorAndroidSWIGJNI.delete_IStorageManagerUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
