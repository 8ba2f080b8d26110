/*
 * Value object describing what a device list shows: a group id, a list of group ids and a sort
 * order. withSortOrder builds a variant differing only in sort order, and equals and hashCode both
 * use all three fields.
 */
package app.core;

import java.util.List;

public final class BrowseContext {
    public final List groupIds;
    public final DeviceSortMode sortOrder;
    public final ParcelableValue groupId;

    public BrowseContext(ParcelableValue parcelableValue, List groupIds, DeviceSortMode deviceSortMode) {
        this.groupId = parcelableValue;
        this.groupIds = groupIds;
        this.sortOrder = deviceSortMode;
    }

    /**
     * Returns a new instance and leaves the source unchanged; groupId and the groupIds list
     * reference are shared with the source, not copied.
     */
    public static BrowseContext withSortOrder(BrowseContext browseContext, DeviceSortMode deviceSortMode) {
        return new BrowseContext(browseContext.groupId, browseContext.groupIds, deviceSortMode);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BrowseContext)) {
                return false;
            }
            BrowseContext browseContext = (BrowseContext) obj;
            // Sort order is compared by reference, while groupId and groupIds go through
            // ObjectUtils.areEqual.
            if (!ObjectUtils.areEqual(this.groupId, browseContext.groupId) || !ObjectUtils.areEqual(this.groupIds, browseContext.groupIds) || this.sortOrder != browseContext.sortOrder) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        int iHashCode = (this.groupId == null ? 0 : this.groupId.hashCode()) * 31;
        List list = this.groupIds;
        if (list != null) {
            i = list.hashCode();
        }
        // Combines as (groupId*31 + groupIds)*31 + sortOrder, with a null groupId or groupIds
        // counting as 0; for example, with both null the result is just the sort order's hash.
        return this.sortOrder.hashCode() + ((iHashCode + i) * 31);
    }

    public final String toString() {
        return "BrowseContext(groupId=" + this.groupId + ", groupIds=" + this.groupIds + ", sortOrder=" + this.sortOrder + ")";
    }
}
