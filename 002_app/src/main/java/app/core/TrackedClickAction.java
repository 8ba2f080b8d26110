/*
 * Wraps a click action and returns the unit marker once the action has run. Variants 0, 5 and 6
 * first report a statistics event and then run the action. Every other variant only runs it.
 * Because the event is sent first, it is recorded even if the action later throws.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

public final class TrackedClickAction implements Function0 {
    public final byte variant;
    public final Function0 action;

    public TrackedClickAction(Function0 action, byte variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public Object invoke() {
        byte variant = this.variant;
        SentinelMarker unit = SentinelMarker.INSTANCE;
        Function0 action = this.action;
        switch (variant) {
            case 0:
                IStatisticsHandler iStatisticsHandler = StatisticsReporter.handler;
                StatisticsReporter.report(SessionInfoEvent.OnSessionInfoMoreActionsClicked);
                action.invoke();
                return unit;
            // Variants 1 to 4 and 7 to 9 are separate cases, but they behave like default: no
            // report, only the action.
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                return unit;
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                IStatisticsHandler iStatisticsHandler2 = StatisticsReporter.handler;
                // Variant 5 reports the waiting-room join, and variant 6 reports the
                // session-details press.
                StatisticsReporter.report(MeetingEvent.OnJoinWaitingRoom);
                action.invoke();
                return unit;
            case 6:
                IStatisticsHandler iStatisticsHandler3 = StatisticsReporter.handler;
                StatisticsReporter.report(MeetingEvent.OnSessionDetailsPressed);
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            // Variant 10 and any value outside 0 to 9 end up here and only run the action.
            default:
                action.invoke();
                return unit;
        }
    }
}
