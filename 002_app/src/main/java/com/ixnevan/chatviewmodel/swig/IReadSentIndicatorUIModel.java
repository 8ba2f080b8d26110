/*
 * Wraps a native indicator object and reports its state as a ChatMessageState. It has no base
 * class, so one address and one ownership flag cover its whole lifetime. delete() frees the object
 * once if owned, and finalize calls delete().
 */
package com.ixnevan.chatviewmodel.swig;

public class IReadSentIndicatorUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IReadSentIndicatorUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IReadSentIndicatorUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ChatMessageState GetState() {
    // The native call yields an int, and ChatMessageState.swigToEnum maps it to the enum constant.
    return ChatMessageState.swigToEnum(IReadSentIndicatorUIModelSWIGJNI.IReadSentIndicatorUIModel_GetState(swigCPtr, this));
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IReadSentIndicatorUIModelSWIGJNI.delete_IReadSentIndicatorUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

}
