/*
 * Counts started activities so it can fire the UI started and UI closed events on the shared
 * EventHub when the app's UI first appears and when it fully closes. A stop caused by a
 * configuration change sets the static configChangeState flag, and the start that follows clears
 * it. A rotation therefore neither moves the count nor fires events. A session shutdown event
 * finishes whatever activity activityRef holds at that moment.
 */
package app.core;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ActivityTracker implements ActivityLifecycleListener {
	private static final String TAG = "ActivityManager";
	/**
	 * Static, so the flag survives between an activity's stop and its recreated instance's start,
	 * even if getInstance builds a new tracker in between.
	 */
	public static final ConfigChangeState configChangeState = new ConfigChangeState();
	public static ActivityTracker instance = new ActivityTracker();
	public static int startedActivityCount;
	// What the application reads at start before it takes the tracker; never assigned in this build.
	public static RcLocalConstraints defaultConstraints;

	public final EventHub eventHub;
	public final EventTypeListener shutdownListener;
	public Class lastStoppedClass;
	public FragmentActivity activityRef;
	/**
	 * Also marks whether the UI is visible: the started event fires only while this is null, and
	 * it is cleared when the count reaches 0.
	 */
	public ComponentActivity resumedActivity;
	public Activity mainActivity;

	/**
	 * The application's tracker; after the application's onTerminate cleared it, the next start
	 * gets a new, empty one.
	 */
	public static synchronized ActivityTracker getInstance() {
		if (instance == null) {
			instance = new ActivityTracker();
		}
		return instance;
	}

	public ActivityTracker() {
		eventHub = EventHub.Companion.getInstance();

		// On session shutdown the activity held in activityRef is finished, unless it is finishing
		// already (the tracker's case of the merged SessionEventHandler, kept there as mode 0).
		shutdownListener = (eventType, eventProperties) -> {
			Activity activity = activityRef;
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		};
		// A false return is only logged; counting still works, but a shutdown will no longer
		// finish activityRef.
		if (!eventHub.registerEventListener(EventType.EVENT_SESSION_SHUTDOWN, shutdownListener))
			Logger3.error(TAG, "Could not register session shutdown listener!");
	}

	@Override
	public final void onActivityResumed(final ComponentActivity activity) {
		Logger3.debug(TAG, "activityResumed " + activity);
		resumedActivity = activity;
	}

	@Override
	public final void onActivityStarted(final ComponentActivity activity) {
		// Example: with count 1, a rotating activity's stop sets the flag without decrementing.
		// The new instance's start clears the flag and skips the increment, so the count stays 1
		// and no event fires.
		if (!configChangeState.configChanging) {
			startedActivityCount++;
			Logger3.debug(TAG, "activityStarted " + activity);
			if (resumedActivity == null) {
				Logger3.INSTANCE.info(TAG, "TV activity started");
				EventHub.triggerEvent(eventHub, EventType.EVENT_TEAMVIEWER_UI_STARTED);
			}
		} else {
			configChangeState.configChanging = false;
		}

		resumedActivity = activity;
	}

	@Override
	public final void onActivityStopped(final ComponentActivity activity) {
		if (activity.equals(activityRef)) {
			int level = startedActivityCount;
		}

		if (!activity.isChangingConfigurations()) {
			startedActivityCount--;

			Logger3.debug(TAG, "activityStopped " + activity);
			lastStoppedClass = activity.getClass();
			Logger3.debug(TAG, "activityStopped: isFinishing: " + activity.isFinishing());
			// Resetting resumedActivity here lets the next real start fire the UI started event
			// again.
			if (startedActivityCount == 0) {
				Logger3.INSTANCE.info(TAG, "TV stopped");
				resumedActivity = null;
				EventHub.triggerEvent(eventHub, EventType.EVENT_TEAMVIEWER_UI_CLOSED);
			}

		} else {
			configChangeState.configChanging = true;
		}

	}

	public static void onFragmentStarted(Fragment activity) {
		Logger3.debug(TAG, "fragmentStarted ".concat(activity.getClass().getName()));
	}

	public static void onFragmentStopped(Fragment activity) {
		Logger3.debug(TAG, "fragmentStopped ".concat(activity.getClass().getName()));
	}

	public static void onFragmentResumed(Fragment fragment) {
		Logger3.debug(TAG, "fragmentResumed ".concat(fragment.getClass().getName()));
	}

	public static void onFragmentPaused(Fragment fragment) {
		Logger3.debug(TAG, "fragmentPaused ".concat(fragment.getClass().getName()));
	}
}
