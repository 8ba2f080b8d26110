/*
 * Immutable value holding a display label, a filter value, an optional statistic event and a test
 * tag. Its equals, hashCode and toString are value-based over all four fields.
 */
package app.core;

public final class ContactSortOption {
    public final String label;
    public final SessionEventType statisticEvent;
    public final String testTag;
    public final ContactListFilter value;

    public ContactSortOption(String str, ContactListFilter contactListFilter, SessionEventType sessionEventType, String str2) {
        this.label = str;
        this.value = contactListFilter;
        this.statisticEvent = sessionEventType;
        this.testTag = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactSortOption)) {
            return false;
        }
        ContactSortOption contactSortOption = (ContactSortOption) obj;
        // value and statisticEvent are compared by reference, label through ObjectUtils.areEqual
        // and testTag with equals, so a null testTag on this side throws.
        return ObjectUtils.areEqual(this.label, contactSortOption.label) && this.value == contactSortOption.value && this.statisticEvent == contactSortOption.statisticEvent && this.testTag.equals(contactSortOption.testTag);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain: ((label*31 + value)*31 + event-or-0)*31 + testTag.
        // Only statisticEvent is null-checked; a null in any other field throws here.
        int labelHash = this.label.hashCode() * 31;
        int hashCode = this.value.hashCode();
        int i = (hashCode + labelHash) * 31;
        SessionEventType sessionEventType = this.statisticEvent;
        int i2 = (i + (sessionEventType != null ? sessionEventType.hashCode() : 0)) * 31;
        return this.testTag.hashCode() + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactSortOption(label=");
        sb.append(this.label);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", statisticEvent=");
        sb.append(this.statisticEvent);
        sb.append(", testTag=");
        sb.append(this.testTag);
        sb.append(")");
        return sb.toString();
    }
}
