/*
 * Builds four lookup tables that turn enum ordinals into small case numbers: online status and
 * device type, each for a managed and a legacy enum. Each table is sized from that enum's values()
 * at run time, so any ordinal without an entry stays 0, a number no listed constant gets. Each
 * assignment has its own try block catching NoSuchFieldError, so a constant missing at run time
 * drops only its own entry and class initialization still succeeds.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceType;

public abstract class DeviceEnumSwitchMaps {
    /**
     * Managed status: Online 1, Offline 2, Sleeping 3; for example, looking up Sleeping.ordinal()
     * yields 3.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$manageddevices$models$DeviceOnlineStatus;
    /**
     * The legacy status table has only Online 1 and Offline 2, so any other legacy constant maps
     * to 0.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceOnlineStatus;
    /**
     * Both type tables use Desktop 1, Mobile 2, IoT 3, NAS 4.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$manageddevices$models$DeviceType;
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceType;

    static {
        // Sizing from values() keeps every ordinal in range even if constants are added or
        // reordered.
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
        // The legacy enums have the same simple names as the managed ones, so they are written
        // fully qualified.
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
    }
}
