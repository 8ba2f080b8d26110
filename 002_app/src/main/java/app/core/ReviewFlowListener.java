package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.ixnevan.activereviews.InAppReviewLauncher;
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModel;
import com.ixnevan.inappreviews.swig.IInAppReviewStatisticsViewModelSWIGJNI;

/**
 * The end of a review request: with review data and a resumed activity the rating-dialog action
 * is reported and the review flow is launched; a failed request or missing data is only logged.
 * This is the review role (tag 19) of the R8-merged io.sentry.q7, written beside it with the same
 * body; the review dialog it starts (inlined there) is the served Play review library's
 * launchReviewFlow. The flow's completion listener (MultiDispatcher 12) is not in the tree.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final InAppReviewLauncher inAppReviewLauncher;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(InAppReviewLauncher inAppReviewLauncher, ReviewManager reviewManager) {
        this.inAppReviewLauncher = inAppReviewLauncher;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        InAppReviewLauncher inAppReviewLauncher = this.inAppReviewLauncher;
        // A failed request or missing review data only logs.
        if (task.isSuccessful()) {
            ReviewInfo reviewData = task.getResult();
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
