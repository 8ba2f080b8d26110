/*
 * Holds one native pointer; synchronized release deletes it only if owned and zeroes it, so a
 * later finalize call does nothing.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IBiometricsStatisticsViewModel {
  public transient long nativePtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release() {
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IBiometricsStatisticsViewModelSWIGJNI.delete_IBiometricsStatisticsViewModel(this.nativePtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    release();
  }
}
