/*
 * Declares the native entry points for the view model: each takes its native address as jarg1 and
 * the Java wrapper as jarg1_. OnDialogShown passes a numeric id where the other two pass strings.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

public class ScamWarningStatisticsViewModelSWIGJNI {

  public final static native void delete_ScamWarningStatisticsViewModel(long jarg1);
  public final static native void ScamWarningStatisticsViewModel_OnDialogAccepted(long jarg1, ScamWarningStatisticsViewModel jarg1_, String jarg2);
  public final static native void ScamWarningStatisticsViewModel_OnDialogDismissed(long jarg1, ScamWarningStatisticsViewModel jarg1_, String jarg2);
  public final static native void ScamWarningStatisticsViewModel_OnDialogShown(long jarg1, ScamWarningStatisticsViewModel jarg1_, long jarg2);
}
