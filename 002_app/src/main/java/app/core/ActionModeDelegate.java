package app.core;

/**
 * The second argument of the alarm list adapter (BuddyAlarmOverviewFragment: ActionModeDelegate of
 * the row type; the all-devices page passes DisplayHelper kind 28 there). The adapter keeps nothing
 * of it, so it has no members.
 */
public final class ActionModeDelegate<T> {
}
