/*
 * Wraps a native event message whose only query is its text content, fetched through
 * IEventMessageUIModelSWIGJNI on each call with the handle and this wrapper. Delete and finalize
 * share the usual release, which frees the object only when owned.
 */
package com.ixnevan.chatviewmodel.swig;

public class IEventMessageUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IEventMessageUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IEventMessageUIModel obj) {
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
        IEventMessageUIModelSWIGJNI.delete_IEventMessageUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public String GetMessageContent() {
    return IEventMessageUIModelSWIGJNI.IEventMessageUIModel_GetMessageContent(swigCPtr, this);
  }

}
