/*
 * Two statistic events, for file transfer and remote control, that differ only in their value
 * string. Both report the message "session-initiated", the label "session-creation" and the Event
 * type, and both are always enabled.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

public enum SessionEvent2 implements StatisticEvent {
    OnFileTransfer("file-transfer"),
    OnRemoteControl("remote-control");

    public final EventType type = EventType.Event;
    public final String value;

    SessionEvent2(String value) {
        this.value = value;
    }

    @Override // app.core.StatisticEvent
    public final String getMessage() {
        return "session-initiated";
    }

    @Override // app.core.StatisticEvent
    public final EventType getType() {
        return this.type;
    }

    @Override // app.core.StatisticEvent
    public final String getValue() {
        return this.value;
    }

    @Override // app.core.StatisticEvent
    public final String getLabel() {
        return "session-creation";
    }

    @Override // app.core.StatisticEvent
    public final boolean isEnabled() {
        return true;
    }
}
