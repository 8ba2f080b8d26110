package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixnevan.teamviewer.market.mobile.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A pop-up message of the core (the native stand-in sends one as soon as the callbacks are
 * registered) is shown as a dialog with an OK button on the main activity the tracker knows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IpcMessagesTest {
    public static class HostActivity extends LifecycleTrackingActivity {
    }


    @Test
    public void popUpMessageIsShownAsDialogOnTheMainActivity() {
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.mainActivity = host.get();

        new IpcMessageCallbacks(tracker);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = host.get().getSupportFragmentManager().findFragmentByTag("tvdialog");
        AlertDialog dialog = (AlertDialog) ((TvDialogFragment) shown).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(host.get().getString(R.string.tv_ok), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tracker.mainActivity = null;
        host.pause().stop().destroy();
    }
}
