/*
 * Wraps a native view model held by its address in swigCPtr, forwarding dialog accepted, dismissed
 * and shown events to it through static native calls that take the address and this wrapper.
 * swigCMemOwn decides whether delete frees the native object, and delete zeroes the address either
 * way, so later event calls pass zero.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

public class ScamWarningStatisticsViewModel {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ScamWarningStatisticsViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScamWarningStatisticsViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
      swigCMemOwn = own;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a repeated delete or finalize cannot
        // free the same object twice.
        swigCMemOwn = false;
        ScamWarningStatisticsViewModelSWIGJNI.delete_ScamWarningStatisticsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnDialogAccepted(String dialogId) {

    ScamWarningStatisticsViewModelSWIGJNI.ScamWarningStatisticsViewModel_OnDialogAccepted(swigCPtr, this, dialogId);
  }

  public void OnDialogDismissed(String dialogId) {

    ScamWarningStatisticsViewModelSWIGJNI.ScamWarningStatisticsViewModel_OnDialogDismissed(swigCPtr, this, dialogId);
  }

  public void OnDialogShown(long shownDialogId) {

    ScamWarningStatisticsViewModelSWIGJNI.ScamWarningStatisticsViewModel_OnDialogShown(swigCPtr, this, shownDialogId);
  }

}
