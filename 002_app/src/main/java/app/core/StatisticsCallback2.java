/*
 * Click handler that acts only when enabled is true and wasShown is false. It passes message to
 * the callback, flushes the dismiss action when one is given, and reports
 * MESSAGE_ACTION_TRIGGERED. It returns SentinelMarker.INSTANCE in every case.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function1;

public final class StatisticsCallback2 implements Function1 {

    public final boolean enabled;
    public final boolean wasShown;
    public final Function1 callback;
    public final String message;
    public final MarkerInterface dismissAction;

    public StatisticsCallback2(boolean enabled, boolean wasShown, Function1 callback, String message, MarkerInterface dismissAction) {
        this.enabled = enabled;
        this.wasShown = wasShown;
        this.callback = callback;
        this.message = message;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object invoke(Object view) {
        ((ClickScope) view).getClass();
        // The argument has already been cast to ClickScope and null-checked by this point, so a
        // wrong or null argument throws before any action.
        if (enabled && !wasShown) {
            callback.invoke(message);
            MarkerInterface action = dismissAction;
            if (action != null) {
                ((DelayedSignalSink) action).flushAll();
            }
            IStatisticsHandler handler = StatisticsReporter.handler;
            StatisticsReporter.report(StatisticsEvent4.MESSAGE_ACTION_TRIGGERED);
        }
        return SentinelMarker.INSTANCE;
    }
}
