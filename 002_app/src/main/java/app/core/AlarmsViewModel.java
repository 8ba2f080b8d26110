package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The alarm list a monitoring page shows (AlertListAdapter: one computer's alerts under a filter).
 * The members are the ones AlertListAdapter implements; BuddyAlarmOverviewFragment and the list
 * adapter read them.
 */
public interface AlarmsViewModel {
    /** The details page of the alert at this place of the filtered list. */
    DeviceAlarmDetailsFragment createDetailFragment(int index);

    void onDataChanged();

    AlertItem getItem(int index);

    /** Runs onChanged on every change of the list until unsubscribe. */
    void subscribe(Function0 onChanged);

    void unsubscribe();

    int getAlertCount();
}
