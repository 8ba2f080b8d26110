package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class IPLSynchronizationStateViewModelSWIGJNI {
  public final static native void IPLSynchronizationStateViewModel_RegisterForSynchronizationChanges(long jarg1, IPLSynchronizationStateViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native void IPLSynchronizationStateViewModel_ReportErrorShown(long jarg1, IPLSynchronizationStateViewModel jarg2);
  public final static native boolean IPLSynchronizationStateViewModel_SynchronizationFailed(long jarg1, IPLSynchronizationStateViewModel jarg2);
}
