/*
 * Immutable snapshot of a device-info screen. It holds the device shown, which actions, buttons
 * and dialogs are visible, loading and waking flags, and the user's unsaved edits to name,
 * password, description, groups and policy, with validity flags for the edits. New states come
 * from two places: the five-argument constructor, which fills fixed defaults, and copy, which
 * takes a full set of arguments plus a mask choosing which fields keep the old state's values.
 * equals and hashCode cover every field, so two states with equal values compare equal however
 * they were built.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class DeviceInfoScreenUiState {
   public final boolean isSaving;
   public final DeviceInfo device;
   /**
    * Must be non-null, because hashCode calls hashCode on it directly. The same holds for
    * editedGroupIds and groupIdsWithoutAddPermission.
    */
   public final Set supportedConnectionActions;
   public final boolean isConnectionOptionsLoading;
   public final boolean isManagedDeviceDetailsLoading;
   public final boolean showDeviceShortcutActionButton;
   public final boolean showWakeActionButton;
   public final boolean showMaximumShortcutsReachedDialog;
   public final boolean showDeleteDeviceDialog;
   public final boolean showDeviceUnavailableDialog;
   public final boolean isDeviceWaking;
   public final String editedName;
   /**
    * Starts null in the defaults constructor, while editedName and editedDescription start empty.
    */
   public final String editedPassword;
   public final String editedDescription;
   public final Set editedGroupIds;
   public final boolean hasEditedGroup;
   public final Set groupIdsWithoutAddPermission;
   public final boolean isCheckingGroupPermissions;
   public final List availablePolicies;
   /**
    * Starts null in the defaults constructor.
    */
   public final UUID editedPolicyId;
   public final boolean hasEditedPolicy;
   /**
    * Both validity flags start true in the defaults constructor, so a fresh state counts as valid
    * before any edit.
    */
   public final boolean isDeviceNameValid;
   public final boolean isDeviceDescriptionValid;

   /**
    * Stores each argument as given, without copying the collections or checking any value.
    */
   public DeviceInfoScreenUiState(boolean isSaving, DeviceInfo device, Set supportedConnectionActions, boolean isConnectionOptionsLoading, boolean isManagedDeviceDetailsLoading, boolean showDeviceShortcutActionButton, boolean showWakeActionButton, boolean showMaximumShortcutsReachedDialog, boolean showDeleteDeviceDialog, boolean showDeviceUnavailableDialog, boolean isDeviceWaking, String editedName, String editedPassword, String editedDescription, Set editedGroupIds, boolean hasEditedGroup, Set groupIdsWithoutAddPermission, boolean isCheckingGroupPermissions, List availablePolicies, UUID editedPolicyId, boolean hasEditedPolicy, boolean isDeviceNameValid, boolean isDeviceDescriptionValid) {
      this.isSaving = isSaving;
      this.device = device;
      this.supportedConnectionActions = supportedConnectionActions;
      this.isConnectionOptionsLoading = isConnectionOptionsLoading;
      this.isManagedDeviceDetailsLoading = isManagedDeviceDetailsLoading;
      this.showDeviceShortcutActionButton = showDeviceShortcutActionButton;
      this.showWakeActionButton = showWakeActionButton;
      this.showMaximumShortcutsReachedDialog = showMaximumShortcutsReachedDialog;
      this.showDeleteDeviceDialog = showDeleteDeviceDialog;
      this.showDeviceUnavailableDialog = showDeviceUnavailableDialog;
      this.isDeviceWaking = isDeviceWaking;
      this.editedName = editedName;
      this.editedPassword = editedPassword;
      this.editedDescription = editedDescription;
      this.editedGroupIds = editedGroupIds;
      this.hasEditedGroup = hasEditedGroup;
      this.groupIdsWithoutAddPermission = groupIdsWithoutAddPermission;
      this.isCheckingGroupPermissions = isCheckingGroupPermissions;
      this.availablePolicies = availablePolicies;
      this.editedPolicyId = editedPolicyId;
      this.hasEditedPolicy = hasEditedPolicy;
      this.isDeviceNameValid = isDeviceNameValid;
      this.isDeviceDescriptionValid = isDeviceDescriptionValid;
   }

   // A set bit in defaultsMask replaces the matching argument by its default value
   public DeviceInfoScreenUiState(Set supportedConnectionActions, boolean showDeviceShortcutActionButton, boolean showWakeActionButton, List availablePolicies, int defaultsMask) {
      // The mask uses the copy layout, where field i of the main constructor, counted from 0, has
      // bit 1 << (i + 1). So 0x8 is supportedConnectionActions, 0x40 and 0x80 are the shortcut and
      // wake button flags, and 0x80000 is availablePolicies. Example: defaultsMask 0x88 gives an
      // empty action set and no wake button, but keeps the passed shortcut flag and policies.
      // Every other field gets a fixed value: not saving, no device, nothing loading, waking or
      // checking, no dialogs, empty name, description and group sets, null password and policy id.
      this(false, null, (defaultsMask & 8) != 0 ? EmptySetImpl.INSTANCE : supportedConnectionActions, false, false,
            (defaultsMask & 0x40) != 0 ? false : showDeviceShortcutActionButton,
            (defaultsMask & 0x80) != 0 ? false : showWakeActionButton, false, false, false, false, "", null, "",
            EmptySetImpl.INSTANCE, false, EmptySetImpl.INSTANCE, false,
            (defaultsMask & 0x80000) != 0 ? EmptyListImpl.INSTANCE : availablePolicies, null, false, true, true);
   }

   // A set bit in mask keeps the value of state instead of the matching argument
   public static DeviceInfoScreenUiState copy(DeviceInfoScreenUiState state, boolean isSaving, DeviceInfo device, Set supportedConnectionActions, boolean isConnectionOptionsLoading, boolean isManagedDeviceDetailsLoading, boolean showDeviceShortcutActionButton, boolean showWakeActionButton, boolean showMaximumShortcutsReachedDialog, boolean showDeleteDeviceDialog, boolean showDeviceUnavailableDialog, boolean isDeviceWaking, String editedName, String editedPassword, String editedDescription, Set editedGroupIds, boolean hasEditedGroup, Set groupIdsWithoutAddPermission, boolean isCheckingGroupPermissions, ArrayList availablePolicies, UUID editedPolicyId, boolean hasEditedPolicy, boolean isDeviceNameValid, boolean isDeviceDescriptionValid, int mask) {
      // Bit 0x1 is never read; bits 0x2 through 0x800000 cover the 23 fields in constructor order.
      // Example: mask 0xFFFFFD keeps every field of state except isSaving, which takes the
      // argument, so only the saving flag can change.
      if ((mask & 2) != 0) {
         isSaving = state.isSaving;
      }

      if ((mask & 4) != 0) {
         device = state.device;
      }

      if ((mask & 8) != 0) {
         supportedConnectionActions = state.supportedConnectionActions;
      }

      if ((mask & 0x10) != 0) {
         isConnectionOptionsLoading = state.isConnectionOptionsLoading;
      }

      if ((mask & 0x20) != 0) {
         isManagedDeviceDetailsLoading = state.isManagedDeviceDetailsLoading;
      }

      if ((mask & 0x40) != 0) {
         showDeviceShortcutActionButton = state.showDeviceShortcutActionButton;
      }

      if ((mask & 0x80) != 0) {
         showWakeActionButton = state.showWakeActionButton;
      }

      if ((mask & 0x100) != 0) {
         showMaximumShortcutsReachedDialog = state.showMaximumShortcutsReachedDialog;
      }

      if ((mask & 0x200) != 0) {
         showDeleteDeviceDialog = state.showDeleteDeviceDialog;
      }

      if ((mask & 0x400) != 0) {
         showDeviceUnavailableDialog = state.showDeviceUnavailableDialog;
      }

      if ((mask & 0x800) != 0) {
         isDeviceWaking = state.isDeviceWaking;
      }

      if ((mask & 0x1000) != 0) {
         editedName = state.editedName;
      }

      if ((mask & 0x2000) != 0) {
         editedPassword = state.editedPassword;
      }

      if ((mask & 0x4000) != 0) {
         editedDescription = state.editedDescription;
      }

      if ((mask & 0x8000) != 0) {
         editedGroupIds = state.editedGroupIds;
      }

      if ((mask & 0x10000) != 0) {
         hasEditedGroup = state.hasEditedGroup;
      }

      if ((mask & 0x20000) != 0) {
         groupIdsWithoutAddPermission = state.groupIdsWithoutAddPermission;
      }

      if ((mask & 0x40000) != 0) {
         isCheckingGroupPermissions = state.isCheckingGroupPermissions;
      }

      // availablePolicies arrives as an ArrayList but is held in a List local, so the kept List
      // from state can replace it.
      List policies = availablePolicies;
      if ((mask & 0x80000) != 0) {
         policies = state.availablePolicies;
      }

      if ((mask & 0x100000) != 0) {
         editedPolicyId = state.editedPolicyId;
      }

      if ((mask & 0x200000) != 0) {
         hasEditedPolicy = state.hasEditedPolicy;
      }

      if ((mask & 0x400000) != 0) {
         isDeviceNameValid = state.isDeviceNameValid;
      }

      if ((mask & 0x800000) != 0) {
         isDeviceDescriptionValid = state.isDeviceDescriptionValid;
      }

      // Always builds a new instance; state itself is never modified.
      return new DeviceInfoScreenUiState(isSaving, device, supportedConnectionActions, isConnectionOptionsLoading, isManagedDeviceDetailsLoading, showDeviceShortcutActionButton, showWakeActionButton, showMaximumShortcutsReachedDialog, showDeleteDeviceDialog, showDeviceUnavailableDialog, isDeviceWaking, editedName, editedPassword, editedDescription, editedGroupIds, hasEditedGroup, groupIdsWithoutAddPermission, isCheckingGroupPermissions, policies, editedPolicyId, hasEditedPolicy, isDeviceNameValid, isDeviceDescriptionValid);
   }

   @Override
   public final String toString() {
      // isLoading is printed as the constant false; no such field exists.
      return "DeviceInfoScreenUiState(isLoading=false, isSaving=" + this.isSaving + ", device=" + this.device + ", supportedConnectionActions=" + this.supportedConnectionActions + ", isConnectionOptionsLoading=" + this.isConnectionOptionsLoading + ", isManagedDeviceDetailsLoading=" + this.isManagedDeviceDetailsLoading + ", showDeviceShortcutActionButton=" + this.showDeviceShortcutActionButton + ", showWakeActionButton=" + this.showWakeActionButton + ", showMaximumShortcutsReachedDialog=" + this.showMaximumShortcutsReachedDialog + ", showDeleteDeviceDialog=" + this.showDeleteDeviceDialog + ", showDeviceUnavailableDialog=" + this.showDeviceUnavailableDialog + ", isDeviceWaking=" + this.isDeviceWaking + ", editedName=" + this.editedName + ", editedPassword=" + this.editedPassword + ", editedDescription=" + this.editedDescription + ", editedGroupIds=" + this.editedGroupIds + ", hasEditedGroup=" + this.hasEditedGroup + ", groupIdsWithoutAddPermission=" + this.groupIdsWithoutAddPermission + ", isCheckingGroupPermissions=" + this.isCheckingGroupPermissions + ", availablePolicies=" + this.availablePolicies + ", editedPolicyId=" + this.editedPolicyId + ", hasEditedPolicy=" + this.hasEditedPolicy + ", isDeviceNameValid=" + this.isDeviceNameValid + ", isDeviceDescriptionValid=" + this.isDeviceDescriptionValid + ")";
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with Boolean.hashCode(false) for the same constant isLoading slot that
      // toString prints. It then folds in every field in constructor order with multiplier 31.
      int hash = DataClassHelpers.hashBoolean(Boolean.hashCode(false) * 31, 31, this.isSaving);
      DeviceInfo device = this.device;
      // device, editedPassword and editedPolicyId are null-checked here and contribute 0 when
      // null.
      hash = (hash + (device == null ? 0 : device.hashCode())) * 31;
      hash = DataClassHelpers.hashBoolean((this.supportedConnectionActions.hashCode() + hash) * 31, 31, this.isConnectionOptionsLoading);
      hash = DataClassHelpers.hashBoolean(hash, 31, this.isManagedDeviceDetailsLoading);
      hash = DataClassHelpers.hashBoolean(hash, 31, this.showDeviceShortcutActionButton);
      hash = DataClassHelpers.hashBoolean(hash, 31, this.showWakeActionButton);
      hash = DataClassHelpers.hashBoolean(hash, 31, this.showMaximumShortcutsReachedDialog);
      hash = DataClassHelpers.hashBoolean(hash, 31, this.showDeleteDeviceDialog);
      hash = DataClassHelpers.hashBoolean(hash, 31, this.showDeviceUnavailableDialog);
      hash = DataClassHelpers.hashBoolean(hash, 31, this.isDeviceWaking);
      hash = StringFieldHelpers.hashString(hash, 31, this.editedName);
      String editedPassword = this.editedPassword;
      hash = StringFieldHelpers.hashString((hash + (editedPassword == null ? 0 : editedPassword.hashCode())) * 31, 31, this.editedDescription);
      hash = DataClassHelpers.hashBoolean((this.editedGroupIds.hashCode() + hash) * 31, 31, this.hasEditedGroup);
      hash = DataClassHelpers.hashObject(DataClassHelpers.hashBoolean((this.groupIdsWithoutAddPermission.hashCode() + hash) * 31, 31, this.isCheckingGroupPermissions), 31, this.availablePolicies);
      UUID editedPolicyId = this.editedPolicyId;
      hash = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((hash + (editedPolicyId != null ? editedPolicyId.hashCode() : 0)) * 31, 31, this.hasEditedPolicy), 31, this.isDeviceNameValid);
      // The last field's Boolean hash is added without a further multiply, closing the chain.
      return Boolean.hashCode(this.isDeviceDescriptionValid) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares fields in constructor order and returns false at the first difference. Reference
      // fields go through Intrinsics.areEqual, and flags are compared with ==.
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceInfoScreenUiState)) {
         return false;
      } else {
         DeviceInfoScreenUiState state = (DeviceInfoScreenUiState)other;
         if (this.isSaving != state.isSaving) {
            return false;
         } else if (!Intrinsics.areEqual(this.device, state.device)) {
            return false;
         } else if (!Intrinsics.areEqual(this.supportedConnectionActions, state.supportedConnectionActions)) {
            return false;
         } else if (this.isConnectionOptionsLoading != state.isConnectionOptionsLoading) {
            return false;
         } else if (this.isManagedDeviceDetailsLoading != state.isManagedDeviceDetailsLoading) {
            return false;
         } else if (this.showDeviceShortcutActionButton != state.showDeviceShortcutActionButton) {
            return false;
         } else if (this.showWakeActionButton != state.showWakeActionButton) {
            return false;
         } else if (this.showMaximumShortcutsReachedDialog != state.showMaximumShortcutsReachedDialog) {
            return false;
         } else if (this.showDeleteDeviceDialog != state.showDeleteDeviceDialog) {
            return false;
         } else if (this.showDeviceUnavailableDialog != state.showDeviceUnavailableDialog) {
            return false;
         } else if (this.isDeviceWaking != state.isDeviceWaking) {
            return false;
         } else if (!Intrinsics.areEqual(this.editedName, state.editedName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.editedPassword, state.editedPassword)) {
            return false;
         } else if (!Intrinsics.areEqual(this.editedDescription, state.editedDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.editedGroupIds, state.editedGroupIds)) {
            return false;
         } else if (this.hasEditedGroup != state.hasEditedGroup) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupIdsWithoutAddPermission, state.groupIdsWithoutAddPermission)) {
            return false;
         } else if (this.isCheckingGroupPermissions != state.isCheckingGroupPermissions) {
            return false;
         } else if (!Intrinsics.areEqual(this.availablePolicies, state.availablePolicies)) {
            return false;
         } else if (!Intrinsics.areEqual(this.editedPolicyId, state.editedPolicyId)) {
            return false;
         } else if (this.hasEditedPolicy != state.hasEditedPolicy) {
            return false;
         } else if (this.isDeviceNameValid != state.isDeviceNameValid) {
            return false;
         } else {
            return this.isDeviceDescriptionValid == state.isDeviceDescriptionValid;
         }
      }
   }
}
