/*
 * Immutable UI state for a screen listing a group's devices, covering loading, search, sort,
 * dialog and scroll position. The static copy builds a new state by taking each field from either
 * the old state or the arguments, and equals, hashCode and toString all walk the same fourteen
 * fields in declaration order, so adding a field means extending each of them.
 */
package app.core;

import java.util.List;

public final class GroupDevicesScreenUiState {
    public final List devices;
    public final boolean isLoading;
    public final boolean isGroupEmpty;
    public final boolean isSearchActive;
    public final String searchTerm;
    public final boolean isSearching;
    public final DeviceSortMode sortOrder;
    public final boolean isLegacySortApplied;
    public final boolean hasLegacyLoadError;
    public final boolean shouldShowSortBottomSheet;
    public final boolean isApplyingSort;
    public final boolean showGroupUnavailableDialog;
    public final int scrollIndex;
    public final int scrollOffset;

    public GroupDevicesScreenUiState(List devices, boolean isLoading, boolean isGroupEmpty, boolean isSearchActive, String searchTerm, boolean isSearching, DeviceSortMode sortOrder, boolean isLegacySortApplied, boolean hasLegacyLoadError, boolean shouldShowSortBottomSheet, boolean isApplyingSort, boolean showGroupUnavailableDialog, int scrollIndex, int scrollOffset) {
        // Fails with NullPointerException when devices is null, so every state holds a device
        // list.
        devices.getClass();
        this.devices = devices;
        this.isLoading = isLoading;
        this.isGroupEmpty = isGroupEmpty;
        this.isSearchActive = isSearchActive;
        // searchTerm and sortOrder are stored unchecked; hashCode calls sortOrder.hashCode()
        // directly and so throws if sortOrder is null.
        this.searchTerm = searchTerm;
        this.isSearching = isSearching;
        this.sortOrder = sortOrder;
        this.isLegacySortApplied = isLegacySortApplied;
        this.hasLegacyLoadError = hasLegacyLoadError;
        this.shouldShowSortBottomSheet = shouldShowSortBottomSheet;
        this.isApplyingSort = isApplyingSort;
        this.showGroupUnavailableDialog = showGroupUnavailableDialog;
        this.scrollIndex = scrollIndex;
        this.scrollOffset = scrollOffset;
    }

    // Each set bit in mask keeps the value of the matching field from state.
    public static GroupDevicesScreenUiState copy(GroupDevicesScreenUiState state, List devices, boolean isLoading, boolean isGroupEmpty, boolean isSearchActive, String searchTerm, boolean isSearching, DeviceSortMode sortOrder, boolean isLegacySortApplied, boolean hasLegacyLoadError, boolean shouldShowSortBottomSheet, boolean isApplyingSort, boolean showGroupUnavailableDialog, int scrollIndex, int scrollOffset, int mask) {
        // Mask bits follow parameter order, from 1 for devices up to 8192 for scrollOffset. For
        // example, mask 4112 (16 + 4096) keeps searchTerm and scrollIndex from state and takes
        // every other field from the arguments; mask 0 uses the arguments alone.
        return new GroupDevicesScreenUiState((mask & 1) != 0 ? state.devices : devices, (mask & 2) != 0 ? state.isLoading : isLoading, (mask & 4) != 0 ? state.isGroupEmpty : isGroupEmpty, (mask & 8) != 0 ? state.isSearchActive : isSearchActive, (mask & 16) != 0 ? state.searchTerm : searchTerm, (mask & 32) != 0 ? state.isSearching : isSearching, (mask & 64) != 0 ? state.sortOrder : sortOrder, (mask & 128) != 0 ? state.isLegacySortApplied : isLegacySortApplied, (mask & 256) != 0 ? state.hasLegacyLoadError : hasLegacyLoadError, (mask & 512) != 0 ? state.shouldShowSortBottomSheet : shouldShowSortBottomSheet, (mask & 1024) != 0 ? state.isApplyingSort : isApplyingSort, (mask & 2048) != 0 ? state.showGroupUnavailableDialog : showGroupUnavailableDialog, (mask & 4096) != 0 ? state.scrollIndex : scrollIndex, (mask & 8192) != 0 ? state.scrollOffset : scrollOffset);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares field by field and returns false at the first difference; the list and search
        // term go through ObjectUtils.areEqual, sortOrder by reference, the rest by primitive
        // equality.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDevicesScreenUiState)) {
            return false;
        }
        GroupDevicesScreenUiState other = (GroupDevicesScreenUiState) obj;
        if (!ObjectUtils.areEqual(this.devices, other.devices)) {
            return false;
        }
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.isGroupEmpty != other.isGroupEmpty) {
            return false;
        }
        if (this.isSearchActive != other.isSearchActive) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.searchTerm, other.searchTerm)) {
            return false;
        }
        // sortOrder is checked together with isSearching, and because it is compared with != two
        // distinct sort objects count as different even if they look alike.
        if (this.isSearching != other.isSearching || this.sortOrder != other.sortOrder) {
            return false;
        }
        if (this.isLegacySortApplied != other.isLegacySortApplied) {
            return false;
        }
        if (this.hasLegacyLoadError != other.hasLegacyLoadError) {
            return false;
        }
        if (this.shouldShowSortBottomSheet != other.shouldShowSortBottomSheet) {
            return false;
        }
        if (this.isApplyingSort != other.isApplyingSort) {
            return false;
        }
        return this.showGroupUnavailableDialog == other.showGroupUnavailableDialog && this.scrollIndex == other.scrollIndex && this.scrollOffset == other.scrollOffset;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 from devices outward, adding sortOrder's hash
        // directly and scrollOffset's last, so states that are equal under equals, which reads the
        // same fields, get equal hashes.
        return Integer.hashCode(this.scrollOffset) + StringUtils2.combineInt(this.scrollIndex, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.sortOrder.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.devices.hashCode() * 31, 31, this.isLoading), 31, this.isGroupEmpty), 31, this.isSearchActive), 31, this.searchTerm), 31, this.isSearching)) * 31, 31, this.isLegacySortApplied), 31, this.hasLegacyLoadError), 31, this.shouldShowSortBottomSheet), 31, this.isApplyingSort), 31, this.showGroupUnavailableDialog), 31);
    }

    @Override
    public final String toString() {
        // Builds text like GroupDevicesScreenUiState(devices=[...], isLoading=false, ...); each
        // appendPair call writes a value, the next label, its value and the label after that.
        StringBuilder sb = new StringBuilder("GroupDevicesScreenUiState(devices=");
        sb.append(this.devices);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isGroupEmpty=");
        StringUtils2.appendPair(sb, this.isGroupEmpty, ", isSearchActive=", this.isSearchActive, ", searchTerm=");
        sb.append(this.searchTerm);
        sb.append(", isSearching=");
        sb.append(this.isSearching);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", isLegacySortApplied=");
        sb.append(this.isLegacySortApplied);
        sb.append(", hasLegacyLoadError=");
        StringUtils2.appendPair(sb, this.hasLegacyLoadError, ", shouldShowSortBottomSheet=", this.shouldShowSortBottomSheet, ", isApplyingSort=");
        StringUtils2.appendPair(sb, this.isApplyingSort, ", showGroupUnavailableDialog=", this.showGroupUnavailableDialog, ", scrollIndex=");
        sb.append(this.scrollIndex);
        sb.append(", scrollOffset=");
        sb.append(this.scrollOffset);
        sb.append(")");
        return sb.toString();
    }
}
