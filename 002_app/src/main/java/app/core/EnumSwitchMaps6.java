/*
 * Builds, once at class initialization, five lookup tables that turn an enum constant's ordinal
 * into a small case number starting at 1, covering policy change operations, legacy device types,
 * managed and legacy online states, and connect-by-known-device modes. Each table is read by
 * indexing with a constant's ordinal(), so the case number a constant gets does not depend on
 * where it sits in its enum. Slots for constants not listed here keep Java's default 0, which no
 * listed constant uses.
 */
package app.core;

import com.ixnevan.apidefinitions.legacydevices.models.DeviceType;
import com.ixnevan.apidefinitions.manageddevices.models.DeviceOnlineStatus;
import com.ixnevan.apidefinitions.policies.models.PolicyChangeOperation;
import com.ixnevan.apidefinitions.remotecontrol.models.ConnectByKnownDeviceMode;

/** Maps enum ordinals of API model types to switch case numbers. */
public abstract class EnumSwitchMaps6 {
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$policies$models$PolicyChangeOperation;
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceType;
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$manageddevices$models$DeviceOnlineStatus;
    /**
     * A separate table is needed because the legacy-devices package declares its own online-status
     * enum; only Online (1) and Offline (2) are mapped in it, so any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceOnlineStatus;
    public static final int[] $SwitchMap$com$teamviewer$apidefinitions$remotecontrol$models$ConnectByKnownDeviceMode;

    static {
        // Sizing from values().length makes each array exactly as long as the enum at run time, so
        // every ordinal is a valid index.
        int[] policyOperations = new int[PolicyChangeOperation.values().length];
        try {
            // Each store sits in its own try so that a constant missing at run time raises
            // NoSuchFieldError only for that entry; the error is swallowed, that slot stays 0, and
            // the following entries are still filled.
            policyOperations[PolicyChangeOperation.Created.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            policyOperations[PolicyChangeOperation.Updated.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            policyOperations[PolicyChangeOperation.Deleted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$policies$models$PolicyChangeOperation = policyOperations;
        // Desktop, Mobile, IoT and NAS map to 1 through 4 in that order; for example NAS.ordinal()
        // indexes a slot holding 4.
        int[] deviceTypes = new int[DeviceType.values().length];
        try {
            deviceTypes[DeviceType.Desktop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.Mobile.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.IoT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.NAS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceType = deviceTypes;
        int[] managedOnlineStates = new int[DeviceOnlineStatus.values().length];
        try {
            managedOnlineStates[DeviceOnlineStatus.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            managedOnlineStates[DeviceOnlineStatus.Offline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            managedOnlineStates[DeviceOnlineStatus.Sleeping.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$manageddevices$models$DeviceOnlineStatus = managedOnlineStates;
        // The fully qualified name is required here because the imported DeviceOnlineStatus is the
        // managed-devices one used just above.
        int[] legacyOnlineStates = new int[com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus.values().length];
        try {
            legacyOnlineStates[com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            legacyOnlineStates[com.ixnevan.apidefinitions.legacydevices.models.DeviceOnlineStatus.Offline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$legacydevices$models$DeviceOnlineStatus = legacyOnlineStates;
        // The seven modes map to 1 through 7 in the order written; VPN reads 7, and a mode not
        // listed reads 0.
        int[] connectModes = new int[ConnectByKnownDeviceMode.values().length];
        try {
            connectModes[ConnectByKnownDeviceMode.RemoteControl.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectModes[ConnectByKnownDeviceMode.RemoteControlWithPrompt.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectModes[ConnectByKnownDeviceMode.FileTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectModes[ConnectByKnownDeviceMode.RemoteControlWinAuth.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            connectModes[ConnectByKnownDeviceMode.RemoteTerminal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            connectModes[ConnectByKnownDeviceMode.PortForwarding.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            connectModes[ConnectByKnownDeviceMode.VPN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$apidefinitions$remotecontrol$models$ConnectByKnownDeviceMode = connectModes;
    }
}
