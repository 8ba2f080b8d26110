package app.core;

import com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics.EventType;

import java.util.Locale;

/**
 * Statistics events of the service queue: each is a tracked user event whose message is its name
 * without the leading "OnServiceQueue", in words joined by hyphens (OnServiceQueueMoreActionsClicked
 * is "more-actions-clicked"; OnServiceQueueEvent, the queue being opened, is "event").
 */
public enum ServiceQueueStatistic implements StatisticEvent {
    OnServiceQueueEvent,
    OnServiceQueueMoreActionsClicked,
    OnServiceQueueShareSessionCodeClicked,
    OnServiceQueueCopySessionCodeClicked,
    OnServiceQueueCopySessionLinkClicked,
    OnServiceQueueSortByOptionAscendingClicked,
    OnServiceQueueSortByOptionDescendingClicked,
    OnServiceQueueSortByOptionWaitingClicked,
    OnServiceQueueSortByOptionNotJoinedClicked;

    @Override
    public final String getLabel() {
        return "service-queue";
    }

    @Override
    public final String getMessage() {
        return name().substring("OnServiceQueue".length()).replaceAll("([a-z])([A-Z])", "$1-$2")
                .toLowerCase(Locale.ROOT);
    }

    @Override
    public final EventType getType() {
        return EventType.Event;
    }

    @Override
    public final String getValue() {
        return "";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
