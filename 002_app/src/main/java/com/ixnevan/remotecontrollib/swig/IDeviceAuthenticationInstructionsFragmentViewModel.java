/*
 * Wraps a native instructions-screen view model through a raw pointer. It forwards three
 * no-argument report calls and frees the native object at most once, through delete or finalize.
 */
package com.ixnevan.remotecontrollib.swig;

public class IDeviceAuthenticationInstructionsFragmentViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public IDeviceAuthenticationInstructionsFragmentViewModel(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  /**
   * Frees native memory only when the pointer is nonzero and owned. A second call finds nativePtr
   * zero and does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IDeviceAuthenticationInstructionsFragmentViewModelSWIGJNI.delete_IDeviceAuthenticationInstructionsFragmentViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * The Java name is shorter than the native function it calls, which is
   * ReportDeviceAuthenticationInstructionsScreenIsShown.
   */
  public void reportInstructionsScreenIsShown() {
    IDeviceAuthenticationInstructionsFragmentViewModelSWIGJNI.IDeviceAuthenticationInstructionsFragmentViewModel_ReportDeviceAuthenticationInstructionsScreenIsShown(nativePtr, this);
  }

  public void reportLearnMoreIsTapped() {
    IDeviceAuthenticationInstructionsFragmentViewModelSWIGJNI.IDeviceAuthenticationInstructionsFragmentViewModel_ReportLearnMoreIsTapped(nativePtr, this);
  }

  public void reportScanQrCodeIsTapped() {
    IDeviceAuthenticationInstructionsFragmentViewModelSWIGJNI.IDeviceAuthenticationInstructionsFragmentViewModel_ReportScanQrCodeIsTapped(nativePtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

}
