/*
 * Serves as a no-argument callback that toggles the flag state of a shared OptionsStateHolder:
 * action 0 reports an interaction-method click to statistics and sets the flag true, and any other
 * action sets it false.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

public final class InteractionTracker
implements Function0 {
    public final byte action;
    public final OptionsStateHolder stateHolder;

    public InteractionTracker(OptionsStateHolder optionsStateHolder, byte by2) {
        this.action = by2;
        this.stateHolder = optionsStateHolder;
    }

    @Override
    public final Object invoke() {
        // invoke only delegates to a(), which callers can also use directly to run the same
        // switch.
        return a();
    }

    public final Object a() {
        byte action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OptionsStateHolder stateHolder = this.stateHolder;
        switch (action) {
            case 0: {
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(StatisticsEvent2.OnInteractionMethodClicked);
                stateHolder.flagState.setValue(Boolean.TRUE);
                return unit;
            }
            default:
                stateHolder.flagState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
