package com.ixnevan.commonresourcelib.swig;

/**
 * A message the native core hands to MessageDataSignalCallback: a title and a text, shown as a
 * toast or a dialog.
 */
public class DefaultMessageViewModel {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DefaultMessageViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DefaultMessageViewModel obj) {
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
        DefaultMessageViewModelSWIGJNI.delete_DefaultMessageViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetTitle() {
    return DefaultMessageViewModelSWIGJNI.DefaultMessageViewModel_GetTitle(swigCPtr, this);
  }

  public String GetText() {
    return DefaultMessageViewModelSWIGJNI.DefaultMessageViewModel_GetText(swigCPtr, this);
  }
}
