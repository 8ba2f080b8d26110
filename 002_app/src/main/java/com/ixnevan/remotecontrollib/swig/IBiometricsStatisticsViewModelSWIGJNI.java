/*
 * Native deleter plus two reporting calls: one takes a boolean and an int, and the other takes
 * nothing beyond the pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IBiometricsStatisticsViewModelSWIGJNI {
  public final static native void delete_IBiometricsStatisticsViewModel(long jarg1);
  public final static native void IBiometricsStatisticsViewModel_ReportEvent(long jarg1, IBiometricsStatisticsViewModel jarg1_, boolean jarg2, int jarg3);
  public final static native void IBiometricsStatisticsViewModel_ReportSkippedEvent(long jarg1, IBiometricsStatisticsViewModel jarg1_);
}
