/*
 * Declares the static native methods behind ManagedDeviceV2ViewModel. Each one takes the raw
 * view-model pointer first and the Java proxy second. The registration and wake-up methods also
 * take the callback's pointer and proxy. Results come back as primitives, strings, a BigInteger or
 * a raw pointer, which the wrapper then converts.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IRemoteAccessEndpointActivationSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;

public class ManagedDeviceV2ViewModelSWIGJNI {
  /**
   * The long and object pairs are the view-model pointer and the callback pointer, each followed
   * by the Java object it belongs to.
   */
  public final static native void ManagedDeviceV2ViewModel_registerForNameChanges(long jarg1, ManagedDeviceV2ViewModel jarg1_, long jarg2, IStringSignalCallback jarg2_);
  public final static native void ManagedDeviceV2ViewModel_registerForEndpointActivationChanges(long jarg1, ManagedDeviceV2ViewModel jarg1_, long jarg2, IRemoteAccessEndpointActivationSignalCallback jarg2_);
  public final static native void ManagedDeviceV2ViewModel_registerForChanges(long jarg1, ManagedDeviceV2ViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * Returns a plain long, which getDyngateId passes straight through.
   */
  public final static native long ManagedDeviceV2ViewModel_GetDyngateID(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native boolean ManagedDeviceV2ViewModel_ShowConnect(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native boolean ManagedDeviceV2ViewModel_ShowChatTo(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native boolean ManagedDeviceV2ViewModel_ShowActivateRemoteAccessEndpoint(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native boolean ManagedDeviceV2ViewModel_ShowFileTransfer(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native boolean ManagedDeviceV2ViewModel_ShowConnectRemoteAccess(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native void ManagedDeviceV2ViewModel_TriggerMobileWakeUp(long jarg1, ManagedDeviceV2ViewModel jarg1_, long jarg2, ISimpleResultCallback jarg2_);
  public final static native void ManagedDeviceV2ViewModel_DeRegisterMobileWakeUpNotification(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native boolean ManagedDeviceV2ViewModel_IsMobileWakeActivated(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native void ManagedDeviceV2ViewModel_ActivateRemoteAccessEndpoint(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  /**
   * Returns a BigInteger, so the value is not bound to the signed 64-bit range.
   */
  public final static native java.math.BigInteger ManagedDeviceV2ViewModel_GetChatEndPoint(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native String ManagedDeviceV2ViewModel_GetName(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  /**
   * Raw int code; the wrapper maps it with ManagedDeviceType.fromValue.
   */
  public final static native int ManagedDeviceV2ViewModel_GetType(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native boolean ManagedDeviceV2ViewModel_IsOnline(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  /**
   * Returns a native key address, or 0 when there is none; the wrapper wraps nonzero values in an
   * owning ICryptoKey.
   */
  public final static native long ManagedDeviceV2ViewModel_GetManagerKey(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native String ManagedDeviceV2ViewModel_GetManagerId(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  public final static native String ManagedDeviceV2ViewModel_GetManagementID(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  /**
   * Raw int code that the wrapper converts with ViewModelOnlineState.swigToEnum.
   */
  public final static native int ManagedDeviceV2ViewModel_GetOnlineState(long jarg1, ManagedDeviceV2ViewModel jarg1_);
  /**
   * Takes only the pointer; delete() calls it solely while the wrapper owns the native object, and
   * only after ownership has been cleared.
   */
  public final static native void delete_ManagedDeviceV2ViewModel(long jarg1);
}
