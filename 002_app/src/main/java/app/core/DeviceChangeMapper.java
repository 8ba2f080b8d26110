/*
 * Applies a ManagedDeviceChangedEvent to device data as a Kotlin Function1. In mode 0 the input is
 * one DeviceInfo and the result is an updated copy of it. In the other mode the input is a list
 * and the result is a new list in the same order: each entry whose teamViewerId matches the event
 * is replaced by an updated copy, and the rest are added as they are. Most event fields are
 * nullable, and a null keeps the device's current value.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.DeviceFlags;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceListEntryType;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceModuleType;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceType;
import com.ixnevan.apidefinitions.manageddevices.models.ManagedDeviceChangedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class DeviceChangeMapper implements Function1 {
    // 0 updates a single device, otherwise the matching device in a list
    public final byte mode;
    public final ManagedDeviceChangedEvent changedEvent;

    public DeviceChangeMapper(ManagedDeviceChangedEvent managedDeviceChangedEvent, DeviceInfoViewModel deviceInfoViewModel) {
        this.mode = 0;
        this.changedEvent = managedDeviceChangedEvent;
    }

    /**
     * Selects list mode (1).
     */
    public DeviceChangeMapper(ManagedDeviceChangedEvent managedDeviceChangedEvent) {
        this.mode = 1;
        this.changedEvent = managedDeviceChangedEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        byte mode = this.mode;
        ManagedDeviceChangedEvent changedEvent = this.changedEvent;
        switch (mode) {
            case 0:
                {
                    DeviceInfo deviceInfo = (DeviceInfo) input;
                    // A non-null event flag list always replaces the flags with its converted
                    // state, even if that conversion yields null. Only an absent list keeps
                    // deviceInfo.flags.
                    DeviceFlagsState flags = changedEvent.getFlags() != null
                            ? DeviceUtilsKt.toFlagsDeviceState(changedEvent.getFlags()) : deviceInfo.flags;
                    String displayName = changedEvent.getDisplayName();
                    Boolean hasPassword = changedEvent.getHasPassword();
                    Boolean passwordState = hasPassword == null ? deviceInfo.hasPassword : hasPassword;
                    DeviceModuleType moduleType = changedEvent.getModuleType();
                    DeviceModuleType module = moduleType == null ? deviceInfo.module : moduleType;
                    String tvVersion = changedEvent.getTvVersion();
                    String version = tvVersion == null ? deviceInfo.version : tvVersion;
                    DeviceOnlineStatus onlineStatus = changedEvent.getOnlineStatus();
                    DeviceOnlineState current = onlineStatus != null
                            ? DeviceUtilsKt.toOnlineState(onlineStatus) : deviceInfo.status;
                    DeviceOnlineState sleeping = DeviceOnlineState.Sleeping;
                    DeviceOnlineState offline = DeviceOnlineState.Offline;
                    // An offline device with flags counts as sleeping, a sleeping one without flags as offline
                    DeviceOnlineState status = current == offline && flags != null ? sleeping
                            : current == sleeping && flags == null ? offline : current;
                    DeviceType deviceType = changedEvent.getDeviceType();
                    // The trailing int is Kotlin's default-argument mask for copy: each position
                    // it marks keeps deviceInfo's own value, whatever argument is passed there.
                    // displayName is passed without a fallback to the device's value.
                    return DeviceInfo.copy$default(deviceInfo, 0L, displayName, status, null, flags, false, null,
                            passwordState, module, version, null, null, null, null, null, null, null, null,
                            deviceType != null ? DeviceUtilsKt.toDeviceKind(deviceType) : deviceInfo.deviceType,
                            null, 3143897);
                }
            default:
                {
                    // Every device with a matching id is updated, not only the first one, and an
                    // empty list yields an empty list.
                    Iterable devices = (List) input;
                    // The capacity is only a hint; the ArrayList grows if the input is larger.
                    ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(devices, 10));
                    for (DeviceInfo deviceInfo : (Iterable<DeviceInfo>) devices) {
                        // Devices with any other id are added unchanged, which keeps the list
                        // order.
                        if (deviceInfo.teamViewerId == changedEvent.getTeamViewerId()) {
                            String displayName = changedEvent.getDisplayName();
                            UUID managementId = changedEvent.getManagementId();
                            DeviceOnlineStatus onlineStatus = changedEvent.getOnlineStatus();
                            DeviceOnlineState status = onlineStatus != null
                                    ? DeviceUtilsKt.toOnlineState(onlineStatus) : deviceInfo.status;
                            List<DeviceFlags> flagList = changedEvent.getFlags();
                            DeviceFlagsState flags;
                            // Falls back to the old flags both when the event has no flags and
                            // when its list converts to null.
                            if (flagList == null || (flags = DeviceUtilsKt.toFlagsDeviceState(flagList)) == null) {
                                flags = deviceInfo.flags;
                            }
                            String description = changedEvent.getDescription();
                            if (description == null) {
                                description = deviceInfo.description;
                            }
                            Boolean hasPassword = changedEvent.getHasPassword();
                            if (hasPassword == null) {
                                hasPassword = deviceInfo.hasPassword;
                            }
                            DeviceModuleType moduleType = changedEvent.getModuleType();
                            if (moduleType == null) {
                                moduleType = deviceInfo.module;
                            }
                            String tvVersion = changedEvent.getTvVersion();
                            if (tvVersion == null) {
                                tvVersion = deviceInfo.version;
                            }
                            DeviceListEntryType deviceListEntryType = changedEvent.getDeviceListEntryType();
                            // Bookmarked maps to Bookmarked, every other non-null entry type maps
                            // to Managed, and null keeps the device's entry type.
                            DeviceEntryKind entryKind = deviceListEntryType != null
                                    ? deviceListEntryType == DeviceListEntryType.Bookmarked ? DeviceEntryKind.Bookmarked
                                    : DeviceEntryKind.Managed : deviceInfo.entryType;
                            DeviceType deviceType = changedEvent.getDeviceType();
                            // Unlike single mode, this copy also takes the event's description,
                            // entry type and managementId. managementId, like displayName, is
                            // passed without a fallback to the device's value.
                            deviceInfo = DeviceInfo.copy$default(deviceInfo, 0L, displayName, status, null, flags, false,
                                    description, hasPassword, moduleType, tvVersion, null, null, null, null, null, null,
                                    null, entryKind,
                                    deviceType != null ? DeviceUtilsKt.toDeviceKind(deviceType) : deviceInfo.deviceType,
                                    managementId, 522329);
                        }
                        list.add(deviceInfo);
                    }
                    return list;
                }
        }
    }
}
