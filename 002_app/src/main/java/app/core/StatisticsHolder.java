/*
 * Holds one statistics handler, fetched from the factory once when this class is first
 * initialized.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsHandlerFactory;

public abstract class StatisticsHolder {
    public static final IStatisticsHandler STATISTICS_HANDLER = StatisticsHandlerFactory.GetStatisticsHandler();
}
