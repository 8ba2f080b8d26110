package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

/**
 * One statistics event filled in field by field (CommonUtils.buildSessionEntry copies an event and
 * puts the screen it happened on into label). analyticsName keeps the label of the event it was
 * copied from.
 */
public final class AnalyticsEvent implements StatisticEvent {
    public EventType eventType = EventType.Undefined;
    public String analyticsName = "";
    public String label = "";
    public String message = "";
    public String value = "";

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public EventType getType() {
        return this.eventType;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
