package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IRemoteScreenInformationViewModelSWIGJNI {
  public final static native void IRemoteScreenInformationViewModel_RegisterObserverScreenInformationChanged(long jarg1, IRemoteScreenInformationViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native long IRemoteScreenInformationViewModel_ServerScalingFactor(long jarg1, IRemoteScreenInformationViewModel jarg2);
  public final static native void delete_IRemoteScreenInformationViewModel(long jarg1);
}
