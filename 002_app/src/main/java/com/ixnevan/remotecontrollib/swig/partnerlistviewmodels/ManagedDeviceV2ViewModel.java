/*
 * Exposes a native managed-device view model to Java: every getter and action forwards the stored
 * pointer and this proxy to a static native method and converts the result, turning int codes into
 * enums and a native key pointer into an owning ICryptoKey. Callers can register string,
 * endpoint-activation and generic change callbacks. The native object is released through
 * delete(), which finalize() also calls, and only when this wrapper owns it.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IRemoteAccessEndpointActivationSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.teamviewerlib.swig.tvcrypto.ICryptoKey;

import core.ManagedDeviceType;

public class ManagedDeviceV2ViewModel {
  /**
   * Address of the native view model; it is 0 after delete(), and every method passes its current
   * value unchanged.
   */
  public transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native object.
   */
  public transient boolean swigCMemOwn;

  public ManagedDeviceV2ViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that explicit calls and the finalizer cannot both pass the checks; clearing
   * ownership and zeroing the pointer make any later call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ManagedDeviceV2ViewModelSWIGJNI.delete_ManagedDeviceV2ViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Forwards the callback's native pointer together with the Java callback object; the other
   * register methods and triggerMobileWakeUp follow the same pattern.
   */
  public void registerForNameChanges(IStringSignalCallback callback) {
    ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_registerForNameChanges(swigCPtr, this, IStringSignalCallback.getCPtr(callback), callback);
  }

  public void registerForEndpointActivationChanges(IRemoteAccessEndpointActivationSignalCallback callback) {
    ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_registerForEndpointActivationChanges(swigCPtr, this, IRemoteAccessEndpointActivationSignalCallback.getCPtr(callback), callback);
  }

  public void registerForChanges(IGenericSignalCallback callback) {
    ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_registerForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public long getDyngateId() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_GetDyngateID(swigCPtr, this);
  }

  public boolean showConnect() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_ShowConnect(swigCPtr, this);
  }

  public boolean showChatTo() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_ShowChatTo(swigCPtr, this);
  }

  public boolean showActivateRemoteAccessEndpoint() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_ShowActivateRemoteAccessEndpoint(swigCPtr, this);
  }

  public boolean showFileTransfer() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_ShowFileTransfer(swigCPtr, this);
  }

  public boolean showConnectRemoteAccess() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_ShowConnectRemoteAccess(swigCPtr, this);
  }

  public void triggerMobileWakeUp(ISimpleResultCallback callback) {
    ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_TriggerMobileWakeUp(swigCPtr, this, ISimpleResultCallback.getCPtr(callback), callback);
  }

  /**
   * Counterpart to triggerMobileWakeUp; it takes no callback.
   */
  public void deRegisterMobileWakeUpNotification() {
    ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_DeRegisterMobileWakeUpNotification(swigCPtr, this);
  }

  public boolean isMobileWakeActivated() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_IsMobileWakeActivated(swigCPtr, this);
  }

  public void activateRemoteAccessEndpoint() {
    ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_ActivateRemoteAccessEndpoint(swigCPtr, this);
  }

  /**
   * The native value arrives as a BigInteger, so it is not limited to the signed long range.
   */
  public java.math.BigInteger getChatEndPoint() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_GetChatEndPoint(swigCPtr, this);
  }

  public String getName() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_GetName(swigCPtr, this);
  }

  public ManagedDeviceType getType() {
    return ManagedDeviceType.fromValue(ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_GetType(swigCPtr, this));
  }

  public boolean isOnline() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_IsOnline(swigCPtr, this);
  }

  public ICryptoKey getManagerKey() {
    // A returned 0 means no key and yields null; otherwise the ICryptoKey is created as owner of
    // that pointer.
    long cPtr = ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_GetManagerKey(swigCPtr, this);
    return (cPtr == 0) ? null : new ICryptoKey(cPtr, true);
  }

  public String getManagerId() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_GetManagerId(swigCPtr, this);
  }

  public String getManagementId() {
    return ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_GetManagementID(swigCPtr, this);
  }

  /**
   * The native int is converted with ViewModelOnlineState.swigToEnum, unlike getType, which uses
   * ManagedDeviceType.fromValue.
   */
  public ViewModelOnlineState getOnlineState() {
    return ViewModelOnlineState.swigToEnum(ManagedDeviceV2ViewModelSWIGJNI.ManagedDeviceV2ViewModel_GetOnlineState(swigCPtr, this));
  }

}
