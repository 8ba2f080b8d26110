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

/**
 * Click handler for the feedback screen. Action 0 submits feedback, and any other value sends only
 * the rating.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final byte action;
    public final FeedbackAndRatingFragment fragment;

    public FeedbackClickListener(FeedbackAndRatingFragment feedbackAndRatingFragment, byte b) {
        this.action = b;
        this.fragment = feedbackAndRatingFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = "FeedbackAndRatingFragment";
        String str2 = "Problem";
        String str3 = "";
        FeedbackAndRatingFragment feedbackAndRatingFragment = this.fragment;
        IRatingViewModel iRatingViewModel2;
        EditText editText2;
        // Any action other than 0 sends the rating only
        if (this.action != 0) {
            // The rating event is reported before the connection check, so it is logged even
            // offline.
            iRatingViewModel2 = feedbackAndRatingFragment.ratingViewModel;
            if (iRatingViewModel2 == null) {
                Logger3.error(str, "Sending GA statistics failed. ViewModel is null.");
            } else {
                iRatingViewModel2.ReportActionEvent(IRatingViewModel.RatingActionEventType.SendOnlyRating, str3);
            }
            // When checkConnectionAvailable returns false, the click ends after the event.
            if (feedbackAndRatingFragment.isOnline()) {
                View object = this.fragment.requireView().findViewById(R.id.feedback_text_textinputlayout);
                object.getClass();
                editText2 = ((TextInputLayout) object).getEditText();
                // The dialog opens only when the text field exists and holds non-blank text. A
                // missing field gives null, which is not FALSE, so it falls through to the success
                // message.
                if (ObjectUtils.areEqual(editText2 != null ? Boolean.valueOf(StringUtils3.trim(editText2.getText().toString()).toString().length() == 0) : null, Boolean.FALSE)) {
                    MaterialDialogBuilder materialDialogBuilder6 = new MaterialDialogBuilder(this.fragment.requireContext());
                    String string21 = this.fragment.getString(R.string.tv_feedback_SendRatingOnlyQuestion);
                    string21.getClass();
                    materialDialogBuilder6.title = string21;
                    String string23 = this.fragment.getString(R.string.tv_submit);
                    string23.getClass();
                    FeedbackDismissListener dismissListener124 = new FeedbackDismissListener(this.fragment, (byte) 1);
                    materialDialogBuilder6.neutralText = string23;
                    materialDialogBuilder6.neutralListener = dismissListener124;
                    String string24 = this.fragment.getString(R.string.tv_cancel);
                    string24.getClass();
                    // The merged no-op listener (HsvColors kind 17): Cancel only closes the dialog.
                    Refreshable2 dismissListener = () -> { };
                    materialDialogBuilder6.negativeText = string24;
                    materialDialogBuilder6.negativeListener = dismissListener;
                    String string26 = this.fragment.getString(R.string.tv_feedback_AreYouSureYouWantToProceed);
                    string26.getClass();
                    materialDialogBuilder6.message = string26;
                    materialDialogBuilder6.messageIsLinkable = false;
                    Dialog thirdDialog = materialDialogBuilder6.build();
                    // Not cancelable, so the user must choose submit or cancel.
                    thirdDialog.setCancelable(false);
                    thirdDialog.show();
                    return;
                }
                this.fragment.showThankYouDialog(R.string.tv_feedback_YourRatingHasBeenSubmittedSuccessfully);
            }
            return;
        }
        // Throws NullPointerException on a null view, because view is disabled further down.
        view.getClass();
        FeedbackType feedbackType2;
        View findViewById = this.fragment.requireView().findViewById(R.id.idea_radiobutton);
        findViewById.getClass();
        boolean isChecked = ((RadioButton) findViewById).isChecked();
        findViewById = this.fragment.requireView().findViewById(R.id.problem_radiobutton);
        findViewById.getClass();
        boolean z = ((RadioButton) findViewById).isChecked();
        // The scam protection flag wins over the radio buttons. With neither radio checked, the
        // click returns before any event or upload.
        if (this.fragment.scamProtectionFeedback) {
            feedbackType2 = FeedbackType.SecurityFeedback;
        } else if (isChecked) {
            feedbackType2 = FeedbackType.Idea;
        } else if (z) {
            feedbackType2 = FeedbackType.Problem;
        } else {
            return;
        }
        if (feedbackAndRatingFragment.isOnline()) {
            // The button is disabled only when online, so repeated taps cannot start a second
            // upload. Offline it stays usable.
            view.setEnabled(false);
        }
        // With rating controls on, SecurityFeedback reports no event. With them off, it is
        // reported as "Problem".
        if (feedbackAndRatingFragment.showRatingControls) {
            iRatingViewModel2 = feedbackAndRatingFragment.ratingViewModel;
            if (iRatingViewModel2 == null) {
                Logger3.error(str, "Sending GA statistics failed. ViewModel is null.");
            } else if (feedbackType2 == FeedbackType.Idea) {
                iRatingViewModel2.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackRated, "Idea");
            } else if (feedbackType2 == FeedbackType.Problem) {
                iRatingViewModel2.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackRated, str2);
            }
        } else {
            iRatingViewModel2 = feedbackAndRatingFragment.ratingViewModel;
            if (iRatingViewModel2 == null) {
                Logger3.error(str, "Sending GA statistics failed. ViewModel is null.");
            } else if (feedbackType2 == FeedbackType.Idea) {
                iRatingViewModel2.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackSubmitted, "Idea");
            } else {
                iRatingViewModel2.ReportActionEvent(IRatingViewModel.RatingActionEventType.FeedbackSubmitted, str2);
            }
        }
        // The analytics above run regardless of connection. The view model setup and the upload
        // below need it.
        if (this.fragment.isOnline()) {
            MaterialDialogBuilder materialDialogBuilder = new MaterialDialogBuilder(this.fragment.requireContext());
            String string19 = this.fragment.getString(R.string.tv_feedback_ThankYou);
            string19.getClass();
            materialDialogBuilder.title = string19;
            IFeedbackViewModel iFeedbackViewModel = this.fragment.feedbackViewModel;
            // Created once and kept in feedbackViewModel. Both names follow the same flag order,
            // and the first true flag wins. traceAvailable gives "TVQuickSupport" and
            // "QuickSupport Android", and no flag gives "TVUndefined" and "Undefined Android".
            // Keep both chains in the same order.
            if (iFeedbackViewModel == null) {
                String str4 = "Undefined";
                if (ComposeHelper.traceAvailable) {
                    str4 = "QuickSupport";
                } else if (ComposeHelper.traceLookupFailed) {
                    str4 = "Host";
                } else if (ComposeHelper.reflectionChecked) {
                    str4 = "RemoteControl";
                } else if (ComposeHelper.networkLogged) {
                    str4 = "Pilot";
                } else if (ComposeHelper.traceFlagCached) {
                    str4 = "PilotLite";
                }
                iFeedbackViewModel = IFeedbackViewModelFactory.GetFeedbackViewModel(new StringBuilder().append("TV").append(ComposeHelper.traceAvailable ? "QuickSupport" : ComposeHelper.traceLookupFailed ? "Host" : ComposeHelper.reflectionChecked ? "RemoteControl" : ComposeHelper.networkLogged ? "Pilot" : ComposeHelper.traceFlagCached ? "PilotLite" : "Undefined").toString(), new StringBuilder().append(str4).append(" Android").toString());
                this.fragment.feedbackViewModel = iFeedbackViewModel;
            }
            if (this.fragment.scamProtectionFeedback) {
                iFeedbackViewModel.SetCategory("SecurityFeedback");
            } else {
                // Anything other than a checked idea button is sent as "Problem".
                View findViewById2 = this.fragment.requireView().findViewById(R.id.idea_radiobutton);
                findViewById2.getClass();
                iFeedbackViewModel.SetCategory(((RadioButton) findViewById2).isChecked() ? "Idea" : str2);
            }
            iFeedbackViewModel = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel != null) {
                View findViewById3 = this.fragment.requireView().findViewById(R.id.email_text_textinputlayout);
                findViewById3.getClass();
                editText2 = ((TextInputLayout) findViewById3).getEditText();
                // Email and comment are trimmed, and a missing text field sends null.
                iFeedbackViewModel.SetEmail(editText2 != null ? StringUtils3.trim(editText2.getText().toString()).toString() : null);
            }
            iFeedbackViewModel = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel != null) {
                View findViewById4 = this.fragment.requireView().findViewById(R.id.feedback_text_textinputlayout);
                findViewById4.getClass();
                editText2 = ((TextInputLayout) findViewById4).getEditText();
                iFeedbackViewModel.SetComment(editText2 != null ? StringUtils3.trim(editText2.getText().toString()).toString() : null);
            }
            iFeedbackViewModel = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel != null) {
                iFeedbackViewModel.SetRating(this.fragment.rating);
            }
            View findViewById5 = this.fragment.requireView().findViewById(R.id.attach_log_switch);
            findViewById5.getClass();
            isChecked = ((Switch) findViewById5).isChecked();
            iFeedbackViewModel = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel != null) {
                iFeedbackViewModel.SetLogFileAttached(isChecked);
            }
            // The log path is looked up even when the switch is off, but it reaches the upload
            // only when the switch is on. Otherwise the initial str3 value is sent.
            String absolutePath = ObjectUtils.getLogFile(this.fragment.requireContext()).getAbsolutePath();
            String str5 = null;
            if (isChecked) {
                str5 = absolutePath;
            }
            if (str5 != null) {
                str3 = str5;
            }
            IFeedbackViewModel iFeedbackViewModel3 = this.fragment.feedbackViewModel;
            if (iFeedbackViewModel3 != null) {
                iFeedbackViewModel3.UploadFeedback(str3, this.fragment.feedbackCallback);
            }
        }
    }
}
