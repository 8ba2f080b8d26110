/*
 * Text watcher whose behavior is chosen by kind. Kind 0 enables or disables view based on a chat
 * room's input. Any other kind checks an email field in a feedback fragment. Each branch casts
 * target, and the email branch also casts view, so the constructor's arguments must match the kind
 * or the cast throws.
 */
package app.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListUIModel;
import com.ixnevan.teamviewer.market.mobile.R;

public final class TextValidationWatcher implements TextWatcher {

    public final View view;
    public final Object target;
    public final byte kind;
    public TextValidationWatcher(byte kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        // Only checks that the text is not null.
        s.getClass();

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                s.getClass();
                break;
            default:
              FeedbackAndRatingFragment feedbackModel = (FeedbackAndRatingFragment) target;


                s.getClass();
                // view must be the TextInputLayout that wraps the email field.
                TextInputLayout email = (TextInputLayout) view;
                EditText emailView = email.getEditText();
                emailView.getClass();
                Editable emailText = emailView.getText();
                String emailClear = emailText.toString();
                // Trimmed before matching, so surrounding spaces do not cause an error.
                String emailAddress = StringUtils3.trim(emailClear).toString();

                if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                    Context context = feedbackModel.requireContext();
                    String errorMessage = context.getString(R.string.tv_feedback_InvalidEmail);
                    email.setError(errorMessage);
                } else {
                    email.setError(null);

                }
                // An empty field shows no error, even though it failed the pattern above.
                boolean emailEmpty = (emailAddress.length() == 0) ? true : false;
                if (emailEmpty) {
                    email.setError(null);
                }
                // Runs after every edit of the email field and passes the fragment's
                // scamProtectionFeedback.
                feedbackModel.updateSubmitButton(feedbackModel.scamProtectionFeedback);
                break;
        }
    }



    @Override
    public void afterTextChanged(Editable s) {
        s.getClass();

        // Only kind 0 acts here; other kinds do nothing after the change.
        switch (kind) {
            case 0:
                ChatEmptyRoomLogic model = (ChatEmptyRoomLogic) target;
                boolean result = false;


                String input = s.toString();
                String trimmedInput =  StringUtils3.trim(input).toString();
                // Example: text of only spaces trims to empty and disables view. Non-empty text
                // enables it only when the endpoint model exists and CanRequestConversation
                // returns true.
                if( trimmedInput.length() > 0) {
                    IChatEndpointListUIModel endpointList = model.chatEndpointListUIModel;
                    if (endpointList != null && endpointList.CanRequestConversation()) {
                        result = true;
                    } else {
                        result = false;
                    }

                }

                view.setEnabled(result);
        }
    }
}
