package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixnevan.teamviewer.market.mobile.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app's dialogs (TvDialogFragment) show on the resumed activity with their texts; a button
 * tells the listeners registered for it and closes the dialog, and a dialog with a timeout
 * counts down on its negative button and then answers with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TvDialogFragmentTest {
    public static class HostActivity extends LifecycleTrackingActivity {
    }

    private ActivityController<HostActivity> host;

    @After
    public void closeHost() {
        // ActivityTracker counts started activities for the whole process.
        host.pause().stop().destroy();
    }

    private static TvDialogFragment newDialog(DialogId id) {
        TvDialogFragment dialog = new TvDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("dialogId", id);
        dialog.setArguments(arguments);
        dialog.dialogId = id;
        dialog.headerId = R.string.tv_warningMessage_LowOnCaption;
        dialog.setMessageText("Memory is low");
        dialog.positiveButtonId = R.string.tv_ok;
        dialog.negativeButtonId = R.string.tv_cancel;
        return dialog;
    }

    private static List<TvDialogFragment> listen(DialogId id, DialogButton button) {
        List<TvDialogFragment> clicked = new ArrayList<>();
        List<DialogListener> listeners = new ArrayList<>();
        listeners.add(clicked::add);
        DialogIdFactory.buttonListeners.put(new LocationPoint(id, button), listeners);
        return clicked;
    }

    @Test
    public void positiveButtonTellsItsListenersAndCloses() {
        host = Robolectric.buildActivity(HostActivity.class).setup();
        DialogId id = DialogIdFactory.create();
        List<TvDialogFragment> positive = listen(id, DialogButton.Positive);
        List<TvDialogFragment> negative = listen(id, DialogButton.Negative);
        TvDialogFragment dialog = newDialog(id);

        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        assertTrue(shown.isShowing());
        assertEquals("Memory is low", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(dialog), positive);
        assertEquals(List.of(), negative);
        assertFalse(shown.isShowing());
        assertFalse(DialogIdFactory.buttonListeners.containsKey(new LocationPoint(id, DialogButton.Positive)));
    }

    @Test
    public void timeoutCountsDownAndAnswersNegative() {
        host = Robolectric.buildActivity(HostActivity.class).setup();
        DialogId id = DialogIdFactory.create();
        List<TvDialogFragment> negative = listen(id, DialogButton.Negative);
        TvDialogFragment dialog = newDialog(id);
        dialog.timeoutSeconds = 3;

        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        String cancel = shown.getContext().getString(R.string.tv_cancel);
        // The countdown's first tick comes as it starts.
        assertEquals(cancel + " (00:02)", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(cancel + " (00:01)", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertTrue(shown.isShowing());
        assertEquals(List.of(), negative);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of(dialog), negative);
        assertFalse(shown.isShowing());
    }
}
