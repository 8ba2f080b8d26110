package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app's activities report their lifecycle to ActivityTracker: the first one started
 * announces that the UI is shown, the last one stopped that it is closed, and a stop for a
 * configuration change (recreation) announces nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ActivityTrackerTest {
    public static class TrackedActivity extends LifecycleTrackingActivity {
    }

    private final List<EventType> announced = new ArrayList<>();
    private final EventTypeListener listener = (type, properties) -> announced.add(type);

    @Before
    public void listen() {
        // The tracker is one per process; start from no started activity, whatever ran before.
        ActivityTracker.startedActivityCount = 0;
        ActivityTracker.getInstance().resumedActivity = null;
        EventHub.getInstance().register(EventType.EVENT_TEAMVIEWER_UI_STARTED, listener);
        EventHub.getInstance().register(EventType.EVENT_TEAMVIEWER_UI_CLOSED, listener);
    }

    @After
    public void stopListening() {
        EventHub.getInstance().unregister(listener);
    }

    @Test
    public void firstStartAndLastStopAnnounceTheUi() {
        ActivityController<TrackedActivity> first = Robolectric.buildActivity(TrackedActivity.class).setup();
        assertSame(first.get(), ActivityTracker.getInstance().resumedActivity);
        ActivityController<TrackedActivity> second = Robolectric.buildActivity(TrackedActivity.class).setup();

        first.pause().stop();
        assertEquals(List.of(EventType.EVENT_TEAMVIEWER_UI_STARTED), announced);

        second.pause().stop();
        assertEquals(List.of(EventType.EVENT_TEAMVIEWER_UI_STARTED, EventType.EVENT_TEAMVIEWER_UI_CLOSED), announced);
    }

    @Test
    public void recreationIsNeitherAStopNorAStart() {
        ActivityController<TrackedActivity> controller = Robolectric.buildActivity(TrackedActivity.class).setup();
        announced.clear();

        controller.recreate();
        assertEquals(List.of(), announced);

        controller.pause().stop();
        assertEquals(List.of(EventType.EVENT_TEAMVIEWER_UI_CLOSED), announced);
    }
}
