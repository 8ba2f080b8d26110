/*
 * Wraps a native connection-request view model that is held as a raw pointer. Each public method
 * forwards nativePtr to a static JNI call, and it also passes this so the wrapper stays reachable,
 * and cannot be finalized, while the native call runs. delete and finalize release the native
 * object at most once. After that, nativePtr is zero and later calls pass zero to native code.
 */
package com.ixnevan.remotecontrollib.swig;

public class IDeviceAuthenticationConnectionRequestFragmentViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public IDeviceAuthenticationConnectionRequestFragmentViewModel(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  /**
   * Only the first call on a nonzero pointer frees native memory, and only if ownsMemory is set.
   * Clearing ownsMemory before the native delete means a repeat call, including one from finalize,
   * skips the free.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IDeviceAuthenticationConnectionRequestFragmentViewModelSWIGJNI.delete_IDeviceAuthenticationConnectionRequestFragmentViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void onConnectionRequestScreenShown() {
    IDeviceAuthenticationConnectionRequestFragmentViewModelSWIGJNI.IDeviceAuthenticationConnectionRequestFragmentViewModel_OnConnectionRequestScreenShown(nativePtr, this);
  }

  public void onScreenRequestAllowed() {
    IDeviceAuthenticationConnectionRequestFragmentViewModelSWIGJNI.IDeviceAuthenticationConnectionRequestFragmentViewModel_OnScreenRequestAllowed(nativePtr, this);
  }

  public void onScreenRequestDenied() {
    IDeviceAuthenticationConnectionRequestFragmentViewModelSWIGJNI.IDeviceAuthenticationConnectionRequestFragmentViewModel_OnScreenRequestDenied(nativePtr, this);
  }

  /**
   * All five arguments go to native code unchanged and in the same order, after the pointer and
   * the wrapper.
   */
  public void sendConnectionResponse(long sessionId, int response, String password, String payload, long payloadLength) {
    IDeviceAuthenticationConnectionRequestFragmentViewModelSWIGJNI.IDeviceAuthenticationConnectionRequestFragmentViewModel_SendConnectionResponse(nativePtr, this, sessionId, response, password, payload, payloadLength);
  }

  /**
   * Frees the native object when the collector reclaims the wrapper. If delete already ran, this
   * is a no-op because nativePtr is zero.
   */
  @Override
  public void finalize() {
    delete();
  }

}
