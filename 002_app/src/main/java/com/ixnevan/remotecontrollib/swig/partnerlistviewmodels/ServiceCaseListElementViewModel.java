/*
 * Java wrapper for a native service-case list element that extends IComparable, passing the
 * pointer to IComparable's constructor.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class ServiceCaseListElementViewModel extends IComparable {
  /**
   * Ownership flag for this class's own native object, separate from whatever IComparable tracks.
   */
  public transient boolean ownsNative3;
  public transient long nativePtr;

  public ServiceCaseListElementViewModel(long ptr) {
    super(ptr);
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    synchronized(this) {
      if (this.nativePtr != 0) {
        if (this.ownsNative3) {
          this.ownsNative3 = false;
          ServiceCaseListElementViewModelSWIGJNI.delete_ServiceCaseListElementViewModel(this.nativePtr);
        }

        this.nativePtr = 0;
      }

      // Runs even when nativePtr is already zero, so finalize always makes the IComparable release
      // call.
      super.release();
    }
  }
}
