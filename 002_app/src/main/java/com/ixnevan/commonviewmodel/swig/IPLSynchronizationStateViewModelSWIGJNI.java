package com.ixnevan.commonviewmodel.swig;

public class IPLSynchronizationStateViewModelSWIGJNI {
  public final static native void IPLSynchronizationStateViewModel_RegisterForSynchronizationChanges(long jarg1, IPLSynchronizationStateViewModel jarg2, long jarg3, IGenericSignalCallback jarg4);
  public final static native void IPLSynchronizationStateViewModel_RetrySynchronization(long jarg1, IPLSynchronizationStateViewModel jarg2);
  public final static native boolean IPLSynchronizationStateViewModel_SynchronizationFailed(long jarg1, IPLSynchronizationStateViewModel jarg2);
  public final static native boolean IPLSynchronizationStateViewModel_SynchronizationSucceeded(long jarg1, IPLSynchronizationStateViewModel jarg2);
  public final static native void delete_IPLSynchronizationStateViewModel(long jarg1);
}
