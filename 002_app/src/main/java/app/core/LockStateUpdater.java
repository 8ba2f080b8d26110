/*
 * Function0 whose mode picks a lock action: mode 0 reports a lock-device click statistic and sets
 * the state to true, and any other mode sets it to false.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

public final class LockStateUpdater implements Function0 {
    public final byte mode;
    public final EventHelper4 state;

    public LockStateUpdater(EventHelper4 eventHelper4, byte b) {
        this.mode = b;
        this.state = eventHelper4;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        final Object obj = SentinelMarker.INSTANCE;
        final EventHelper4 eventHelper4 = this.state;
        switch (b) {
            case 0:
                IStatisticsHandler iStatisticsHandler = StatisticsReporter.handler;
                // The statistic is reported before the state flips, and only on this branch.
                StatisticsReporter.report(StatisticsEvent.OnLockDeviceClicked);
                eventHelper4.state$delegate.setValue(Boolean.TRUE);
                break;
            default:
                eventHelper4.state$delegate.setValue(Boolean.FALSE);
                break;
        }
        // Returns the shared SentinelMarker regardless of mode.
        return obj;
    }
}
