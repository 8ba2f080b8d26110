/*
 * Handles taps on the feedback and rating screen, with the action byte choosing between sending
 * only the rating and submitting written feedback. Both paths read inputs from the fragment's view
 * and report an analytics event through the fragment's ratingViewModel. When the fragment is
 * offline, neither path does anything more. The rating-only path either asks for confirmation in a
 * dialog or shows a thank-you message. The feedback path builds the fragment's feedbackViewModel
 * on first use, caches it on the fragment, fills it from the form and uploads it together with the
 * fragment's feedbackCallback.
 */
package app.core;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.commonresourcelib.swig.IFeedbackViewModelFactory;
import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel;
import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.List;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * 0 runs the feedback submission path; every other value runs the rating-only path.
     */
    public final byte action;
    /**
     * Holds all shared state used here: the view models, the rating, the mode flags and the upload
     * callback.
     */
    public final FeedbackAndRatingFragment fragment;

    public FeedbackClickListener(FeedbackAndRatingFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String tag = "FeedbackAndRatingFragment";
        String problem = "Problem";
        // Empty by default; it is the label sent with the rating-only event, and it is the upload
        // path unless a log file is attached.
        String logFilePath = "";
        FeedbackAndRatingFragment feedbackAndRatingFragment = this.fragment;
        IRatingViewModel ratingViewModel;
        EditText editText;
        // Any action other than 0 sends the rating only
        if (this.action != 0) {
            ratingViewModel = feedbackAndRatingFragment.ratingViewModel;
            // A missing rating view model only logs an error; the rest of the flow still runs.
            if (ratingViewModel == null) {
                Logger3.error(tag, "Sending GA statistics failed. ViewModel is null.");
            } else {
                ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.SendOnlyRating, logFilePath);
            }
            // When offline, the event above is the only effect of the click.
            if (feedbackAndRatingFragment.isOnline()) {
                View feedbackLayout = this.fragment.requireView().findViewById(R.id.feedback_text_textinputlayout);
                feedbackLayout.getClass();
                editText = ((TextInputLayout) feedbackLayout).getEditText();
                // True only when the comment field exists and holds text after trimming. For
                // example, a comment of three spaces trims to empty and compares as TRUE, so the
                // code goes straight to the thank-you message, as it does for a layout with no
                // EditText.
                if (ObjectUtils.areEqual(editText != null ? Boolean.valueOf(StringUtils3.trim(editText.getText().toString()).toString().length() == 0) : null, Boolean.FALSE)) {
                    MaterialDialogBuilder confirmBuilder = new MaterialDialogBuilder(this.fragment.requireContext());
                    String title = this.fragment.getString(R.string.tv_feedback_SendRatingOnlyQuestion);
                    title.getClass();
                    confirmBuilder.title = title;
                    String submitText = this.fragment.getString(R.string.tv_submit);
                    submitText.getClass();
                    // The neutral Submit button gets FeedbackDismissListener with kind 1, so what
                    // submitting does is decided there.
                    FeedbackDismissListener submitListener = new FeedbackDismissListener(this.fragment, (byte) 1);
                    confirmBuilder.neutralText = submitText;
                    confirmBuilder.neutralListener = submitListener;
                    String cancelText = this.fragment.getString(R.string.tv_cancel);
                    cancelText.getClass();
                    // The merged no-op listener (HsvColors kind 17): Cancel only closes the dialog.
                    Refreshable2 cancelListener = () -> { };
                    confirmBuilder.negativeText = cancelText;
                    confirmBuilder.negativeListener = cancelListener;
                    String message = this.fragment.getString(R.string.tv_feedback_AreYouSureYouWantToProceed);
                    message.getClass();
                    confirmBuilder.message = message;
                    confirmBuilder.messageIsLinkable = false;
                    Dialog dialog = confirmBuilder.build();
                    // Back presses and outside taps cannot dismiss the dialog, so it closes only
                    // through Submit or Cancel.
                    dialog.setCancelable(false);
                    dialog.show();
                    // Returning here means this click shows no thank-you dialog.
                    return;
                }
                this.fragment.showThankYouDialog(R.string.tv_feedback_YourRatingHasBeenSubmittedSuccessfully);
            }
            return;
        }
        // Throws NullPointerException for a null view, since the view is disabled below.
        view.getClass();
        FeedbackType feedbackType;
        View findViewById = this.fragment.requireView().findViewById(R.id.idea_radiobutton);
        findViewById.getClass();
        boolean isChecked = ((RadioButton) findViewById).isChecked();
        findViewById = this.fragment.requireView().findViewById(R.id.problem_radiobutton);
        findViewById.getClass();
        boolean problemChecked = ((RadioButton) findViewById).isChecked();
        // The scam-protection mode ignores the radio buttons. Otherwise Idea wins over Problem,
        // and with neither checked the click returns before any event, disabling or upload.
        if (this.fragment.scamProtectionFeedback) {
            feedbackType = FeedbackType.SecurityFeedback;
        } else if (isChecked) {
            feedbackType = FeedbackType.Idea;
        } else if (problemChecked) {
            feedbackType = FeedbackType.Problem;
        } else {
            return;
        }
        if (feedbackAndRatingFragment.isOnline()) {
            // The tapped view is disabled only when online, so further clicks are not delivered to
            // it; when offline it stays enabled.
            view.setEnabled(false);
        }
        // With rating controls shown, the event is FeedbackRated and SecurityFeedback sends no
        // event. Otherwise FeedbackSubmitted is sent, labelled Idea for ideas and Problem for
        // every other type.
        if (feedbackAndRatingFragment.showRatingControls) {
            ratingViewModel = feedbackAndRatingFragment.ratingViewModel;
            if (ratingViewModel == null) {
                Logger3.error(tag, "Sending GA statistics failed. ViewModel is null.");
            } else if (feedbackType == FeedbackType.Idea) {
                ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackRated, "Idea");
            } else if (feedbackType == FeedbackType.Problem) {
                ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackRated, problem);
            }
        } else {
            ratingViewModel = feedbackAndRatingFragment.ratingViewModel;
            if (ratingViewModel == null) {
                Logger3.error(tag, "Sending GA statistics failed. ViewModel is null.");
            } else if (feedbackType == FeedbackType.Idea) {
                ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackSubmitted, "Idea");
            } else {
                ratingViewModel.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackSubmitted, problem);
            }
        }
        if (this.fragment.isOnline()) {
            MaterialDialogBuilder builder = new MaterialDialogBuilder(this.fragment.requireContext());
            String title = this.fragment.getString(R.string.tv_feedback_ThankYou);
            title.getClass();
            builder.title = title;
            IFeedbackViewModel iFeedbackViewModel = this.fragment.feedbackViewModel;
            // The first online submission creates the view model and stores it on the fragment, so
            // later clicks reuse the same object.
            if (iFeedbackViewModel == null) {
                String productName = "Undefined";
                // The first flag that is set, in this fixed order, picks the product name;
                // Undefined is the fallback when none is set.
                if (ComposeHelper.traceAvailable) {
                    productName = "QuickSupport";
                } else if (ComposeHelper.traceLookupFailed) {
                    productName = "Host";
                } else if (ComposeHelper.reflectionChecked) {
                    productName = "RemoteControl";
                } else if (ComposeHelper.networkLogged) {
                    productName = "Pilot";
                } else if (ComposeHelper.traceFlagCached) {
                    productName = "PilotLite";
                }
                // Both arguments come from the same flag chain: with no flag set they are
                // TVUndefined and Undefined Android.
                iFeedbackViewModel = IFeedbackViewModelFactory.GetFeedbackViewModel(new StringBuilder().append("TV").append(ComposeHelper.traceAvailable ? "QuickSupport" : ComposeHelper.traceLookupFailed ? "Host" : ComposeHelper.reflectionChecked ? "RemoteControl" : ComposeHelper.networkLogged ? "Pilot" : ComposeHelper.traceFlagCached ? "PilotLite" : "Undefined").toString(), new StringBuilder().append(productName).append(" Android").toString());
                this.fragment.feedbackViewModel = iFeedbackViewModel;
            }
            // The category reads the idea radio button again rather than reusing feedbackType,
            // giving Idea or Problem.
            if (this.fragment.scamProtectionFeedback) {
                iFeedbackViewModel.SetCategory("SecurityFeedback");
            } else {
                View ideaButton = this.fragment.requireView().findViewById(R.id.idea_radiobutton);
                ideaButton.getClass();
                iFeedbackViewModel.SetCategory(((RadioButton) ideaButton).isChecked() ? "Idea" : problem);
            }
            // Each setter re-reads the fragment field and is skipped when it is null. Text fields
            // pass their trimmed content, or null when the layout has no EditText.
            iFeedbackViewModel = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel != null) {
                View emailLayout = this.fragment.requireView().findViewById(R.id.email_text_textinputlayout);
                emailLayout.getClass();
                editText = ((TextInputLayout) emailLayout).getEditText();
                iFeedbackViewModel.SetEmail(editText != null ? StringUtils3.trim(editText.getText().toString()).toString() : null);
            }
            iFeedbackViewModel = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel != null) {
                View commentLayout = this.fragment.requireView().findViewById(R.id.feedback_text_textinputlayout);
                commentLayout.getClass();
                editText = ((TextInputLayout) commentLayout).getEditText();
                iFeedbackViewModel.SetComment(editText != null ? StringUtils3.trim(editText.getText().toString()).toString() : null);
            }
            iFeedbackViewModel = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel != null) {
                // Sends the fragment's current rating value along with the written feedback.
                iFeedbackViewModel.SetRating(this.fragment.rating);
            }
            View attachLogSwitch = this.fragment.requireView().findViewById(R.id.attach_log_switch);
            attachLogSwitch.getClass();
            // isChecked is reused here for the attach-log switch; the radio result read earlier is
            // no longer needed.
            isChecked = ((Switch) attachLogSwitch).isChecked();
            iFeedbackViewModel = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel != null) {
                iFeedbackViewModel.SetLogFileAttached(isChecked);
            }
            // The log path is looked up even when the switch is off, but it reaches the upload
            // only when the switch is on. Otherwise the initial empty path is sent.
            String logPath = ObjectUtils.getLogFile(this.fragment.requireContext()).getAbsolutePath();
            String attachedLogPath = null;
            if (isChecked) {
                attachedLogPath = logPath;
            }
            if (attachedLogPath != null) {
                logFilePath = attachedLogPath;
            }
            IFeedbackViewModel feedbackViewModel = this.fragment.feedbackViewModel;
            if (feedbackViewModel != null) {
                // The fragment's feedbackCallback is handed to the upload along with the chosen
                // path.
                feedbackViewModel.UploadFeedback(logFilePath, this.fragment.feedbackCallback);
            }
        }
    }
}
