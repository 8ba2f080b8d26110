package com.ixnevan.remotecontrollib.swig;

/**
 * Native view model that tells whether the login fragment shows for a tab (the int names the tab).
 */
public class BLFragmentViewModel {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BLFragmentViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BLFragmentViewModel obj) {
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
        BLFragmentViewModelSWIGJNI.delete_BLFragmentViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean ShouldShowLoginFragment(int tab) {
    return BLFragmentViewModelSWIGJNI.BLFragmentViewModel_ShouldShowLoginFragment(swigCPtr, this, tab);
  }
}
