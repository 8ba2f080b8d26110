package com.ixnevan.commonresourcelib.swig;

public class IRatingViewModelSWIGJNI {
  public final static native void IRatingViewModel_ReportActionEvent(long jarg1, IRatingViewModel jarg2, int jarg3, String jarg4);
  public final static native void IRatingViewModel_ReportActionEventRating(long jarg1, IRatingViewModel jarg2, int jarg3);
  public final static native void IRatingViewModel_ReportScreenEvent(long jarg1, IRatingViewModel jarg2, int jarg3);
  public final static native void delete_IRatingViewModel(long jarg1);
}
