/*
 * Native deleter plus four void reporting calls, two of which take an int code; every call passes
 * the raw pointer alongside the wrapper, so it cannot be finalized mid-call.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class ICommercialUseViewModelSWIGJNI {
  public final static native void delete_ICommercialUseViewModel(long jarg1);
  public final static native void ICommercialUseViewModel_ReportCommercialUseDialog(long jarg1, ICommercialUseViewModel jarg1_, int jarg2);
  public final static native void ICommercialUseViewModel_ReportCommercialUseContactInitiated(long jarg1, ICommercialUseViewModel jarg1_, int jarg2);
  public final static native void ICommercialUseViewModel_ReportCommercialUsePayNowInitiated(long jarg1, ICommercialUseViewModel jarg1_);
  public final static native void ICommercialUseViewModel_ReportLearnMoreInitiated(long jarg1, ICommercialUseViewModel jarg1_);
}
