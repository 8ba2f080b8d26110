package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.fragment.settings.ShowHelpFragment;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The help screen shows its help page; its close button ends the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShowHelpActivityTest {

    @BeforeClass
    public static void loadCore() {
        // What the application does at start: the native core's view models back the screens.
        try {
            System.loadLibrary("RemoteControl");
        } catch (UnsatisfiedLinkError e) {
            // Bound for the whole JVM by an earlier sandbox's load.
            if (e.getMessage() == null || !e.getMessage().contains("already loaded")) {
                throw e;
            }
        }
    }

    @Test
    public void helpShowsAndCloseFinishes() {
        ShowHelpActivity activity = Robolectric.buildActivity(ShowHelpActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ShowHelpFragment);
        View close = activity.findViewById(R.id.helpCloseButton);
        assertFalse(activity.isFinishing());
        close.performClick();
        assertTrue(activity.isFinishing());
    }
}
