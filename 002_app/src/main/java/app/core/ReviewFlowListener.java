package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModel;
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModelSWIGJNI;

/**
 * The end of a review request: with review data and a resumed activity the rating-dialog action
 * is reported and the review flow is launched; a failed request or missing data is only logged.
 * This is the review role (tag 19) of the R8-merged io.sentry.q7, written beside it with the same
 * body as far as this build has it: the review dialog is the Play library's (its stand-in shows
 * none), and the flow's completion listener (MultiDispatcher 12) is not in the tree.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final InAppReviewLauncher inAppReviewLauncher;
    public final ld7 reviewManager;

    public ReviewFlowListener(InAppReviewLauncher inAppReviewLauncher, ld7 reviewManager) {
        this.inAppReviewLauncher = inAppReviewLauncher;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        InAppReviewLauncher inAppReviewLauncher = this.inAppReviewLauncher;
        // A failed request or missing review data only logs.
        if (task.isSuccessful()) {
            Object reviewData = task.getResult();
            Activity activity = inAppReviewLauncher.getSessionEventSink().resumedActivity;
            if (reviewData == null || activity == null) {
                Logger3.info("InAppReviewLauncher", "in-app reviewInfo object or activity is null");
            } else {
                IInAppReviewStatisticsViewModel iInAppReviewStatisticsViewModel = inAppReviewLauncher.getStatisticsViewModel();
                // The rating-dialog action is reported before any dialog is launched.
                IInAppReviewStatisticsViewModelSWIGJNI.IInAppReviewStatisticsViewModel_ReportActionEvent(iInAppReviewStatisticsViewModel.swigCPtr,
                        iInAppReviewStatisticsViewModel, "active-rating-dialog");
                this.reviewManager.launchReviewFlow(activity, reviewData);
            }
        } else {
            Logger3.info("InAppReviewLauncher", "in-app review flow request failed");
        }
    }
}
