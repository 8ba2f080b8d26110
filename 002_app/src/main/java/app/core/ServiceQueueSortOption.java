/*
 * Immutable value describing one sort choice for a service queue: its display label, the
 * ParticipantSortOrder it applies, a statistics event that may be null, and a test tag. equals,
 * hashCode and toString all cover the same four fields. Two options built from equal values
 * therefore compare equal and hash alike, so they can serve as map or set keys.
 */
package app.core;

public final class ServiceQueueSortOption {
    public final String label;
    public final ParticipantSortOrder value;
    public final ServiceQueueStatistic statisticEvent;
    public final String testTag;

    public ServiceQueueSortOption(String label, ParticipantSortOrder value, ServiceQueueStatistic statisticEvent, String testTag) {
        this.label = label;
        this.value = value;
        this.statisticEvent = statisticEvent;
        this.testTag = testTag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceQueueSortOption)) {
            return false;
        }
        ServiceQueueSortOption serviceQueueSortOption = (ServiceQueueSortOption) obj;
        // value and statisticEvent are compared by reference, not by equals; testTag.equals is
        // called directly, so this option's testTag must not be null.
        if (!ObjectUtils.areEqual(this.label, serviceQueueSortOption.label) || this.value != serviceQueueSortOption.value || this.statisticEvent != serviceQueueSortOption.statisticEvent || !this.testTag.equals(serviceQueueSortOption.testTag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31 in the order label, value, statisticEvent,
        // testTag; only statisticEvent is checked for null, and it counts as 0 when missing.
        int result = (this.value.hashCode() + (this.label.hashCode() * 31)) * 31;
        ServiceQueueStatistic serviceQueueStatistic = this.statisticEvent;
        return this.testTag.hashCode() + ((result + (serviceQueueStatistic == null ? 0 : serviceQueueStatistic.hashCode())) * 31);
    }

    @Override
    public String toString() {
        String label = this.label;
        ParticipantSortOrder participantSortOrder = this.value;
        ServiceQueueStatistic serviceQueueStatistic = this.statisticEvent;
        String testTag = this.testTag;
        StringBuilder sb = new StringBuilder("ServiceQueueSortOption(label=");
        sb.append(label);
        sb.append(", value=");
        sb.append(participantSortOrder);
        sb.append(", statisticEvent=");
        sb.append(serviceQueueStatistic);
        sb.append(", testTag=");
        sb.append(testTag);
        sb.append(")");
        return sb.toString();
    }
}
