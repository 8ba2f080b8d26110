/*
 * Holds a native view-model pointer and an ownership flag, both public; reportActionEvent forwards
 * an action name to native code, and delete frees the native object only when owned, then zeroes
 * the pointer so later delete or finalize calls do nothing.
 */
package com.ixnevan.remotecontrollib.swig;

public class IInAppReviewStatisticsViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public IInAppReviewStatisticsViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public void reportActionEvent(String actionName) {
    IInAppReviewStatisticsViewModelSWIGJNI.IInAppReviewStatisticsViewModel_ReportActionEvent(swigCPtr, this, actionName);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IInAppReviewStatisticsViewModelSWIGJNI.delete_IInAppReviewStatisticsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

}
