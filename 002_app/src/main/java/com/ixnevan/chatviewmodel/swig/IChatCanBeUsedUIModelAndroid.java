package com.ixnevan.chatviewmodel.swig;

/**
 * Proxy for the native model that tells whether chat can be used.
 */
public class IChatCanBeUsedUIModelAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IChatCanBeUsedUIModelAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatCanBeUsedUIModelAndroid obj) {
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
        ChatUIModelLocatorAndroidSWIGJNI.delete_IChatCanBeUsedUIModelAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
