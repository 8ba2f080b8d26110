/*
 * Native calls to create, free and use the navigation-statistics view model; SendStatistics takes
 * the native address, its wrapper and one boolean.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public abstract class PListNavigationStatisticsViewModelSWIGJNI {
  public static final native long new_PListNavigationStatisticsViewModel();
  public static final native void delete_PListNavigationStatisticsViewModel(long arg0);
  public static final native void PListNavigationStatisticsViewModel_SendStatistics(long arg0, PListNavigationStatisticsViewModel arg1, boolean arg2);
}
