package com.ixnevan.remotecontrolviewlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.fragment.settings.ShowHelpFragment;
import com.ixnevan.teamviewer.market.mobile.R;

import app.core.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The help screen shows its help page; its close button ends the screen. Turned and then left, it
 * leaves no started screen counted (else the UI is never reported closed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShowHelpActivityTest {

    @Test
    public void helpShowsAndCloseFinishes() {
        ShowHelpActivity activity = Robolectric.buildActivity(ShowHelpActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ShowHelpFragment);
        View close = activity.findViewById(R.id.helpCloseButton);
        assertFalse(activity.isFinishing());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTurnedHelpScreenLeftIsNoLongerCounted() {
        int before = ActivityTracker.startedActivityCount;
        ActivityController<ShowHelpActivity> help = Robolectric.buildActivity(ShowHelpActivity.class).setup();
        help.recreate();
        help.pause().stop();
        assertEquals(before, ActivityTracker.startedActivityCount);
    }
}
