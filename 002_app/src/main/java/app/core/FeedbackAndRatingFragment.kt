/*
 * Shows a feedback form that can also offer star-rating controls or a scam-protection mode, chosen
 * by three flags. onCreate reads the flags from saved state or arguments, and onSaveInstanceState
 * writes them back under the same keys. onCreateView reports a screen event, adapts the layout to
 * the flags and wires the listeners. The text watchers on the e-mail and feedback fields and a
 * failed upload all call updateSubmitButton, while feedbackCallback receives the upload result.
 * isOnline reads the network monitor and shows a dialog when the state is not Online.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doOnTextChanged

import com.google.android.material.textfield.TextInputLayout
import com.ixnevan.commonresourcelib.swig.IFeedbackViewModel
import com.ixnevan.commonresourcelib.swig.IRatingViewModel
import com.ixnevan.commonresourcelib.swig.RatingViewModelFactory
import com.ixnevan.swigcallbacklib.BoolSignalCallback
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.teamviewer.market.mobile.R

class FeedbackAndRatingFragment : BaseFragment2() {
    /**
     * Read from "RatingControlsId". Rating controls stay visible only when this is true and
     * scamProtectionFeedback is false.
     */
    @JvmField
    var showRatingControls: Boolean = false
    /**
     * Read from "ScamProtectionFeedback". It is also passed to updateSubmitButton as modeSelected,
     * so in scam mode submit needs no radio button checked.
     */
    @JvmField
    var scamProtectionFeedback: Boolean = false
    /**
     * Star count from "RatingId". Below 4 it preloads the rating bar and picks the bad-experience
     * intro; the default 0 also counts as below 4.
     */
    @JvmField
    var rating = 0
    @JvmField
    var feedbackViewModel: IFeedbackViewModel? = null
    /**
     * Fetched again from the factory in each onCreateView; a null result is only logged, and the
     * view is still built.
     */
    @JvmField
    var ratingViewModel: IRatingViewModel? = null
    /**
     * Assigned once in init, so the same callback object serves this fragment instance for its
     * whole life.
     */
    @JvmField
    val feedbackCallback: BoolSignalCallback

    init {
        // The upload's answer (true: sent) may come on another thread: the thank-you dialog shows
        // on the UI thread; a failed upload is logged and told, and the submit button is enabled
        // again so the form can be sent again.
        feedbackCallback = SignalCallbackFactory.instance.boolSignalCallback { uploaded ->
            if (uploaded) {
                // With no attached activity the safe call skips the dialog entirely.
                activity?.runOnUiThread {
                    showThankYouDialog(R.string.tv_feedback_YourFeedbackHasBeenSubmittedSuccessfully)
                }
            } else {
                Logger3.error("FeedbackAndRatingFragment", "Feedback upload failed")
                activity?.runOnUiThread {
                    Toast.makeText(requireContext(), R.string.feedback_error_snackbar, Toast.LENGTH_LONG).show()
                    updateSubmitButton(scamProtectionFeedback)
                }
            }
        }
    }
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so a recreated fragment keeps the values it saved; when
        // both are null the fields keep false, 0 and false.
        with(savedInstanceState ?: arguments) {
            if( this == null )  return

            this@FeedbackAndRatingFragment.scamProtectionFeedback = getBoolean("ScamProtectionFeedback",false)
            this@FeedbackAndRatingFragment.rating = getInt("RatingId", 0)
            this@FeedbackAndRatingFragment.showRatingControls = getBoolean("RatingControlsId", false)
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ratingViewModel = RatingViewModelFactory.GetRatingViewModel();
        // Rating mode without scam mode reports RatingFeedbackDialog; every other combination,
        // such as ratings and scam both on, reports FeedbackDialog.
        if (this@FeedbackAndRatingFragment.showRatingControls && !this@FeedbackAndRatingFragment.scamProtectionFeedback) {
            if (this@FeedbackAndRatingFragment.ratingViewModel == null) {
                Logger3.error("FeedbackAndRatingFragment", "Sending GA statistics failed. ViewModel is null.")
            } else {
                this@FeedbackAndRatingFragment.ratingViewModel?.ReportScreenEvent(
                    IRatingViewModel.RatingScreenEventType.RatingFeedbackDialog
                )
            }
        } else if (this@FeedbackAndRatingFragment.ratingViewModel == null) {
            Logger3.error("FeedbackAndRatingFragment", "Sending GA statistics failed. ViewModel is null.")
        } else {
            this@FeedbackAndRatingFragment.ratingViewModel?.ReportScreenEvent(
                IRatingViewModel.RatingScreenEventType.FeedbackDialog
            )
        }
        val inflate = inflater.inflate(R.layout.fragment_feedback_and_rating, container, false);
        val ratingRatingbar = (inflate.findViewById(R.id.rating_ratingbar) as RatingBar);
        val ideaRadiobutton = (inflate.findViewById(R.id.idea_radiobutton) as RadioButton);
        val problemRadiobutton = (inflate.findViewById(R.id.problem_radiobutton) as RadioButton);
        val feedbackTextTextinputlayout =
            (inflate.findViewById(R.id.feedback_text_textinputlayout) as TextInputLayout);
        val feedbackHintTextview = (inflate.findViewById(R.id.feedback_hint_textview) as TextView);
        val attachLogHintTextview = (inflate.findViewById(R.id.attach_log_hint_textview) as TextView);
        val submitFeedbackButton = (inflate.findViewById(R.id.submit_feedback_button) as Button);
        val submitRatingOnlyButton = (inflate.findViewById(R.id.submit_rating_only_button) as Button);
        val emailTextTextinputlayout =
            (inflate.findViewById(R.id.email_text_textinputlayout) as TextInputLayout);
        val topMessageTextview = (inflate.findViewById(R.id.top_message_textview) as TextView);
        // Starting with no error leaves noError true in updateSubmitButton until the e-mail
        // watcher sets one.
        emailTextTextinputlayout.setError(null);
        feedbackTextTextinputlayout.setCounterEnabled(true);
        val resources = this@FeedbackAndRatingFragment.resources;
        // The counter measures the typed length against the limit stored in resources.
        feedbackTextTextinputlayout.setCounterMaxLength(resources.getInteger(R.integer.maximum_feedback_text_length));
        // Scam mode hides both type radio buttons and swaps in
        // the scam-specific hint, log note and intro text.
        if (this@FeedbackAndRatingFragment.scamProtectionFeedback) {
            ideaRadiobutton.setVisibility(View.GONE);
            problemRadiobutton.setVisibility(View.GONE);
            feedbackTextTextinputlayout.setHint(this@FeedbackAndRatingFragment.requireActivity().getString(R.string.tv_feedback_ReportAProblemScam));
            attachLogHintTextview.setText(this@FeedbackAndRatingFragment.requireActivity().getString(R.string.tv_feedback_AttachLogFilesHintScam));
            feedbackHintTextview.setVisibility(View.VISIBLE);
            feedbackTextTextinputlayout.setEnabled(true);
            submitFeedbackButton.setText(R.string.tv_feedback_SubmitFeedbackDefault);
            feedbackHintTextview.setText(R.string.tv_feedback_ExplanatoryTextProblemScam);
            topMessageTextview.setVisibility(View.VISIBLE);
            topMessageTextview.setText(this@FeedbackAndRatingFragment.requireActivity().getString(R.string.tv_feedback_IntroductionMessageScamProtection));
        }
        // Same test as the screen-event choice, so the reported event matches the controls shown.
        // For example, rating 3 sets the bar to 3.0 stars with the bad intro text, while a rating
        // of 4 or 5 leaves the bar and the intro at their layout defaults.
        if (this@FeedbackAndRatingFragment.showRatingControls && !this@FeedbackAndRatingFragment.scamProtectionFeedback) {
            if (this@FeedbackAndRatingFragment.rating < 4) {
                topMessageTextview.setVisibility(View.VISIBLE);
                val requireActivity4 = this@FeedbackAndRatingFragment.requireActivity();
                val string4 =
                    requireActivity4.getString(R.string.tv_feedback_IntroductionMessageBad);
                ratingRatingbar.setRating(this@FeedbackAndRatingFragment.rating.toFloat());
                topMessageTextview.setText(string4);
            }
        } else {
            // Outside rating mode the intro is always visible; in scam mode it already holds the
            // scam text set above.
            topMessageTextview.setVisibility(View.VISIBLE);
            ratingRatingbar.setVisibility(View.GONE);
            submitRatingOnlyButton.setVisibility(View.GONE);
        }
        val editText = emailTextTextinputlayout.getEditText();
        if (editText != null) {
            // The merged TextValidationWatcher's e-mail case (its other case needs the chat
            // screen's logic, not built yet), un-merged: the address is checked on every change.
            editText.doOnTextChanged { _, _, _, _ ->
                val emailAddress = editText.text.toString().trim()
                if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                    emailTextTextinputlayout.error = requireContext().getString(R.string.tv_feedback_InvalidEmail)
                } else {
                    emailTextTextinputlayout.error = null
                }
                // An empty field clears the invalid-email error set just above.
                if (emailAddress.isEmpty()) {
                    emailTextTextinputlayout.error = null
                }
                // Runs after the error is settled, because the submit check reads the error text.
                updateSubmitButton(scamProtectionFeedback)
            }
        }
        val feedbackEditText = feedbackTextTextinputlayout.getEditText();
        if (feedbackEditText != null) {
            // The merged SwitchTextWatcher's case 4, un-merged: each change refreshes the submit
            // button.
            feedbackEditText.doOnTextChanged { _, _, _, _ -> updateSubmitButton(scamProtectionFeedback) }
        }
        // The idea button passes 0 and the problem button passes 1. Each listener also receives
        // the input layout, hint and submit button.
        ideaRadiobutton.setOnClickListener(
            FeedbackModeClickListener(
                this@FeedbackAndRatingFragment,
                feedbackTextTextinputlayout,
                feedbackHintTextview,
                submitFeedbackButton,
                0
            )
        );
        problemRadiobutton.setOnClickListener(
            FeedbackModeClickListener(
                this@FeedbackAndRatingFragment,
                feedbackTextTextinputlayout,
                feedbackHintTextview,
                submitFeedbackButton,
                1
            )
        );
        // The full submit uses code 0 and the rating-only button uses 1, both handled by
        // FeedbackClickListener.
        submitFeedbackButton.setOnClickListener(
            FeedbackClickListener(
                this@FeedbackAndRatingFragment,
                0
            )
        );
        submitRatingOnlyButton.setOnClickListener(
            FeedbackClickListener(
                this@FeedbackAndRatingFragment,
                1
            )
        );
        inflate.findViewById<View>(R.id.linearlayout)
            .setOnTouchListener(KeyboardHideTouchListener());
        return inflate;
    }

    /**
     * Writes exactly the keys onCreate reads first, so the flags and rating survive recreation.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.apply {
            putInt("RatingId", this@FeedbackAndRatingFragment.rating)
            putBoolean("RatingControlsId", this@FeedbackAndRatingFragment.showRatingControls)
            putBoolean("ScamProtectionFeedback", this@FeedbackAndRatingFragment.scamProtectionFeedback)
        }
    }

    /**
     * Called from feedbackCallback on the UI thread with a message resource; OK is handled by
     * FeedbackDismissListener with code 0.
     */
    fun showThankYouDialog(messageId: Int) {
        val builder = MaterialDialogBuilder(requireContext())
        builder.title = getString(R.string.tv_feedback_ThankYou)
        builder.neutralText = getString(R.string.tv_ok)
        builder.neutralListener = FeedbackDismissListener(this, 0)
        builder.message = getString(messageId)
        builder.messageIsLinkable = false
        val build: Dialog = builder.build()
        // Not cancelable, so back presses and outside taps leave it open and only the OK button
        // closes it.
        build.setCancelable(false)
        build.show()
    }

    // Submit is enabled once a feedback type is chosen, text is entered and the e-mail field has no error.
    fun updateSubmitButton(modeSelected: Boolean) {
        // Finds every view by id on each call, so it needs the fragment's view to exist. It is
        // used from the text watchers and the failed-upload path.
        val ideaChecked = (requireView().findViewById<View>(R.id.idea_radiobutton) as RadioButton).isChecked
        val problemChecked = (requireView().findViewById<View>(R.id.problem_radiobutton) as RadioButton).isChecked
        val feedbackEditText: EditText? =
            (requireView().findViewById<View>(R.id.feedback_text_textinputlayout) as TextInputLayout).editText
        // Null when the layout has no EditText; the "== true" test below treats null like false.
        // Whitespace such as "   " trims to empty, giving false.
        val hasText = if (feedbackEditText != null) feedbackEditText.text.toString().trim().length > 0 else null
        val error = (requireView().findViewById<View>(R.id.email_text_textinputlayout) as TextInputLayout).error
        // Both a null and an empty error count as valid. For example, in scam mode with the text
        // "help" and an empty e-mail field, submit becomes enabled.
        val noError = error == null || error.length == 0
        (requireView().findViewById<View>(R.id.submit_feedback_button) as Button).isEnabled =
            (ideaChecked || problemChecked || modeSelected) && hasText == true && noError
    }

    // Shows a "no connection" dialog and returns false when not online.
    fun isOnline(): Boolean {
        // A missing holder or a null state both count as Online, so the dialog appears only for a
        // known state that is not Online.
        val holder = NetworkMonitor.getState()
        val state = if (holder != null) {
            // Reads the state while holding the holder's lock.
            val currentState = synchronized(holder) { holder.state }
            if (currentState == null) ConnectionState2.Online else currentState
        } else ConnectionState2.Online

        if (state != ConnectionState2.Online) {
            val build = MaterialDialogBuilder(requireContext()).apply {
                cancelable = true
                title = getString(R.string.tv_rating_NoConnection)
                neutralText = requireContext().getString(R.string.tv_ok)
                // The merged no-op listener (HsvColors kind 17): OK only closes the dialog.
                neutralListener = Refreshable2 { }
                message = getString(R.string.tv_rating_ProductWasUnableToConnectToTheInternetMessage)
                messageIsLinkable = false
            }.build()

            // Shows the dialog and returns false, so callers can stop before sending anything.
            build.show()
            return false
        }
        return true
    }
}
