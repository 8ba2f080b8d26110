/*
 * Switches a feedback form between two modes on click. Mode 0 loads the idea texts and any other
 * mode loads the problem-report texts. Both paths set the input hint, enable the input, show the
 * description, relabel the submit button and let the fragment refresh its submit button. They then
 * hide the soft keyboard using the clicked view's window.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.teamviewer.market.mobile.R;

public final class FeedbackModeClickListener implements View.OnClickListener {
    public final byte mode;
    public final FeedbackAndRatingFragment fragment;
    public final TextInputLayout inputLayout;
    public final TextView descriptionView;
    public final Button submitButton;

    public FeedbackModeClickListener(final FeedbackAndRatingFragment fragment, final TextInputLayout inputLayout,
                                     final TextView descriptionView, final Button submitButton, final byte mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.inputLayout = inputLayout;
        this.descriptionView = descriptionView;
        this.submitButton = submitButton;
    }

    public final void onClick(View view) {

        // Only 0 selects the idea mode; every other byte value falls through to the problem
        // branch.
        switch (mode) {
            case 0:
                {
                    String shareIdeaText = fragment.requireContext().getString(R.string.tv_feedback_ShareAnIdea);
                    // getClass throws a NullPointerException right away if the string lookup
                    // returned null, before any view is changed.
                    shareIdeaText.getClass();
                    inputLayout.setHint(shareIdeaText);
                    descriptionView.setVisibility(View.VISIBLE);
                    inputLayout.setEnabled(true);
                    submitButton.setText(R.string.tv_feedback_SubmitFeedbackIdea);
                    descriptionView.setText(R.string.tv_feedback_ExplanatoryTextIdea);
                    // Called after the texts are set, with the fragment's current
                    // scamProtectionFeedback value.
                    fragment.updateSubmitButton(fragment.scamProtectionFeedback);
                    // A null view has no window token to pass, so the keyboard stays open and only
                    // a warning is logged.
                    if (view == null) {
                        Logger3.warn("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!");
                    } else {
                        // The input method manager comes from the application context, while the
                        // window token still comes from the clicked view.
                        Object systemService = view.getContext().getApplicationContext().getSystemService("input_method");
                        systemService.getClass();
                        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                }
            default:
                {
                    String reportProblemText = fragment.requireContext().getString(R.string.tv_feedback_ReportAProblem);
                    reportProblemText.getClass();
                    inputLayout.setHint(reportProblemText);
                    descriptionView.setVisibility(View.VISIBLE);
                    inputLayout.setEnabled(true);
                    submitButton.setText(R.string.tv_feedback_SubmitFeedbackProblem);
                    descriptionView.setText(R.string.tv_feedback_ExplanatoryTextProblem);
                    // Same sequence as mode 0; only the string resources differ.
                    fragment.updateSubmitButton(fragment.scamProtectionFeedback);
                    if (view == null) {
                        Logger3.warn("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!");
                    } else {
                        Object systemService = view.getContext().getApplicationContext().getSystemService("input_method");
                        systemService.getClass();
                        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return;
                }
        }
    }
}
