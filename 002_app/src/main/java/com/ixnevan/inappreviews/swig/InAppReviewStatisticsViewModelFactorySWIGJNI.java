/*
 * Declares one native call that returns the address of a statistics view model.
 */
package com.ixnevan.inappreviews.swig;

public abstract class InAppReviewStatisticsViewModelFactorySWIGJNI {
    public static final native long InAppReviewStatisticsViewModelFactory_GetInAppReviewStatisticsViewModel();
}
