/*
 * Java holder that creates and owns a native navigation-statistics view model; finalize frees it
 * at most once under the object's lock.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class PListNavigationStatisticsViewModel {
  public transient boolean ownsNative;
  public transient long nativePtr;

  /**
   * Each new instance owns the native object it allocates here, so finalize will free it.
   */
  public PListNavigationStatisticsViewModel() {
    long ptr = PListNavigationStatisticsViewModelSWIGJNI.new_PListNavigationStatisticsViewModel();
    ownsNative = true;
    nativePtr = ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void finalize() {
    synchronized(this) {
      if(nativePtr != 0) {
        if (ownsNative) {
          ownsNative = false;
          PListNavigationStatisticsViewModelSWIGJNI.delete_PListNavigationStatisticsViewModel(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }
}
