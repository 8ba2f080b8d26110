/*
 * Describes one sort choice for a device list: a display label, a DeviceSortMode, the
 * DeviceDetailEvent to report, and a test tag, with equality over all four. The constructor
 * rejects a null label or event through getClass. equals and hashCode also need a non-null
 * testTag, and hashCode needs a non-null value.
 */
package app.core;

public final class GroupDeviceSortOption {
    public final String label;
    public final DeviceDetailEvent statisticEvent;
    public final String testTag;
    public final DeviceSortMode value;

    public GroupDeviceSortOption(String label, DeviceSortMode value, DeviceDetailEvent statisticEvent, String testTag) {
        label.getClass();
        statisticEvent.getClass();
        this.label = label;
        this.value = value;
        this.statisticEvent = statisticEvent;
        this.testTag = testTag;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GroupDeviceSortOption)) {
                return false;
            }
            GroupDeviceSortOption other = (GroupDeviceSortOption) obj;
            // value and statisticEvent are compared by identity, label through areEqual, and
            // testTag through equals.
            return ObjectUtils.areEqual(this.label, other.label) && this.value == other.value && this.statisticEvent == other.statisticEvent && this.testTag.equals(other.testTag);
        }
        return true;
    }

    public final int hashCode() {
        return this.testTag.hashCode() + ((this.statisticEvent.hashCode() + ((this.value.hashCode() + (this.label.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "GroupDeviceSortOption(label=" + this.label + ", value=" + this.value + ", statisticEvent=" + this.statisticEvent + ", testTag=" + this.testTag + ")";
    }
}
