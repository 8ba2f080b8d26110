/*
 * Turns one of three device-list actions into a no-argument function, chosen by the $r8$classId
 * byte. A value of 0 runs onDefaultAction. A value of 1 reports the sort-by statistic and then
 * runs onSortByClicked. Any other value reports the search statistic and then runs
 * onSearchClicked. invoke returns SentinelMarker.INSTANCE in every case.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    public final byte $r8$classId;
    public final DeviceListActions f$0;

    public ClickHandler(DeviceListActions actions, byte b) {
        this.$r8$classId = b;
        this.f$0 = actions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.$r8$classId;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        DeviceListActions actions = this.f$0;
        switch (b) {
            case 0:
                actions.onDefaultAction.invoke();
                break;
            case 1:
                IStatisticsHandler iStatisticsHandler = StatisticsReporter.handler;
                // The statistic is reported before the callback runs, so the click is counted even
                // if the callback throws.
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceListSortByClicked);
                actions.onSortByClicked.invoke();
                break;
            default:
                IStatisticsHandler iStatisticsHandler2 = StatisticsReporter.handler;
                StatisticsReporter.report(DeviceDetailEvent.OnDeviceListSearchClicked);
                actions.onSearchClicked.invoke();
                break;
        }
        return sentinelMarker;
    }
}
