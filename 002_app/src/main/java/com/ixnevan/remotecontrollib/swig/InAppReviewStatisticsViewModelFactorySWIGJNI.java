/*
 * Native factory call returning a raw pointer to a statistics view model.
 */
package com.ixnevan.remotecontrollib.swig;

public class InAppReviewStatisticsViewModelFactorySWIGJNI {
  public final static native long InAppReviewStatisticsViewModelFactory_GetInAppReviewStatisticsViewModel();
}
