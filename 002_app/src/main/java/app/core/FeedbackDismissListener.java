package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * A button of the feedback form's dialogs. Kind 0 is the OK of the thank-you dialog: it leaves the
 * form (as Back does). Kind 1 is Submit of the "send the rating only?" question: the rating counts
 * as sent and the thank-you dialog follows.
 */
public final class FeedbackDismissListener implements Refreshable2 {
    public final FeedbackAndRatingFragment fragment;
    public final int kind;

    public FeedbackDismissListener(FeedbackAndRatingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        if (kind == 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            fragment.showThankYouDialog(R.string.tv_feedback_YourRatingHasBeenSubmittedSuccessfully);
        }
    }
}
