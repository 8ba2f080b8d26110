/*
 * Describes one statistics event: its EventType, label, message and value, and whether it is
 * enabled.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

public interface StatisticEvent {
    String getLabel();

    String getMessage();

    EventType getType();

    String getValue();

    boolean isEnabled();
}
