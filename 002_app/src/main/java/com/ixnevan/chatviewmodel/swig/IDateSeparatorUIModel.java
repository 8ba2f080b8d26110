/*
 * Wraps a native date-separator item whose only query is its timestamp, read through
 * IDateSeparatorUIModelSWIGJNI with the handle and this wrapper. Delete frees the native object
 * once, and only if this wrapper owns it.
 */
package com.ixnevan.chatviewmodel.swig;

public class IDateSeparatorUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IDateSeparatorUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDateSeparatorUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IDateSeparatorUIModelSWIGJNI.delete_IDateSeparatorUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public long GetTimestamp() {
    return IDateSeparatorUIModelSWIGJNI.IDateSeparatorUIModel_GetTimestamp(swigCPtr, this);
  }

}
