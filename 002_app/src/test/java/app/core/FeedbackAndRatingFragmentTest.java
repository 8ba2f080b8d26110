package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.teamviewer.market.mobile.R;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The feedback form: Submit needs a feedback type, a text and no invalid e-mail address; sending
 * the rating alone over typed text is asked first and then thanked, OK leaves the form; offline,
 * the form says so instead of sending.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedbackAndRatingFragmentTest {
    public static class HostActivity extends LifecycleTrackingActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout main = new FrameLayout(this);
            main.setId(R.id.main);
            setContentView(main);
        }
    }

    private ActivityController<HostActivity> host;


    private View open(boolean ratingControls) {
        host = Robolectric.buildActivity(HostActivity.class).setup();
        FeedbackAndRatingFragment form = new FeedbackAndRatingFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("RatingId", 4);
        arguments.putBoolean("RatingControlsId", ratingControls);
        arguments.putBoolean("ScamProtectionFeedback", false);
        form.setArguments(arguments);
        host.get().getSupportFragmentManager().beginTransaction().replace(R.id.main, form).commitNow();
        return form.requireView();
    }

    @After
    public void close() {
        host.pause().stop().destroy();
    }

    private static AlertDialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void submitNeedsATypeATextAndNoInvalidAddress() {
        View form = open(false);
        Button submit = form.findViewById(R.id.submit_feedback_button);
        TextInputLayout text = form.findViewById(R.id.feedback_text_textinputlayout);
        TextInputLayout email = form.findViewById(R.id.email_text_textinputlayout);

        text.getEditText().setText("Please add a dark mode");
        assertFalse(submit.isEnabled());
        form.findViewById(R.id.idea_radiobutton).performClick();
        assertTrue(submit.isEnabled());

        email.getEditText().setText("not an address");
        assertEquals(form.getContext().getString(R.string.tv_feedback_InvalidEmail), email.getError());
        assertFalse(submit.isEnabled());

        email.getEditText().setText("partner@example.com");
        assertNull(email.getError());
        assertTrue(submit.isEnabled());
    }

    @Test
    public void ratingOnlyOverTypedTextIsAskedThenThanked() {
        View form = open(true);
        ((TextInputLayout) form.findViewById(R.id.feedback_text_textinputlayout)).getEditText().setText("Works well");

        // The core's keep-alive reports it reached its servers (the network is not started here).
        KeepAliveController2 keepAlive = NetworkMonitor.getState();
        ConnectionState2 before = keepAlive.state;
        keepAlive.publishState(ConnectionState2.Online);
        try {
            form.findViewById(R.id.submit_rating_only_button).performClick();
        } finally {
            keepAlive.state = before;
        }
        AlertDialog question = shownDialog();
        assertEquals(form.getContext().getString(R.string.tv_feedback_AreYouSureYouWantToProceed), message(question));

        question.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AlertDialog thanks = shownDialog();
        assertEquals(form.getContext().getString(R.string.tv_feedback_YourRatingHasBeenSubmittedSuccessfully), message(thanks));

        thanks.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void offlineTheFormSaysSoInsteadOfSending() {
        View form = open(true);
        KeepAliveController2 keepAlive = NetworkMonitor.getState();
        ConnectionState2 before = keepAlive.state;
        keepAlive.publishState(ConnectionState2.Offline);
        try {
            form.findViewById(R.id.submit_rating_only_button).performClick();
            assertEquals(form.getContext().getString(R.string.tv_rating_ProductWasUnableToConnectToTheInternetMessage),
                    message(shownDialog()));
        } finally {
            // The connection state is one per process.
            keepAlive.state = before;
        }
    }
}
