/*
 * Wraps a native connection view model through a raw pointer, with the same forwarding and
 * single-release delete as the other wrappers in this package. decryptPayload additionally hands a
 * callback object to native code, passing both its native pointer and the Java object itself.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IDeviceAuthenticationCallback;

public class IDeviceAuthenticationConnectionViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  public IDeviceAuthenticationConnectionViewModel(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  /**
   * Synchronized so a concurrent explicit delete and finalize cannot both reach the native free.
   * ownsMemory is cleared first, and nativePtr is zeroed even when the memory was not owned.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IDeviceAuthenticationConnectionViewModelSWIGJNI.delete_IDeviceAuthenticationConnectionViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * The callback is passed twice: once as its native pointer from getCPtr and once as the Java
   * object, which keeps it reachable for the duration of the native call.
   */
  public void decryptPayload(IDeviceAuthenticationCallback callback, String password, String payload) {
    IDeviceAuthenticationConnectionViewModelSWIGJNI.IDeviceAuthenticationConnectionViewModel_DecryptPayload(nativePtr, this, IDeviceAuthenticationCallback.getCPtr(callback), callback, password, payload);
  }

  public void onNotificationRequestAllowed() {
    IDeviceAuthenticationConnectionViewModelSWIGJNI.IDeviceAuthenticationConnectionViewModel_OnNotificationRequestAllowed(nativePtr, this);
  }

  public void onNotificationRequestDenied() {
    IDeviceAuthenticationConnectionViewModelSWIGJNI.IDeviceAuthenticationConnectionViewModel_OnNotificationRequestDenied(nativePtr, this);
  }

  /**
   * Takes the same argument list as the connection-request wrapper's sendConnectionResponse, but
   * forwards to this view model's own native function.
   */
  public void sendConnectionResponse(long sessionId, int response, String password, String payload, long payloadLength) {
    IDeviceAuthenticationConnectionViewModelSWIGJNI.IDeviceAuthenticationConnectionViewModel_SendConnectionResponse(nativePtr, this, sessionId, response, password, payload, payloadLength);
  }

  @Override
  public void finalize() {
    delete();
  }

}
