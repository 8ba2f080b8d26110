/*
 * Builds six int arrays, one per API enum. Each is indexed by a constant's ordinal and holds that
 * constant's case number, starting at 1. The arrays are filled once in the static initializer and
 * held in final fields, so a lookup depends only on the constant and not on where it sits in its
 * enum. Constants that are not listed keep the default 0.
 */
package app.core;

import com.ixnevan.apidefinitions.contacts.models.ContactOnlineStatus;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceType;

// Ordinal-to-case lookup tables used by switch statements over the API model enums.
public abstract class EnumSwitchMaps2 {
    /**
     * Contacts status: Online 1, Offline 2, Busy 3, Away 4, Standby 5.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$contacts$models$ContactOnlineStatus;
    /**
     * Managed-device status: Online 1, Offline 2, Sleeping 3.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$manageddevices$models$DeviceOnlineStatus;
    /**
     * Legacy-device status: Online 1, Offline 2.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceOnlineStatus;
    /**
     * Managed-device type: Desktop 1, Mobile 2, IoT 3, NAS 4.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$manageddevices$models$DeviceType;
    /**
     * Legacy-device type uses the same numbers as the managed type: Desktop 1, Mobile 2, IoT 3,
     * NAS 4.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceType;
    /**
     * Recent-connections status: Online 1, Offline 2, Away 3, Busy 4, Standby 5; Away and Busy are
     * swapped relative to the contacts table, so the same name does not give the same number.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$recentconnections$models$ContactOnlineStatus;

    static {
        // Sized by values().length so every ordinal has a slot, including constants that get no
        // case number.
        int[] contactStatus = new int[ContactOnlineStatus.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 and the remaining slots are still filled.
        try {
            contactStatus[ContactOnlineStatus.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contactStatus[ContactOnlineStatus.Offline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contactStatus[ContactOnlineStatus.Busy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contactStatus[ContactOnlineStatus.Away.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contactStatus[ContactOnlineStatus.Standby.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$contacts$models$ContactOnlineStatus = contactStatus;
        int[] managedStatus = new int[DeviceOnlineStatus.values().length];
        try {
            managedStatus[DeviceOnlineStatus.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            managedStatus[DeviceOnlineStatus.Offline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            managedStatus[DeviceOnlineStatus.Sleeping.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$manageddevices$models$DeviceOnlineStatus = managedStatus;
        // Fully qualified because the imported DeviceOnlineStatus is the managed-devices one.
        int[] legacyStatus = new int[com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus.values().length];
        try {
            legacyStatus[com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            legacyStatus[com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus.Offline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceOnlineStatus = legacyStatus;
        int[] managedType = new int[DeviceType.values().length];
        try {
            managedType[DeviceType.Desktop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            managedType[DeviceType.Mobile.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            managedType[DeviceType.IoT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            managedType[DeviceType.NAS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$manageddevices$models$DeviceType = managedType;
        // Fully qualified because the imported DeviceType is the managed-devices one.
        int[] legacyType = new int[com.ixnevan.apidefinitions.legacydevices.models.DeviceType.values().length];
        try {
            legacyType[com.ixnevan.apidefinitions.legacydevices.models.DeviceType.Desktop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            legacyType[com.ixnevan.apidefinitions.legacydevices.models.DeviceType.Mobile.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            legacyType[com.ixnevan.apidefinitions.legacydevices.models.DeviceType.IoT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            legacyType[com.ixnevan.apidefinitions.legacydevices.models.DeviceType.NAS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceType = legacyType;
        // Fully qualified because the imported ContactOnlineStatus is the contacts one.
        int[] recentStatus = new int[com.ixnevan.apidefinitions.recentconnections.models.ContactOnlineStatus.values().length];
        try {
            recentStatus[com.ixnevan.apidefinitions.recentconnections.models.ContactOnlineStatus.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recentStatus[com.ixnevan.apidefinitions.recentconnections.models.ContactOnlineStatus.Offline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recentStatus[com.ixnevan.apidefinitions.recentconnections.models.ContactOnlineStatus.Away.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            recentStatus[com.ixnevan.apidefinitions.recentconnections.models.ContactOnlineStatus.Busy.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            recentStatus[com.ixnevan.apidefinitions.recentconnections.models.ContactOnlineStatus.Standby.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$recentconnections$models$ContactOnlineStatus = recentStatus;
    }
}
