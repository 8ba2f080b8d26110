package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidResultCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IManagedDeviceV2ViewModelSWIGJNI {
  public final static native void IManagedDeviceV2ViewModel_ActivateRemoteAccessEndpoint(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native void IManagedDeviceV2ViewModel_DeRegisterMobileWakeUpNotification(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native long IManagedDeviceV2ViewModel_GetChatEndPoint(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native long IManagedDeviceV2ViewModel_GetDyngateID(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native long IManagedDeviceV2ViewModel_GetManagementID(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native String IManagedDeviceV2ViewModel_GetName(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native int IManagedDeviceV2ViewModel_GetOnlineState(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native int IManagedDeviceV2ViewModel_GetType(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native boolean IManagedDeviceV2ViewModel_IsMobileWakeActivated(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native boolean IManagedDeviceV2ViewModel_IsOnline(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native boolean IManagedDeviceV2ViewModel_ShowActivateRemoteAccessEndpoint(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native boolean IManagedDeviceV2ViewModel_ShowChatTo(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native boolean IManagedDeviceV2ViewModel_ShowConnect(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native boolean IManagedDeviceV2ViewModel_ShowConnectRemoteAccess(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native boolean IManagedDeviceV2ViewModel_ShowFileTransfer(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native boolean IManagedDeviceV2ViewModel_ShowWakeOnLan(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native void IManagedDeviceV2ViewModel_TriggerMobileWakeUp(long jarg1, IManagedDeviceV2ViewModel jarg2, long jarg3, VoidResultCallback jarg4);
  public final static native void IManagedDeviceV2ViewModel_WakeOnLan(long jarg1, IManagedDeviceV2ViewModel jarg2);
  public final static native void IManagedDeviceV2ViewModel_registerForChanges(long jarg1, IManagedDeviceV2ViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native void IManagedDeviceV2ViewModel_registerForEndpointActivationChanges(long jarg1, IManagedDeviceV2ViewModel jarg2, long jarg3, RemoteAccessEndpointActivationSignalCallback jarg4);
  public final static native void IManagedDeviceV2ViewModel_registerForNameChanges(long jarg1, IManagedDeviceV2ViewModel jarg2, long jarg3, StringSignalCallback jarg4);
  public final static native void delete_IManagedDeviceV2ViewModel(long jarg1);
}
