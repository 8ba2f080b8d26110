package com.ixnevan.commonresourcelib.swig;

import com.ixnevan.swigcallbacklib.BoolSignalCallback;

/**
 * The native feedback form (IFeedbackViewModelFactory.GetFeedbackViewModel): the fragment sets the
 * fields one by one, then UploadFeedback sends them and answers through the callback.
 */
public class IFeedbackViewModel {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IFeedbackViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFeedbackViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IFeedbackViewModelSWIGJNI.delete_IFeedbackViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetCategory(String category) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetCategory(swigCPtr, this, category);
  }

  public void SetSubcategory(String subcategory) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetSubcategory(swigCPtr, this, subcategory);
  }

  public void SetEmail(String email) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetEmail(swigCPtr, this, email);
  }

  public void SetComment(String comment) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetComment(swigCPtr, this, comment);
  }

  public void SetRating(int rating) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetRating(swigCPtr, this, rating);
  }

  public void SetLogFileAttached(boolean attached) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetLogFileAttached(swigCPtr, this, attached);
  }

  /**
   * The callback gets true once the feedback is sent, false when it failed.
   */
  public void UploadFeedback(String logFilePath, BoolSignalCallback callback) {
    IFeedbackViewModelSWIGJNI.IFeedbackViewModel_UploadFeedback(swigCPtr, this, logFilePath, BoolSignalCallback.getCPtr(callback), callback);
  }
}
