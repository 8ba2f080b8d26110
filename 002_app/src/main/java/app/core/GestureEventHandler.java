/*
 * Reacts to gesture status events by switching an overview fragment to an alarm filter picked from
 * the event's position, then records that position in the fragment's view model. The byte given at
 * construction decides which fragment type the target is cast to, and so which show method and
 * view model are used.
 */
package app.core;

public final class GestureEventHandler implements GestureListener {
    public final byte eventType;
    public final BaseFragment target;

    public GestureEventHandler(BaseFragment target, byte eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    private final void onPrivateStop(GestureEvent event) {
    }

    private final void onPrivateStart(GestureEvent event) {
    }

    @Override
    public final void onStart(GestureEvent event) {
        byte g = this.eventType;
    }

    @Override
    public final void onStatus(GestureEvent event) {
        byte g = this.eventType;
        AlarmFilter alarmFilter = AlarmFilter.ALL;
        AlarmFilter alarmFilter2 = AlarmFilter.FAILED;
        AlarmFilter alarmFilter3 = AlarmFilter.ACKNOWLEDGED;
        // eventType 0 means the target must be an AlertsOverviewFragment; any other value casts it
        // to MonitoringOverviewFragment, and a target of the wrong type throws ClassCastException.
        if (g == 0) {
            AlertsOverviewFragment alerts = (AlertsOverviewFragment) target;
            AlarmFilter af = alarmFilter;
            // Positions map 0 to ALL, 1 to FAILED and 2 to ACKNOWLEDGED; any other position, for
            // example 3, yields null.
            int i = event.a;
            if (i != 0) {
                if (i == 1) {
                    af = alarmFilter2;
                } else if (i == 2) {
                    af = alarmFilter3;
                } else {
                    af = null;
                }
            }
            // Other positions leave the shown filter unchanged
            if (af != null) {
                int tab = AlertsOverviewFragment.INITIAL_TAB;
                alerts.showAlarmFilter(af);
            }
            // The position is written to the view model even when no filter was applied, so
            // position 3 is still stored as 3.
            MarkerType viewmodel = alerts.viewModel;
            if (viewmodel != null) {
                ((AlertsViewModel) viewmodel).q = event.a;
                return;
            }
            return;
        }
        MonitoringOverviewFragment monitoring = (MonitoringOverviewFragment) target;
        AlarmFilter af = alarmFilter;
        int i = event.a;
        if (i != 0) {
            if (i == 1) {
                af = alarmFilter2;
            } else if (i == 2) {
                af = alarmFilter3;
            } else {
                af = null;
            }
        }
        if (af != null) {
            int tab = MonitoringOverviewFragment.INITIAL_TAB;
            monitoring.showAlertsFragment(af);
        }
        MonitoringViewModel viewmodel = monitoring.viewModel;
        if (viewmodel != null) {
            ((MonitoringOverviewViewModel) viewmodel).q = event.a;
        }
    }

    @Override
    public final void onEnd(GestureEvent event) {
        byte g = this.eventType;
    }
}
