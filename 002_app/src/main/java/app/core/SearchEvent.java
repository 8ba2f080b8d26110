/*
 * Statistics events for the global search screen. Every constant reports the same label and its
 * event name as the message; its type, value and enabled flag are decoded from the constructor
 * mask.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

public enum SearchEvent implements StatisticEvent {
    SearchScreenOpened(EventType.View, "global-search-screen-opened", null, 20),
    OnSearchDismissed(EventType.View, "search-dismissed", null, 20),
    OnRecentResultSelected(null, "result-selected", "recent", 7),
    OnDeviceResultSelected(null, "result-selected", "device", 7),
    OnContactResultSelected(null, "result-selected", "contact", 7),
    OnGroupResultSelected(null, "result-selected", "group", 7),
    OnSearchAllTabSelected(null, "tab-selected", "all", 7),
    OnSearchDevicesTabSelected(null, "tab-selected", "devices", 7),
    OnSearchContactsTabSelected(null, "tab-selected", "contacts", 7),
    OnSearchGroupsTabSelected(null, "tab-selected", "groups", 7),
    OnSearchCleared(null, "search-cleared", null, 23);

    public final String eventName;
    public final String eventValue;
    public final EventType eventType;
    public final boolean trackable;

    // Bit 0 of the mask selects the default event type, bit 1 marks the event trackable, bit 4 clears the value.
    SearchEvent(EventType eventType, String eventName, String eventValue, int mask) {
        // Mask 20 keeps the given View type, leaves the event untracked and clears the value. Mask
        // 7 forces Event, tracks the event and keeps the value. Mask 23 forces Event, tracks the
        // event and clears the value. Bit 2 has no effect here.
        eventType = (mask & 1) != 0 ? EventType.Event : eventType;
        boolean trackable = (mask & 2) != 0;
        eventValue = (mask & 16) != 0 ? "" : eventValue;
        this.eventType = eventType;
        this.trackable = trackable;
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    @Override
    public final String getLabel() {
        return "global-search-screen";
    }

    @Override
    public final String getMessage() {
        return this.eventName;
    }

    @Override
    public final EventType getType() {
        return this.eventType;
    }

    @Override
    public final String getValue() {
        return this.eventValue;
    }

    /**
     * Only constants whose mask has bit 1 set return true, so the screen-opened and
     * search-dismissed events are disabled.
     */
    @Override
    public final boolean isEnabled() {
        return this.trackable;
    }
}
