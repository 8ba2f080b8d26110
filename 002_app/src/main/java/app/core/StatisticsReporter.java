/*
 * Logs an event's label, message and value, then forwards the event to a statistics handler that
 * is obtained once when the class loads.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsEvent;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsHandlerFactory;

public abstract class StatisticsReporter
{
    public static final IStatisticsHandler handler;
    
    static {
        // Fetched once in the static initialiser and shared by every report.
        handler = StatisticsHandlerFactory.GetStatisticsHandler();
    }
    
    public static void reportEvent(final StatisticEvent event) {
        final String category = event.getLabel();
        final String action = event.getMessage();
        final String value = event.getValue();
        final StringBuilder sb = new StringBuilder();
        sb.append("Sending event - category: ");
        sb.append(category);
        sb.append(", action: ");
        sb.append(action);
        sb.append(", value: ");
        sb.append(value);
        Logger3.INSTANCE.log("RemoteControlViewLibStatistics", sb.toString());
        // The log line uses label as the category and message as the action. The handler receives
        // a new StatisticsEvent built from type, enabled flag, label, message and value, in that
        // order.
        StatisticsReporter.handler.ReportEvent(new StatisticsEvent(event.getType(), event.isEnabled(), event.getLabel(), event.getMessage(), event.getValue()));
    }

    /** The same as reportEvent. */
    public static void report(final StatisticEvent event) {
        reportEvent(event);
    }
}
