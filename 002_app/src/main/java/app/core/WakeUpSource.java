/*
 * Statistics events for a wake-up request, one per place it can start from. Every constant reports
 * the same label, value, Event type and enabled state. Only the message differs, carrying the
 * source string. ClickActionListener reports WakeUpFromDeviceList.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

public enum WakeUpSource implements StatisticEvent {
    WakeUpFromDeviceList("device-list"),
    WakeUpFromDeviceActionsPage("device-action");

    public final EventType eventType = EventType.Event;
    public final String source;

    WakeUpSource(String source) {
        this.source = source;
    }

    @Override
    public final String getLabel() {
        return "computers-and-contacts";
    }

    @Override
    public final String getMessage() {
        return this.source;
    }

    @Override
    public final EventType getType() {
        return this.eventType;
    }

    @Override
    public final String getValue() {
        return "wake-up";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
