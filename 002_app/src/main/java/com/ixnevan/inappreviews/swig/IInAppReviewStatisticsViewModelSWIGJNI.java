/*
 * Declares the native calls for the statistics view model: reporting a string action event, and
 * deleting the native object at a given address.
 */
package com.ixnevan.inappreviews.swig;

public abstract class IInAppReviewStatisticsViewModelSWIGJNI {
    public static final native void IInAppReviewStatisticsViewModel_ReportActionEvent(long cPtr, IInAppReviewStatisticsViewModel viewModel, String event);

    public static final native void delete_IInAppReviewStatisticsViewModel(long cPtr);
}
