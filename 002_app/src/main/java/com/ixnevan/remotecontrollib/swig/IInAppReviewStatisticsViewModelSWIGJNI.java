/*
 * Native entry points used by the view-model wrapper: report an action name, free the object.
 */
package com.ixnevan.remotecontrollib.swig;

public class IInAppReviewStatisticsViewModelSWIGJNI {
  public final static native void IInAppReviewStatisticsViewModel_ReportActionEvent(long jarg1, IInAppReviewStatisticsViewModel jarg1_, String jarg2);
  public final static native void delete_IInAppReviewStatisticsViewModel(long jarg1);
}
