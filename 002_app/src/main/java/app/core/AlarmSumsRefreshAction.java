package app.core;

import kotlin.jvm.functions.Function0;

/**
 * AlarmSumsViewModel's change callback: reads the counts again on each native change signal. The
 * role of ActionRunner2's kind 13, written beside the R8-merged class with the same body (that
 * class keeps its case 13).
 */
public final class AlarmSumsRefreshAction implements Function0 {
    public final AlarmSumsViewModel target;

    public AlarmSumsRefreshAction(AlarmSumsViewModel target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.refreshCounts();
        return kotlin.Unit.INSTANCE;
    }
}
