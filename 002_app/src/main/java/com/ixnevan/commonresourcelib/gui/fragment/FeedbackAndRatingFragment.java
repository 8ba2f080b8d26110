/*
 * Shows a feedback form, optionally with a star rating, validates its input, and sends the result
 * to a server as a multipart HTTP request on a pool thread. newInstance decides the mode from the
 * rating value. The view-building method then wires listeners that call refreshSubmitButton on
 * every edit or radio choice, so the submit button is enabled only for a complete form. Submitting
 * checks connectivity, fills one reusable FeedbackRequest and hands its URL and JSON to a
 * FeedbackSubmitTask, which builds the body with MultipartUploader and posts the success dialog or
 * an error toast back to the UI thread. The attached log file travels through the shared
 * m_AttachedLogFile field, not through the task's constructor.
 */
package com.ixnevan.commonresourcelib.gui.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import o.ConnectionMonitor;
import o.KeyboardUtils;
import o.ProductInfo;
import o.DialogBuilder;
import o.LogFiles;
import o.FeedbackRequest;
import o.FeedbackRequestFactory;
import o.FeedbackViewModel;
import o.FeedbackViewModelFactory;
import o.StringRes;
import o.Logger;
import o.TaskExecutor;

public class FeedbackAndRatingFragment extends Fragment {
    //region Member variables
    public final boolean           m_IsRating;
    /**
     * m_IsRating and m_RatingValue are fixed at construction; in feedback-only mode the rating is
     * 0 and is still sent as the request's rating.
     */
    public final int               m_RatingValue;
    /**
     * Created on the first submit and reused afterwards; each submit overwrites its type, email,
     * message, rating and log flag.
     */
    public       FeedbackRequest   m_FeedbackRequest = null;
    /**
     * Created at the start of the view-building method; every track method logs a warning instead
     * of tracking while it is null.
     */
    public       FeedbackViewModel m_ViewModel;
    /**
     * Reset on every submitFeedback and read later by FeedbackSubmitTask.run, not captured when
     * the task is built.
     */
    public File   m_AttachedLogFile;

    public FeedbackAndRatingFragment(boolean isRating, int ratingValue) {
        m_IsRating = isRating;
        m_RatingValue = ratingValue;
    }

    /**
     * Only 1 to 5 count as a rating. For example, newInstance(3) gives a rating form with 3
     * preset, while 0 or 6 give a plain feedback form with rating 0.
     */
    public static Fragment newInstance(int ratingValue) {
        if (ratingValue < 1 || ratingValue > 5) {
            // No rating value given, thus this is only a feedback form.
            return new FeedbackAndRatingFragment(false, 0);
        }

        // We get here a rating value. This means, that the rating is selected and the user may
        // create feedback
        return new FeedbackAndRatingFragment(true, ratingValue);
    }

    /**
     * Returns true only when ConnectionMonitor reports Online. Any other state shows a cancelable
     * notice, whose OK button does nothing beyond closing it, and returns false; callers use the
     * result to skip sending.
     */
    public final boolean ensureOnline() {
        ConnectionMonitor.ConnectionState linkState = ConnectionMonitor.getState();
        if (linkState != ConnectionMonitor.ConnectionState.Online) {
            DialogBuilder builder = new DialogBuilder(V0());
            builder.setCancelable(true);
            builder.setTitle(g(R.string.tv_rating_NoConnection));
            builder.setPositiveButton(V0().getString(R.string.tv_ok),
                                      () -> {
                                      });
            builder.setMessage(g(R.string.tv_rating_ProductWasUnableToConnectToTheInternetMessage),
                               false);

            Dialog dialog = builder.create();
            dialog.show();

            return false;
        }

        return true;
    }
    //endregion

    //region Fragment lifecycle
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create view model for sending GA events
        m_ViewModel = FeedbackViewModelFactory.create();
        // The view model is created just above, so these first events are never dropped by the
        // null check in the track methods.
        if (m_IsRating) {
            trackRatingDialogShown();
        } else {
            trackFeedbackDialogShown();
        }

        View rootView = inflater.inflate(R.layout.fragment_feedback_and_rating, container, false);
        final RatingBar  ratingBar = rootView.findViewById(R.id.rating_ratingbar);
        RadioButton      ideaRB = rootView.findViewById(R.id.idea_radiobutton);
        RadioButton      problemRB = rootView.findViewById(R.id.problem_radiobutton);
        TextInputLayout feedbackText = rootView.findViewById(R.id.feedback_text_textinputlayout);
        TextView         feedbackHint = rootView.findViewById(R.id.feedback_hint_textview);
        final Button     submitFeedbackButton = rootView.findViewById(R.id.submit_feedback_button);
        final Button     submitRatingOnlyButton = rootView.findViewById(R.id.submit_rating_only_button);
        TextInputLayout emailInputTextView = rootView.findViewById(R.id.email_text_textinputlayout);
        TextView        topMessage = rootView.findViewById(R.id.top_message_textview);

        emailInputTextView.setError(null);
        feedbackText.setCounterEnabled(true);
        // The counter's maximum comes from an integer resource, so the limit shown can be changed
        // without touching code.
        feedbackText.setCounterMaxLength(h0().getInteger(R.integer.maximum_feedback_text_length));

        if (m_IsRating) {
            // Bad rating, need feedback
            if (m_RatingValue < 4) {
                // Ratings 1 to 3 show the introduction text and preset the bar; 4 and 5 leave both
                // as the layout defines them.
                topMessage.setVisibility(View.VISIBLE);
                final String topMessageText =
                  U0().getString(R.string.tv_feedback_IntroductionMessageBad);

                ratingBar.setRating(m_RatingValue);
                topMessage.setText(topMessageText);
            }
        } else {
            // Feedback only, thus we don't need the ratingBar and the send rating only button
            topMessage.setVisibility(View.VISIBLE);
            // In feedback-only mode the top message is made visible but keeps its layout text;
            // only the bar and the rating-only button are removed.
            ratingBar.setVisibility(View.GONE);
            submitRatingOnlyButton.setVisibility(View.GONE);
        }

        // Attach text changed listener for checking if an email originator is given. The E-Mail field
        // is optional, we only have to check for correctness.
        Objects.requireNonNull(emailInputTextView.getEditText())
               .addTextChangedListener(new TextWatcher() {
                   @Override
                   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                   }

                   @Override
                   public void onTextChanged(CharSequence s, int start, int before, int count) {
                       // Show an error if an e-mail is entered that does not match the e-mail
                       // pattern; an empty field is allowed
                       String email = emailInputTextView.getEditText()
                                                        .getText()
                                                        .toString()
                                                        .trim();
                       // An empty string also fails the pattern, so its error is first set and
                       // then cleared by the empty check below; the last call wins. Text such as
                       // "abc" keeps the error.
                       if (!Patterns.EMAIL_ADDRESS.matcher(email)
                                                  .matches()) {
                           emailInputTextView.setError(U0().getString(R.string.tv_feedback_InvalidEmail));
                       } else {
                           emailInputTextView.setError(null);
                       }
                       if (email.isEmpty()) {
                           emailInputTextView.setError(null);
                       }

                       // refreshSubmitButton reads this error back, so it must run after the error
                       // has been updated.
                       refreshSubmitButton();
                   }

                   @Override
                   public void afterTextChanged(Editable s) {
                   }
               });
        // Attach text changed listener to feedback input for checking it for not being empty.
        Objects.requireNonNull(feedbackText.getEditText())
               .addTextChangedListener(new TextWatcher() {
                   @Override
                   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                   }

                   @Override
                   public void onTextChanged(CharSequence s, int start, int before, int count) {
                       // Any edit, including whitespace only, re-evaluates the button; the trimmed
                       // text decides.
                       refreshSubmitButton();
                   }

                   @Override
                   public void afterTextChanged(Editable s) {
                   }
               });
        // Attach click listener to the "Idea" radiobutton
        ideaRB.setOnClickListener(view -> {
            // Choosing a type enables the text field and switches the hint, button label and
            // explanation to the idea wording; the problem listener below mirrors this with the
            // problem strings.
            feedbackText.setHint(U0().getString(R.string.tv_feedback_ShareAnIdea));
            feedbackHint.setVisibility(View.VISIBLE);
            feedbackText.setEnabled(true);
            submitFeedbackButton.setText(R.string.tv_feedback_SubmitFeedbackIdea);
            feedbackHint.setText(R.string.tv_feedback_ExplanatoryTextIdea);

            // Refresh submit button enabled state
            refreshSubmitButton();

            KeyboardUtils.hideKeyboard(view);
        });

        // Attach click listener to the "Problem" radiobutton
        problemRB.setOnClickListener(view -> {
            feedbackText.setHint(U0().getString(R.string.tv_feedback_ReportAProblem));
            feedbackHint.setVisibility(View.VISIBLE);
            feedbackText.setEnabled(true);
            submitFeedbackButton.setText(R.string.tv_feedback_SubmitFeedbackProblem);
            feedbackHint.setText(R.string.tv_feedback_ExplanatoryTextProblem);

            // Refresh submit button enabled state
            refreshSubmitButton();

            KeyboardUtils.hideKeyboard(view);
        });

        submitFeedbackButton.setOnClickListener(view -> {
            // The radio states are read again at click time rather than captured, so they match
            // what is checked now. Because refreshSubmitButton keeps the button disabled until a
            // type is checked, the early return below is a guard.
            final boolean isIdeaSelected =
              (((RadioButton) W0().findViewById(R.id.idea_radiobutton)).isChecked());
            final boolean isProblemSelected =
              (((RadioButton) W0().findViewById(R.id.problem_radiobutton)).isChecked());

            FeedbackType feedbackType;
            if (isIdeaSelected) {
                feedbackType = FeedbackType.Idea;
            } else if (isProblemSelected) {
                feedbackType = FeedbackType.Problem;
            } else {
                // Feedback or Problem shall be submitted, but no radio
                // button is selected. Something went wrong, abort.
                return;
            }

            // When offline, the button stays enabled so the user can tap again after closing the
            // notice. Tracking and submitFeedback still run, and submitFeedback's own connectivity
            // check stops the send.
            if (ensureOnline()) {
                // Disable the button so that nobody taps twice on button.
                view.setEnabled(false);
            }

            // Rating mode records a FeedbackRated event and feedback-only mode a FeedbackSubmitted
            // event, both labeled with the chosen type.
            if (m_IsRating) {
                trackFeedbackRated(feedbackType);
            } else {
                trackFeedbackSubmitted(feedbackType);
            }

            submitFeedback(StringRes.tv_feedback_YourFeedbackHasBeenSubmittedSuccessfully);
        });

        // The rating-only path tracks first and then goes through submitRating, which may ask for
        // confirmation.
        submitRatingOnlyButton.setOnClickListener(view -> {
            trackRatingOnlySent();

            submitRating(R.string.tv_feedback_YourRatingHasBeenSubmittedSuccessfully);
        });

        // If user taps outside of an input field, the keyboard shall disappear.
        // Set a touch listener on the linear layout with id linearlayout
        View uiRootView = rootView.findViewById(R.id.linearlayout);
        // The lambda returns hideKeyboard's result as the touch listener's consumed flag.
        uiRootView.setOnTouchListener((view, motionEvent) -> KeyboardUtils.hideKeyboard(view));

        return rootView;
    }
    //endregion

    //region Helpers
    public enum FeedbackType {
        Idea, Problem
    }

    /**
     * Enables submit only when a type is checked, the trimmed feedback text is non-empty and the
     * email field shows no error; isEmailEmpty tests the error text, not the address. For example,
     * with Idea checked, text "  " and no email, the trimmed text is empty, so the button stays
     * disabled.
     */
    public final void refreshSubmitButton() {
        final boolean isIdeaSelected =
          (((RadioButton) W0().findViewById(R.id.idea_radiobutton)).isChecked());
        final boolean isProblemSelected =
          (((RadioButton) W0().findViewById(R.id.problem_radiobutton)).isChecked());
        final boolean isFeedbackTextEmpty =
          Objects.requireNonNull(((TextInputLayout) W0().findViewById(R.id.feedback_text_textinputlayout))
                                        .getEditText())
                 .getText()
                 .toString()
                 .trim()
                 .isEmpty();
        final boolean isEmailEmpty = TextUtils.isEmpty(((TextInputLayout) W0().findViewById(R.id.email_text_textinputlayout))
                                                        .getError());
        ((Button) W0().findViewById(R.id.submit_feedback_button)).setEnabled(
          (isIdeaSelected || isProblemSelected) && !isFeedbackTextEmpty && isEmailEmpty);
    }

    public final void trackFeedbackDialogShown() {
        // Each track method follows the same pattern: warn and skip when the view model is
        // missing, otherwise forward one event.
        if (m_ViewModel == null) {
            Logger.warn(
              "FeedbackAndRatingFragment",
              "Sending GA statistics failed. ViewModel is null.");
        } else {
            m_ViewModel.track(FeedbackViewModel.DialogEvent.FeedbackDialog);
        }
    }

    public final void trackRatingDialogShown() {
        if (m_ViewModel == null) {
            Logger.warn(
              "FeedbackAndRatingFragment",
              "Sending GA statistics failed. ViewModel is null.");
        } else {
            m_ViewModel.track(FeedbackViewModel.DialogEvent.RatingFeedbackDialog);
        }
    }

    public final void trackRatingOnlySent() {
        if (m_ViewModel == null) {
            Logger.warn(
              "FeedbackAndRatingFragment",
              "Sending GA statistics failed. ViewModel is null.");
        } else {
            // The rating-only event carries an empty label, unlike the submit events, which carry
            // Idea or Problem.
            m_ViewModel.track(FeedbackViewModel.FeedbackEvent.SendOnlyRating,
                              "");
        }
    }

    public final void trackFeedbackSubmitted(FeedbackType feedbackType) {
        if (m_ViewModel == null) {
            Logger.warn(
              "FeedbackAndRatingFragment",
              "Sending GA statistics failed. ViewModel is null.");
        } else {
            if (feedbackType == FeedbackType.Idea) {
                m_ViewModel.track(FeedbackViewModel.FeedbackEvent.FeedbackSubmitted,
                                  "Idea");
            } else if (feedbackType == FeedbackType.Problem) {
                m_ViewModel.track(FeedbackViewModel.FeedbackEvent.FeedbackSubmitted,
                                  "Problem");
            }
        }
    }

    public final void trackFeedbackRated(FeedbackType feedbackType) {
        if (m_ViewModel == null) {
            Logger.warn(
              "FeedbackAndRatingFragment",
              "Sending GA statistics failed. ViewModel is null.");
        } else {
            if (feedbackType == FeedbackType.Idea) {
                m_ViewModel.track(FeedbackViewModel.FeedbackEvent.FeedbackRated,
                                  "Idea");
            } else if (feedbackType == FeedbackType.Problem) {
                m_ViewModel.track(FeedbackViewModel.FeedbackEvent.FeedbackRated,
                                  "Problem");
            }
        }
    }

    /**
     * Sends nothing when offline. Otherwise it fills the request from the current form and starts
     * the upload; the success or failure response comes later from FeedbackSubmitTask.
     */
    public final void submitFeedback(int messageId) {
        if (!ensureOnline()) {
            return;
        }

        final DialogBuilder builder = new DialogBuilder(V0());
        builder.setTitle(g(R.string.tv_feedback_ThankYou));

        if (m_FeedbackRequest == null) {
            m_FeedbackRequest = FeedbackRequestFactory.create("TV" + ProductInfo.getName(), ProductInfo.getName() + " Android");
        }

        // Any state other than Idea checked is sent as Problem; the submit listener has already
        // returned when neither was checked.
        Objects.requireNonNull(m_FeedbackRequest)
               .setFeedbackType(((RadioButton) W0().findViewById(R.id.idea_radiobutton)).isChecked()
                                  ? "Idea"
                                  : "Problem");
        m_FeedbackRequest.setEmail(Objects.requireNonNull(((TextInputLayout) W0().findViewById(R.id.email_text_textinputlayout))
                                                             .getEditText())
                                          .getText()
                                          .toString()
                                          .trim());
        m_FeedbackRequest.setMessage(Objects.requireNonNull(((TextInputLayout) W0().findViewById(R.id.feedback_text_textinputlayout))
                                                                .getEditText())
                                             .getText()
                                             .toString()
                                             .trim());
        // In feedback-only mode this is 0, as set by newInstance.
        m_FeedbackRequest.setRating(m_RatingValue);
        m_FeedbackRequest.setAttachLog(((Switch) W0().findViewById(R.id.attach_log_switch)).isChecked());

        // Cleared first so that an attachment chosen on an earlier submit is not sent again when
        // the switch is now off.
        m_AttachedLogFile = null;
        if (((Switch) W0().findViewById(R.id.attach_log_switch)).isChecked()) {
            m_AttachedLogFile = LogFiles.getLogFile(U0());
        }

        // Send feedback asynchronously
        TaskExecutor.CACHEDTHREADPOOL.execute(new FeedbackSubmitTask(m_FeedbackRequest.getUrl(),
                                                                     m_FeedbackRequest.getJson(),
                                                                     messageId));
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back; its OK button calls
     * onBackPressed, so the form is left only through that button.
     */
    public final void showSubmitResultDialog(int messageId) {
        final DialogBuilder builder = new DialogBuilder(V0());
        builder.setTitle(g(R.string.tv_feedback_ThankYou));
        builder.setPositiveButton(g(R.string.tv_ok), () -> U0().onBackPressed());
        builder.setMessage(g(messageId), false);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Checks connectivity, then either asks for confirmation or shows the result dialog directly.
     */
    public final void submitRating(int messageId) {
        if (!ensureOnline()) {
            return;
        }

        final boolean isFeedbackTextEmpty =
          Objects.requireNonNull(((TextInputLayout) W0().findViewById(R.id.feedback_text_textinputlayout))
                                        .getEditText())
                 .getText()
                 .toString()
                 .trim()
                 .isEmpty();
        // The confirmation appears only for the rating-success message and only when feedback text
        // is already typed. Submit then shows the result dialog, and Cancel leaves the form as it
        // is.
        if (messageId == R.string.tv_feedback_YourRatingHasBeenSubmittedSuccessfully
            && !isFeedbackTextEmpty) {
            // There is already some feedback text given. Therefore ask user for sending rating only
            final DialogBuilder builder = new DialogBuilder(V0());
            builder.setTitle(g(R.string.tv_feedback_SendRatingOnlyQuestion));
            builder.setPositiveButton(g(R.string.tv_submit),
                                      () -> showSubmitResultDialog(messageId));
            builder.setNegativeButton(g(R.string.tv_cancel),
                                      () -> {
                                      }); //No special action
            builder.setMessage(g(R.string.tv_feedback_AreYouSureYouWantToProceed), false);
            Dialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.show();

            return;
        }

        showSubmitResultDialog(messageId);
    }
    //endregion

    //region FeedbackSubmitTask
    public class FeedbackSubmitTask implements Runnable {
        //region Members
        public String m_URL;
        public String m_Json;
        public int    m_MessageId;
        //endregion

        //region Constructor
        public FeedbackSubmitTask(String url, String json, int messageId) {
            this.m_URL = url;
            this.m_Json = json;
            this.m_MessageId = messageId;
        }
        //endregion

        //region Runnable
        @Override
        public void run() {
            // This runs on a pool thread. A failure is logged and, while the form is shown, told to
            // the user, and the submit button is enabled again so the form can be sent again.
            try {
                // The constructor already opens the connection and its output stream, so a failure
                // to connect lands in the catch below.
                MultipartUploader multipart = new MultipartUploader(m_URL, "UTF-8");

                // Add the JSON field as a part of the request
                multipart.addJsonField(m_Json);

                // Add an optional file field, if there is an attached file to add
                if (null != m_AttachedLogFile) {
                    multipart.addFileAttachment(m_AttachedLogFile);
                }

                // Retrieve the HTTP response
                List<String> responses = multipart.readResponse();

                // Every response line must contain {"s":1}; the first line without it throws and
                // takes the error path. An OK reply with no body lines skips the loop and counts
                // as success.
                for (String responseElement: responses) {
                    Logger.debug("FeedbackAndRatingFragment", responseElement);

                    if (!responseElement.contains("{\"s\":1}")) {
                        throw new Exception("Not send");
                    }
                }

                // The dialog must be built on the UI thread, so it is posted there from the pool
                // thread.
                U0().runOnUiThread(() -> showSubmitResultDialog(m_MessageId));
            } catch (Exception e) {
                Logger.error("FeedbackAndRatingFragment", e);
                final android.app.Activity activity = getActivity();
                // When the fragment is no longer attached, getActivity returns null and the
                // failure is only logged.
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        Toast.makeText(activity, R.string.feedback_error_snackbar, Toast.LENGTH_LONG).show();
                        // refreshSubmitButton re-derives the enabled state from the form, which
                        // turns the button back on, after the submit click disabled it, when the
                        // form is still complete.
                        refreshSubmitButton();
                    });
                }
            }
        }
        //endregion

        //region MultipartUploader
        public class MultipartUploader {
            //region Members
            public final String             m_Boundary;
            /**
             * m_Writer and m_OutputStream wrap the same connection stream: text parts go through
             * the writer and file bytes go straight to the stream, so the writer must be flushed
             * before raw bytes are written.
             */
            public       PrintWriter        m_Writer;
            public       HttpURLConnection  m_HttpConn;
            public       String             m_Charset;
            public       OutputStream       m_OutputStream;
            //endregion

            //region Constructor
            public MultipartUploader(String requestURL, String charset) throws IOException {
                // Calls must run in order: construct, addJsonField, optionally addFileAttachment,
                // then readResponse last, since readResponse writes the closing boundary and
                // closes the writer.
                m_Charset = charset;

                // The boundary is the current time in milliseconds between === marks; for example,
                // 1000 gives ===1000===. Each part opens with -- plus the boundary, and the body
                // ends with -- plus the boundary plus --.
                m_Boundary = "===" + System.currentTimeMillis() + "===";

                URL url = new URL(requestURL);
                m_HttpConn = (HttpURLConnection) url.openConnection();
                m_HttpConn.setUseCaches(false);
                m_HttpConn.setDoOutput(true);
                m_HttpConn.setDoInput(true);
                m_HttpConn.setRequestProperty("Content-Type",
                                              "multipart/form-data; boundary=" + m_Boundary);
                m_HttpConn.setRequestProperty("User-Agent", "CodeJava Agent");
                m_HttpConn.setRequestProperty("Test", "Bonjour");
                // Getting the output stream opens the connection, so all request headers must be
                // set before this line.
                m_OutputStream = m_HttpConn.getOutputStream();
                // The second argument turns on auto-flush only for println, printf and format;
                // append does not trigger it, hence the explicit flush calls.
                m_Writer = new PrintWriter(new OutputStreamWriter(m_OutputStream, charset),
                                           true);
            }
            //endregion

            //region Add JSON field to request
            public void addJsonField(String json) {
                // Writes one form part named feedbackDataJson: the boundary line, the disposition,
                // the content type with the charset, a blank line, then the JSON.
                m_Writer.append("--")
                        .append(m_Boundary)
                        .append("\r\n");
                m_Writer.append("Content-Disposition: form-data; name=\"")
                        .append("feedbackDataJson")
                        .append("\"")
                        .append("\r\n");
                m_Writer.append("Content-Type: text/plain; charset=")
                        .append(m_Charset)
                        .append("\r\n");
                m_Writer.append("\r\n");
                m_Writer.append(json)
                        .append("\r\n");
                m_Writer.flush();
            }
            //endregion

            //region Add HTTP file field
            public void addFileAttachment(File uploadFile) throws IOException {
                String fileName = uploadFile.getName();
                m_Writer.append("--")
                        .append(m_Boundary)
                        .append("\r\n");
                m_Writer.append("Content-Disposition: form-data; name=\"")
                        .append("feedbackAttachmentFiles")
                        .append("\"; filename=\"")
                        .append(fileName)
                        .append("\"")
                        .append("\r\n");
                m_Writer.append("Content-Type: ")
                        .append(URLConnection.guessContentTypeFromName(fileName))
                        .append("\r\n");
                m_Writer.append("Content-Transfer-Encoding: binary")
                        .append("\r\n");
                m_Writer.append("\r\n");
                // Flushing here puts the part headers on the stream before the raw file bytes that
                // follow.
                m_Writer.flush();

                FileInputStream inputStream = new FileInputStream(uploadFile);
                byte[]          buffer = new byte[4096];
                int             bytesRead;
                // The file is copied in 4096-byte chunks; read returns -1 at end of file.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    m_OutputStream.write(buffer, 0, bytesRead);
                }
                m_OutputStream.flush();
                inputStream.close();

                // The CRLF ends the file part before the next boundary.
                m_Writer.append("\r\n");
                m_Writer.flush();
            }
            //endregion

            //region Retrieve the HTTP response
            public List<String> readResponse() throws IOException {
                List<String> response = new ArrayList<>();

                // The closing boundary must be written and the writer closed before
                // getResponseCode, which completes the request.
                m_Writer.append("\r\n")
                        .flush();
                m_Writer.append("--")
                        .append(m_Boundary)
                        .append("--")
                        .append("\r\n");
                m_Writer.close();

                int status = m_HttpConn.getResponseCode();
                // Only 200 counts as success; any other status, including other 2xx codes, throws
                // and reaches the task's error path.
                if (status == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader =
                      new BufferedReader(new InputStreamReader(m_HttpConn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.add(line);
                    }
                    reader.close();
                    m_HttpConn.disconnect();
                } else {
                    throw new IOException("Server returned non-OK status: " + status);
                }
                return response;
            }
            //endregion
        }
        //endregion
    }
    //endregion
}
